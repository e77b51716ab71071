/*
 * Attaches a HeaderDynamicinfoWrapper.ViewHolder to the child views of one comment row and
 * detaches it again. The constructor looks up each child view by id inside source and stores it in
 * the matching holder field. unbind then sets every one of those fields back to null. The two
 * calls work as a pair: build the binding once, and call unbind at most once after that.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class HeaderDynamicinfoWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind. A null value means the bindings were already
   * cleared.
   */
  private HeaderDynamicinfoWrapper.ViewHolder target;

  public HeaderDynamicinfoWrapper$ViewHolder_ViewBinding(HeaderDynamicinfoWrapper.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of leaving the field null when the id is missing from
    // source or the view has the wrong class. The quoted field name is used in that error message.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civHeader'", GlideImageView.class);
    target.ivCommentImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'ivCommentImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvAgeBoy'", TextView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAddTime'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderDynamicinfoWrapper.ViewHolder target = this.target;
    // A second unbind fails here, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call stops at the guard above.
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.civHeader = null;
    target.ivCommentImage = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.ivDiancaiIcon = null;
    target.ivDianzanIcon = null;
    target.tvDiancaiNum = null;
    target.tvDianzanNum = null;
    target.tvAddTime = null;
    target.tvHuifu = null;
    target.tvDelete = null;
    target.tvContent = null;
  }
}
