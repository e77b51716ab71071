/*
 * Binds the views of a DiamondBanneceActivity layout to that activity's fields, and wires four
 * clickable views to its onViewClicked handler, using ButterKnife helpers. The constructor finds
 * each required view by resource id under a source view, casts it to the field's type and stores
 * it on the target. The clickable views are also kept in this object's own fields. After
 * construction, unbind may be called once: it clears the target's fields, removes the click
 * listeners and drops the held views.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.RunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiamondBanneceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private DiamondBanneceActivity target;

  /**
   * Each of these four fields holds one clickable view, so that unbind can later remove its
   * listener.
   */
  private View view7f0801fe;

  private View view7f0802be;

  private View view7f080340;

  private View view7f080326;

  public DiamondBanneceActivity_ViewBinding(DiamondBanneceActivity target) {
    // Searches from the window's decor view, so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DiamondBanneceActivity_ViewBinding(final DiamondBanneceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is not found. A
    // layout missing any of these views therefore fails at binding time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f0801fe = view;
    // All four listeners forward to the same onViewClicked, which has to tell the clicks apart by
    // the view passed in. The debouncing base class ignores repeated clicks that arrive too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvTixianBili = Utils.findRequiredViewAsType(source, R.id.tv_tixian_bili, "field 'tvTixianBili'", TextView.class);
    target.tvZuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi, "field 'tvZuanshi'", RunningTextView.class);
    target.llZuanshiGuanli = Utils.findRequiredViewAsType(source, R.id.ll_zuanshi_guanli, "field 'llZuanshiGuanli'", LinearLayout.class);
    target.cbTongzhi = Utils.findRequiredViewAsType(source, R.id.cb_tongzhi, "field 'cbTongzhi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_isopenprimiss, "field 'llIsopenprimiss' and method 'onViewClicked'");
    target.llIsopenprimiss = Utils.castView(view, R.id.ll_isopenprimiss, "field 'llIsopenprimiss'", LinearLayout.class);
    view7f0802be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTixian = Utils.findRequiredViewAsType(source, R.id.ll_tixian, "field 'llTixian'", LinearLayout.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f080326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llIsNodata = Utils.findRequiredViewAsType(source, R.id.ll_is_nodata, "field 'llIsNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_duihuan, "field 'llDuihuan' and method 'onViewClicked'");
    target.llDuihuan = Utils.castView(view, R.id.ll_duihuan, "field 'llDuihuan'", LinearLayout.class);
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondBanneceActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds references to the layout's views.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvTixianBili = null;
    target.tvZuanshi = null;
    target.llZuanshiGuanli = null;
    target.cbTongzhi = null;
    target.llIsopenprimiss = null;
    target.llTixian = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.llIsNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llDuihuan = null;

    // Setting the listener to null drops each view's reference back to the target activity, since
    // the listener captured it.
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f080326.setOnClickListener(null);
    view7f080326 = null;
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
  }
}
