/*
 * Connects UserPayActivity to its layout. The constructor finds each view the activity uses and
 * stores it in the matching activity field. Twelve of those views get a debounced click listener
 * that forwards the clicked view to target.onViewClicked, which branches on it. The lookup root is
 * the window decor view unless a root is passed in. unbind may run at most once: it drops the
 * target, then nulls every activity field it set, then detaches every listener.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class UserPayActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private UserPayActivity target;

    /**
     * One field per view that received a click listener, kept so unbind can remove it. Views that
     * are only displayed need no field here, and the three rl_fufei containers are reachable only
     * through these fields.
     */
    private View view7f09027f;
    private View view7f0900bb;
    private View view7f0908de;
    private View view7f0907b4;
    private View view7f0907f0;
    private View view7f090323;
    private View view7f0902dd;
    private View view7f090309;
    private View view7f0903b7;
    private View view7f0905cb;
    private View view7f0905cc;
    private View view7f0905cd;

    /**
     * Binds against the activity's window decor view, so every id below must already exist in the
     * activity's view hierarchy. Call this only after the content view is set; otherwise the
     * required lookups throw.
     */
    public UserPayActivity_ViewBinding(UserPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing, and castView throws if the view is not the
     * declared type. The quoted description names the field or method in that error, so a failed
     * binding points at the member that caused it.
     */
    public UserPayActivity_ViewBinding(final UserPayActivity target, View source) {
        this.target = target;

        View view;
        // Display-only views are looked up and cast in one step because they need no listener.
        target.ivImageBg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'ivImageBg'", ImageView.class);
        // A view that is both a field and a click target is found once. It is then cast for the
        // activity field and also kept uncast in the listener field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09027f = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap on back does not run onViewClicked twice. Every listener passes the clicked view,
        // letting one handler serve all twelve targets by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivZiPay = Utils.findRequiredViewAsType(source, R.id.iv_zi_pay, "field 'ivZiPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        // btn_pay must be a Button in the layout, or castView throws with the 'btnPay'
        // description.
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_why_pay, "field 'tvWhyPay' and method 'onViewClicked'");
        target.tvWhyPay = Utils.castView(view, R.id.tv_why_pay, "field 'tvWhyPay'", TextView.class);
        view7f0908de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTopZi = Utils.findRequiredViewAsType(source, R.id.iv_top_zi, "field 'ivTopZi'", ImageView.class);
        target.ivBgTag = Utils.findRequiredViewAsType(source, R.id.iv_bg_tag, "field 'ivBgTag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_lianxi_women, "field 'tvLianxiWomen' and method 'onViewClicked'");
        target.tvLianxiWomen = Utils.castView(view, R.id.tv_lianxi_women, "field 'tvLianxiWomen'", TextView.class);
        view7f0907b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_omit, "field 'tvOmit' and method 'onViewClicked'");
        target.tvOmit = Utils.castView(view, R.id.tv_omit, "field 'tvOmit'", TextView.class);
        view7f0907f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_waiquan, "field 'ivWaiquan' and method 'onViewClicked'");
        target.ivWaiquan = Utils.castView(view, R.id.iv_waiquan, "field 'ivWaiquan'", ImageView.class);
        view7f090323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_neiquan, "field 'ivNeiquan' and method 'onViewClicked'");
        target.ivNeiquan = Utils.castView(view, R.id.iv_neiquan, "field 'ivNeiquan'", ImageView.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
        target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
        view7f090309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_register_pay is cast to LinearLayout, so the layout must declare that type for this
        // container.
        view = Utils.findRequiredView(source, R.id.ll_register_pay, "field 'llRegisterPay' and method 'onViewClicked'");
        target.llRegisterPay = Utils.castView(view, R.id.ll_register_pay, "field 'llRegisterPay'", LinearLayout.class);
        view7f0903b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price and label text views below are field-only: the activity fills them, and
        // nothing here reacts to clicks on them.
        target.tvRegisterPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_register_pay_money, "field 'tvRegisterPayMoney'", TextView.class);
        target.tvUserpayPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_price1, "field 'tvUserpayPrice1'", TextView.class);
        target.tvUserpayPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_price2, "field 'tvUserpayPrice2'", TextView.class);
        target.tvUserpayPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_price3, "field 'tvUserpayPrice3'", TextView.class);
        target.tvUserpayDia1 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_dia1, "field 'tvUserpayDia1'", TextView.class);
        target.tvUserpayDia2 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_dia2, "field 'tvUserpayDia2'", TextView.class);
        target.tvUserpayDia3 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_dia3, "field 'tvUserpayDia3'", TextView.class);
        target.tvUserpayDiatis2 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_diatis2, "field 'tvUserpayDiatis2'", TextView.class);
        target.tvUserpayDiatis3 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_diatis3, "field 'tvUserpayDiatis3'", TextView.class);
        target.tvUserpayDiadyay3 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_diadyay3, "field 'tvUserpayDiadyay3'", TextView.class);
        target.tvUserpayDiadyay1 = Utils.findRequiredViewAsType(source, R.id.tv_userpay_diadyay1, "field 'tvUserpayDiadyay1'", TextView.class);
        // The three rl_fufei containers are click-only. No activity field holds them, so the
        // listener field is the only reference unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.rl_fufei1, "method 'onViewClicked'");
        view7f0905cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fufei2, "method 'onViewClicked'");
        view7f0905cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fufei3, "method 'onViewClicked'");
        view7f0905cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before any other step, so a repeated call
        // fails the check below rather than clearing twice.
        UserPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the activity that touches these fields sees null instead of a view
        // from a layout that is no longer bound.
        target.ivImageBg = null;
        target.ivBack = null;
        target.ivZiPay = null;
        target.btnPay = null;
        target.tvWhyPay = null;
        target.ivTopZi = null;
        target.ivBgTag = null;
        target.tvLianxiWomen = null;
        target.tvOmit = null;
        target.ivWaiquan = null;
        target.ivNeiquan = null;
        target.ivShou = null;
        target.llRegisterPay = null;
        target.tvRegisterPayMoney = null;
        target.tvUserpayPrice1 = null;
        target.tvUserpayPrice2 = null;
        target.tvUserpayPrice3 = null;
        target.tvUserpayDia1 = null;
        target.tvUserpayDia2 = null;
        target.tvUserpayDia3 = null;
        target.tvUserpayDiatis2 = null;
        target.tvUserpayDiatis3 = null;
        target.tvUserpayDiadyay3 = null;
        target.tvUserpayDiadyay1 = null;

        // Listeners are removed as well. Each anonymous listener captures the final target, so
        // without this step the views would keep the activity reachable.
        view7f09027f.setOnClickListener(null);
        view7f09027f = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f0908de.setOnClickListener(null);
        view7f0908de = null;
        view7f0907b4.setOnClickListener(null);
        view7f0907b4 = null;
        view7f0907f0.setOnClickListener(null);
        view7f0907f0 = null;
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f090309.setOnClickListener(null);
        view7f090309 = null;
        view7f0903b7.setOnClickListener(null);
        view7f0903b7 = null;
        view7f0905cb.setOnClickListener(null);
        view7f0905cb = null;
        view7f0905cc.setOnClickListener(null);
        view7f0905cc = null;
        view7f0905cd.setOnClickListener(null);
        view7f0905cd = null;
    }
}
