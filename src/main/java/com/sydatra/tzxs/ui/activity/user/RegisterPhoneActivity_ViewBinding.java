/*
 * Binds RegisterPhoneActivity's views in the ButterKnife style. The constructor finds each
 * required view by id and assigns it to the matching activity field. It gives the iv_back,
 * iv_phone_clean, btn_key_next and tv_register_antuo views a debouncing listener that calls the
 * activity's onViewClicked. unbind nulls all ten fields, detaches the four listeners, and throws
 * if it is called a second time.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundLinearLayout;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private RegisterPhoneActivity target;

  /**
   * These four references are kept only so unbind can remove each click listener.
   */
  private View ivBackClickView;

  private View ivPhoneCleanClickView;

  private View btnKeyNextClickView;

  private View tvRegisterAntuoClickView;

  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is absent or the
    // cast fails, so a layout mismatch surfaces at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target forwards to the same activity method, which tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clean, "field 'ivPhoneClean' and method 'onViewClicked'");
    target.ivPhoneClean = Utils.castView(view, R.id.iv_phone_clean, "field 'ivPhoneClean'", ImageView.class);
    ivPhoneCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rounded containers and both password fields are plain field bindings and get no
    // click listener.
    target.llLoginTag = Utils.findRequiredViewAsType(source, R.id.ll_login_tag, "field 'llLoginTag'", RoundLinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llLoginPwdTag = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd_tag, "field 'llLoginPwdTag'", RoundLinearLayout.class);
    target.etPasswordRe = Utils.findRequiredViewAsType(source, R.id.et_password_re, "field 'etPasswordRe'", EditText.class);
    target.llLoginPwdTag2 = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd_tag2, "field 'llLoginPwdTag2'", RoundLinearLayout.class);
    // The next button is both a field and a click target, so it is found once, cast to Button,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_key_next, "field 'btnKeyNext' and method 'onViewClicked'");
    target.btnKeyNext = Utils.castView(view, R.id.btn_key_next, "field 'btnKeyNext'", Button.class);
    btnKeyNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_antuo, "field 'tvRegisterAntuo' and method 'onViewClicked'");
    target.tvRegisterAntuo = Utils.castView(view, R.id.tv_register_antuo, "field 'tvRegisterAntuo'", TextView.class);
    tvRegisterAntuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views after unbind.
    target.ivBack = null;
    target.etPhone = null;
    target.ivPhoneClean = null;
    target.llLoginTag = null;
    target.etPassword = null;
    target.llLoginPwdTag = null;
    target.etPasswordRe = null;
    target.llLoginPwdTag2 = null;
    target.btnKeyNext = null;
    target.tvRegisterAntuo = null;

    // Removing the listeners means later taps on these views no longer reach the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivPhoneCleanClickView.setOnClickListener(null);
    ivPhoneCleanClickView = null;
    btnKeyNextClickView.setOnClickListener(null);
    btnKeyNextClickView = null;
    tvRegisterAntuoClickView.setOnClickListener(null);
    tvRegisterAntuoClickView = null;
  }
}
