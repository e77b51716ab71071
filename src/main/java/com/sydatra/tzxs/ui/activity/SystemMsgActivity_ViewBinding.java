/*
 * ButterKnife binding that fills SystemMsgActivity's ivBack, tabLayout and viewpager from the view
 * tree. It routes clicks on the back view to onViewClicked through a debouncing listener. unbind
 * reverses all of this by clearing the target, the fields and the click listener; a second call
 * throws.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * SystemMsgActivity_ViewBinding
 */

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f09027f;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgActivity_ViewBinding(final SystemMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the string names the field and method for its
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SystemMsgActivity target = this.target;
    // The target is cleared just below, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.viewpager = null;

    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
