/*
 * Binds UserCarRenzhenActivity to its layout. The constructor looks up each required view in the
 * source view and casts it into the matching field of the target. For five of those views it also
 * installs a debouncing click listener that forwards to target.onViewClicked. The five clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind clears the
 * target's view fields, removes the listeners and drops its own references, and a second call
 * throws.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

public class UserCarRenzhenActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private UserCarRenzhenActivity target;

  /**
   * These references exist only so unbind can remove the click listener from each view.
   */
  private View ivTopBackView;
  private View tvTopRightView;
  private View givPic1View;
  private View givPic2View;
  private View btnSubmitView;

  public UserCarRenzhenActivity_ViewBinding(UserCarRenzhenActivity target) {
    // Binds against the activity's decor view, so every id must resolve somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UserCarRenzhenActivity_ViewBinding(final UserCarRenzhenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description in the message; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the right icon only get fields; no listener is attached to them.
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
    target.ivTopRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
    // Both picture views and the other clickable views call the same onViewClicked, which has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.giv_user_card_pic1, "field 'givUserCardPic1' and method 'onViewClicked'");
    target.givUserCardPic1 = Utils.castView(view, R.id.giv_user_card_pic1, "field 'givUserCardPic1'", GlideImageView.class);
    givPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.giv_user_card_pic2, "field 'givUserCardPic2' and method 'onViewClicked'");
    target.givUserCardPic2 = Utils.castView(view, R.id.giv_user_card_pic2, "field 'givUserCardPic2'", GlideImageView.class);
    givPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RoundTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCarRenzhenActivity target = this.target;
    // Stops a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds views after unbinding.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivTopRightIcon = null;
    target.givUserCardPic1 = null;
    target.givUserCardPic2 = null;
    target.btnSubmit = null;

    // Removes each listener so the view no longer keeps the anonymous listener that refers to the
    // activity.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    givPic1View.setOnClickListener(null);
    givPic1View = null;
    givPic2View.setOnClickListener(null);
    givPic2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
