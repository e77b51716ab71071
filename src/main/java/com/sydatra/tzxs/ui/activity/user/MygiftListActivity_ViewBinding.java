/*
 * Binds MygiftListActivity's views and click handlers. The constructor looks up each view in the
 * source view, stores it in the activity's fields, and attaches debouncing click listeners to the
 * top back icon, the exchange button and the refresh button. Those three views are also kept in
 * this object's fields so unbind can detach their listeners. unbind nulls every activity field it
 * set and may run only once, and the activity's null checks on tvTopTitle and refreshLayout rely
 * on that nulling.
 */
package com.sydatra.tzxs.ui.activity.user;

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

public class MygiftListActivity_ViewBinding implements Unbinder {
  private MygiftListActivity target;

  private View view7f09030f;

  private View view7f0900af;

  private View view7f0900bd;

  /**
   * Uses the window's decor view as the root, so views are found anywhere in the activity's
   * layout.
   */
  public MygiftListActivity_ViewBinding(MygiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MygiftListActivity_ViewBinding(final MygiftListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so every id bound here must exist in
    // activity_mygifts.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f09030f = view;
    // The top back icon has two bound methods; doClick calls the no-argument onViewClicked first,
    // then the one that takes the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", Button.class);
    view7f0900af = view;
    // Debouncing listeners drop a click that comes right after another, which keeps a double tap
    // from sending two exchange flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MygiftListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnDuihuan = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
