/*
 * Connects the GIF list screen's header back icon, title, right-hand text, list and refresh
 * container to fields on the activity, finding each by id under a root view. The back icon and the
 * right-hand text get debouncing click listeners that forward to the activity's onViewClicked. All
 * lookups run once in the constructor. unbind reverses them: it nulls the activity's view fields
 * and detaches both listeners, and the binding cannot be used again after that.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds GifListActivity's views and routes its clicks to onViewClicked.
 */
public class GifListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second unbind call sees null and throws.
     */
    private GifListActivity target;

    /**
     * Click-bearing views are kept here, apart from the activity's fields, so unbind can still
     * detach their listeners after those fields are nulled.
     */
    private View ivTopBackClickView;
    private View tvTopRightClickView;

    public GifListActivity_ViewBinding(GifListActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public GifListActivity_ViewBinding(final GifListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GifListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        tvTopRightClickView.setOnClickListener(null);
        tvTopRightClickView = null;
    }
}
