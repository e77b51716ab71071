/*
 * Finds the income screen's header, empty-state panel, list and refresh container by id under a
 * root view and stores them in the activity's fields. The back icon and the empty-state retry
 * button get debouncing listeners that forward to onViewClicked, which tells them apart by view
 * id. unbind nulls the six view fields and detaches both listeners, and it may run only once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds IncomDetailsActivity's views and routes its clicks to onViewClicked.
 */
public class IncomDetailsActivity_ViewBinding implements Unbinder {
    private IncomDetailsActivity target;

    private View ivTopBackClickView;
    /**
     * The retry button has no field on the activity, so this reference is the only handle unbind
     * has for removing its listener.
     */
    private View btnRefreshClickView;

    public IncomDetailsActivity_ViewBinding(IncomDetailsActivity target) {
        // Binds against the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public IncomDetailsActivity_ViewBinding(final IncomDetailsActivity target, View source) {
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
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Found without a cast because only its click is needed; a missing id still fails here
        // with an exception rather than later.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        btnRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IncomDetailsActivity target = this.target;
        // Nulling target right after this check makes any second unbind throw instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvNodataTxt = null;
        target.llNodata = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        btnRefreshClickView.setOnClickListener(null);
        btnRefreshClickView = null;
    }
}
