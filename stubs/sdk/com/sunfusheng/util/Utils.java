// Stand-in for GlideImageView's Utils (com.sunfusheng, not served by any registry here): dp to pixel conversion.
package com.sunfusheng.util;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
