// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served by any registry here): a piece of text in one colour.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private final int textColor;

    public SpecialTextUnit(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
