/*
 * Connects an EditCardInfoActivity's view fields to views found by id in its layout, and sends
 * clicks on thirteen of those views to the activity's single onViewClicked(View) handler. The
 * constructor looks up each view once and casts it to the field's declared type. For each
 * clickable view it also keeps the found view in a private field of this binding and attaches a
 * debouncing listener. unbind undoes that work by clearing the activity's fields and detaching
 * each listener, and it may run only once per binding.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates the binding keeps the returned object and
 * calls unbind when the views are no longer needed.
 */
public class EditCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; becoming null is the marker that the
   * binding was already released.
   */
  private EditCardInfoActivity target;

  /**
   * These thirteen fields hold only the views that got a click listener, so unbind can detach
   * exactly those; views bound without a listener are reachable only through the activity's own
   * fields.
   */
  private View topBackView;
  private View topRightView;
  private View cardImgView;
  private View userPicView;
  private View userMytypeView;
  private View userLiketypeView;
  private View userJinengView;
  private View userAdressView;
  private View yuyinLayoutView;
  private View userVoiceView;
  private View deleteView;
  private View myTimeView;
  private View cardExtraView;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content can
   * be found; this must be called after the content view is set, or the required lookups below
   * fail.
   */
  public EditCardInfoActivity_ViewBinding(EditCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id makes Utils throw at once, with the description string
   * (field and method names) used in the error message. A failure partway leaves the fields bound
   * before it already assigned.
   */
  public EditCardInfoActivity_ViewBinding(final EditCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find once, cast to the field's type (castView throws if
    // the view is of another class), remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    topBackView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances,
    // so after one click is handled, a quick second tap on any of these views is ignored until the
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same handler with the clicked view, so the activity has
        // to tell the rows apart from the view itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views that only display data are bound with findRequiredViewAsType, which combines lookup
    // and cast and keeps no reference in this binding.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giv_card_img, "field 'givCardImg' and method 'onViewClicked'");
    target.givCardImg = Utils.castView(view, R.id.giv_card_img, "field 'givCardImg'", GlideImageView.class);
    cardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_pic, "field 'llUserPic' and method 'onViewClicked'");
    target.llUserPic = Utils.castView(view, R.id.ll_user_pic, "field 'llUserPic'", LinearLayout.class);
    userPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserMytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_mytype_value, "field 'tvUserMytypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_mytype, "field 'llUserMytype' and method 'onViewClicked'");
    target.llUserMytype = Utils.castView(view, R.id.ll_user_mytype, "field 'llUserMytype'", LinearLayout.class);
    userMytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserLiketypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_liketype_value, "field 'tvUserLiketypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_liketype, "field 'llUserLiketype' and method 'onViewClicked'");
    target.llUserLiketype = Utils.castView(view, R.id.ll_user_liketype, "field 'llUserLiketype'", LinearLayout.class);
    userLiketypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserJinengValue = Utils.findRequiredViewAsType(source, R.id.tv_user_jineng_value, "field 'tvUserJinengValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_jineng, "field 'llUserJineng' and method 'onViewClicked'");
    target.llUserJineng = Utils.castView(view, R.id.ll_user_jineng, "field 'llUserJineng'", LinearLayout.class);
    userJinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserQianmingValue = Utils.findRequiredViewAsType(source, R.id.tv_user_qianming_value, "field 'tvUserQianmingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_adress, "field 'llUserAdress' and method 'onViewClicked'");
    target.llUserAdress = Utils.castView(view, R.id.ll_user_adress, "field 'llUserAdress'", LinearLayout.class);
    userAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both yuyin views are bound as plain fields with no listener of their own; only the enclosing
    // layout looked up next gets one.
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    yuyinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserVoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_user_voice_value, "field 'tvUserVoiceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_voice, "field 'llUserVoice' and method 'onViewClicked'");
    target.llUserVoice = Utils.castView(view, R.id.ll_user_voice, "field 'llUserVoice'", LinearLayout.class);
    userVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_my_time_value, "field 'tvMyTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_time, "field 'llMyTime' and method 'onViewClicked'");
    target.llMyTime = Utils.castView(view, R.id.ll_my_time, "field 'llMyTime'", LinearLayout.class);
    myTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherinfoValue = Utils.findRequiredViewAsType(source, R.id.tv_otherinfo_value, "field 'tvOtherinfoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_extra, "field 'llCardExtra' and method 'onViewClicked'");
    target.llCardExtra = Utils.castView(view, R.id.ll_card_extra, "field 'llCardExtra'", LinearLayout.class);
    cardExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's references to every bound view, then removes the click listeners, so
   * neither the activity nor the views keep the other reachable through this binding.
   */
  @Override
  public void unbind() {
    EditCardInfoActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the field clearing so the null check above catches any repeated call, even one
    // made from code that runs during this method.
    this.target = null;

    // After these assignments the activity's view fields are null, so any activity code that
    // touches them after unbind gets a NullPointerException.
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
    target.ivYuyin1 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.tvUserVoiceValue = null;
    target.llUserVoice = null;
    target.ivDelete = null;
    target.tvMyTimeValue = null;
    target.llMyTime = null;
    target.tvOtherinfoValue = null;
    target.llCardExtra = null;

    // Setting the listener to null drops the anonymous listener, which captured target; without it
    // a view that outlives the activity would keep the activity reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    cardImgView.setOnClickListener(null);
    cardImgView = null;
    userPicView.setOnClickListener(null);
    userPicView = null;
    userMytypeView.setOnClickListener(null);
    userMytypeView = null;
    userLiketypeView.setOnClickListener(null);
    userLiketypeView = null;
    userJinengView.setOnClickListener(null);
    userJinengView = null;
    userAdressView.setOnClickListener(null);
    userAdressView = null;
    yuyinLayoutView.setOnClickListener(null);
    yuyinLayoutView = null;
    userVoiceView.setOnClickListener(null);
    userVoiceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    myTimeView.setOnClickListener(null);
    myTimeView = null;
    // This is the last of the thirteen listener views; a view added to the constructor with a
    // listener needs its own field and a matching pair of lines here.
    cardExtraView.setOnClickListener(null);
    cardExtraView = null;
  }
}
