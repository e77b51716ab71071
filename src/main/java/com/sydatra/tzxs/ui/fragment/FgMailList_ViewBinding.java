package com.sydatra.tzxs.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Binds the tab layout and view pager fields of the target; each lookup throws if the view is
 * missing or of another type.
 */
public class FgMailList_ViewBinding implements Unbinder {
  private FgMailList target;

  public FgMailList_ViewBinding(FgMailList target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FgMailList target = this.target;
    // A second unbind is an error rather than a no-op, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
