/*
 * Binds OpenVipActivity. tvTopTitle, tvTopRight and tvCount are only stored in the activity, while
 * the back icon, tv_open_vip and tv_coupon each get a debouncing click listener that passes the
 * clicked view to onViewClicked. tv_open_vip and tv_coupon have no activity field, so they are
 * kept only in this object for unbinding. unbind nulls the four activity view fields, detaches the
 * three listeners, and throws if called a second time.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View view7f09030f;

  private View view7f0907f4;

  private View view7f090749;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Bound only for its click; the view is stored solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvCount = null;

    // Each stored click view has its listener cleared so it no longer calls the activity.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
  }
}
