/*
 * Binds the views of the FgMine layout to that fragment's fields, and sends taps on fourteen of
 * them to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id in the given source tree and assigns it to the target. For each clickable view it
 * also keeps the raw view in a private field of its own. unbind reverses all of this once: it
 * nulls every field it set on the target and removes every listener it installed. A second call
 * throws.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.GlideImageView;

/**
 * The target reference and the fourteen clickable views are the only state unbind needs to undo
 * the binding.
 */
public class FgMine_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private FgMine target;

  /**
   * Each *View field keeps the exact view that received a listener, so unbind can detach it
   * without looking it up again.
   */
  private View ivTopRightView;

  private View llMineVipView;

  private View llMineRenzhengView;

  private View llMineCardView;

  private View llMineMoneyView;

  private View rlPicTagView;

  private View rlVidoTagView;

  private View clDynamicListView;

  private View clActivityListView;

  private View clGiftListView;

  private View clGroupListView;

  private View vUserInfoView;

  private View clMyContactView;

  private View givMineVipBannerView;

  /**
   * source must contain every id below. A missing id makes findRequiredView throw, and a view of
   * the wrong class makes castView or findRequiredViewAsType throw, so the layout and these
   * lookups must change together. The quoted description strings only appear in those error
   * messages.
   */
  public FgMine_ViewBinding(final FgMine target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, between its lookup and its storage in a
    // *View field.
    View view;
    // Non-clickable views are found and type-checked in one call and are only assigned to the
    // target.
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // Clickable views take two steps. The untyped view is kept for the listener and for unbind,
    // and castView supplies the typed reference for the fragment's field.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    ivTopRightView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap's re-enable, posted
    // to the main thread, is still pending. doClick then forwards the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method, so onViewClicked receives the tapped
        // view and must tell the fourteen sources apart itself.
        target.onViewClicked(v);
      }
    });
    target.givUserHeader = Utils.findRequiredViewAsType(source, R.id.giv_user_header, "field 'givUserHeader'", GlideImageView.class);
    target.rllHeaderTag = Utils.findRequiredViewAsType(source, R.id.rll_header_tag, "field 'rllHeaderTag'", RoundLinearLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // Same find, cast, store and listen sequence as for the top-right image; the four ll_mine_*
    // rows differ only in id and field.
    view = Utils.findRequiredView(source, R.id.ll_mine_vip, "field 'llMineVip' and method 'onViewClicked'");
    target.llMineVip = Utils.castView(view, R.id.ll_mine_vip, "field 'llMineVip'", LinearLayout.class);
    llMineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_renzheng, "field 'llMineRenzheng' and method 'onViewClicked'");
    target.llMineRenzheng = Utils.castView(view, R.id.ll_mine_renzheng, "field 'llMineRenzheng'", LinearLayout.class);
    llMineRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "field 'llMineCard' and method 'onViewClicked'");
    target.llMineCard = Utils.castView(view, R.id.ll_mine_card, "field 'llMineCard'", LinearLayout.class);
    llMineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_money, "field 'llMineMoney' and method 'onViewClicked'");
    target.llMineMoney = Utils.castView(view, R.id.ll_mine_money, "field 'llMineMoney'", LinearLayout.class);
    llMineMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPicMore = Utils.findRequiredViewAsType(source, R.id.tv_pic_more, "field 'tvPicMore'", TextView.class);
    // rl_pic_tag and rl_vido_tag must be RoundRelativeLayout or a subclass, or castView throws
    // while the fragment's view is being bound.
    view = Utils.findRequiredView(source, R.id.rl_pic_tag, "field 'rlPicTag' and method 'onViewClicked'");
    target.rlPicTag = Utils.castView(view, R.id.rl_pic_tag, "field 'rlPicTag'", RoundRelativeLayout.class);
    rlPicTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVoideMore = Utils.findRequiredViewAsType(source, R.id.tv_voide_more, "field 'tvVoideMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vido_tag, "field 'rlVidoTag' and method 'onViewClicked'");
    target.rlVidoTag = Utils.castView(view, R.id.rl_vido_tag, "field 'rlVidoTag'", RoundRelativeLayout.class);
    rlVidoTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMydynameicCunt = Utils.findRequiredViewAsType(source, R.id.tv_mydynameic_cunt, "field 'tvMydynameicCunt'", TextView.class);
    // The four cl_*_list blocks bind ConstraintLayout rows. The count TextViews bound just before
    // them are display-only and get no listener.
    view = Utils.findRequiredView(source, R.id.cl_dynamic_list, "field 'clDynamicList' and method 'onViewClicked'");
    target.clDynamicList = Utils.castView(view, R.id.cl_dynamic_list, "field 'clDynamicList'", ConstraintLayout.class);
    clDynamicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyactivityCount = Utils.findRequiredViewAsType(source, R.id.tv_myactivity_count, "field 'tvMyactivityCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_activity_list, "field 'clActivityList' and method 'onViewClicked'");
    target.clActivityList = Utils.castView(view, R.id.cl_activity_list, "field 'clActivityList'", ConstraintLayout.class);
    clActivityListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDiamandNum sits just before cl_gift_list, but only the list row is clickable.
    target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_gift_list, "field 'clGiftList' and method 'onViewClicked'");
    target.clGiftList = Utils.castView(view, R.id.cl_gift_list, "field 'clGiftList'", ConstraintLayout.class);
    clGiftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the dynamic, activity and gift rows, cl_group_list has no count label bound next to
    // it.
    view = Utils.findRequiredView(source, R.id.cl_group_list, "field 'clGroupList' and method 'onViewClicked'");
    target.clGroupList = Utils.castView(view, R.id.cl_group_list, "field 'clGroupList'", ConstraintLayout.class);
    clGroupListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_user_info, "field 'vUserInfo' and method 'onViewClicked'");
    // vUserInfo stays a plain View with no castView, so a view of any class at this id is
    // accepted.
    target.vUserInfo = view;
    vUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The picture, video and header images here are GlideImageView, and the tags are
    // RoundTextView. None of them gets a listener in this binding, so taps on them are not routed
    // to onViewClicked.
    target.ivPicIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon1, "field 'ivPicIcon1'", GlideImageView.class);
    target.tvPic1Tag = Utils.findRequiredViewAsType(source, R.id.tv_pic1_tag, "field 'tvPic1Tag'", RoundTextView.class);
    target.rrlPic1Layout = Utils.findRequiredViewAsType(source, R.id.rrl_pic1_layout, "field 'rrlPic1Layout'", RoundRelativeLayout.class);
    target.ivPicIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon2, "field 'ivPicIcon2'", GlideImageView.class);
    target.tvPic2Tag = Utils.findRequiredViewAsType(source, R.id.tv_pic2_tag, "field 'tvPic2Tag'", RoundTextView.class);
    target.rrlPic2Layout = Utils.findRequiredViewAsType(source, R.id.rrl_pic2_layout, "field 'rrlPic2Layout'", RoundRelativeLayout.class);
    target.ivVideoIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon1, "field 'ivVideoIcon1'", GlideImageView.class);
    target.ivHeaderBgs = Utils.findRequiredViewAsType(source, R.id.iv_header_bgs, "field 'ivHeaderBgs'", GlideImageView.class);
    target.tvVideo1Tag = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag, "field 'tvVideo1Tag'", RoundTextView.class);
    target.rrlVideoLayout1 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout1, "field 'rrlVideoLayout1'", RoundRelativeLayout.class);
    target.ivVideoIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon2, "field 'ivVideoIcon2'", GlideImageView.class);
    target.tvVideo2Tag = Utils.findRequiredViewAsType(source, R.id.tv_video2_tag, "field 'tvVideo2Tag'", RoundTextView.class);
    target.rrlVideoLayout2 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout2, "field 'rrlVideoLayout2'", RoundRelativeLayout.class);
    target.tvPic1Stata = Utils.findRequiredViewAsType(source, R.id.tv_pic1_stata, "field 'tvPic1Stata'", RoundTextView.class);
    target.tvPic2Stata = Utils.findRequiredViewAsType(source, R.id.tv_pic2_stata, "field 'tvPic2Stata'", RoundTextView.class);
    target.tvPiclayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_piclayout_title, "field 'tvPiclayoutTitle'", TextView.class);
    target.cvPic1Tag = Utils.findRequiredViewAsType(source, R.id.cv_pic1_tag, "field 'cvPic1Tag'", CardView.class);
    target.cdPicLayout2 = Utils.findRequiredViewAsType(source, R.id.cd_pic_layout2, "field 'cdPicLayout2'", CardView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVipStata = Utils.findRequiredViewAsType(source, R.id.tv_vip_stata, "field 'tvVipStata'", TextView.class);
    target.ivVideoIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_video_icon3, "field 'ivVideoIcon3'", GlideImageView.class);
    target.tvVideo3Tag = Utils.findRequiredViewAsType(source, R.id.tv_video3_tag, "field 'tvVideo3Tag'", RoundTextView.class);
    target.rrlVideoLayout3 = Utils.findRequiredViewAsType(source, R.id.rrl_video_layout3, "field 'rrlVideoLayout3'", RoundRelativeLayout.class);
    target.clVideoLayout = Utils.findRequiredViewAsType(source, R.id.cl_video_layout, "field 'clVideoLayout'", ConstraintLayout.class);
    target.ivPlayIconVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_icon_video, "field 'ivPlayIconVideo'", ImageView.class);
    // cl_my_contact follows the same clickable pattern as the list rows.
    view = Utils.findRequiredView(source, R.id.cl_my_contact, "field 'clMyContact' and method 'onViewClicked'");
    target.clMyContact = Utils.castView(view, R.id.cl_my_contact, "field 'clMyContact'", ConstraintLayout.class);
    clMyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner image is both a typed GlideImageView field and a click source, so its raw view is
    // kept in givMineVipBannerView.
    view = Utils.findRequiredView(source, R.id.giv_mine_vip_banner, "field 'givMineVipBanner' and method 'onViewClicked'");
    target.givMineVipBanner = Utils.castView(view, R.id.giv_mine_vip_banner, "field 'givMineVipBanner'", GlideImageView.class);
    givMineVipBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refreshLayout is only stored here; no refresh callbacks are wired by this binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field name and the id differ here: ll_car_layout is filled from the view whose id is
    // ll_other_car_layout.
    target.ll_car_layout = Utils.findRequiredViewAsType(source, R.id.ll_other_car_layout, "field 'll_car_layout'", LinearLayout.class);
    target.iv_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'iv_car_icon'", ImageView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
  }

  /**
   * Undoes the constructor in two passes: first the fragment's fields, then the listeners.
   */
  @Override
  public void unbind() {
    FgMine target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so the binding holds no reference to the fragment once
    // unbind starts.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected even while the
    // fragment object lives on. Any FgMine code that reads these fields after unbind sees null.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.givUserHeader = null;
    target.rllHeaderTag = null;
    target.tvNick = null;
    target.tvUserId = null;
    target.llMineVip = null;
    target.llMineRenzheng = null;
    target.llMineCard = null;
    target.llMineMoney = null;
    target.tvPicMore = null;
    target.rlPicTag = null;
    target.tvVoideMore = null;
    target.rlVidoTag = null;
    target.tvMydynameicCunt = null;
    target.clDynamicList = null;
    target.tvMyactivityCount = null;
    target.clActivityList = null;
    target.tvDiamandNum = null;
    target.clGiftList = null;
    target.clGroupList = null;
    target.vUserInfo = null;
    target.ivPicIcon1 = null;
    target.tvPic1Tag = null;
    target.rrlPic1Layout = null;
    target.ivPicIcon2 = null;
    target.tvPic2Tag = null;
    target.rrlPic2Layout = null;
    target.ivVideoIcon1 = null;
    target.ivHeaderBgs = null;
    target.tvVideo1Tag = null;
    target.rrlVideoLayout1 = null;
    target.ivVideoIcon2 = null;
    target.tvVideo2Tag = null;
    target.rrlVideoLayout2 = null;
    target.tvPic1Stata = null;
    target.tvPic2Stata = null;
    target.tvPiclayoutTitle = null;
    target.cvPic1Tag = null;
    target.cdPicLayout2 = null;
    target.tvVideoTitle = null;
    target.tvVipStata = null;
    target.ivVideoIcon3 = null;
    target.tvVideo3Tag = null;
    target.rrlVideoLayout3 = null;
    target.clVideoLayout = null;
    target.ivPlayIconVideo = null;
    target.clMyContact = null;
    target.givMineVipBanner = null;
    target.refreshLayout = null;
    target.ll_car_layout = null;
    target.iv_car_icon = null;
    target.tv_car_name = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable. The matching view field is then cleared too.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    llMineVipView.setOnClickListener(null);
    llMineVipView = null;
    llMineRenzhengView.setOnClickListener(null);
    llMineRenzhengView = null;
    llMineCardView.setOnClickListener(null);
    llMineCardView = null;
    llMineMoneyView.setOnClickListener(null);
    llMineMoneyView = null;
    rlPicTagView.setOnClickListener(null);
    rlPicTagView = null;
    rlVidoTagView.setOnClickListener(null);
    rlVidoTagView = null;
    clDynamicListView.setOnClickListener(null);
    clDynamicListView = null;
    clActivityListView.setOnClickListener(null);
    clActivityListView = null;
    clGiftListView.setOnClickListener(null);
    clGiftListView = null;
    clGroupListView.setOnClickListener(null);
    clGroupListView = null;
    vUserInfoView.setOnClickListener(null);
    vUserInfoView = null;
    clMyContactView.setOnClickListener(null);
    clMyContactView = null;
    // This is the last of the fourteen clickable views. A clickable view added to the constructor
    // needs its own pair of lines here, or its listener stays attached after unbind.
    givMineVipBannerView.setOnClickListener(null);
    givMineVipBannerView = null;
  }
}
