/*
 * Binds the plain image adapter's view holder. The constructor finds the GlideImageView and the
 * two labels in the item view by id and stores them in the holder, and unbind nulls those fields
 * and throws if it is called a second time.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class NormoaImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NormoaImageAdapter.ViewHolder target;

  public NormoaImageAdapter$ViewHolder_ViewBinding(NormoaImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
    target.tvPicState = Utils.findRequiredViewAsType(source, R.id.tv_pic_state, "field 'tvPicState'", TextView.class);
    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tv_is_me, "field 'tvIsMe'", TextView.class);
  }

  @Override
  public void unbind() {
    NormoaImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.givImage = null;
    target.tvPicState = null;
    target.tvIsMe = null;
  }
}
