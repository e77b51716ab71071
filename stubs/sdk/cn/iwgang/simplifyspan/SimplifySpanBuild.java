// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served by any registry here): joins coloured text units into one spannable.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
