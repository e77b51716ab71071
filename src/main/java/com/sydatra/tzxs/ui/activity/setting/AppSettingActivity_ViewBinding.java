/*
 * Connects AppSettingActivity to its layout: each required view id is looked up in the source
 * view, checked for its type and stored in the activity's field. Only the back button gets a
 * debounced listener, and it calls the no-argument onViewClicked. The switches get no listener
 * here, because the activity attaches its own in initView. unbind clears every field and the back
 * button's listener, and throws if it runs a second time.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  private View topBackView;

  public AppSettingActivity_ViewBinding(AppSettingActivity target) {
    // Looks views up in the window's decor view, so the activity's content must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    // Only the back button is kept, because it is the one view given a listener that unbind must
    // remove.
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not a Switch, and names
    // the field in its message.
    target.switchBtnSetting = Utils.findRequiredViewAsType(source, R.id.switch_btn_setting, "field 'switchBtnSetting'", Switch.class);
    target.switchBtnZhendong = Utils.findRequiredViewAsType(source, R.id.switch_btn_zhendong, "field 'switchBtnZhendong'", Switch.class);
    target.switchBtnDating = Utils.findRequiredViewAsType(source, R.id.switch_btn_dating, "field 'switchBtnDating'", Switch.class);
    target.switchBtnTongzhi = Utils.findRequiredViewAsType(source, R.id.switch_btn_tongzhi, "field 'switchBtnTongzhi'", Switch.class);
    target.switchBtnContent = Utils.findRequiredViewAsType(source, R.id.switch_btn_content, "field 'switchBtnContent'", Switch.class);
    target.switchBtnYinshen = Utils.findRequiredViewAsType(source, R.id.switch_btn_yinshen, "field 'switchBtnYinshen'", Switch.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.switchBtnWx = Utils.findRequiredViewAsType(source, R.id.switch_btn_wx, "field 'switchBtnWx'", Switch.class);
  }

  @Override
  public void unbind() {
    AppSettingActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.switchBtnSetting = null;
    target.switchBtnZhendong = null;
    target.switchBtnDating = null;
    target.switchBtnTongzhi = null;
    target.switchBtnContent = null;
    target.switchBtnYinshen = null;
    target.tvWx = null;
    target.switchBtnWx = null;

    // Removing the listener drops the inner class's captured reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
