/*
 * Connects each view field of a HeaderReplyWrapper.ViewHolder to the view with the matching
 * resource id inside the row's root view, and later releases those references. The constructor
 * needs a root view that contains all eleven ids, and unbind may then be called only once.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class HeaderReplyWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a repeated unbind can be detected.
   */
  private HeaderReplyWrapper.ViewHolder target;

  public HeaderReplyWrapper$ViewHolder_ViewBinding(HeaderReplyWrapper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or its view is not of the given
    // class, the lookup fails. The quoted field name then identifies which field could not be
    // bound.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAddTime'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderReplyWrapper.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvAddTime = null;
    target.tvHuifu = null;
    target.tvContent = null;
    target.ivDiancaiIcon = null;
    target.ivDianzanIcon = null;
    target.tvDiancaiNum = null;
    target.tvDianzanNum = null;
  }
}
