/*
 * Connects FgVisterData's annotated view fields and click handler to the inflated layout, and
 * undoes that connection on unbind. The constructor looks up each required view by id and casts
 * it. It fails with an error naming the field if a view is missing or has the wrong type. It also
 * gives the three clickable views a debouncing listener that forwards to onViewClicked, and keeps
 * its own references to them so unbind can clear their listeners after nulling the fragment's
 * fields.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgVisterData_ViewBinding implements Unbinder {
  private FgVisterData target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View btnRefreshView;

  private View tvOpenVipView;

  private View llNeedOpenVipView;

  @UiThread
  public FgVisterData_ViewBinding(final FgVisterData target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    // Debouncing drops repeat clicks that arrive right after one another, so one tap on the
    // refresh button sends one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", RoundTextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_open_vip, "field 'llNeedOpenVip' and method 'onViewClicked'");
    target.llNeedOpenVip = Utils.castView(view, R.id.ll_need_open_vip, "field 'llNeedOpenVip'", LinearLayout.class);
    llNeedOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FgVisterData target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the null checks in FgVisterData's callbacks detect once the
    // view is gone.
    target.recyclerView = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.refreshLayout = null;
    target.tvOpenVip = null;
    target.llNeedOpenVip = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    llNeedOpenVipView.setOnClickListener(null);
    llNeedOpenVipView = null;
  }
}
