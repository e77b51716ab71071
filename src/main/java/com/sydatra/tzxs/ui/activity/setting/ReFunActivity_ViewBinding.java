/*
 * Connects ReFunActivity's views to its fields and sends clicks on six views to its onViewClicked
 * method; unbind undoes all of it. The two-argument constructor looks each view up by id under the
 * given root and fails with a message naming the field if the view is missing or of the wrong
 * type. The one-argument form uses the activity's window decor view as that root. Clickable views
 * are also kept in fields of their own, so unbind can remove their listeners after clearing the
 * activity's references.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class ReFunActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null afterwards marks the bindings as released,
   * and a second unbind then throws.
   */
  private ReFunActivity target;

  /**
   * The six clickable views are held here, apart from the activity's fields, so unbind can still
   * detach their listeners after nulling those fields.
   */
  private View ivTopBackView;

  private View llRegisterMoneyView;

  private View llDiamandMoneyView;

  private View llVipMoneyView;

  private View btnLianxiView;

  private View btnSureView;

  public ReFunActivity_ViewBinding(ReFunActivity target) {
    // Uses the whole window as root, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReFunActivity_ViewBinding(final ReFunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // Every click target calls the same onViewClicked, which switches on the view id. The
    // debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", EditText.class);
    target.ivRegisterMoney = Utils.findRequiredViewAsType(source, R.id.iv_register_money, "field 'ivRegisterMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_register_money, "field 'llRegisterMoney' and method 'onViewClicked'");
    target.llRegisterMoney = Utils.castView(view, R.id.ll_register_money, "field 'llRegisterMoney'", LinearLayout.class);
    llRegisterMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDiamandMoney = Utils.findRequiredViewAsType(source, R.id.iv_diamand_money, "field 'ivDiamandMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_diamand_money, "field 'llDiamandMoney' and method 'onViewClicked'");
    target.llDiamandMoney = Utils.castView(view, R.id.ll_diamand_money, "field 'llDiamandMoney'", LinearLayout.class);
    llDiamandMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVipMoney = Utils.findRequiredViewAsType(source, R.id.iv_vip_money, "field 'ivVipMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_money, "field 'llVipMoney' and method 'onViewClicked'");
    target.llVipMoney = Utils.castView(view, R.id.ll_vip_money, "field 'llVipMoney'", LinearLayout.class);
    llVipMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", GridView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvAliNum = Utils.findRequiredViewAsType(source, R.id.tv_aliNum, "field 'tvAliNum'", EditText.class);
    target.cbAliTag = Utils.findRequiredViewAsType(source, R.id.cb_ali_tag, "field 'cbAliTag'", CheckBox.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tvCardNum'", EditText.class);
    target.cbCardTag = Utils.findRequiredViewAsType(source, R.id.cb_card_tag, "field 'cbCardTag'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "field 'btnLianxi' and method 'onViewClicked'");
    target.btnLianxi = Utils.castView(view, R.id.btn_lianxi, "field 'btnLianxi'", Button.class);
    btnLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated call fails at the null check instead of clearing
    // twice.
    ReFunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the activity no longer holds the views.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvCashNum = null;
    target.ivRegisterMoney = null;
    target.llRegisterMoney = null;
    target.ivDiamandMoney = null;
    target.llDiamandMoney = null;
    target.ivVipMoney = null;
    target.llVipMoney = null;
    target.tvContent = null;
    target.gvImage = null;
    target.tvName = null;
    target.tvAliNum = null;
    target.cbAliTag = null;
    target.tvCardNum = null;
    target.cbCardTag = null;
    target.btnLianxi = null;
    target.btnSure = null;

    // Listeners are removed through the stored views, because the activity fields were just set to
    // null.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    llRegisterMoneyView.setOnClickListener(null);
    llRegisterMoneyView = null;
    llDiamandMoneyView.setOnClickListener(null);
    llDiamandMoneyView = null;
    llVipMoneyView.setOnClickListener(null);
    llVipMoneyView = null;
    btnLianxiView.setOnClickListener(null);
    btnLianxiView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
