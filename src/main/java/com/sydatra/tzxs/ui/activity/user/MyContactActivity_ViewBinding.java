/*
 * Looks up the views of a MyContactActivity under a root view, fills its fields and sends taps on
 * the back icon and the save button to the activity's onViewClicked; unbind clears the fields and
 * those two listeners and may run only once. Each required lookup throws if its id is missing or
 * the view has the wrong type.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class MyContactActivity_ViewBinding implements Unbinder {
  private MyContactActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the two click listeners after
   * those fields are nulled.
   */
  private View viewIvTopBack;

  private View viewBtnSave;

  public MyContactActivity_ViewBinding(MyContactActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be in the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyContactActivity_ViewBinding(final MyContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    viewIvTopBack = view;
    // The debouncing listener lets one tap through and ignores repeats until the main thread has
    // run the task it posts after that tap; both clickable views share onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.tvLookWx = Utils.findRequiredViewAsType(source, R.id.tv_look_wx, "field 'tvLookWx'", TextView.class);
    target.switchLookBtn = Utils.findRequiredViewAsType(source, R.id.switch_look_btn, "field 'switchLookBtn'", Switch.class);
    target.llWxBoy = Utils.findRequiredViewAsType(source, R.id.ll_wx_boy, "field 'llWxBoy'", LinearLayout.class);
    target.tvPayWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
    target.switchPayBtn = Utils.findRequiredViewAsType(source, R.id.switch_pay_btn, "field 'switchPayBtn'", Switch.class);
    // vWxLine is bound as a plain View, so no type check is made for it.
    target.vWxLine = Utils.findRequiredView(source, R.id.v_wx_line, "field 'vWxLine'");
    target.tvWxPrice = Utils.findRequiredViewAsType(source, R.id.tv_wx_price, "field 'tvWxPrice'", TextView.class);
    target.llWxPay = Utils.findRequiredViewAsType(source, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
  }

  @Override
  public void unbind() {
    MyContactActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than on the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.etWx = null;
    target.tvLookWx = null;
    target.switchLookBtn = null;
    target.llWxBoy = null;
    target.tvPayWx = null;
    target.switchPayBtn = null;
    target.vWxLine = null;
    target.tvWxPrice = null;
    target.llWxPay = null;
    target.btnSave = null;
    target.etQq = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity.
    viewIvTopBack.setOnClickListener(null);
    viewIvTopBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
