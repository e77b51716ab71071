/*
 * Extends the callkit list adapter with a constructor that keeps the given list, a refresh that
 * redraws in place when handed the same list, and image and text helpers that subclasses call from
 * bindData. Images load through Glide, except circles, which go through GlideImageView.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sunfusheng.GlideImageView;
import com.sunfusheng.util.Utils;

import java.util.List;

/**
 * The app's list adapter base: the callkit one, keeping the constructor's list, plus the image and
 * text helpers the app's rows use.
 */
public abstract class BaseRecyclerAdapter<T> extends io.rong.callkit.adapter.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(List<T> datas) {
        super(datas);
        // A null list leaves mDatas as the super constructor set it.
        if (datas != null) {
            mDatas = datas;
        }
    }

    @Override
    public void refresh(List<T> datas) {
        // Identity check: the list the adapter already holds is only redrawn, and any other list
        // goes through the callkit refresh.
        if (datas == mDatas) {
            notifyDataSetChanged();
        } else {
            super.refresh(datas);
        }
    }

    public void setItemImage(View view, String url) {
        // The view must be an ImageView or the cast throws ClassCastException; centerCrop fills
        // the view and crops the overflow.
        Glide.with(view).load(url).centerCrop().into((ImageView) view);
    }

    public void setItemImagefit(View view, String url) {
        Glide.with(view).load(url).fitCenter().into((ImageView) view);
    }

    public void setItemGImageround(View view, String url) {
        // Crops to fill first, then rounds the corners by 6 dp converted to pixels for the screen
        // density.
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(view.getContext(), 6))).into((ImageView) view);
    }

    public void setItemImageCircle(GlideImageView view, String url) {
        view.loadCircle(url);
    }

    public void setItemText_r(View view, String text) {
        // A view that is not a TextView is ignored instead of failing.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
