/*
 * Binds FgFriendsNearbyData's six views, including the refresh layout, by id from the inflated
 * layout and sends refresh-button clicks to onViewClicked through a debouncing listener. Each
 * lookup is required and type-checked, so a missing or mistyped view fails when binding. unbind
 * nulls every bound field and detaches the click listener. It may be called only once.
 */
package com.sydatra.tzxs.ui.fragment;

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

public class FgFriendsNearbyData_ViewBinding implements Unbinder {
    private FgFriendsNearbyData target;

    /**
     * Holds the refresh button so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View view7f0900bd;

    public FgFriendsNearbyData_ViewBinding(final FgFriendsNearbyData target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        // One lookup serves both as the btnRefresh field and as the view that gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        view7f0900bd = view;
        // Clicks pass through the debouncing listener before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FgFriendsNearbyData target = this.target;
        // The target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on refreshLayout and the other views make late
        // presenter callbacks do nothing.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;

        // Removing the listener keeps a later click from calling the fragment whose views are
        // gone.
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
    }
}
