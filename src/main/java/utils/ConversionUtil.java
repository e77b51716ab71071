/*
 * Converts density-independent pixels to whole device pixels, rounded to the nearest pixel.
 */
package utils;

import android.content.Context;

/**
 * Unit conversion.
 */
public class ConversionUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds: 10dp at density 2.75 gives 27.5 + 0.5, cast to
        // 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
