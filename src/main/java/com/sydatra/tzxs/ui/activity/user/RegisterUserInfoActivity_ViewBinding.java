/*
 * Finds the views of a RegisterUserInfoActivity screen by resource id, assigns them to the
 * activity's fields and routes taps on nine of them, including the top-right text, to the
 * activity's onViewClicked(View). All lookups and listener hookups happen in the constructor,
 * which throws on a missing id or a view of the wrong class. The tappable views are remembered
 * only so unbind() can remove their listeners. unbind() clears the activity's fields and those
 * listeners and must be called at most once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundLinearLayout;
import com.sunfusheng.GlideImageView;

public class RegisterUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; unbind() nulls this field, and the null marks the binding as already
     * cleared.
     */
    private RegisterUserInfoActivity target;

    /**
     * Same objects as the matching activity fields, kept so unbind() can detach exactly the
     * listeners set here.
     */
    private View topBackClickView;
    private View topRightClickView;
    private View userHeaderClickView;
    private View headerAddClickView;
    private View sexBoyClickView;
    private View sexGirlClickView;
    private View ageClickView;
    private View defHeaderClickView;
    private View shenfenClickView;

    public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target) {
        // Uses the decor view as the search root, so the activity's content view must be set
        // before this runs or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source, so an inflated hierarchy holding these ids can be bound.
     */
    public RegisterUserInfoActivity_ViewBinding(final RegisterUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // missing, so a layout that drops this view fails during binding.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        topBackClickView = view;
        // The debouncing listener ignores a second click on any debounced view until the main
        // thread re-enables clicks, so a double tap fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One handler serves every tappable view, so the activity must switch on
                // v.getId().
                target.onViewClicked(v);
            }
        });
        // The title is only displayed, so it is found and cast in one call with no listener.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // The top-right text is stored and is also tappable, so onViewClicked receives its taps
        // too.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        topRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.giv_user_header, "field 'givUserHeader' and method 'onViewClicked'");
        target.givUserHeader = Utils.castView(view, R.id.giv_user_header, "field 'givUserHeader'", GlideImageView.class);
        userHeaderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_header_add, "field 'ivHeaderAdd' and method 'onViewClicked'");
        target.ivHeaderAdd = Utils.castView(view, R.id.iv_header_add, "field 'ivHeaderAdd'", ImageView.class);
        headerAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickTag = Utils.findRequiredViewAsType(source, R.id.tv_nick_tag, "field 'tvNickTag'", TextView.class);
        target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
        target.tvSexTag = Utils.findRequiredViewAsType(source, R.id.tv_sex_tag, "field 'tvSexTag'", TextView.class);
        target.ivBoyGou = Utils.findRequiredViewAsType(source, R.id.iv_boy_gou, "field 'ivBoyGou'", ImageView.class);
        target.tvSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
        // The whole boy row is tappable; the check-mark and label inside it are separate fields
        // the activity updates.
        view = Utils.findRequiredView(source, R.id.rll_sex_boy, "field 'rllSexBoy' and method 'onViewClicked'");
        // The layout must declare this id as a RoundLinearLayout or subclass, or castView throws.
        target.rllSexBoy = Utils.castView(view, R.id.rll_sex_boy, "field 'rllSexBoy'", RoundLinearLayout.class);
        sexBoyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivGirlGou = Utils.findRequiredViewAsType(source, R.id.iv_girl_gou, "field 'ivGirlGou'", ImageView.class);
        target.tvSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_sex_girl, "field 'tvSexGirl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_sex_girl, "field 'rllSexGirl' and method 'onViewClicked'");
        target.rllSexGirl = Utils.castView(view, R.id.rll_sex_girl, "field 'rllSexGirl'", RoundLinearLayout.class);
        sexGirlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSexLayout = Utils.findRequiredViewAsType(source, R.id.ll_sex_layout, "field 'llSexLayout'", LinearLayout.class);
        target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
        target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
        ageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumTag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tvNumTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_def_header, "field 'tvDefHeader' and method 'onViewClicked'");
        target.tvDefHeader = Utils.castView(view, R.id.tv_def_header, "field 'tvDefHeader'", TextView.class);
        defHeaderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etWxNum = Utils.findRequiredViewAsType(source, R.id.et_wx_num, "field 'etWxNum'", EditText.class);
        target.etQqNum = Utils.findRequiredViewAsType(source, R.id.et_qq_num, "field 'etQqNum'", EditText.class);
        // No change listener is attached to this switch; the activity handles its state on its
        // own.
        target.switchBtnWechart = Utils.findRequiredViewAsType(source, R.id.switch_btn_wechart, "field 'switchBtnWechart'", Switch.class);
        // This id must be a ConstraintLayout or subclass in the layout, or the cast throws.
        target.clOtherNumLayout = Utils.findRequiredViewAsType(source, R.id.cl_other_num_layout, "field 'clOtherNumLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shenfenrenzheng, "field 'tvShenfenrenzheng' and method 'onViewClicked'");
        // Last view wired in the constructor; once it returns, every field listed in unbind() is
        // non-null.
        target.tvShenfenrenzheng = Utils.castView(view, R.id.tv_shenfenrenzheng, "field 'tvShenfenrenzheng'", TextView.class);
        shenfenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException if called again, because the first call leaves target null.
     */
    @Override
    public void unbind() {
        RegisterUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call takes the exception path above.
        this.target = null;

        // Drops the activity's references to the old view hierarchy; activity code reading these
        // fields afterwards sees null.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.givUserHeader = null;
        target.ivHeaderAdd = null;
        target.tvNickTag = null;
        target.etNick = null;
        target.tvSexTag = null;
        target.ivBoyGou = null;
        target.tvSexBoy = null;
        target.rllSexBoy = null;
        target.ivGirlGou = null;
        target.tvSexGirl = null;
        target.rllSexGirl = null;
        target.llSexLayout = null;
        target.tvAgeTag = null;
        target.tvAge = null;
        target.tvNumTag = null;
        target.tvDefHeader = null;
        target.etWxNum = null;
        target.etQqNum = null;
        target.switchBtnWechart = null;
        target.clOtherNumLayout = null;
        target.tvShenfenrenzheng = null;

        // Each listener captured target, so removing it stops the view from keeping the activity
        // reachable, and nulling the field releases the view from this binding.
        topBackClickView.setOnClickListener(null);
        topBackClickView = null;
        topRightClickView.setOnClickListener(null);
        topRightClickView = null;
        userHeaderClickView.setOnClickListener(null);
        userHeaderClickView = null;
        headerAddClickView.setOnClickListener(null);
        headerAddClickView = null;
        sexBoyClickView.setOnClickListener(null);
        sexBoyClickView = null;
        sexGirlClickView.setOnClickListener(null);
        sexGirlClickView = null;
        ageClickView.setOnClickListener(null);
        ageClickView = null;
        defHeaderClickView.setOnClickListener(null);
        defHeaderClickView = null;
        shenfenClickView.setOnClickListener(null);
        shenfenClickView = null;
    }
}
