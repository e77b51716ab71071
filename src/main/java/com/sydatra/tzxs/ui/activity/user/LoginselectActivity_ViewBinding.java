/*
 * Binds the login-selection screen's views to the activity's fields and routes their clicks back
 * to it. The constructor looks up each required view by id and casts it into the matching field.
 * It gives the protocol text, the conceal text, the register button and the login button one
 * debouncing listener each, and all four call target.onViewClicked(View), so that method must tell
 * them apart by the view's id. Those four views are also kept here so that unbind can detach their
 * listeners. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class LoginselectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private LoginselectActivity target;

  private View viewTvProtocol;

  private View viewTvConceal;

  private View viewBtnRegister;

  private View viewBtnLogin;

  public LoginselectActivity_ViewBinding(LoginselectActivity target) {
    // Uses the window's decor view as the search root, so every id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginselectActivity_ViewBinding(final LoginselectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted string names the field in that message.
    target.ivImageBg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'ivImageBg'", ImageView.class);
    target.cbYinshitiaoli = Utils.findRequiredViewAsType(source, R.id.cb_yinshitiaoli, "field 'cbYinshitiaoli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    // The anonymous listener holds the activity, which is why unbind removes it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'tvAnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_conceal, "field 'tvConceal' and method 'onViewClicked'");
    target.tvConceal = Utils.castView(view, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
    viewTvConceal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPriviteAgrement = Utils.findRequiredViewAsType(source, R.id.ll_privite_agrement, "field 'llPriviteAgrement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginselectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageBg = null;
    target.cbYinshitiaoli = null;
    target.tvProtocol = null;
    target.tvAnd = null;
    target.tvConceal = null;
    target.llPriviteAgrement = null;
    target.btnRegister = null;
    target.btnLogin = null;

    // Dropping each listener releases its reference to the activity, and nulling the stored view
    // releases the view itself.
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewTvConceal.setOnClickListener(null);
    viewTvConceal = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
