/*
 * Binds UserCarRenzhenStartActivity to its layout. Nine required views are looked up in the source
 * view and cast into the activity's fields. Four of them, the back icon, the right text, the
 * submit button and the entry row, get debouncing click listeners that call target.onViewClicked.
 * Those four are kept here so that unbind can clear the fields, detach the listeners and drop the
 * references. A second unbind throws.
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
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

public class UserCarRenzhenStartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released.
   */
  private UserCarRenzhenStartActivity target;

  /**
   * Held only so unbind can remove the click listener from each of these four views.
   */
  private View ivTopBackView;
  private View tvTopRightView;
  private View btnSubmitView;
  private View llQurenzhengView;

  public UserCarRenzhenStartActivity_ViewBinding(UserCarRenzhenStartActivity target) {
    // Uses the activity's decor view as the root, so every id must be found in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserCarRenzhenStartActivity_ViewBinding(final UserCarRenzhenStartActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description in the message if the id is missing, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debounce drops further clicks until the main thread has handled the current one, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no listener and is only stored for the activity.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only assigned, with no listener; findRequiredViewAsType combines the
    // lookup and the type check.
    target.ivTopRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
    target.givUserCardPic = Utils.findRequiredViewAsType(source, R.id.giv_user_card_pic, "field 'givUserCardPic'", GlideImageView.class);
    target.tvRenzhengMoney = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_money, "field 'tvRenzhengMoney'", TextView.class);
    target.tvRenzhengStata = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_stata, "field 'tvRenzhengStata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RoundTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The entry row is found as a plain view first so the same object can be cast into a
    // LinearLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_qurenzheng, "field 'llQurenzheng' and method 'onViewClicked'");
    target.llQurenzheng = Utils.castView(view, R.id.ll_qurenzheng, "field 'llQurenzheng'", LinearLayout.class);
    llQurenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCarRenzhenStartActivity target = this.target;
    // Blocks a second unbind once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds views after unbinding.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivTopRightIcon = null;
    target.givUserCardPic = null;
    target.tvRenzhengMoney = null;
    target.tvRenzhengStata = null;
    target.btnSubmit = null;
    target.llQurenzheng = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // to the activity.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llQurenzhengView.setOnClickListener(null);
    llQurenzhengView = null;
  }
}
