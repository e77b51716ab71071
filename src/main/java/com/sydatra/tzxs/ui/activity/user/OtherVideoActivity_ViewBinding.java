/*
 * Binds OtherVideoActivity's view fields to the layout's views and wires two clickable views to
 * onViewClicked(View). Each id is looked up in the source view and cast to the field's type. The
 * back arrow and upload button are kept so that unbind() can remove their listeners. Both
 * listeners pass the clicked view through, so the activity's switch can use its id to tell them
 * apart.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind() to mark the binding as cleared.
   */
  private OtherVideoActivity target;

  /**
   * Kept so that unbind() can detach the back arrow's listener.
   */
  private View topBackClickView;

  /**
   * Kept so that unbind() can detach the upload button's listener.
   */
  private View rtvUploacClickView;

  public OtherVideoActivity_ViewBinding(OtherVideoActivity target) {
    // Searches ids across the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public OtherVideoActivity_ViewBinding(final OtherVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the text names both the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    topBackClickView = view;
    // The clicked view is passed on, and onViewClicked switches on its id; debouncing drops a tap
    // that follows too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvMyvideoNum = Utils.findRequiredViewAsType(source, R.id.tv_myvideo_num, "field 'tvMyvideoNum'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
    target.tvMoneyVip = Utils.findRequiredViewAsType(source, R.id.tv_money_vip, "field 'tvMoneyVip'", TextView.class);
    target.tvTag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tvTag6'", TextView.class);
    target.tvMoneyNor = Utils.findRequiredViewAsType(source, R.id.tv_money_nor, "field 'tvMoneyNor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The upload button is bound and wired even though initView() hides it, so its id must still
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.rtv_uploac, "field 'rtvUploac' and method 'onViewClicked'");
    target.rtvUploac = Utils.castView(view, R.id.rtv_uploac, "field 'rtvUploac'", RoundTextView.class);
    rtvUploacClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOtherTag = Utils.findRequiredViewAsType(source, R.id.rl_other_tag, "field 'rlOtherTag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherVideoActivity target = this.target;
    // Calling unbind() twice fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvMyvideoNum = null;
    target.tvTag4 = null;
    target.tvMoneyVip = null;
    target.tvTag6 = null;
    target.tvMoneyNor = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rtvUploac = null;
    target.rlOtherTag = null;

    // Both listeners are removed, so neither view keeps a callback into the activity after
    // unbinding.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    rtvUploacClickView.setOnClickListener(null);
    rtvUploacClickView = null;
  }
}
