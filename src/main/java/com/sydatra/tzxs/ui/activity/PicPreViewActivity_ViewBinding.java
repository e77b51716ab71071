/*
 * Binds PicPreViewActivity's six Button fields and the click handling of seven views, then
 * releases them in unbind(). Each view is looked up by id under the source root and stored on the
 * activity where a field exists. It then gets a debounced listener that passes the clicked view to
 * onViewClicked(View). preview_premiss is the exception: it is bound only for clicks and has no
 * field. Each clickable view is also kept in this class, so unbind() can detach its listener after
 * the activity fields are nulled. unbind() throws if it is called a second time.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class PicPreViewActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings. A null value means unbind() has already run.
   */
  private PicPreViewActivity target;

  /**
   * One of seven private view references, one per clickable id, kept only so unbind() can clear
   * each listener.
   */
  private View imageClickView;

  private View voiceClickView;

  private View videoClickView;

  private View takeClickView;

  private View previewPicClickView;

  private View previewVideoClickView;

  private View previewPremissClickView;

  public PicPreViewActivity_ViewBinding(PicPreViewActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view that is not a Button makes the required lookups throw, and the message
   * names the field and method from the description string. Every listener forwards the clicked
   * view, so onViewClicked can switch on its id.
   */
  public PicPreViewActivity_ViewBinding(final PicPreViewActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a View and then cast. The same instance becomes the Button field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", Button.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", Button.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", Button.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take, "field 'take' and method 'onViewClicked'");
    target.take = Utils.castView(view, R.id.take, "field 'take'", Button.class);
    takeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_pic, "field 'previewPic' and method 'onViewClicked'");
    target.previewPic = Utils.castView(view, R.id.preview_pic, "field 'previewPic'", Button.class);
    previewPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_video, "field 'previewVideo' and method 'onViewClicked'");
    target.previewVideo = Utils.castView(view, R.id.preview_video, "field 'previewVideo'", Button.class);
    previewVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has no activity field, so the view is not cast. Its description names only the
    // method, and it is still required: binding throws if it is missing from the layout.
    view = Utils.findRequiredView(source, R.id.preview_premiss, "method 'onViewClicked'");
    previewPremissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first means a repeated unbind() call hits the IllegalStateException
    // instead of clearing twice.
    PicPreViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.voice = null;
    target.video = null;
    target.take = null;
    target.previewPic = null;
    target.previewVideo = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity. Only six fields were cleared above, since preview_premiss never had one.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    takeClickView.setOnClickListener(null);
    takeClickView = null;
    previewPicClickView.setOnClickListener(null);
    previewPicClickView = null;
    previewVideoClickView.setOnClickListener(null);
    previewVideoClickView = null;
    previewPremissClickView.setOnClickListener(null);
    previewPremissClickView = null;
  }
}
