/*
 * Binds PayActivity's payLayout field to the layout view with that id and clears the field on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.sydatra.tzxs.ui.activity.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Fails with an exception if no view has this id or the view is not a ConstraintLayout.
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // unbind can run once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payLayout = null;
  }
}
