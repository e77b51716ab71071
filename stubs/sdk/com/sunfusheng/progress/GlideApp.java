// Stand-in for GlideImageView's GlideApp (com.sunfusheng, not served by any registry here): hands out the served Glide's RequestManager.
package com.sunfusheng.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
