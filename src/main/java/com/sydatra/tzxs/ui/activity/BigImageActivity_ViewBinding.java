/*
 * Finds BigImageActivity's three views, stores them in its fields and wires two of them to
 * onViewClicked, and unbind undoes all of it. The binding holds the target and the clickable views
 * until unbind clears them, and unbind may run only once.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

/**
 * Binds BigImageActivity's views and routes its clicks to onViewClicked.
 */
public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    /**
     * Kept only so unbind can remove the listeners set here.
     */
    private View ivTopBackClickView;
    private View imageDescClickView;

    public BigImageActivity_ViewBinding(BigImageActivity target) {
        // Every lookup below is required and searches the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BigImageActivity_ViewBinding(final BigImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_desc, "field 'imageDesc' and method 'onViewClicked'");
        target.imageDesc = Utils.castView(view, R.id.image_desc, "field 'imageDesc'", GlideImageView.class);
        imageDescClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BigImageActivity target = this.target;
        // A second unbind fails here instead of dereferencing the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.imageDesc = null;

        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        imageDescClickView.setOnClickListener(null);
        imageDescClickView = null;
    }
}
