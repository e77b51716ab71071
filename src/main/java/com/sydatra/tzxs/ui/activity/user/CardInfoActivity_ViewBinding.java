/*
 * Binds the views of a card screen's layout to fields of CardInfoActivity and connects ten of them
 * to the activity's single onViewClicked handler. unbind undoes all of it. The constructor looks
 * up each view under the given root through ButterKnife's Utils and assigns it to the activity.
 * Each clickable view is also kept in a private field and given a debouncing listener. unbind uses
 * those private fields to detach the listeners and then nulls every activity field. Construct the
 * binding only after the activity's layout is in place, and call unbind at most once per instance.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class CardInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CardInfoActivity target;

  /**
   * Each of these private View fields holds one view that received a click listener. It is kept
   * only so unbind can remove that listener; views bound without a click handler get no such
   * field.
   */
  private View view7f090315;

  private View view7f090291;

  private View view7f090314;

  private View view7f0903ec;

  private View view7f090912;

  private View view7f090854;

  private View view7f090772;

  private View view7f090776;

  private View view7f09030f;

  private View view7f090887;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source in a fixed order. If an ID is absent, or a view is not of the
   * expected class, ButterKnife throws an IllegalStateException naming the field. Fields later in
   * the order stay unassigned, and listeners already attached stay attached.
   */
  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    // A reused scratch reference. For each clickable view it holds the found view so the view can
    // be cast into the activity field, saved in its listener field and given a listener.
    View view;
    // vLineTag is declared as a plain View, so no type check or cast is needed.
    target.vLineTag = Utils.findRequiredView(source, R.id.v_line_tag, "field 'vLineTag'");
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    // The description string names both the field and the method, so an error for a missing view
    // reports both bindings.
    view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
    target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", GlideImageView.class);
    view7f090315 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a re-enable
    // step posted after the previous click. A fast double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same handler and passes the clicked view.
        // That view is the handler's only argument, so it is what identifies which control fired.
        target.onViewClicked(v);
      }
    });
    target.cvHeader = Utils.findRequiredViewAsType(source, R.id.cv_header, "field 'cvHeader'", CardView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_content_img, "field 'ivContentImg' and method 'onViewClicked'");
    target.ivContentImg = Utils.castView(view, R.id.iv_content_img, "field 'ivContentImg'", GlideImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvCardimgTag = Utils.findRequiredViewAsType(source, R.id.cv_cardimg_tag, "field 'cvCardimgTag'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_card_pic, "field 'ivUserCardPic' and method 'onViewClicked'");
    target.ivUserCardPic = Utils.castView(view, R.id.iv_user_card_pic, "field 'ivUserCardPic'", GlideImageView.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserCardId = Utils.findRequiredViewAsType(source, R.id.tv_user_card_id, "field 'tvUserCardId'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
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
    target.ivIconS = Utils.findRequiredViewAsType(source, R.id.iv_icon_s, "field 'ivIconS'", ImageView.class);
    target.tvTagLog = Utils.findRequiredViewAsType(source, R.id.tv_tag_log, "field 'tvTagLog'", TextView.class);
    target.cvTag1 = Utils.findRequiredViewAsType(source, R.id.cv_tag_1, "field 'cvTag1'", CardView.class);
    target.ivCardUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_user_icon, "field 'ivCardUserIcon'", GlideImageView.class);
    view = Utils.findRequiredView(source, R.id.v_tag_c, "field 'vTagC' and method 'onViewClicked'");
    // vTagC is stored as a plain View, so the found view is assigned directly without castView.
    target.vTagC = view;
    view7f090912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vEditLine = Utils.findRequiredView(source, R.id.v_edit_line, "field 'vEditLine'");
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f090772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineTagMy = Utils.findRequiredView(source, R.id.v_line_tag_my, "field 'vLineTagMy'");
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view7f090776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCardShare = Utils.findRequiredViewAsType(source, R.id.ll_card_share, "field 'llCardShare'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the activity's view fields and detaches the ten click listeners, so the activity and the
   * views no longer reference each other through this binding.
   */
  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    // A second call finds target already null and fails here before touching any field. For
    // example, in unbind(); unbind(); the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLineTag = null;
    target.tvPinglunNum = null;
    target.ivUserHeader = null;
    target.cvHeader = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvUserTag = null;
    target.ivContentImg = null;
    target.cvCardimgTag = null;
    target.ivUserCardPic = null;
    target.tvUserCardId = null;
    target.tvUserDesc = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.ivIconS = null;
    target.tvTagLog = null;
    target.cvTag1 = null;
    target.ivCardUserIcon = null;
    target.vTagC = null;
    target.vEditLine = null;
    target.tvShare = null;
    target.tvEdit = null;
    target.vLineTagMy = null;
    target.tvFabu = null;
    target.llCardShare = null;
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;

    // Each anonymous listener captures the activity, so removing it stops the view from holding
    // the activity. The listener field is then nulled so this binding holds no views either.
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090912.setOnClickListener(null);
    view7f090912 = null;
    view7f090854.setOnClickListener(null);
    view7f090854 = null;
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
  }
}
