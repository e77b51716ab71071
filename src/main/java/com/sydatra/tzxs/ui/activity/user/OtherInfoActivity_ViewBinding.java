/*
 * Binds the views of the profile screen shown by OtherInfoActivity to that activity's fields and
 * wires its tappable views to one click handler. The two-argument constructor looks up each view
 * by its layout id under a root view, casts it to the field's declared type and stores it on the
 * target activity. Fifteen of those views also get a debounced click listener that forwards to
 * target.onViewClicked, so that method must tell the views apart by the View it receives. The
 * binder keeps the target and the clickable views so that unbind can later null the activity's
 * fields and detach every listener, and unbind may run only once per binder.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.NoScrollView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.GlideImageView;

/**
 * Implements ButterKnife's Unbinder, so the owning activity can hold the returned instance and
 * call unbind when its views should be released, typically while it is being destroyed.
 */
public class OtherInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, so a null here marks a binder that has
     * already been unbound and makes a second unbind call fail.
     */
    private OtherInfoActivity target;

    /**
     * Each of these fields keeps a view that received a click listener in the constructor, because
     * unbind must reach the same view again to remove that listener after the target's own fields
     * are already cleared.
     */
    private View givHeaderBgClickView;
    private View llOtherUserinfoClickView;
    private View givCardIconClickView;
    private View llYuyinLayoutsClickView;
    private View clDynamicLayoutClickView;
    private View ivFollowClickView;
    private View llSayHelloClickView;
    private View llCheckWxClickView;
    private View llCheckChartClickView;
    private View llUserPicLayoutClickView;
    private View clVideoLayoutClickView;
    private View ivBackClickView;
    private View clMingpianClickView;
    private View ivUserHeaderClickView;
    private View tvOtherBaomingBtnClickView;

    /**
     * Convenience path for binding an activity. It searches the whole window hierarchy, so it only
     * works once the activity's content view has been set. Called before that, the required
     * lookups below find nothing and throw.
     */
    public OtherInfoActivity_ViewBinding(OtherInfoActivity target) {
        // The decor view is the root of the window, so every id in the activity's layout is a
        // descendant of it and can be found by the lookups in the main constructor.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups eagerly and in one pass. If any id is absent under source, or a view has a
     * different class than the field expects, binding stops with an exception whose message comes
     * from the quoted description strings. Fields assigned before that point stay set, and the
     * failure propagates out of the constructor.
     */
    public OtherInfoActivity_ViewBinding(final OtherInfoActivity target, View source) {
        // Stored first so unbind can later find the activity. The anonymous listeners capture the
        // final parameter instead, so they call the activity directly.
        this.target = target;

        // Reused as scratch for each clickable view: it holds the raw lookup result until the
        // cast, the remembered field and the listener have all been set from it.
        View view;
        // findRequiredView throws rather than returning null when the id is missing. The
        // description names both the field and the handler so the error message says which binding
        // broke.
        view = Utils.findRequiredView(source, R.id.giv_header_bg, "field 'givHeaderBg' and method 'onViewClicked'");
        // The cast checks the found view against the given class. For example, if the layout used
        // a plain ImageView for this id, binding would fail here instead of later at the first
        // GlideImageView call.
        target.givHeaderBg = Utils.castView(view, R.id.giv_header_bg, "field 'givHeaderBg'", GlideImageView.class);
        // The raw View is remembered before the listener is attached, so unbind can detach it
        // without relying on the activity field, which unbind nulls first.
        givHeaderBgClickView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, so a quick double tap runs onViewClicked once instead of
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every one of the fifteen listeners calls this same method with the clicked view,
                // so adding a new clickable id means handling that id inside onViewClicked as
                // well.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound with findRequiredViewAsType, which does the lookup and the
        // class check in one call and attaches no listener. Renaming an id in the layout breaks
        // this line at runtime, not at compile time.
        target.tvPiclayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_piclayout_title, "field 'tvPiclayoutTitle'", TextView.class);
        target.tvPicMore = Utils.findRequiredViewAsType(source, R.id.tv_pic_more, "field 'tvPicMore'", TextView.class);
        target.ivPicIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon1, "field 'ivPicIcon1'", GlideImageView.class);
        target.tvPic1Tag = Utils.findRequiredViewAsType(source, R.id.tv_pic1_tag, "field 'tvPic1Tag'", RoundTextView.class);
        target.tvPic1Stata = Utils.findRequiredViewAsType(source, R.id.tv_pic1_stata, "field 'tvPic1Stata'", RoundTextView.class);
        target.rrlPic1Layout = Utils.findRequiredViewAsType(source, R.id.rrl_pic1_layout, "field 'rrlPic1Layout'", RoundRelativeLayout.class);
        target.ivPicIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon2, "field 'ivPicIcon2'", GlideImageView.class);
        target.tvPic2Tag = Utils.findRequiredViewAsType(source, R.id.tv_pic2_tag, "field 'tvPic2Tag'", RoundTextView.class);
        target.tvPic2Stata = Utils.findRequiredViewAsType(source, R.id.tv_pic2_stata, "field 'tvPic2Stata'", RoundTextView.class);
        target.rrlPic2Layout = Utils.findRequiredViewAsType(source, R.id.rrl_pic2_layout, "field 'rrlPic2Layout'", RoundRelativeLayout.class);
        target.rlPicTag = Utils.findRequiredViewAsType(source, R.id.rl_pic_tag, "field 'rlPicTag'", RoundRelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSexOtherinfo = Utils.findRequiredViewAsType(source, R.id.iv_sex_otherinfo, "field 'ivSexOtherinfo'", ImageView.class);
        target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
        target.tvAgeOther = Utils.findRequiredViewAsType(source, R.id.tv_age_other, "field 'tvAgeOther'", TextView.class);
        target.tvHightOther = Utils.findRequiredViewAsType(source, R.id.tv_hight_other, "field 'tvHightOther'", TextView.class);
        target.tvWeightOther = Utils.findRequiredViewAsType(source, R.id.tv_weight_other, "field 'tvWeightOther'", TextView.class);
        target.tvAddressOther = Utils.findRequiredViewAsType(source, R.id.tv_address_other, "field 'tvAddressOther'", TextView.class);
        target.tvVioceRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_vioce_renzheng, "field 'tvVioceRenzheng'", TextView.class);
        target.tvUserTagOther = Utils.findRequiredViewAsType(source, R.id.tv_user_tag_other, "field 'tvUserTagOther'", TextView.class);
        target.tvJieshaoOhter = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_ohter, "field 'tvJieshaoOhter'", TextView.class);
        // A container view is made clickable here, so taps anywhere inside it that child views do
        // not consume reach onViewClicked with this container as the argument.
        view = Utils.findRequiredView(source, R.id.ll_other_userinfo, "field 'llOtherUserinfo' and method 'onViewClicked'");
        target.llOtherUserinfo = Utils.castView(view, R.id.ll_other_userinfo, "field 'llOtherUserinfo'", LinearLayout.class);
        llOtherUserinfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.giv_card_icon, "field 'givCardIcon' and method 'onViewClicked'");
        target.givCardIcon = Utils.castView(view, R.id.giv_card_icon, "field 'givCardIcon'", GlideImageView.class);
        givCardIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four labels must be RoundTextView in the layout. A plain TextView with the same id
        // would make the class check throw during binding.
        target.rtvMeType = Utils.findRequiredViewAsType(source, R.id.rtv_me_type, "field 'rtvMeType'", RoundTextView.class);
        target.rtvLikeType = Utils.findRequiredViewAsType(source, R.id.rtv_like_type, "field 'rtvLikeType'", RoundTextView.class);
        target.rtvJineng = Utils.findRequiredViewAsType(source, R.id.rtv_jineng, "field 'rtvJineng'", RoundTextView.class);
        target.rtvAdress = Utils.findRequiredViewAsType(source, R.id.rtv_adress, "field 'rtvAdress'", RoundTextView.class);
        target.tvCardVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_card_voice_time, "field 'tvCardVoiceTime'", TextView.class);
        target.llCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_layout, "field 'llCardLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_yuyin_layouts, "field 'llYuyinLayouts' and method 'onViewClicked'");
        target.llYuyinLayouts = Utils.castView(view, R.id.ll_yuyin_layouts, "field 'llYuyinLayouts'", LinearLayout.class);
        llYuyinLayoutsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a type argument, so the field receives the view as a plain View and any
        // widget class in the layout is accepted for these ids.
        target.vLineVideo = Utils.findRequiredView(source, R.id.v_line_video, "field 'vLineVideo'");
        target.vOtherTag = Utils.findRequiredView(source, R.id.v_other_tag, "field 'vOtherTag'");
        target.tvVoideMore = Utils.findRequiredViewAsType(source, R.id.tv_voide_more, "field 'tvVoideMore'", TextView.class);
        target.ivVideoIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon1, "field 'ivVideoIcon1'", GlideImageView.class);
        target.tvVideo1Tag = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag, "field 'tvVideo1Tag'", RoundTextView.class);
        target.rrlVideoLayout1 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout1, "field 'rrlVideoLayout1'", RoundRelativeLayout.class);
        target.ivVideoIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon2, "field 'ivVideoIcon2'", GlideImageView.class);
        target.tvVideo2Tag = Utils.findRequiredViewAsType(source, R.id.tv_video2_tag, "field 'tvVideo2Tag'", RoundTextView.class);
        target.rrlVideoLayout2 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout2, "field 'rrlVideoLayout2'", RoundRelativeLayout.class);
        target.rlVidoTag = Utils.findRequiredViewAsType(source, R.id.rl_vido_tag, "field 'rlVidoTag'", RoundRelativeLayout.class);
        target.tvActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'tvActivityNum'", TextView.class);
        // The class check requires the view with this id to be a LinearLayout, whatever its id
        // suggests, so changing the layout element's tag means changing this class and the field
        // type together.
        target.cvDatelist = Utils.findRequiredViewAsType(source, R.id.cv_datelist, "field 'cvDatelist'", LinearLayout.class);
        target.tvDongtaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_num, "field 'tvDongtaiNum'", TextView.class);
        target.ivDynamic1 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic1, "field 'ivDynamic1'", GlideImageView.class);
        target.ivDynamic2 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic2, "field 'ivDynamic2'", GlideImageView.class);
        target.ivDynamic3 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic3, "field 'ivDynamic3'", GlideImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_dynamic_layout, "field 'clDynamicLayout' and method 'onViewClicked'");
        // As above, the id alone does not fix the type. The view at cl_dynamic_layout must be a
        // LinearLayout or the cast fails.
        target.clDynamicLayout = Utils.castView(view, R.id.cl_dynamic_layout, "field 'clDynamicLayout'", LinearLayout.class);
        clDynamicLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // NoScrollView is a project class. The cast only requires that the layout inflates exactly
        // that class, or a subclass of it, for this id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollView.class);
        // The refresh container is bound here, but its refresh listeners are not set by this
        // binder. Wiring them is left to the activity after binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvOtherinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_otherinfo_title, "field 'tvOtherinfoTitle'", TextView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        // The follow icon is clickable, while btnFollow bound below is display-only here. A click
        // on it reaches onViewClicked only if the activity or layout adds its own handling.
        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
        target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        ivFollowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar container is bound without a click listener. Only the back icon inside it,
        // bound further down, forwards clicks.
        target.clTitleLayout = Utils.findRequiredViewAsType(source, R.id.cl_title_layout, "field 'clTitleLayout'", ConstraintLayout.class);
        // Display-only in this binder. No listener is attached to this button, unlike the
        // surrounding ll_* containers.
        target.btnLookGroup = Utils.findRequiredViewAsType(source, R.id.btn_look_group, "field 'btnLookGroup'", Button.class);
        view = Utils.findRequiredView(source, R.id.ll_say_hello, "field 'llSayHello' and method 'onViewClicked'");
        target.llSayHello = Utils.castView(view, R.id.ll_say_hello, "field 'llSayHello'", LinearLayout.class);
        llSayHelloClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Another untyped binding: the field gets whatever View sits at this id, with no class
        // check.
        target.vJiange = Utils.findRequiredView(source, R.id.v_jiange, "field 'vJiange'");
        target.btnLookWx = Utils.findRequiredViewAsType(source, R.id.btn_look_wx, "field 'btnLookWx'", Button.class);
        view = Utils.findRequiredView(source, R.id.ll_check_wx, "field 'llCheckWx' and method 'onViewClicked'");
        target.llCheckWx = Utils.castView(view, R.id.ll_check_wx, "field 'llCheckWx'", LinearLayout.class);
        llCheckWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Icons inside the clickable rows are bound separately, so the activity can change their
        // images while taps on the surrounding row still go to onViewClicked.
        target.ivAddFriendIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_icon, "field 'ivAddFriendIcon'", ImageView.class);
        target.ivCardPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_play_icon, "field 'ivCardPlayIcon'", ImageView.class);
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", Button.class);
        view = Utils.findRequiredView(source, R.id.ll_check_chart, "field 'llCheckChart' and method 'onViewClicked'");
        target.llCheckChart = Utils.castView(view, R.id.ll_check_chart, "field 'llCheckChart'", LinearLayout.class);
        llCheckChartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOtherTag = Utils.findRequiredViewAsType(source, R.id.ll_other_tag, "field 'llOtherTag'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_user_pic_layout, "field 'llUserPicLayout' and method 'onViewClicked'");
        target.llUserPicLayout = Utils.castView(view, R.id.ll_user_pic_layout, "field 'llUserPicLayout'", LinearLayout.class);
        llUserPicLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Binding order follows the order of the statements, not the layout, so a missing id here
        // leaves all fields bound above already set when the constructor throws.
        view = Utils.findRequiredView(source, R.id.cl_video_layout, "field 'clVideoLayout' and method 'onViewClicked'");
        target.clVideoLayout = Utils.castView(view, R.id.cl_video_layout, "field 'clVideoLayout'", ConstraintLayout.class);
        clVideoLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon shares the single onViewClicked handler, so any navigation on it depends
        // on that method matching this view's id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vTopTitleTag = Utils.findRequiredView(source, R.id.v_top_title_tag, "field 'vTopTitleTag'");
        // The third video slot is bound here, after the first two, so its three fields are set
        // only if every lookup above succeeded.
        target.ivVideoIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon3, "field 'ivVideoIcon3'", GlideImageView.class);
        target.tvVideo3Tag = Utils.findRequiredViewAsType(source, R.id.tv_video3_tag, "field 'tvVideo3Tag'", RoundTextView.class);
        target.rtvTimeCard = Utils.findRequiredViewAsType(source, R.id.rtv_time_card, "field 'rtvTimeCard'", RoundTextView.class);
        target.rrlVideoLayout3 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout3, "field 'rrlVideoLayout3'", RoundRelativeLayout.class);
        target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
        target.cvPic1Tag = Utils.findRequiredViewAsType(source, R.id.cv_pic1_tag, "field 'cvPic1Tag'", CardView.class);
        target.cdPicLayout2 = Utils.findRequiredViewAsType(source, R.id.cd_pic_layout2, "field 'cdPicLayout2'", CardView.class);
        target.ivPlayIconVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_icon_video, "field 'ivPlayIconVideo'", ImageView.class);
        // Untyped binding for this tag view, followed immediately by a clickable container that
        // has its own listener.
        target.vMingpianTag = Utils.findRequiredView(source, R.id.v_mingpian_tag, "field 'vMingpianTag'");
        view = Utils.findRequiredView(source, R.id.cl_mingpian, "field 'clMingpian' and method 'onViewClicked'");
        target.clMingpian = Utils.castView(view, R.id.cl_mingpian, "field 'clMingpian'", ConstraintLayout.class);
        clMingpianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The avatar image is both stored on the activity for loading pictures and made clickable,
        // with the same debounced forwarding as the other clickable views.
        view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
        target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", GlideImageView.class);
        ivUserHeaderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOtherinfoDesc = Utils.findRequiredViewAsType(source, R.id.ll_otherinfo_desc, "field 'llOtherinfoDesc'", LinearLayout.class);
        // The field name and the id spell the word differently. Lookups go by the id, so only the
        // id must match the layout.
        target.tvOtheBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_other_baoming_num, "field 'tvOtheBaomingNum'", TextView.class);
        // This is the last clickable binding. A TextView is used as the tap target, and it needs
        // no clickable attribute in the layout because setOnClickListener makes the view clickable
        // itself.
        view = Utils.findRequiredView(source, R.id.tv_other_baoming_btn, "field 'tvOtherBaomingBtn' and method 'onViewClicked'");
        target.tvOtherBaomingBtn = Utils.castView(view, R.id.tv_other_baoming_btn, "field 'tvOtherBaomingBtn'", TextView.class);
        tvOtherBaomingBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCardStata = Utils.findRequiredViewAsType(source, R.id.tv_card_stata, "field 'tvCardStata'", TextView.class);
        // This view must be exactly a RelativeLayout or a subclass. The round variants used for
        // the other rl_* ids would also pass only because they extend RelativeLayout.
        target.rlYanzhiLayout = Utils.findRequiredViewAsType(source, R.id.rl_yanzhi_layout, "field 'rlYanzhiLayout'", RelativeLayout.class);
        // The field tvYanzhi is filled from the id tv_yanzhi_value. Renaming the field does not
        // change which layout view it receives.
        target.tvYanzhi = Utils.findRequiredViewAsType(source, R.id.tv_yanzhi_value, "field 'tvYanzhi'", TextView.class);
        target.tvYonghuQianming = Utils.findRequiredViewAsType(source, R.id.tv_yonghu_qianming, "field 'tvYonghuQianming'", TextView.class);
        target.tvYuehuiLeixing = Utils.findRequiredViewAsType(source, R.id.tv_yuehui_leixing, "field 'tvYuehuiLeixing'", TextView.class);
        // The final lookup. Reaching the end of the constructor means all required ids were found
        // with the expected classes and all fifteen listeners are attached.
        target.tvYishiming = Utils.findRequiredViewAsType(source, R.id.tv_yishiming, "field 'tvYishiming'", RoundTextView.class);
    }

    /**
     * Releases the references the constructor created so the activity does not keep views alive
     * and the views do not keep calling back into the activity. It must be called at most once per
     * binder.
     */
    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared just below, yet the fields of that
        // same activity still need to be nulled.
        OtherInfoActivity target = this.target;
        // A second call finds the field already null and throws, so callers must not unbind twice
        // or unbind a binder that was never fully built.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the teardown means a repeated call fails at the
        // check above instead of working on half-released state.
        this.target = null;

        // Nulling every bound field lets the view tree be garbage collected even if the activity
        // object stays reachable. Code that touches these fields after unbind will hit a
        // NullPointerException.
        target.givHeaderBg = null;
        target.tvPiclayoutTitle = null;
        target.tvPicMore = null;
        target.ivPicIcon1 = null;
        target.tvPic1Tag = null;
        target.tvPic1Stata = null;
        target.rrlPic1Layout = null;
        target.ivPicIcon2 = null;
        target.tvPic2Tag = null;
        target.tvPic2Stata = null;
        target.rrlPic2Layout = null;
        target.rlPicTag = null;
        target.tvName = null;
        target.ivSexOtherinfo = null;
        target.tvVipNum = null;
        target.tvAgeOther = null;
        target.tvHightOther = null;
        target.tvWeightOther = null;
        target.tvAddressOther = null;
        target.tvVioceRenzheng = null;
        target.tvUserTagOther = null;
        target.tvJieshaoOhter = null;
        target.llOtherUserinfo = null;
        target.givCardIcon = null;
        target.rtvMeType = null;
        target.rtvLikeType = null;
        target.rtvJineng = null;
        target.rtvAdress = null;
        target.tvCardVoiceTime = null;
        target.llCardLayout = null;
        target.llYuyinLayouts = null;
        target.vLineVideo = null;
        target.vOtherTag = null;
        target.tvVoideMore = null;
        target.ivVideoIcon1 = null;
        target.tvVideo1Tag = null;
        target.rrlVideoLayout1 = null;
        target.ivVideoIcon2 = null;
        target.tvVideo2Tag = null;
        target.rrlVideoLayout2 = null;
        target.rlVidoTag = null;
        target.tvActivityNum = null;
        target.cvDatelist = null;
        target.tvDongtaiNum = null;
        target.ivDynamic1 = null;
        target.ivDynamic2 = null;
        target.ivDynamic3 = null;
        target.clDynamicLayout = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.tvOtherinfoTitle = null;
        target.tvVideoTitle = null;
        target.ivFollow = null;
        target.clTitleLayout = null;
        target.btnLookGroup = null;
        target.llSayHello = null;
        target.vJiange = null;
        target.btnLookWx = null;
        target.llCheckWx = null;
        target.ivAddFriendIcon = null;
        target.ivCardPlayIcon = null;
        target.btnFollow = null;
        target.llCheckChart = null;
        target.llOtherTag = null;
        target.llUserPicLayout = null;
        target.clVideoLayout = null;
        target.ivBack = null;
        target.vTopTitleTag = null;
        target.ivVideoIcon3 = null;
        target.tvVideo3Tag = null;
        target.rtvTimeCard = null;
        target.rrlVideoLayout3 = null;
        target.tvUserTime = null;
        target.cvPic1Tag = null;
        target.cdPicLayout2 = null;
        target.ivPlayIconVideo = null;
        target.vMingpianTag = null;
        target.clMingpian = null;
        target.ivUserHeader = null;
        target.llOtherinfoDesc = null;
        target.tvOtheBaomingNum = null;
        target.tvOtherBaomingBtn = null;
        target.tvCardStata = null;
        target.rlYanzhiLayout = null;
        target.tvYanzhi = null;
        target.tvYonghuQianming = null;
        target.tvYuehuiLeixing = null;
        // The view fields have been cleared in constructor order. Any new binding added to the
        // constructor needs a matching line here, or that view stays referenced.
        target.tvYishiming = null;

        // Listeners are removed through the remembered views. The activity fields pointing to the
        // same views are already null, so they cannot be used for this step.
        givHeaderBgClickView.setOnClickListener(null);
        givHeaderBgClickView = null;
        llOtherUserinfoClickView.setOnClickListener(null);
        llOtherUserinfoClickView = null;
        givCardIconClickView.setOnClickListener(null);
        givCardIconClickView = null;
        llYuyinLayoutsClickView.setOnClickListener(null);
        llYuyinLayoutsClickView = null;
        clDynamicLayoutClickView.setOnClickListener(null);
        clDynamicLayoutClickView = null;
        ivFollowClickView.setOnClickListener(null);
        ivFollowClickView = null;
        llSayHelloClickView.setOnClickListener(null);
        llSayHelloClickView = null;
        llCheckWxClickView.setOnClickListener(null);
        llCheckWxClickView = null;
        llCheckChartClickView.setOnClickListener(null);
        llCheckChartClickView = null;
        llUserPicLayoutClickView.setOnClickListener(null);
        llUserPicLayoutClickView = null;
        clVideoLayoutClickView.setOnClickListener(null);
        clVideoLayoutClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        clMingpianClickView.setOnClickListener(null);
        clMingpianClickView = null;
        ivUserHeaderClickView.setOnClickListener(null);
        ivUserHeaderClickView = null;
        // Removing the last listener means no click can still reach onViewClicked through this
        // binder. A view that keeps the anonymous listener would also keep the captured activity
        // alive.
        tvOtherBaomingBtnClickView.setOnClickListener(null);
        tvOtherBaomingBtnClickView = null;
    }
}
