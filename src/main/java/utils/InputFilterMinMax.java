/*
 * Checks each edit of a text field against what the whole text would become. The edit is kept if
 * that text parses as an int within min..max or could still reach the range by typing more digits;
 * returning null keeps the edit, returning "" drops the typed characters.
 */
package utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an input take only whole numbers between min and max.
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate is the old text with dstart..dend replaced by the new characters; an empty
        // result, from deleting everything, is allowed so the field can be cleared.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
            // With range 10..99, typing "2" is kept because 20 to 29 lies in range, while "100" is
            // rejected because 1000 already exceeds 99.
            if (canGrowIntoRange(value)) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Text that fails parseInt, such as a lone "-" or a value beyond int range, also ends here
        // and is dropped.
        return "";
    }

    /**
     * Each step appends one more digit: a positive v spans v·10 to v·10+9, then v·100 to v·100+99,
     * and negatives grow downward. It stops as soon as the span meets min..max, or once the span
     * lies wholly beyond the range, at most ten digits on.
     */
    private boolean canGrowIntoRange(int value) {
        long low = value;
        long high = value;
        for (int i = 0; i < 10; i++) {
            if (value < 0) {
                low = low * 10 - 9;
                high = high * 10;
            } else {
                low = low * 10;
                high = high * 10 + 9;
            }
            if (low <= max && high >= min) {
                return true;
            }
            if (value < 0 ? high < min : low > max) {
                return false;
            }
        }
        return false;
    }
}
