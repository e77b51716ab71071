/*
 * Connects FgMyFriend's annotated fields to views found in the given root view and releases them
 * again. The constructor looks up each required view by id and casts it to its type. It also sets
 * a debounced click listener on the refresh button that calls onViewClicked. unbind then nulls
 * every field and removes that listener, which is why FgMyFriend null-checks its views in late
 * callbacks.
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

public class FgMyFriend_ViewBinding implements Unbinder {
    private FgMyFriend target;

    /**
     * Kept only so that unbind can detach the click listener from the refresh button.
     */
    private View view7f0900bd;

    public FgMyFriend_ViewBinding(final FgMyFriend target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        view7f0900bd = view;
        // Clicks go through Butter Knife's debouncing listener, which suppresses clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FgMyFriend target = this.target;
        // A second unbind call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;
        target.refreshLayout = null;

        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
    }
}
