/*
 * Binds the view holder of the photo-album adapter. The constructor looks up the image view and
 * the two text labels in the inflated item view by id and stores them in the holder's fields, and
 * unbind clears them again.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class MyImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyImageAdapter.ViewHolder target;

  public MyImageAdapter$ViewHolder_ViewBinding(MyImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", GlideImageView.class);
    target.tvPicState = Utils.findRequiredViewAsType(source, R.id.tv_pic_state, "field 'tvPicState'", TextView.class);
    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tv_is_me, "field 'tvIsMe'", TextView.class);
  }

  @Override
  public void unbind() {
    MyImageAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvPicState = null;
    target.tvIsMe = null;
  }
}
