/*
 * Finds DynamicListActivity's nine views by id, assigns them to its fields, and sends taps on the
 * back arrow and the refresh button to onViewClicked; unbind clears the fields and both listeners.
 * Every lookup is required, so a layout lacking any of these ids makes the constructor throw
 * before the activity can use its views. The binding can be unbound only once, and it is unusable
 * after that.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.Button;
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
 * Binds DynamicListActivity's views and routes its clicks to onViewClicked.
 */
public class DynamicListActivity_ViewBinding implements Unbinder {
    private DynamicListActivity target;

    /**
     * References to the two clickable views, held so unbind can detach their listeners.
     */
    private View ivTopBackClickView;
    private View btnRefreshClickView;

    public DynamicListActivity_ViewBinding(DynamicListActivity target) {
        // Uses the decor view as the search root, so the activity's layout has to be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DynamicListActivity_ViewBinding(final DynamicListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because a single onViewClicked handles both the
                // back arrow and the refresh button.
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers need only a combined find and cast.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        // The refresh button is found and cast in two steps because the raw view is also kept for
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        btnRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DynamicListActivity target = this.target;
        // Calling unbind twice throws here rather than failing later on the nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;
        target.ivNodataIcon = null;

        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        btnRefreshClickView.setOnClickListener(null);
        btnRefreshClickView = null;
    }
}
