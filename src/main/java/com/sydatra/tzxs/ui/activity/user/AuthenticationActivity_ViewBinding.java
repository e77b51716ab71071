/*
 * Binds the views of the authentication screen to the fields of an AuthenticationActivity and
 * routes clicks to it. The constructor looks up every view by resource ID under a root view, casts
 * it and assigns it to the activity's fields. Six clickable views get listeners that all forward
 * to the activity's single onViewClicked handler. unbind reverses this once: it nulls the
 * activity's fields, detaches those listeners and drops every reference.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * @Description: 认证页面的视图绑定
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. Null here is the signal that the
     * bindings were already cleared.
     */
    private AuthenticationActivity target;

    /**
     * These six views are kept only so unbind can remove their click listeners. They are stored
     * here rather than read back from the activity because the cl_chezhu view has no matching
     * field on the activity.
     */
    private View topBackView;
    private View clZhenrenView;
    private View clYuyinView;
    private View clShipinView;
    private View clShimingView;
    private View clChezhuView;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Uses the window's decor view as the lookup root. The activity's content must therefore
        // already be set, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this ID exists under source. The description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener ignores rapid repeat clicks. Every clickable view forwards the
        // clicked view itself, so onViewClicked has to tell the six sources apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines the lookup with the cast. It fails if the view is
        // missing or is not a TextView.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.cdHeaderTag = Utils.findRequiredViewAsType(source, R.id.cd_header_tag, "field 'cdHeaderTag'", CardView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvRenzhengZhenren = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_zhenren, "field 'tvRenzhengZhenren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_zhenren, "field 'clZhenren' and method 'onViewClicked'");
        target.clZhenren = Utils.castView(view, R.id.cl_zhenren, "field 'clZhenren'", ConstraintLayout.class);
        clZhenrenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cdHeaderTag1 = Utils.findRequiredViewAsType(source, R.id.cd_header_tag1, "field 'cdHeaderTag1'", CardView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvRenzhengYuyin = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_yuyin, "field 'tvRenzhengYuyin'", TextView.class);
        target.tvRenzhengShenfen = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_shenfen, "field 'tvRenzhengShenfen'", TextView.class);
        target.tvRenzhengCar = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_car, "field 'tvRenzhengCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_yuyin, "field 'clYuyin' and method 'onViewClicked'");
        target.clYuyin = Utils.castView(view, R.id.cl_yuyin, "field 'clYuyin'", ConstraintLayout.class);
        clYuyinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cdHeaderTag2 = Utils.findRequiredViewAsType(source, R.id.cd_header_tag2, "field 'cdHeaderTag2'", CardView.class);
        target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
        target.tvRenzhengShipin = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_shipin, "field 'tvRenzhengShipin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_shipin, "field 'clShipin' and method 'onViewClicked'");
        target.clShipin = Utils.castView(view, R.id.cl_shipin, "field 'clShipin'", ConstraintLayout.class);
        clShipinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_shiming, "field 'clShiming' and method 'onViewClicked'");
        target.clShiming = Utils.castView(view, R.id.cl_shiming, "field 'clShiming'", ConstraintLayout.class);
        clShimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvGrilTag1 = Utils.findRequiredViewAsType(source, R.id.tv_gril_tag1, "field 'tvGrilTag1'", TextView.class);
        target.tvGrilTag2 = Utils.findRequiredViewAsType(source, R.id.tv_gril_tag2, "field 'tvGrilTag2'", TextView.class);
        // This view is bound for its click only and is not assigned to any activity field. Its
        // reference survives solely in clChezhuView for unbinding.
        view = Utils.findRequiredView(source, R.id.cl_chezhu, "method 'onViewClicked'");
        clChezhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the activity's fields are
        // cleared. A second call therefore hits the null check.
        AuthenticationActivity target = this.target;
        // Calling unbind twice is an error rather than a no-op. For example, a second call from a
        // repeated teardown would throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned on the activity, which lets the views
        // be released after the activity's layout goes away.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.cdHeaderTag = null;
        target.tvTag1 = null;
        target.tvRenzhengZhenren = null;
        target.clZhenren = null;
        target.cdHeaderTag1 = null;
        target.tvTag2 = null;
        target.tvRenzhengYuyin = null;
        target.tvRenzhengShenfen = null;
        target.tvRenzhengCar = null;
        target.clYuyin = null;
        target.cdHeaderTag2 = null;
        target.tvTag3 = null;
        target.tvRenzhengShipin = null;
        target.clShipin = null;
        target.clShiming = null;
        target.tvGrilTag1 = null;
        target.tvGrilTag2 = null;

        // These references cannot be null on the first unbind, because the constructor would have
        // thrown before finishing if any required view were missing. Removing the listener drops
        // the anonymous class's hold on the activity.
        topBackView.setOnClickListener(null);
        topBackView = null;
        clZhenrenView.setOnClickListener(null);
        clZhenrenView = null;
        clYuyinView.setOnClickListener(null);
        clYuyinView = null;
        clShipinView.setOnClickListener(null);
        clShipinView = null;
        clShimingView.setOnClickListener(null);
        clShimingView = null;
        clChezhuView.setOnClickListener(null);
        clChezhuView = null;
    }
}
