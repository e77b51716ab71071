/*
 * Binds LookMeActivity's back arrow, tab strip, pager and count text from the layout, and sends
 * debounced back-arrow clicks to the activity's no-argument onViewClicked. unbind may run only
 * once. It nulls the four fields and detaches the listener from the stored back-arrow view.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public class LookMeActivity_ViewBinding implements Unbinder {
  private LookMeActivity target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View viewIvTopBack;

  public LookMeActivity_ViewBinding(LookMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookMeActivity_ViewBinding(final LookMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    viewIvTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Every lookup here is required, so a layout missing one of these ids fails at bind time with
    // IllegalStateException.
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LookMeActivity target = this.target;
    // A second unbind fails here instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvUserNum = null;

    viewIvTopBack.setOnClickListener(null);
    viewIvTopBack = null;
  }
}
