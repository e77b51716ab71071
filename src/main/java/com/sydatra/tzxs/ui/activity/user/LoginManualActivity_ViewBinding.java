/*
 * Wires LoginManualActivity to its layout. Thirteen views are looked up under a root view and
 * stored in the activity's fields. Six of them get debounced click listeners, all calling
 * onViewClicked: ivBack, btnKeyLogin, tvLoginAntuo, ivPhoneClean, tvSendCode and tvForgetPwd.
 * These are exactly the six ids that the activity's @OnClick list and switch handle. The six
 * clicked views are also kept here, so unbind can strip their listeners after nulling the
 * activity's fields. A second unbind throws.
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

public class LoginManualActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect an already-cleared
     * binding.
     */
    private LoginManualActivity target;

    /**
     * Held only so unbind can detach the click listeners; the activity's own fields are cleared
     * separately.
     */
    private View view7f09027f;
    private View view7f0900b2;
    private View view7f0907b9;
    private View view7f0902e2;
    private View view7f090846;
    private View view7f09077a;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity.
     */
    public LoginManualActivity_ViewBinding(LoginManualActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginManualActivity_ViewBinding(final LoginManualActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description, when the id is
        // missing, and castView throws on a type mismatch. A renamed or removed layout view
        // therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09027f = view;
        // Each listener forwards the clicked view, so the activity's switch tells the six sources
        // apart by id. ButterKnife's debouncing listener drops a click that arrives while an
        // earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLoginTag = Utils.findRequiredViewAsType(source, R.id.ll_login_tag, "field 'llLoginTag'", RoundLinearLayout.class);
        target.llLoginPwdTag = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd_tag, "field 'llLoginPwdTag'", RoundLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_key_login, "field 'btnKeyLogin' and method 'onViewClicked'");
        target.btnKeyLogin = Utils.castView(view, R.id.btn_key_login, "field 'btnKeyLogin'", Button.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_antuo, "field 'tvLoginAntuo' and method 'onViewClicked'");
        target.tvLoginAntuo = Utils.castView(view, R.id.tv_login_antuo, "field 'tvLoginAntuo'", TextView.class);
        view7f0907b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_clean, "field 'ivPhoneClean' and method 'onViewClicked'");
        target.ivPhoneClean = Utils.castView(view, R.id.iv_phone_clean, "field 'ivPhoneClean'", ImageView.class);
        view7f0902e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three text fields get no listeners. The activity reads them when the login or
        // send-code view is tapped.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The activity's countdown sets tvSendCode non-clickable while it runs. Touches then do
        // not produce clicks, so this listener is not reached until the countdown finishes.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view7f090846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only bound here. The activity makes this row visible when a password login gets status
        // 407.
        target.llLoginCodeTag = Utils.findRequiredViewAsType(source, R.id.ll_login_code_tag, "field 'llLoginCodeTag'", RoundLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        view7f09077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginManualActivity target = this.target;
        // Reading target and then nulling it makes a repeat call fail instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llLoginTag = null;
        target.llLoginPwdTag = null;
        target.btnKeyLogin = null;
        target.tvLoginAntuo = null;
        target.ivPhoneClean = null;
        target.etPhone = null;
        target.etPassword = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.llLoginCodeTag = null;
        // LoginManualActivity.onSuccess checks tvForgetPwd for null, so clearing it here makes
        // late presenter results do nothing.
        target.tvForgetPwd = null;
        target.tvLoginTitle = null;

        // Removing each listener drops the anonymous class's captured reference to the activity.
        view7f09027f.setOnClickListener(null);
        view7f09027f = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0907b9.setOnClickListener(null);
        view7f0907b9 = null;
        view7f0902e2.setOnClickListener(null);
        view7f0902e2 = null;
        view7f090846.setOnClickListener(null);
        view7f090846 = null;
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
    }
}
