/*
 * Binds PlayDescActivity's four view fields and makes its back arrow clickable, then clears them
 * in unbind(). The constructor finds each view by id under the source root. It throws if an id is
 * missing or a view has the wrong class. It attaches a debounced listener only to iv_top_back.
 * unbind() nulls the stored target first, so a second call throws, then clears the fields and
 * detaches the listener.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class PlayDescActivity_ViewBinding implements Unbinder {
  private PlayDescActivity target;

  private View ivTopBackClickView;

  public PlayDescActivity_ViewBinding(PlayDescActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PlayDescActivity_ViewBinding(final PlayDescActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a View. The same instance is cast into ivTopBack and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.imageDesc = Utils.findRequiredViewAsType(source, R.id.image_desc, "field 'imageDesc'", GlideImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy and early null make a repeat call throw, which means unbind must run at most
    // once.
    PlayDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.imageDesc = null;

    // The listener is detached because it holds the activity. The saved view reference is needed
    // here since ivTopBack was already nulled above.
    ivTopBackClickView.setOnClickListener(null);
    ivTopBackClickView = null;
  }
}
