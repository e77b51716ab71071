/*
 * Binds ForgetPwdActivity's views and click routing. The constructor looks up five fields and
 * attaches debounced listeners to five clickable views, each of which forwards to onViewClicked.
 * unbind undoes both. The private view fields hold each clickable view so that unbind can detach
 * its listener after the activity's own fields are nulled.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View viewGetCode;

  private View viewTopBack;

  private View viewFindBack;

  private View viewProtocol;

  private View viewConceal;

  /**
   * Uses the window's decor view as the root, so any view in the activity layout can be found.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, so a
    // layout change that drops one of these ids fails at bind time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // tv_get_code is both a bound field and a click source, so the view is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYinshitiaoli = Utils.findRequiredViewAsType(source, R.id.cb_yinshitiaoli, "field 'cbYinshitiaoli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClicked'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_back, "method 'onViewClicked'");
    viewFindBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
    viewConceal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's null checks on tvGetCode in the countdown lambdas react to this nulling.
    target.tvPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.tvGetCode = null;
    target.cbYinshitiaoli = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewFindBack.setOnClickListener(null);
    viewFindBack = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewConceal.setOnClickListener(null);
    viewConceal = null;
  }
}
