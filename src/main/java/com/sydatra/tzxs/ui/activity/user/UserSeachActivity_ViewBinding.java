/*
 * Connects UserSeachActivity to its layout. The constructor fills the activity's bound view fields
 * from the window's decor view or from a given root. It also gives the back icon, the search text
 * and the retry button debounced click listeners, each forwarding to target.onViewClicked. unbind
 * nulls those fields, removes the three listeners, and throws if called again. After unbind the
 * activity's view fields are null, and its response callbacks check for that before touching the
 * views.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserSeachActivity_ViewBinding implements Unbinder {
    private UserSeachActivity target;

    /**
     * Kept only so unbind can remove the three click listeners.
     */
    private View view7f09030f;
    private View view7f090843;
    private View view7f0900bd;

    public UserSeachActivity_ViewBinding(UserSeachActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserSeachActivity_ViewBinding(final UserSeachActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found once, cast for the activity field, and kept uncast for unbind.
        // A missing id or a wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are looked up and cast in one step, and each must exist in the
        // layout or binding fails.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFristLayout = Utils.findRequiredViewAsType(source, R.id.ll_frist_layout, "field 'llFristLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // refresh_layout must be a SmartRefreshLayout, because the activity calls its
        // finishRefresh and finishLoadMore.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        view7f0900bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserSeachActivity target = this.target;
        // Target is cleared first, so a repeated unbind throws here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.llFristLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;

        // Listeners are removed because each one captures the activity and would otherwise keep it
        // reachable from the views.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090843.setOnClickListener(null);
        view7f090843 = null;
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
    }
}
