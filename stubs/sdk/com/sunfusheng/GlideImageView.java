// Stand-in for GlideImageView (com.sunfusheng, not served by any registry here): an ImageView that loads through the served Glide.
package com.sunfusheng;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sunfusheng.util.Utils;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url) {
        Glide.with(this).load(url).into(this);
    }

    public void load(String url, int placeholderRes) {
        Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this);
    }

    public void load(String url, int placeholderRes, int radius) {
        Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(getContext(), radius))).into(this);
    }

    public void loadCircle(String url) {
        Glide.with(this).load(url).circleCrop().into(this);
    }

    public void loadCircle(String url, int placeholderRes) {
        Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).circleCrop().into(this);
    }

    public void loadDrawable(int resId) {
        Glide.with(this).load(resId).into(this);
    }
}
