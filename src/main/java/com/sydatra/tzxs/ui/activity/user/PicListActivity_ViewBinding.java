/*
 * Connects PicListActivity's annotated fields to views found by id under a root view, and forwards
 * clicks on the back icon and the open button to onViewClicked. Only those two views are also kept
 * here, so unbind() can remove their listeners after it nulls every bound field on the activity.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.NoScorollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PicListActivity_ViewBinding implements Unbinder {
  private PicListActivity target;

  private View ivTopBackView;

  private View btnOpenView;

  /**
   * Uses the activity window's decor view as the root, so it must run after the content view is
   * set or the id lookups fail.
   */
  public PicListActivity_ViewBinding(PicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicListActivity_ViewBinding(final PicListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description when the id is not under
    // the root.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap on back or open reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", NoScorollGridView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    target.tvPicPrivteTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_privte_title, "field 'tvPicPrivteTitle'", LinearLayout.class);
    target.gvImagePrivte = Utils.findRequiredViewAsType(source, R.id.gv_image_privte, "field 'gvImagePrivte'", NoScorollGridView.class);
    target.ivPicIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon1, "field 'ivPicIcon1'", ImageView.class);
    target.ivPicIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon2, "field 'ivPicIcon2'", ImageView.class);
    target.ivPicIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon3, "field 'ivPicIcon3'", ImageView.class);
    target.tvHaspic = Utils.findRequiredViewAsType(source, R.id.tv_haspic, "field 'tvHaspic'", TextView.class);
    target.rlPrivtePic = Utils.findRequiredViewAsType(source, R.id.rl_privte_pic, "field 'rlPrivtePic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llIspayPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_ispay_pic_layout, "field 'llIspayPicLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PicListActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.gvImage = null;
    target.tvNodataTxt = null;
    target.tvPicPrivteTitle = null;
    target.gvImagePrivte = null;
    target.ivPicIcon1 = null;
    target.ivPicIcon2 = null;
    target.ivPicIcon3 = null;
    target.tvHaspic = null;
    target.rlPrivtePic = null;
    target.btnOpen = null;
    target.llIspayPicLayout = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
