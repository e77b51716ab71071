/*
 * Connects RegisterPhoneActivity2 to its layout in the ButterKnife style. The constructor looks up
 * each required view by id, stores it in the activity's fields, and gives five clickable views a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and detaching the listeners, and it may run only once. The activity's
 * countdown callbacks check for null because of the nulling done here.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.AutoScrollRecyclerView;

public class RegisterPhoneActivity2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private RegisterPhoneActivity2 target;

  /**
   * Click views are kept so that unbind can detach their listeners.
   */
  private View tvGetCodeClickView;

  private View tvRegisterClickView;

  /**
   * The back, protocol and privacy views are bound for clicks only and have no activity field, so
   * these references are their only handle.
   */
  private View ivTopBackClickView;

  private View tvProtocolClickView;

  private View tvConcealClickView;

  public RegisterPhoneActivity2_ViewBinding(RegisterPhoneActivity2 target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPhoneActivity2_ViewBinding(final RegisterPhoneActivity2 target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutoScrollRecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast to its type, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", RadiusTextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYinshitiaoli = Utils.findRequiredViewAsType(source, R.id.cb_yinshitiaoli, "field 'cbYinshitiaoli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClicked'");
    ivTopBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
    tvConcealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhoneActivity2 target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvRegister = null;
    target.cbYinshitiaoli = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    ivTopBackClickView.setOnClickListener(null);
    ivTopBackClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;
    tvConcealClickView.setOnClickListener(null);
    tvConcealClickView = null;
  }
}
