/*
 * Binds the views of the trend header layout to the fields of DynamicInfoActivity.ViewHolder, and
 * clears them again. The constructor looks up each view under the given source view by id, checks
 * its class and stores it on the holder. unbind reverses this by nulling the same fields. The
 * holder's constructor reaches this class through ButterKnife.bind(this, view), so the source is
 * the inflated header view. unbind works once; a second call finds target already null and throws.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder, so the object returned by ButterKnife.bind can release the holder's view
 * references.
 */
public class DynamicInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null target is the sign that binding is still live; unbind sets it to null first.
   */
  private DynamicInfoActivity.ViewHolder target;

  /**
   * source must contain every id listed below. A missing id, or a view of another class, makes the
   * lookup throw IllegalStateException, and the quoted field text is what appears in that error
   * message.
   */
  public DynamicInfoActivity$ViewHolder_ViewBinding(DynamicInfoActivity.ViewHolder target, View source) {
    // Stored before any lookup so that unbind can reach the same holder later.
    this.target = target;

    // Each line pairs a layout id with the holder field for it. A new ViewHolder field needs a
    // lookup line here and a matching nulling line in unbind.
    target.rlHeaderLineBg = Utils.findRequiredViewAsType(source, R.id.rl_header_line_bg, "field 'rlHeaderLineBg'", RoundRelativeLayout.class);
    target.civDyHeader = Utils.findRequiredViewAsType(source, R.id.civ_dy_header, "field 'civDyHeader'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDyTime = Utils.findRequiredViewAsType(source, R.id.tv_dy_time, "field 'tvDyTime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvToChart = Utils.findRequiredViewAsType(source, R.id.tv_to_chart, "field 'tvToChart'", TextView.class);
    target.tvDyContent = Utils.findRequiredViewAsType(source, R.id.tv_dy_content, "field 'tvDyContent'", TextView.class);
    // The second and third picture cards are separate fields because the activity hides each card
    // together with its picture when that image URL is empty.
    target.cvCardLayout2 = Utils.findRequiredViewAsType(source, R.id.cv_card_layout2, "field 'cvCardLayout2'", CardView.class);
    target.cvCardLayout3 = Utils.findRequiredViewAsType(source, R.id.cv_card_layout3, "field 'cvCardLayout3'", CardView.class);
    // These three labels are shown or hidden by the activity's setIsMe from per-image flags;
    // tvImageStata1 goes with givPic1, and so on.
    target.tvImageStata1 = Utils.findRequiredViewAsType(source, R.id.tv_image_stata1, "field 'tvImageStata1'", TextView.class);
    target.tvImageStata2 = Utils.findRequiredViewAsType(source, R.id.tv_image_stata2, "field 'tvImageStata2'", TextView.class);
    target.tvImageStata3 = Utils.findRequiredViewAsType(source, R.id.tv_image_stata3, "field 'tvImageStata3'", TextView.class);
    // gifView and givEgeIcon are alternatives: for type-4 trends the activity makes one of them
    // visible and the other gone, depending on the received state flags.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.givEgeIcon = Utils.findRequiredViewAsType(source, R.id.giv_ege_icon, "field 'givEgeIcon'", GlideImageView.class);
    target.llEgeLayout = Utils.findRequiredViewAsType(source, R.id.ll_ege_layout, "field 'llEgeLayout'", LinearLayout.class);
    target.givCardIcon = Utils.findRequiredViewAsType(source, R.id.giv_card_icon, "field 'givCardIcon'", GlideImageView.class);
    // The five RoundTextViews from here to rtvAdress are the card-type chips; the activity fills
    // each with a fixed placeholder when the trend's field is empty.
    target.rtvMeType = Utils.findRequiredViewAsType(source, R.id.rtv_me_type, "field 'rtvMeType'", RoundTextView.class);
    target.rtvLikeType = Utils.findRequiredViewAsType(source, R.id.rtv_like_type, "field 'rtvLikeType'", RoundTextView.class);
    target.rtvJineng = Utils.findRequiredViewAsType(source, R.id.rtv_jineng, "field 'rtvJineng'", RoundTextView.class);
    target.rtvTimeCard = Utils.findRequiredViewAsType(source, R.id.rtv_time_card, "field 'rtvTimeCard'", RoundTextView.class);
    target.rtvAdress = Utils.findRequiredViewAsType(source, R.id.rtv_adress, "field 'rtvAdress'", RoundTextView.class);
    // The card voice duration and its clickable container are separate from the ordinary voice
    // block bound further down (tvVoiceTime, clVoiceLayout), so each voice kind has its own
    // duration text and play icon.
    target.tvCardVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_card_voice_time, "field 'tvCardVoiceTime'", TextView.class);
    target.llYuyinLayouts = Utils.findRequiredViewAsType(source, R.id.ll_yuyin_layouts, "field 'llYuyinLayouts'", LinearLayout.class);
    target.llCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_layout, "field 'llCardLayout'", LinearLayout.class);
    // Video preview image and its container; in the activity a click on the container opens the
    // video player.
    target.givVideoPic = Utils.findRequiredViewAsType(source, R.id.giv_video_pic, "field 'givVideoPic'", GlideImageView.class);
    target.clDyVideoLayout = Utils.findRequiredViewAsType(source, R.id.cl_dy_video_layout, "field 'clDyVideoLayout'", ConstraintLayout.class);
    // These three picture views open the activity's picture preview at index 0, 1 and 2.
    target.givPic1 = Utils.findRequiredViewAsType(source, R.id.giv_pic1, "field 'givPic1'", GlideImageView.class);
    target.givPic2 = Utils.findRequiredViewAsType(source, R.id.giv_pic2, "field 'givPic2'", GlideImageView.class);
    target.givPic3 = Utils.findRequiredViewAsType(source, R.id.giv_pic3, "field 'givPic3'", GlideImageView.class);
    target.tvMorePic = Utils.findRequiredViewAsType(source, R.id.tv_more_pic, "field 'tvMorePic'", RoundTextView.class);
    target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout, "field 'llPicLayout'", LinearLayout.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.clVoiceLayout = Utils.findRequiredViewAsType(source, R.id.cl_voice_layout, "field 'clVoiceLayout'", ConstraintLayout.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvVipStataDy = Utils.findRequiredViewAsType(source, R.id.tv_vip_stata_dy, "field 'tvVipStataDy'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    // The card and ordinary play icons switch between play and pause images while the activity
    // plays voice.
    target.ivBowseIcon = Utils.findRequiredViewAsType(source, R.id.iv_bowse_icon, "field 'ivBowseIcon'", ImageView.class);
    target.ivCardPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_play_icon, "field 'ivCardPlayIcon'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvBaoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    target.tvCardNumUser = Utils.findRequiredViewAsType(source, R.id.tv_card_num_user, "field 'tvCardNumUser'", TextView.class);
    target.llDashangLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout, "field 'llDashangLayout'", LinearLayout.class);
    target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    target.ivNoIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_icon, "field 'ivNoIcon'", ImageView.class);
    target.tvNoNum = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tvNoNum'", TextView.class);
    target.llDiancai = Utils.findRequiredViewAsType(source, R.id.ll_diancai, "field 'llDiancai'", LinearLayout.class);
    target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
  }

  /**
   * Releases the holder's view references; meant to be called once per binding.
   */
  @Override
  public void unbind() {
    DynamicInfoActivity.ViewHolder target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so after this call it holds
    // nothing.
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbind any holder code that
    // reads a view gets null.
    target.rlHeaderLineBg = null;
    target.civDyHeader = null;
    target.tvName = null;
    target.tvDyTime = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvToChart = null;
    target.tvDyContent = null;
    target.cvCardLayout2 = null;
    target.cvCardLayout3 = null;
    target.tvImageStata1 = null;
    target.tvImageStata2 = null;
    target.tvImageStata3 = null;
    target.gifView = null;
    target.givEgeIcon = null;
    target.llEgeLayout = null;
    target.givCardIcon = null;
    target.rtvMeType = null;
    target.rtvLikeType = null;
    target.rtvJineng = null;
    target.rtvTimeCard = null;
    target.rtvAdress = null;
    target.tvCardVoiceTime = null;
    target.llYuyinLayouts = null;
    target.llCardLayout = null;
    target.givVideoPic = null;
    target.clDyVideoLayout = null;
    target.givPic1 = null;
    target.givPic2 = null;
    target.givPic3 = null;
    target.tvMorePic = null;
    target.llPicLayout = null;
    target.tvVoiceTime = null;
    target.clVoiceLayout = null;
    target.tvAdress = null;
    target.tvVipStataDy = null;
    target.tvShanchu = null;
    target.ivBowseIcon = null;
    target.ivCardPlayIcon = null;
    target.ivPlayIcon = null;
    target.tvBrowseNum = null;
    target.tvBaoming = null;
    target.tvCardNumUser = null;
    target.llDashangLayout = null;
    target.ivLikeIcon = null;
    target.tvLikeNum = null;
    target.llDianzan = null;
    target.ivNoIcon = null;
    target.tvNoNum = null;
    target.llDiancai = null;
    target.tvMoreText = null;
    target.tvPinglunNum = null;
    target.tvUserTag = null;
  }
}
