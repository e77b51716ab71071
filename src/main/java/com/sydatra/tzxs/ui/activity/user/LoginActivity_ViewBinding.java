/*
 * Binds the views of LoginActivity by id under a root view. It stores ivBack, tvLoginTag,
 * btnKeyLogin and tvLoginManual in their fields and wires four views to onViewClicked through
 * DebouncingOnClickListener. unbind nulls those fields, removes each listener and throws if it is
 * called a second time.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View ivBackClick;
  private View btnKeyLoginClick;
  private View tvLoginManualClick;
  private View tvGoRegisterClick;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTag = Utils.findRequiredViewAsType(source, R.id.tv_login_tag, "field 'tvLoginTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_key_login, "field 'btnKeyLogin' and method 'onViewClicked'");
    target.btnKeyLogin = Utils.castView(view, R.id.btn_key_login, "field 'btnKeyLogin'", Button.class);
    btnKeyLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_manual, "field 'tvLoginManual' and method 'onViewClicked'");
    target.tvLoginManual = Utils.castView(view, R.id.tv_login_manual, "field 'tvLoginManual'", TextView.class);
    tvLoginManualClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register link has no field, so only its view reference is kept, and unbind clears
    // nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.tv_go_register, "method 'onViewClicked'");
    tvGoRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLoginTag = null;
    target.btnKeyLogin = null;
    target.tvLoginManual = null;

    // Detaching the listeners stops these views from keeping the activity reachable through
    // target.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btnKeyLoginClick.setOnClickListener(null);
    btnKeyLoginClick = null;
    tvLoginManualClick.setOnClickListener(null);
    tvLoginManualClick = null;
    tvGoRegisterClick.setOnClickListener(null);
    tvGoRegisterClick = null;
  }
}
