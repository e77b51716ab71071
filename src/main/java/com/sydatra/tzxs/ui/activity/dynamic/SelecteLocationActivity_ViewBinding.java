/*
 * Connects SelecteLocationActivity's view fields to views in its layout and sends clicks on the
 * back icon and the "no display position" text to onViewClicked. Every lookup happens in the
 * constructor and fails at once for a missing or wrongly typed view. unbind nulls all fields and
 * removes both listeners, and it may be called only once.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelecteLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SelecteLocationActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f09030f;

  private View view7f0907ea;

  @UiThread
  public SelecteLocationActivity_ViewBinding(SelecteLocationActivity target) {
    // The activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecteLocationActivity_ViewBinding(final SelecteLocationActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views are found untyped first, then cast, so the same reference can also get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f09030f = view;
    // A DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // Throws if the view is absent or not an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no_display_position, "field 'tvNoDisplayPosition' and method 'onViewClicked'");
    target.tvNoDisplayPosition = Utils.castView(view, R.id.tv_no_display_position, "field 'tvNoDisplayPosition'", TextView.class);
    view7f0907ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecteLocationActivity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the activity's location callback sees tvNoDisplayPosition as null and returns
    // early.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.etSearch = null;
    target.tvNoDisplayPosition = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners stops the views from referencing the activity after unbinding.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f0907ea.setOnClickListener(null);
    view7f0907ea = null;
  }
}
