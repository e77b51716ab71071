/*
 * Connects an activity's layout to OtherInfoActivity2 by finding each view by id under a root
 * view, casting it to the type the activity field expects, and storing it on the activity; sixteen
 * of those views also get a click listener that forwards to the activity's single
 * onViewClicked(View) method. The clickable views are also kept in this class's own fields,
 * because unbind later has to detach their listeners. The intended order is to construct once
 * after the layout is in place, then call unbind once; unbind nulls every activity field, removes
 * every listener, and throws if it is called again.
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
import com.youth.banner.Banner;

/**
 * Holds the bound activity from construction until unbind. The non-null target field also serves
 * as the "still bound" flag that unbind checks.
 */
public class OtherInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live. unbind sets it to null, so a second unbind fails fast
   * instead of running twice.
   */
  private OtherInfoActivity2 target;

  /**
   * Each of these View fields keeps one clickable view so unbind can clear its listener. They are
   * typed View rather than the cast type because only setOnClickListener is ever called on them.
   */
  private View givHeaderBgView;

  private View llOtherUserinfoView;

  private View givCardIconView;

  private View llYuyinLayoutsView;

  private View clDynamicLayoutView;

  private View ivFollowView;

  private View llSayHelloView;

  private View llCheckWxView;

  private View llCheckChartView;

  private View llUserPicLayoutView;

  private View clVideoLayoutView;

  private View ivBackView;

  private View clMingpianView;

  private View ivUserHeaderView;

  private View tvOtherBaomingBtnView;

  /**
   * The only clickable view with no matching field on the activity. The activity never receives a
   * reference to it and only sees its clicks through onViewClicked.
   */
  private View cvDynamicView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's content view must already be set, or the first required lookup fails with an
   * exception naming the missing field.
   */
  public OtherInfoActivity2_ViewBinding(OtherInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in sequence against source, assigning activity fields and attaching
   * listeners as it goes. Nothing is rolled back. If a lookup fails partway, the fields assigned
   * and listeners attached before it stay in place.
   */
  public OtherInfoActivity2_ViewBinding(final OtherInfoActivity2 target, View source) {
    // The parameter is final so the anonymous listeners below capture the activity directly. They
    // do not read this.target, so they keep working until unbind removes them.
    this.target = target;

    // One local is reused for every clickable view, carrying it from lookup to cast to listener
    // registration before the next lookup overwrites it.
    View view;
    // Clickable views are fetched uncast first, because the same view object is needed both for
    // the cast field and for the listener. The description string names both the field and the
    // method, and it appears in the failure message if the id is absent.
    view = Utils.findRequiredView(source, R.id.giv_header_bg, "field 'givHeaderBg' and method 'onViewClicked'");
    target.givHeaderBg = Utils.castView(view, R.id.giv_header_bg, "field 'givHeaderBg'", GlideImageView.class);
    givHeaderBgView = view;
    // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all of its instances
    // and re-enables it by posting to the main thread. A second click that arrives before that
    // reset, even on a different bound view, is dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. All sixteen listeners call the same
        // method, so onViewClicked has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the one-step lookup. It fails if the id is missing under source
    // or if the view is not an instance of the requested class.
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
    // Same pattern as the header background: look up, cast to LinearLayout, remember the view for
    // unbind, then route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_other_userinfo, "field 'llOtherUserinfo' and method 'onViewClicked'");
    target.llOtherUserinfo = Utils.castView(view, R.id.ll_other_userinfo, "field 'llOtherUserinfo'", LinearLayout.class);
    llOtherUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.giv_card_icon, "field 'givCardIcon' and method 'onViewClicked'");
    target.givCardIcon = Utils.castView(view, R.id.giv_card_icon, "field 'givCardIcon'", GlideImageView.class);
    givCardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are read-only bindings, so unbind only nulls them on the activity and has no
    // listener to remove.
    target.rtvMeType = Utils.findRequiredViewAsType(source, R.id.rtv_me_type, "field 'rtvMeType'", RoundTextView.class);
    target.rtvLikeType = Utils.findRequiredViewAsType(source, R.id.rtv_like_type, "field 'rtvLikeType'", RoundTextView.class);
    target.rtvJineng = Utils.findRequiredViewAsType(source, R.id.rtv_jineng, "field 'rtvJineng'", RoundTextView.class);
    target.rtvAdress = Utils.findRequiredViewAsType(source, R.id.rtv_adress, "field 'rtvAdress'", RoundTextView.class);
    target.tvCardVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_card_voice_time, "field 'tvCardVoiceTime'", TextView.class);
    target.llCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_layout, "field 'llCardLayout'", LinearLayout.class);
    // The layout must declare a LinearLayout, or a subclass, under this id, otherwise the cast
    // throws before the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layouts, "field 'llYuyinLayouts' and method 'onViewClicked'");
    target.llYuyinLayouts = Utils.castView(view, R.id.ll_yuyin_layouts, "field 'llYuyinLayouts'", LinearLayout.class);
    llYuyinLayoutsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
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
    // Cast to LinearLayout, so the element under cv_datelist must be a LinearLayout or subclass
    // regardless of how the id reads.
    target.cvDatelist = Utils.findRequiredViewAsType(source, R.id.cv_datelist, "field 'cvDatelist'", LinearLayout.class);
    target.tvDongtaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_num, "field 'tvDongtaiNum'", TextView.class);
    target.ivDynamic1 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic1, "field 'ivDynamic1'", GlideImageView.class);
    target.ivDynamic2 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic2, "field 'ivDynamic2'", GlideImageView.class);
    target.ivDynamic3 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic3, "field 'ivDynamic3'", GlideImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_dynamic_layout, "field 'clDynamicLayout' and method 'onViewClicked'");
    // Also cast to LinearLayout even though the id is cl_dynamic_layout. Changing that element's
    // type in the layout would make this cast fail at bind time.
    target.clDynamicLayout = Utils.castView(view, R.id.cl_dynamic_layout, "field 'clDynamicLayout'", LinearLayout.class);
    clDynamicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // NoScrollView is a project class. Only its type is checked here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvOtherinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_otherinfo_title, "field 'tvOtherinfoTitle'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    // The follow icon is clickable, while btnFollow further down is only bound as a field. A click
    // on btnFollow does not reach onViewClicked through this class.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups resume here. Their position between listener registrations has no effect,
    // because each lookup is independent of the others.
    target.clTitleLayout = Utils.findRequiredViewAsType(source, R.id.cl_title_layout, "field 'clTitleLayout'", ConstraintLayout.class);
    target.btnLookGroup = Utils.findRequiredViewAsType(source, R.id.btn_look_group, "field 'btnLookGroup'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_say_hello, "field 'llSayHello' and method 'onViewClicked'");
    target.llSayHello = Utils.castView(view, R.id.ll_say_hello, "field 'llSayHello'", LinearLayout.class);
    llSayHelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taken as a plain View, like the other v-prefixed ids, so no type check applies.
    target.vJiange = Utils.findRequiredView(source, R.id.v_jiange, "field 'vJiange'");
    target.btnLookWx = Utils.findRequiredViewAsType(source, R.id.btn_look_wx, "field 'btnLookWx'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_check_wx, "field 'llCheckWx' and method 'onViewClicked'");
    target.llCheckWx = Utils.castView(view, R.id.ll_check_wx, "field 'llCheckWx'", LinearLayout.class);
    llCheckWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddFriendIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_icon, "field 'ivAddFriendIcon'", ImageView.class);
    target.ivCardPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_play_icon, "field 'ivCardPlayIcon'", ImageView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", Button.class);
    // Every clickable view repeats the same four steps. A newly added one also needs a matching
    // field here and a matching cleanup line in unbind.
    view = Utils.findRequiredView(source, R.id.ll_check_chart, "field 'llCheckChart' and method 'onViewClicked'");
    target.llCheckChart = Utils.castView(view, R.id.ll_check_chart, "field 'llCheckChart'", LinearLayout.class);
    llCheckChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherTag = Utils.findRequiredViewAsType(source, R.id.ll_other_tag, "field 'llOtherTag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_pic_layout, "field 'llUserPicLayout' and method 'onViewClicked'");
    target.llUserPicLayout = Utils.castView(view, R.id.ll_user_pic_layout, "field 'llUserPicLayout'", LinearLayout.class);
    llUserPicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ConstraintLayout, so this id's element in the layout must be a ConstraintLayout or
    // subclass.
    view = Utils.findRequiredView(source, R.id.cl_video_layout, "field 'clVideoLayout' and method 'onViewClicked'");
    target.clVideoLayout = Utils.castView(view, R.id.cl_video_layout, "field 'clVideoLayout'", ConstraintLayout.class);
    clVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon uses the same shared handler as every other click here. Any special back
    // behaviour has to be decided inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTopTitleTag = Utils.findRequiredView(source, R.id.v_top_title_tag, "field 'vTopTitleTag'");
    target.ivVideoIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon3, "field 'ivVideoIcon3'", GlideImageView.class);
    target.tvVideo3Tag = Utils.findRequiredViewAsType(source, R.id.tv_video3_tag, "field 'tvVideo3Tag'", RoundTextView.class);
    target.rtvTimeCard = Utils.findRequiredViewAsType(source, R.id.rtv_time_card, "field 'rtvTimeCard'", RoundTextView.class);
    target.rrlVideoLayout3 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout3, "field 'rrlVideoLayout3'", RoundRelativeLayout.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    // Both picture containers are cast to CardView from androidx, so the layout must use that
    // CardView class or a subclass.
    target.cvPic1Tag = Utils.findRequiredViewAsType(source, R.id.cv_pic1_tag, "field 'cvPic1Tag'", CardView.class);
    target.cdPicLayout2 = Utils.findRequiredViewAsType(source, R.id.cd_pic_layout2, "field 'cdPicLayout2'", CardView.class);
    target.ivPlayIconVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_icon_video, "field 'ivPlayIconVideo'", ImageView.class);
    target.vMingpianTag = Utils.findRequiredView(source, R.id.v_mingpian_tag, "field 'vMingpianTag'");
    view = Utils.findRequiredView(source, R.id.cl_mingpian, "field 'clMingpian' and method 'onViewClicked'");
    target.clMingpian = Utils.castView(view, R.id.cl_mingpian, "field 'clMingpian'", ConstraintLayout.class);
    clMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user header image is both a stored GlideImageView field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
    target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", GlideImageView.class);
    ivUserHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherinfoDesc = Utils.findRequiredViewAsType(source, R.id.ll_otherinfo_desc, "field 'llOtherinfoDesc'", LinearLayout.class);
    // The field tvOtheBaomingNum is filled from id tv_other_baoming_num. Field names are matched
    // exactly as written on the activity, and ids are matched only through R.id.
    target.tvOtheBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_other_baoming_num, "field 'tvOtheBaomingNum'", TextView.class);
    // A TextView acting as a button. Its clicks go through the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_other_baoming_btn, "field 'tvOtherBaomingBtn' and method 'onViewClicked'");
    target.tvOtherBaomingBtn = Utils.castView(view, R.id.tv_other_baoming_btn, "field 'tvOtherBaomingBtn'", TextView.class);
    tvOtherBaomingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardStata = Utils.findRequiredViewAsType(source, R.id.tv_card_stata, "field 'tvCardStata'", TextView.class);
    target.rlYanzhiLayout = Utils.findRequiredViewAsType(source, R.id.rl_yanzhi_layout, "field 'rlYanzhiLayout'", RelativeLayout.class);
    // Field name and id differ, so the id tv_yanzhi_value is what must exist in the layout for
    // this binding to succeed.
    target.tvYanzhi = Utils.findRequiredViewAsType(source, R.id.tv_yanzhi_value, "field 'tvYanzhi'", TextView.class);
    target.tvYonghuQianming = Utils.findRequiredViewAsType(source, R.id.tv_yonghu_qianming, "field 'tvYonghuQianming'", TextView.class);
    target.tvYuehuiLeixing = Utils.findRequiredViewAsType(source, R.id.tv_yuehui_leixing, "field 'tvYuehuiLeixing'", TextView.class);
    target.tvYishiming = Utils.findRequiredViewAsType(source, R.id.tv_yishiming, "field 'tvYishiming'", RoundTextView.class);
    // Banner comes from the youth banner library. Only its type is checked here; configuring it is
    // left to the activity.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", GlideImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'ivCarIcon'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_declaration, "field 'tvDeclaration'", TextView.class);
    // The last two field bindings; both must be LinearLayouts in the layout.
    target.llIsCarAnimor = Utils.findRequiredViewAsType(source, R.id.ll_is_car_animor, "field 'llIsCarAnimor'", LinearLayout.class);
    target.llOtherCarLayout = Utils.findRequiredViewAsType(source, R.id.ll_other_car_layout, "field 'llOtherCarLayout'", LinearLayout.class);
    // The description mentions only the method, because nothing is stored on the activity. The
    // view is never cast, so any view type under cv_dynamic works.
    view = Utils.findRequiredView(source, R.id.cv_dynamic, "method 'onViewClicked'");
    cvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the guard first, then nulls every activity field, then detaches each stored listener.
   * This must run at most once, and activity code must not touch the bound fields afterwards.
   */
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared right away while the rest of the method still has
    // the activity.
    OtherInfoActivity2 target = this.target;
    // This is the only state check. A second call lands here because the line below already
    // cleared the field on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree. Any later access to
    // these fields from the activity gets a NullPointerException rather than a stale view.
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
    // Clickable views are nulled on the activity here as well, but their listeners are still
    // attached until the second block below.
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
    target.tvYishiming = null;
    target.homeBanner = null;
    target.ivAvatar = null;
    target.tvName2 = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvOnline = null;
    target.tvDistance = null;
    target.ivReal = null;
    target.ivCarIcon = null;
    target.tvCarName = null;
    target.tvBody = null;
    target.tvCity = null;
    target.tvOccupation = null;
    target.tvHobby = null;
    target.tvAppointment = null;
    target.tvDeclaration = null;
    target.llIsCarAnimor = null;
    // cvDynamic has no activity field, which is why it appears only in the listener block below.
    target.llOtherCarLayout = null;

    // Each listener captured the activity. Removing it stops the view tree from holding the
    // activity and stops clicks from reaching onViewClicked after unbind. The view fields are then
    // nulled so this object drops its references too.
    givHeaderBgView.setOnClickListener(null);
    givHeaderBgView = null;
    llOtherUserinfoView.setOnClickListener(null);
    llOtherUserinfoView = null;
    givCardIconView.setOnClickListener(null);
    givCardIconView = null;
    llYuyinLayoutsView.setOnClickListener(null);
    llYuyinLayoutsView = null;
    clDynamicLayoutView.setOnClickListener(null);
    clDynamicLayoutView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    llSayHelloView.setOnClickListener(null);
    llSayHelloView = null;
    llCheckWxView.setOnClickListener(null);
    llCheckWxView = null;
    llCheckChartView.setOnClickListener(null);
    llCheckChartView = null;
    llUserPicLayoutView.setOnClickListener(null);
    llUserPicLayoutView = null;
    clVideoLayoutView.setOnClickListener(null);
    clVideoLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clMingpianView.setOnClickListener(null);
    clMingpianView = null;
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    // Each clickable field is used here without a null check. It relies on the constructor having
    // completed, which assigns all sixteen.
    tvOtherBaomingBtnView.setOnClickListener(null);
    tvOtherBaomingBtnView = null;
    // Last cleanup step. After it, this object holds no view or activity references.
    cvDynamicView.setOnClickListener(null);
    cvDynamicView = null;
  }
}
