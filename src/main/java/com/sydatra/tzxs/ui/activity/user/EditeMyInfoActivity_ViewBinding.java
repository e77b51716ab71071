/*
 * Connects EditeMyInfoActivity's 43 view fields to the layout by id and sends clicks from 20 of
 * them to one onViewClicked(View), which receives the clicked view to tell them apart. Each
 * clickable view follows the same three steps: it is looked up, cast and stored on the activity,
 * then remembered here and given a debouncing listener. Display-only views are fetched and cast in
 * one call. unbind nulls every field on the activity and then detaches all 20 listeners, so it
 * must list exactly the views bound in the constructor.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

/**
 * Binds EditeMyInfoActivity's views and routes its clicks to onViewClicked.
 */
public class EditeMyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private EditeMyInfoActivity target;

    /**
     * One entry per clickable view, kept only so unbind can remove its listener. These 20 fields
     * match the 20 setOnClickListener calls in the constructor.
     */
    private View ivTopBackClickView;
    private View tvTopRightClickView;
    private View ivLogoClickView;
    private View ivHeadClickView;
    private View clNameClickView;
    private View clAgeClickView;
    private View clAreaClickView;
    private View clStatureClickView;
    private View clWeightClickView;
    private View clConstellationClickView;
    private View clEducationClickView;
    private View clLabelClickView;
    private View llUserMytypeClickView;
    private View llUserLiketypeClickView;
    private View llUserJinengClickView;
    private View llUserAihaoClickView;
    private View llUserQianmingClickView;
    private View llUserVoiceClickView;
    private View llYuyinLayoutClickView;
    private View llCardImgLayoutClickView;

    public EditeMyInfoActivity_ViewBinding(EditeMyInfoActivity target) {
        // Looks up views from the window's decor view, so the activity's content view must already
        // be in place; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public EditeMyInfoActivity_ViewBinding(final EditeMyInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the activity's field, then given
        // the listener, so the cast and the listener refer to the same instance.
        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in the message.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has accepted, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only display are found and cast in one step and get no listener, so no click
        // field is kept for them.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // tvTopRight is both a display field and a click source, bound the same way as the back
        // icon.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightClickView = view;
        // tvTopRight goes to the same onViewClicked as the back icon, so the handler tells them
        // apart only by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLogo is both a field and a click source; it is cast to plain ImageView, unlike ivHead.
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        ivLogoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvLabel0, tvLabel1 and tvLabel2 are display-only; of the label views, only clLabel takes
        // clicks.
        target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label_0, "field 'tvLabel0'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        // Cast to GlideImageView rather than ImageView, so the view with id iv_head must be that
        // class or a subclass, or castView throws.
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", GlideImageView.class);
        ivHeadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here, each row pairs a display TextView with its clickable ConstraintLayout, such
        // as tvName with clName, and the text view is bound first.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The row itself is passed as p0, so the shared handler receives the cl_name view and can
        // tell it apart by id.
        view = Utils.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onViewClicked'");
        target.clName = Utils.castView(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        clNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        // The message strings name both the field and the method; they appear only in the
        // exception text when a lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.cl_age, "field 'clAge' and method 'onViewClicked'");
        target.clAge = Utils.castView(view, R.id.cl_age, "field 'clAge'", ConstraintLayout.class);
        clAgeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        // castView checks the found view's class against ConstraintLayout and throws with the
        // field name if it differs.
        view = Utils.findRequiredView(source, R.id.cl_area, "field 'clArea' and method 'onViewClicked'");
        target.clArea = Utils.castView(view, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
        clAreaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tvStature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_stature, "field 'clStature' and method 'onViewClicked'");
        target.clStature = Utils.castView(view, R.id.cl_stature, "field 'clStature'", ConstraintLayout.class);
        clStatureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_weight, "field 'clWeight' and method 'onViewClicked'");
        target.clWeight = Utils.castView(view, R.id.cl_weight, "field 'clWeight'", ConstraintLayout.class);
        clWeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvConstellation and tvEducation follow the same text-then-row order as name, age, area,
        // stature and weight: seven pairs in all.
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_constellation, "field 'clConstellation' and method 'onViewClicked'");
        target.clConstellation = Utils.castView(view, R.id.cl_constellation, "field 'clConstellation'", ConstraintLayout.class);
        clConstellationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_education, "field 'clEducation' and method 'onViewClicked'");
        target.clEducation = Utils.castView(view, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
        clEducationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the rows above, clLabel has no paired text view bound immediately before it.
        view = Utils.findRequiredView(source, R.id.cl_label, "field 'clLabel' and method 'onViewClicked'");
        target.clLabel = Utils.castView(view, R.id.cl_label, "field 'clLabel'", ConstraintLayout.class);
        clLabelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The LinearLayout rows start here; each value TextView is bound before its clickable row,
        // for example tvUserMytypeValue before llUserMytype.
        target.tvUserMytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_mytype_value, "field 'tvUserMytypeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_mytype, "field 'llUserMytype' and method 'onViewClicked'");
        // Cast to LinearLayout, so changing these rows to another layout type in XML would require
        // changing the field types and these casts together.
        target.llUserMytype = Utils.castView(view, R.id.ll_user_mytype, "field 'llUserMytype'", LinearLayout.class);
        llUserMytypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserLiketypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_liketype_value, "field 'tvUserLiketypeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_liketype, "field 'llUserLiketype' and method 'onViewClicked'");
        target.llUserLiketype = Utils.castView(view, R.id.ll_user_liketype, "field 'llUserLiketype'", LinearLayout.class);
        llUserLiketypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserJinengValue = Utils.findRequiredViewAsType(source, R.id.tv_user_jineng_value, "field 'tvUserJinengValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_jineng, "field 'llUserJineng' and method 'onViewClicked'");
        target.llUserJineng = Utils.castView(view, R.id.ll_user_jineng, "field 'llUserJineng'", LinearLayout.class);
        llUserJinengClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserAihaoValue = Utils.findRequiredViewAsType(source, R.id.tv_user_aihao_value, "field 'tvUserAihaoValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_aihao, "field 'llUserAihao' and method 'onViewClicked'");
        target.llUserAihao = Utils.castView(view, R.id.ll_user_aihao, "field 'llUserAihao'", LinearLayout.class);
        llUserAihaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserQianmingValue = Utils.findRequiredViewAsType(source, R.id.tv_user_qianming_value, "field 'tvUserQianmingValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_qianming, "field 'llUserQianming' and method 'onViewClicked'");
        target.llUserQianming = Utils.castView(view, R.id.ll_user_qianming, "field 'llUserQianming'", LinearLayout.class);
        llUserQianmingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvUserVoiceValue and llUserVoice close the six value-row pairs that began with
        // tvUserMytypeValue.
        target.tvUserVoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_user_voice_value, "field 'tvUserVoiceValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_voice, "field 'llUserVoice' and method 'onViewClicked'");
        target.llUserVoice = Utils.castView(view, R.id.ll_user_voice, "field 'llUserVoice'", LinearLayout.class);
        llUserVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Four display views are bound ahead of llYuyinLayout: a text, two images and another
        // text. None of them gets a listener.
        target.tvYuehuiLeixing1 = Utils.findRequiredViewAsType(source, R.id.tv_yuehui_leixing1, "field 'tvYuehuiLeixing1'", TextView.class);
        target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
        target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
        target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
        // llYuyinLayout is a click source separate from llUserVoice above; both go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
        target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
        llYuyinLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivUserCardPic takes no clicks; llCardImgLayout, bound next, does.
        target.ivUserCardPic = Utils.findRequiredViewAsType(source, R.id.iv_user_card_pic, "field 'ivUserCardPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_card_img_layout, "field 'llCardImgLayout' and method 'onViewClicked'");
        target.llCardImgLayout = Utils.castView(view, R.id.ll_card_img_layout, "field 'llCardImgLayout'", LinearLayout.class);
        // Stored before the listener is attached, like every other clickable view, so unbind finds
        // it set.
        llCardImgLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llUsercardLayout is the last binding and has no listener, so it needs no click field.
        target.llUsercardLayout = Utils.findRequiredViewAsType(source, R.id.ll_usercard_layout, "field 'llUsercardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be nulled
        // afterwards.
        EditeMyInfoActivity target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 43 fields set in the constructor, in the same order, so the activity no longer
        // holds views after unbinding.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivLogo = null;
        target.tvLabel0 = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.ivHead = null;
        target.tvName = null;
        target.clName = null;
        target.tvAge = null;
        target.clAge = null;
        target.tvArea = null;
        target.clArea = null;
        target.tvStature = null;
        target.clStature = null;
        target.tvWeight = null;
        target.clWeight = null;
        target.tvConstellation = null;
        target.clConstellation = null;
        target.tvEducation = null;
        target.clEducation = null;
        target.clLabel = null;
        target.tvUserMytypeValue = null;
        target.llUserMytype = null;
        target.tvUserLiketypeValue = null;
        target.llUserLiketype = null;
        target.tvUserJinengValue = null;
        target.llUserJineng = null;
        target.tvUserAihaoValue = null;
        target.llUserAihao = null;
        target.tvUserQianmingValue = null;
        target.llUserQianming = null;
        target.tvUserVoiceValue = null;
        target.llUserVoice = null;
        // The display views near the end are nulled in the same sequence in which they were bound.
        target.tvYuehuiLeixing1 = null;
        target.ivYuyin1 = null;
        target.ivYuyin2 = null;
        target.tvActivityYuyin = null;
        target.llYuyinLayout = null;
        target.ivUserCardPic = null;
        target.llCardImgLayout = null;
        target.llUsercardLayout = null;

        // Each of the 20 clickable views has its listener removed and its reference dropped. The
        // anonymous listeners hold target, so leaving them in place would keep the activity
        // reachable from the views.
        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        tvTopRightClickView.setOnClickListener(null);
        tvTopRightClickView = null;
        ivLogoClickView.setOnClickListener(null);
        ivLogoClickView = null;
        ivHeadClickView.setOnClickListener(null);
        ivHeadClickView = null;
        clNameClickView.setOnClickListener(null);
        clNameClickView = null;
        clAgeClickView.setOnClickListener(null);
        clAgeClickView = null;
        clAreaClickView.setOnClickListener(null);
        clAreaClickView = null;
        clStatureClickView.setOnClickListener(null);
        clStatureClickView = null;
        clWeightClickView.setOnClickListener(null);
        clWeightClickView = null;
        clConstellationClickView.setOnClickListener(null);
        clConstellationClickView = null;
        clEducationClickView.setOnClickListener(null);
        clEducationClickView = null;
        clLabelClickView.setOnClickListener(null);
        clLabelClickView = null;
        llUserMytypeClickView.setOnClickListener(null);
        llUserMytypeClickView = null;
        llUserLiketypeClickView.setOnClickListener(null);
        llUserLiketypeClickView = null;
        llUserJinengClickView.setOnClickListener(null);
        llUserJinengClickView = null;
        llUserAihaoClickView.setOnClickListener(null);
        llUserAihaoClickView = null;
        llUserQianmingClickView.setOnClickListener(null);
        llUserQianmingClickView = null;
        llUserVoiceClickView.setOnClickListener(null);
        llUserVoiceClickView = null;
        llYuyinLayoutClickView.setOnClickListener(null);
        llYuyinLayoutClickView = null;
        // Last pair; any view given a listener in the constructor needs a matching pair here.
        llCardImgLayoutClickView.setOnClickListener(null);
        llCardImgLayoutClickView = null;
    }
}
