/*
 * Finds eight required views in a layout root and stores each one in a matching field of an
 * FgCommentMsg, then makes a click on the btn_refresh view call the target's no-argument
 * onViewClicked(). The constructor does all of the binding. unbind() undoes it exactly once by
 * nulling the target's view fields and detaching the click listener. A second call to unbind()
 * throws instead of doing nothing.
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
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgCommentMsg_ViewBinding implements Unbinder {
    private FgCommentMsg target;

    /**
     * The binder keeps its own reference to the clickable view because unbind() clears
     * target.btnRefresh before it detaches the listener.
     */
    private View btnRefreshClick;

    public FgCommentMsg_ViewBinding(final FgCommentMsg target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw IllegalStateException, using the quoted
        // description, when the id is missing from source or the view has the wrong type. A bad
        // layout fails here, not later with a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        btnRefreshClick = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps triggers
        // onViewClicked() once, not several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", RoundTextView.class);
        target.llNeedOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_need_open_vip, "field 'llNeedOpenVip'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FgCommentMsg target = this.target;
        // A second call reaches this check because this.target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;
        target.tvOpenVip = null;
        target.llNeedOpenVip = null;

        // The anonymous listener holds the final target, so clearing it keeps the view from
        // keeping the target reachable.
        btnRefreshClick.setOnClickListener(null);
        btnRefreshClick = null;
    }
}
