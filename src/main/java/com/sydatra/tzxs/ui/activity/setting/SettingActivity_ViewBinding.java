/*
 * Connects the settings layout to SettingActivity: it finds each required view, stores it in the
 * activity's fields and sends clicks to the activity's onViewClicked. Each clickable view is also
 * kept in a field of its own, so unbind can detach its listener and null both that view and the
 * activity fields. Construction must complete before the activity uses those fields, and unbind
 * may run only once.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * It holds the activity until unbind, and unbind uses that reference to null the activity's view
 * fields.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these private View fields holds a clickable view only so that unbind can remove its
   * listener. Views without a click binding get no such field.
   */
  private View ivTopBackView;

  private View tvTopRightView;

  private View clMessageView;

  private View clProposalView;

  private View clAboutView;

  private View clModifyPwdView;

  private View clCancelPhoneView;

  private View clClearView;

  private View llLoginoutView;

  private View clHiView;

  private View llMeiyanView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent, and castView throws when the
    // view is of another type. The message string names the field and method, so the error points
    // to the failing binding.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. The activity therefore
    // gets at most one onViewClicked for a quick double tap, for example on the logout row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have a field but no click binding are fetched with findRequiredViewAsType in one
    // step and get no View field here.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_message, "field 'clMessage' and method 'onViewClicked'");
    target.clMessage = Utils.castView(view, R.id.cl_message, "field 'clMessage'", ConstraintLayout.class);
    clMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_proposal, "field 'clProposal' and method 'onViewClicked'");
    target.clProposal = Utils.castView(view, R.id.cl_proposal, "field 'clProposal'", ConstraintLayout.class);
    clProposalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_about, "field 'clAbout' and method 'onViewClicked'");
    target.clAbout = Utils.castView(view, R.id.cl_about, "field 'clAbout'", ConstraintLayout.class);
    clAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_modify_pwd, "field 'clModifyPwd' and method 'onViewClicked'");
    target.clModifyPwd = Utils.castView(view, R.id.cl_modify_pwd, "field 'clModifyPwd'", ConstraintLayout.class);
    clModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cancel_phone, "field 'clCancelPhone' and method 'onViewClicked'");
    target.clCancelPhone = Utils.castView(view, R.id.cl_cancel_phone, "field 'clCancelPhone'", ConstraintLayout.class);
    clCancelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCachSize = Utils.findRequiredViewAsType(source, R.id.tv_cach_size, "field 'tvCachSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_clear, "field 'clClear' and method 'onViewClicked'");
    target.clClear = Utils.castView(view, R.id.cl_clear, "field 'clClear'", ConstraintLayout.class);
    clClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loginout, "field 'llLoginout' and method 'onViewClicked'");
    target.llLoginout = Utils.castView(view, R.id.ll_loginout, "field 'llLoginout'", LinearLayout.class);
    llLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both switches are only looked up here. SettingActivity registers their change listener
    // itself in initView.
    target.switchBtnMeiyan = Utils.findRequiredViewAsType(source, R.id.switch_btn_meiyan, "field 'switchBtnMeiyan'", Switch.class);
    target.switchBtnTuisong = Utils.findRequiredViewAsType(source, R.id.switch_btn_tuisong, "field 'switchBtnTuisong'", Switch.class);
    view = Utils.findRequiredView(source, R.id.cl_hi, "field 'clHi' and method 'onViewClicked'");
    target.clHi = Utils.castView(view, R.id.cl_hi, "field 'clHi'", ConstraintLayout.class);
    clHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_meiyan has a click binding but no activity field, so only its listener is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_meiyan, "method 'onViewClicked'");
    llMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields is what SettingActivity.onSuccess checks through tvCachSize
    // before it touches the views.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.clMessage = null;
    target.clProposal = null;
    target.clAbout = null;
    target.clModifyPwd = null;
    target.clCancelPhone = null;
    target.tvCachSize = null;
    target.clClear = null;
    target.llLoginout = null;
    target.switchBtnMeiyan = null;
    target.switchBtnTuisong = null;
    target.clHi = null;

    // Listeners are removed before each view reference is dropped, so a click arriving after
    // unbind no longer reaches the activity.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    clMessageView.setOnClickListener(null);
    clMessageView = null;
    clProposalView.setOnClickListener(null);
    clProposalView = null;
    clAboutView.setOnClickListener(null);
    clAboutView = null;
    clModifyPwdView.setOnClickListener(null);
    clModifyPwdView = null;
    clCancelPhoneView.setOnClickListener(null);
    clCancelPhoneView = null;
    clClearView.setOnClickListener(null);
    clClearView = null;
    llLoginoutView.setOnClickListener(null);
    llLoginoutView = null;
    clHiView.setOnClickListener(null);
    clHiView = null;
    llMeiyanView.setOnClickListener(null);
    llMeiyanView = null;
  }
}
