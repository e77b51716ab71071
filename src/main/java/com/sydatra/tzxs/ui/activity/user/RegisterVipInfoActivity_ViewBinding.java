/*
 * Connects RegisterVipInfoActivity to its layout: it looks up each annotated view by id, stores it
 * in the matching activity field, and gives eight of the views a click listener that forwards to
 * onViewClicked. The constructor does all the lookups and listener setup in one pass. unbind later
 * sets every field to null and removes the listeners. Once unbound, the activity's checks on tv0,
 * tvTopTitle and tvDay2 see null and skip their work.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.GlideImageView;

public class RegisterVipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that to detect a second call.
   */
  private RegisterVipInfoActivity target;

  /**
   * Keeps a reference to each view that has a listener, so unbind can remove the listener even
   * after the activity's fields are cleared.
   */
  private View ivTopBackView;
  private View tvTopRightView;
  private View tvOpenSuperVipView;
  private View tvPrice2View;
  private View tvPrice30View;
  private View tvPrice90View;
  private View tv1View;
  private View tvLookVipTequanView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found
   * by id.
   */
  public RegisterVipInfoActivity_ViewBinding(RegisterVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterVipInfoActivity_ViewBinding(final RegisterVipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, so a layout change that drops a view breaks here rather than leaving a
    // null.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it, and throws if it is
    // not.
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debouncing listener ignores quick repeat taps, so one tap does not open a payment dialog
    // or screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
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
    target.tvSuperVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_super_vip_price, "field 'tvSuperVipPrice'", TextView.class);
    target.tvSuperVipDanjia = Utils.findRequiredViewAsType(source, R.id.tv_super_vip_danjia, "field 'tvSuperVipDanjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_super_vip, "field 'tvOpenSuperVip' and method 'onViewClicked'");
    target.tvOpenSuperVip = Utils.castView(view, R.id.tv_open_super_vip, "field 'tvOpenSuperVip'", TextView.class);
    tvOpenSuperVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv2dayTag and tv30dayTag are among these; the activity later changes their text from the
    // config.
    target.ivDay2 = Utils.findRequiredViewAsType(source, R.id.iv_day2, "field 'ivDay2'", ImageView.class);
    target.tv2dayTag = Utils.findRequiredViewAsType(source, R.id.tv_2day_tag, "field 'tv2dayTag'", TextView.class);
    target.tv30dayTag = Utils.findRequiredViewAsType(source, R.id.tv_30day_tag, "field 'tv30dayTag'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2' and method 'onViewClicked'");
    target.tvPrice2 = Utils.castView(view, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    tvPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDay30 = Utils.findRequiredViewAsType(source, R.id.iv_day30, "field 'ivDay30'", ImageView.class);
    target.tvDay30 = Utils.findRequiredViewAsType(source, R.id.tv_day30, "field 'tvDay30'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price30, "field 'tvPrice30' and method 'onViewClicked'");
    target.tvPrice30 = Utils.castView(view, R.id.tv_price30, "field 'tvPrice30'", TextView.class);
    tvPrice30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDay90 = Utils.findRequiredViewAsType(source, R.id.iv_day90, "field 'ivDay90'", ImageView.class);
    target.tvMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_month_3, "field 'tvMonth3'", TextView.class);
    target.tvDay90 = Utils.findRequiredViewAsType(source, R.id.tv_day90, "field 'tvDay90'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price90, "field 'tvPrice90' and method 'onViewClicked'");
    target.tvPrice90 = Utils.castView(view, R.id.tv_price90, "field 'tvPrice90'", TextView.class);
    tvPrice90View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv0 is not clicked, but the activity uses it to check whether the views are still bound.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVipTequanImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_tequan_img, "field 'ivVipTequanImg'", GlideImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_vip_tequan, "field 'tvLookVipTequan' and method 'onViewClicked'");
    target.tvLookVipTequan = Utils.castView(view, R.id.tv_look_vip_tequan, "field 'tvLookVipTequan'", TextView.class);
    tvLookVipTequanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNomorVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_nomor_vip_layout, "field 'llNomorVipLayout'", LinearLayout.class);
    // The refresh layout is bound last; the activity needs it in initView and hideLoading.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Must run at most once for each binding; it clears the fields on the activity and the listeners
   * on the views.
   */
  @Override
  public void unbind() {
    RegisterVipInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so later calls fail at the check above.
    this.target = null;

    // Setting the fields to null lets the activity's null checks skip callbacks that arrive after
    // the views are gone.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvSuperVipPrice = null;
    target.tvSuperVipDanjia = null;
    target.tvOpenSuperVip = null;
    target.ivDay2 = null;
    target.tv2dayTag = null;
    target.tv30dayTag = null;
    target.tvDay2 = null;
    target.tvPrice2 = null;
    target.ivDay30 = null;
    target.tvDay30 = null;
    target.tvPrice30 = null;
    target.ivDay90 = null;
    target.tvMonth3 = null;
    target.tvDay90 = null;
    target.tvPrice90 = null;
    target.tv0 = null;
    target.tv1 = null;
    target.ivVipTequanImg = null;
    target.tvLookVipTequan = null;
    target.llNomorVipLayout = null;
    target.refreshLayout = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // in memory.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    tvOpenSuperVipView.setOnClickListener(null);
    tvOpenSuperVipView = null;
    tvPrice2View.setOnClickListener(null);
    tvPrice2View = null;
    tvPrice30View.setOnClickListener(null);
    tvPrice30View = null;
    tvPrice90View.setOnClickListener(null);
    tvPrice90View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tvLookVipTequanView.setOnClickListener(null);
    tvLookVipTequanView = null;
  }
}
