/*
 * Finds PayHelpActivity's four views by id, assigns them to its fields, and installs debounced
 * click listeners on the back icon and the feedback button. Both listeners forward to
 * onViewClicked. The binding keeps its own references to those two views, so unbind can remove
 * their listeners after clearing the activity's fields. unbind is allowed once.
 */
package com.sydatra.tzxs.ui.activity.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class PayHelpActivity_ViewBinding implements Unbinder {
  private PayHelpActivity target;

  private View ivTopBackView;

  private View btnBackfView;

  @UiThread
  public PayHelpActivity_ViewBinding(PayHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHelpActivity_ViewBinding(final PayHelpActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_backf, "field 'btnBackf' and method 'onViewClicked'");
    target.btnBackf = Utils.castView(view, R.id.btn_backf, "field 'btnBackf'", Button.class);
    btnBackfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHelpActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.btnBackf = null;

    // Removing the listeners drops the views' references back to the activity through target.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    btnBackfView.setOnClickListener(null);
    btnBackfView = null;
  }
}
