/*
 * Wires a LoginCodeActivity to its layout. The constructor looks up nine views under a root view
 * and stores each in a field of the activity. Four of them get debounced click listeners, and all
 * four forward to the activity's single onViewClicked handler. Those four views are also kept in
 * this object's own fields, so unbind can detach their listeners after clearing the activity's
 * fields. unbind may run once per binding.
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

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private LoginCodeActivity target;

    /**
     * The clicked views are held only so unbind can remove the listeners set in the constructor.
     */
    private View view7f09027f;
    private View view7f0902e2;
    private View view7f0900b2;
    private View view7f0907b9;

    /**
     * Searches from the window's decor view, so the activity's content must already be in place
     * when this runs.
     */
    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description, if the id is
        // absent, and castView throws if the view is not an ImageView. A layout mismatch therefore
        // fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09027f = view;
        // Each listener passes the clicked view on, so onViewClicked must tell the four sources
        // apart by id. ButterKnife's debouncing listener drops a click that arrives while an
        // earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click method need only the typed lookup.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_phone_clean, "field 'ivPhoneClean' and method 'onViewClicked'");
        target.ivPhoneClean = Utils.castView(view, R.id.iv_phone_clean, "field 'ivPhoneClean'", ImageView.class);
        view7f0902e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLoginTag = Utils.findRequiredViewAsType(source, R.id.ll_login_tag, "field 'llLoginTag'", RoundLinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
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
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        // Reading target and then nulling it makes a second unbind throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.ivPhoneClean = null;
        target.llLoginTag = null;
        target.etCode = null;
        target.llLoginPwdTag = null;
        target.btnKeyLogin = null;
        target.tvLoginAntuo = null;

        // Removing each listener drops the anonymous class's captured reference to the activity.
        view7f09027f.setOnClickListener(null);
        view7f09027f = null;
        view7f0902e2.setOnClickListener(null);
        view7f0902e2 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0907b9.setOnClickListener(null);
        view7f0907b9 = null;
    }
}
