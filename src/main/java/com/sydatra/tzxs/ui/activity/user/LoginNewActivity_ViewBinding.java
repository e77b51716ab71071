/*
 * Binds LoginNewActivity's views and click handlers. The constructor looks up each required view
 * in the source view, stores five of them in the activity's fields, and gives six clickable views
 * a debouncing listener that forwards to onViewClicked. The clicked views are also kept here, so
 * that unbind can detach their listeners. unbind clears everything once and throws if it is called
 * again.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.AutoScrollRecyclerView;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  /**
   * Kept only so that unbind can remove their listeners; the activity does not hold these views
   * itself.
   */
  private View tvLoginView;
  private View ivTopBackView;
  private View tvRegisterView;
  private View llFindBackView;
  private View tvProtocolView;
  private View tvConcealView;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutoScrollRecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // tv_login is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RadiusTextView.class);
    tvLoginView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYinshitiaoli = Utils.findRequiredViewAsType(source, R.id.cb_yinshitiaoli, "field 'cbYinshitiaoli'", CheckBox.class);
    // This view is only a click target, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClicked'");
    ivTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_back, "method 'onViewClicked'");
    llFindBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
    tvConcealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.cbYinshitiaoli = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llFindBackView.setOnClickListener(null);
    llFindBackView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvConcealView.setOnClickListener(null);
    tvConcealView = null;
  }
}
