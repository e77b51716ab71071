/*
 * Binds sixteen views of FgTakeDynamic, looked up by id in the given source view, and releases
 * them again. The constructor assigns each field with a required lookup, and unbind sets every one
 * of those fields back to null. Code in the fragment that runs after unbind must therefore check
 * these fields for null before touching them.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;

public class FgTakeDynamic_ViewBinding implements Unbinder {
  private FgTakeDynamic target;

  /**
   * Each lookup throws IllegalStateException, naming the field, if its id is missing from the
   * layout or the view cannot be cast to the field's type. Binding therefore stops at the first
   * view that fails.
   */
  public FgTakeDynamic_ViewBinding(FgTakeDynamic target, View source) {
    this.target = target;

    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.rl_jiri_more = Utils.findRequiredViewAsType(source, R.id.rl_jiri_more, "field 'rl_jiri_more'", RelativeLayout.class);
    target.tvRijiContent = Utils.findRequiredViewAsType(source, R.id.tv_riji_content, "field 'tvRijiContent'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_btn_wite = Utils.findRequiredViewAsType(source, R.id.tv_btn_wite, "field 'tv_btn_wite'", TextView.class);
    target.tv_btn_look = Utils.findRequiredViewAsType(source, R.id.tv_btn_look, "field 'tv_btn_look'", TextView.class);
    target.tvSuideRiji = Utils.findRequiredViewAsType(source, R.id.tv_suide_riji, "field 'tvSuideRiji'", TextView.class);
    target.tvIsonline = Utils.findRequiredViewAsType(source, R.id.tv_isonline, "field 'tvIsonline'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivSexIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_icon, "field 'ivSexIcon'", ImageView.class);
    target.llRijiTopView = Utils.findRequiredViewAsType(source, R.id.ll_riji_top_view, "field 'llRijiTopView'", LinearLayout.class);
    target.llFijiAnmor = Utils.findRequiredViewAsType(source, R.id.ll_fiji_anmor, "field 'llFijiAnmor'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The three tag views are typed as RoundTextView, so the layout must declare that view class
    // at these ids or the cast fails.
    target.tvBiaoqian1 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian1, "field 'tvBiaoqian1'", RoundTextView.class);
    target.tvBiaoqian2 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian2, "field 'tvBiaoqian2'", RoundTextView.class);
    target.tvBiaoqian3 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian3, "field 'tvBiaoqian3'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    FgTakeDynamic target = this.target;
    // The first call clears target, so calling unbind a second time throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fields, so the fragment holds no view references after unbind.
    target.tvTopRight = null;
    target.rl_jiri_more = null;
    target.tvRijiContent = null;
    target.tvSex = null;
    target.tv_btn_wite = null;
    target.tv_btn_look = null;
    target.tvSuideRiji = null;
    target.tvIsonline = null;
    target.ivHeader = null;
    target.ivSexIcon = null;
    target.llRijiTopView = null;
    target.llFijiAnmor = null;
    target.recyclerview = null;
    target.tvBiaoqian1 = null;
    target.tvBiaoqian2 = null;
    target.tvBiaoqian3 = null;
  }
}
