/*
 * Binds the views of a card form layout to fields of CardInfoByIdNewActivity and routes clicks on
 * thirteen of them to the activity's onViewClicked. Most rows follow one pattern: a TextView
 * showing a value is bound without a listener, and the LinearLayout bound right after it gets the
 * click listener. The constructor fills the activity fields and keeps each clickable view in a
 * private field. unbind walks those fields to remove the listeners and then nulls every activity
 * field. The layout must be in place before construction, and unbind may run only once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class CardInfoByIdNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind nulls it, and a repeat unbind is detected
   * through that null.
   */
  private CardInfoByIdNewActivity target;

  /**
   * The thirteen views that carry listeners are kept in these fields only so unbind can call
   * setOnClickListener(null) on each. Each field is written once, in the constructor.
   */
  private View view7f09030f;

  private View view7f090217;

  private View view7f0903dd;

  private View view7f0903db;

  private View view7f0903da;

  private View view7f0903d9;

  private View view7f0903d7;

  private View view7f090396;

  private View view7f090364;

  private View view7f0903ec;

  private View view7f0903e2;

  private View view7f090840;

  private View view7f090777;

  /**
   * Looks views up from the window's decor view, which contains the activity's content only after
   * its layout has been set.
   */
  public CardInfoByIdNewActivity_ViewBinding(CardInfoByIdNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first missing ID or wrong view class throws an
   * IllegalStateException that names the field. Listeners attached before that point remain on
   * their views, and later fields stay null.
   */
  public CardInfoByIdNewActivity_ViewBinding(final CardInfoByIdNewActivity target, View source) {
    this.target = target;

    // Scratch reference that carries each clickable view from lookup to the cast, the private
    // field and setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // Unlike the top-right view in CardInfoActivity's binding, tvTopRight here gets no listener.
    // Taps on it never reach onViewClicked through this binding.
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.giv_card_img, "field 'givCardImg' and method 'onViewClicked'");
    target.givCardImg = Utils.castView(view, R.id.giv_card_img, "field 'givCardImg'", GlideImageView.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_pic, "field 'llUserPic' and method 'onViewClicked'");
    // castView requires the view under ll_user_pic to be a RelativeLayout. If the layout declares
    // any other type for that ID, binding throws IllegalStateException.
    target.llUserPic = Utils.castView(view, R.id.ll_user_pic, "field 'llUserPic'", RelativeLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This value TextView is not clickable through this binding; only the LinearLayout bound next
    // carries a listener.
    target.tvUserMytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_mytype_value, "field 'tvUserMytypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_mytype, "field 'llUserMytype' and method 'onViewClicked'");
    target.llUserMytype = Utils.castView(view, R.id.ll_user_mytype, "field 'llUserMytype'", LinearLayout.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserLiketypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_liketype_value, "field 'tvUserLiketypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_liketype, "field 'llUserLiketype' and method 'onViewClicked'");
    target.llUserLiketype = Utils.castView(view, R.id.ll_user_liketype, "field 'llUserLiketype'", LinearLayout.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserJinengValue = Utils.findRequiredViewAsType(source, R.id.tv_user_jineng_value, "field 'tvUserJinengValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_jineng, "field 'llUserJineng' and method 'onViewClicked'");
    target.llUserJineng = Utils.castView(view, R.id.ll_user_jineng, "field 'llUserJineng'", LinearLayout.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserQianmingValue = Utils.findRequiredViewAsType(source, R.id.tv_user_qianming_value, "field 'tvUserQianmingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_adress, "field 'llUserAdress' and method 'onViewClicked'");
    target.llUserAdress = Utils.castView(view, R.id.ll_user_adress, "field 'llUserAdress'", LinearLayout.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_my_time_value, "field 'tvMyTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_time, "field 'llMyTime' and method 'onViewClicked'");
    target.llMyTime = Utils.castView(view, R.id.ll_my_time, "field 'llMyTime'", LinearLayout.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_extra, "field 'llCardExtra' and method 'onViewClicked'");
    target.llCardExtra = Utils.castView(view, R.id.ll_card_extra, "field 'llCardExtra'", LinearLayout.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivYuyin1 and tvActivityYuyin are display-only. The llYuyinLayout bound next is the element
    // that receives clicks.
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivDelete has no listener here, so taps on it are not delivered to onViewClicked by this
    // binding.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvUserVoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_user_voice_value, "field 'tvUserVoiceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_voice, "field 'llUserVoice' and method 'onViewClicked'");
    target.llUserVoice = Utils.castView(view, R.id.ll_user_voice, "field 'llUserVoice'", LinearLayout.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "field 'tvSaveBtn' and method 'onViewClicked'");
    target.tvSaveBtn = Utils.castView(view, R.id.tv_save_btn, "field 'tvSaveBtn'", TextView.class);
    view7f090840 = view;
    // The save and publish views use the same debounced listener as every other clickable view. A
    // rapid second tap is dropped rather than delivered twice to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu_btn, "field 'tvFabuBtn' and method 'onViewClicked'");
    target.tvFabuBtn = Utils.castView(view, R.id.tv_fabu_btn, "field 'tvFabuBtn'", TextView.class);
    view7f090777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views are required but get no listeners. If any of them is missing from the
    // layout, construction throws after all thirteen listeners above have already been attached.
    target.tvOtherinfoValue = Utils.findRequiredViewAsType(source, R.id.tv_otherinfo_value, "field 'tvOtherinfoValue'", TextView.class);
    target.tvYuehuiLeixing2 = Utils.findRequiredViewAsType(source, R.id.tv_yuehui_leixing2, "field 'tvYuehuiLeixing2'", TextView.class);
    target.tvIsUpdate = Utils.findRequiredViewAsType(source, R.id.tv_is_update, "field 'tvIsUpdate'", TextView.class);
  }

  /**
   * Clears the twenty-seven activity fields and detaches the thirteen listeners, so neither side
   * keeps a reference to the other through this binding.
   */
  @Override
  public void unbind() {
    CardInfoByIdNewActivity target = this.target;
    // Fails on a repeat call. For example, the second of two consecutive unbind calls sees target
    // as null and throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the activity reference held in this binding is released
    // even though the activity's own fields are handled next.
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.givCardImg = null;
    target.llUserPic = null;
    target.tvUserMytypeValue = null;
    target.llUserMytype = null;
    target.tvUserLiketypeValue = null;
    target.llUserLiketype = null;
    target.tvUserJinengValue = null;
    target.llUserJineng = null;
    target.tvUserQianmingValue = null;
    target.llUserAdress = null;
    target.tvMyTimeValue = null;
    target.llMyTime = null;
    target.llCardExtra = null;
    target.ivYuyin1 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.ivDelete = null;
    target.tvUserVoiceValue = null;
    target.llUserVoice = null;
    target.tvSaveBtn = null;
    target.tvFabuBtn = null;
    target.tvOtherinfoValue = null;
    target.tvYuehuiLeixing2 = null;
    target.tvIsUpdate = null;

    // The anonymous listeners each hold the activity, so removing them releases it from the views.
    // Each view field is nulled right after its listener is removed, so this binding no longer
    // holds that view.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090840.setOnClickListener(null);
    view7f090840 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
  }
}
