package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Binds every view field of FgMessage and routes taps on iv_top_right to onViewClicked.
 */
public class FgMessage_ViewBinding implements Unbinder {
  private FgMessage target;

  private View ivTopRightView;

  public FgMessage_ViewBinding(FgMessage target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.switchOnline = Utils.findRequiredViewAsType(source, R.id.switch_online, "field 'switchOnline'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    ivTopRightView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivMsg1 = Utils.findRequiredViewAsType(source, R.id.iv_msg1, "field 'ivMsg1'", ImageView.class);
    target.ivMsg2 = Utils.findRequiredViewAsType(source, R.id.iv_msg2, "field 'ivMsg2'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_car_layout = Utils.findRequiredViewAsType(source, R.id.ll_car_layout, "field 'll_car_layout'", RoundLinearLayout.class);
    target.ll_no_car_layout = Utils.findRequiredViewAsType(source, R.id.ll_no_car_layout, "field 'll_no_car_layout'", RoundLinearLayout.class);
    target.iv_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'iv_car_icon'", ImageView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FgMessage target = this.target;
    // Unbinding twice throws, so this must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.switchOnline = null;
    target.ivTopRight = null;
    target.ivMsg1 = null;
    target.ivMsg2 = null;
    target.viewpager = null;
    target.ll_car_layout = null;
    target.ll_no_car_layout = null;
    target.iv_car_icon = null;
    target.tv_car_name = null;

    // Clearing the listener drops the reference to target that the anonymous listener holds.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
  }
}
