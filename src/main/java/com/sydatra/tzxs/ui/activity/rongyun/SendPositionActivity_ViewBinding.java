/*
 * Connects SendPositionActivity's annotated fields to views in its layout. Each id is looked up
 * under the source view, checked against the field's type and assigned to that field. The back and
 * send views also get debouncing click listeners that route to onViewClicked. unbind reverses all
 * of this, nulling the fields and removing both listeners, and it may run only once.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SendPositionActivity_ViewBinding implements Unbinder {
    private SendPositionActivity target;

    /**
     * Kept so unbind can still reach these views and remove their click listeners after it has
     * nulled the target's fields.
     */
    private View ivTopBackView;
    private View tvTopRightView;

    public SendPositionActivity_ViewBinding(SendPositionActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SendPositionActivity_ViewBinding(final SendPositionActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with a message naming the field and method, if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackView = view;
        // The debouncing listener drops a click that follows the previous one too closely, so a
        // quick double tap on send or back is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SendPositionActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.map = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llSearch = null;
        target.etSearch = null;

        ivTopBackView.setOnClickListener(null);
        ivTopBackView = null;
        tvTopRightView.setOnClickListener(null);
        tvTopRightView = null;
    }
}
