/*
 * Finds the views of a RegisterUserInfoActivity2 screen by resource id, stores them in the
 * activity's fields and sends taps on ten of them to the activity's single onViewClicked(View)
 * method. The constructor does every lookup, cast and listener hookup in one pass, so all fields
 * are filled once it returns. A missing id or a view of the wrong class makes it throw rather than
 * leave a null field. The tappable views are also kept here, only so that unbind() can detach
 * their listeners, and unbind() may run just once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.sunfusheng.GlideImageView;

public class RegisterUserInfoActivity2_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private RegisterUserInfoActivity2 target;

    /**
     * Each of these is the same view object stored in the matching activity field, except
     * nextClickView, which has no activity field; unbind() reads them to remove the listeners.
     */
    private View topBackClickView;
    private View userHeaderClickView;
    private View headerAddClickView;
    private View sexBoyClickView;
    private View sexGirlClickView;
    private View ageClickView;
    private View defHeaderClickView;
    private View shenfenClickView;
    private View areaClickView;
    private View nextClickView;

    public RegisterUserInfoActivity2_ViewBinding(RegisterUserInfoActivity2 target) {
        // Searches the window's decor view, so the content view must already be set; before that,
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, so any inflated hierarchy that contains all these
     * ids can be bound.
     */
    public RegisterUserInfoActivity2_ViewBinding(final RegisterUserInfoActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method in its
        // message, when the id is absent, so a layout edit that drops this view fails at bind time
        // instead of as a later null pointer.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        // castView checks the class and throws if the view found under this id is not an
        // ImageView.
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        topBackClickView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread re-enables them, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All tappable views share this one handler, so the activity must tell them apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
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
        // The whole boy row takes the tap; the check-mark image and label inside it are bound
        // separately so the activity can update them.
        view = Utils.findRequiredView(source, R.id.rll_sex_boy, "field 'rllSexBoy' and method 'onViewClicked'");
        target.rllSexBoy = Utils.castView(view, R.id.rll_sex_boy, "field 'rllSexBoy'", RoundRelativeLayout.class);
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
        target.rllSexGirl = Utils.castView(view, R.id.rll_sex_girl, "field 'rllSexGirl'", RoundRelativeLayout.class);
        sexGirlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSexLayout = Utils.findRequiredViewAsType(source, R.id.ll_sex_layout, "field 'llSexLayout'", LinearLayout.class);
        target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
        // tvAge is both stored as a field and made tappable, so the activity can rewrite its text
        // after handling the tap.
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
        // The switch gets no change listener here; the activity must read or listen to its checked
        // state itself.
        target.switchBtnWechart = Utils.findRequiredViewAsType(source, R.id.switch_btn_wechart, "field 'switchBtnWechart'", Switch.class);
        // The layout must declare this id as a LinearLayout or subclass, or the cast throws.
        target.clOtherNumLayout = Utils.findRequiredViewAsType(source, R.id.cl_other_num_layout, "field 'clOtherNumLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shenfenrenzheng, "field 'tvShenfenrenzheng' and method 'onViewClicked'");
        target.tvShenfenrenzheng = Utils.castView(view, R.id.tv_shenfenrenzheng, "field 'tvShenfenrenzheng'", TextView.class);
        shenfenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSuiji = Utils.findRequiredViewAsType(source, R.id.iv_suiji, "field 'ivSuiji'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        areaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_next is bound only for its click, so the activity has no field for it, and the
        // description string names only the method.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because the first call leaves target null.
     */
    @Override
    public void unbind() {
        RegisterUserInfoActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so any repeat call takes the exception path above.
        this.target = null;

        // Releases the activity's references to the old view hierarchy; activity code that reads
        // these fields afterwards gets null.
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
        target.ivSuiji = null;
        target.tvArea = null;

        // Each anonymous listener captured target, so removing it cuts the link from the view back
        // to the activity; the field is then nulled so this binding holds no views.
        topBackClickView.setOnClickListener(null);
        topBackClickView = null;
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
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
