/*
 * Binds PlayVideoActivity's views and clicks. The constructor looks up each annotated view by id
 * under a root view, casts it to the field's type and stores it in the activity. Clicks on the
 * close, profile and replay views are routed to onViewClicked. It keeps those three clickable
 * views so unbind can remove their listeners and clear every bound field; binding is one-shot, and
 * a second unbind throws.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  private View closeClickView;
  private View rightClickView;
  private View replayClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type; the
   * description string names the field in that error.
   */
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    target.mTextureIew = Utils.findRequiredViewAsType(source, R.id.m_texture_iew, "field 'mTextureIew'", SurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_right, "field 'tvVideoRight' and method 'onViewClicked'");
    target.tvVideoRight = Utils.castView(view, R.id.tv_video_right, "field 'tvVideoRight'", RoundTextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tvContent'", TextView.class);
    target.ivVideoFirst = Utils.findRequiredViewAsType(source, R.id.iv_video_first, "field 'ivVideoFirst'", GlideImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_replay_view, "field 'rlReplayView' and method 'onViewClicked'");
    target.rlReplayView = Utils.castView(view, R.id.rl_replay_view, "field 'rlReplayView'", RelativeLayout.class);
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureIew = null;
    target.ivClose = null;
    target.tvVideoRight = null;
    target.tvLoading = null;
    target.tvContent = null;
    target.ivVideoFirst = null;
    target.rlReplayView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
  }
}
