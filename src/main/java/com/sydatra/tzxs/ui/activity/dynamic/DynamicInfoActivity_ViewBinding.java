/*
 * Binds the views of DynamicInfoActivity's layout to the activity's fields, and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor finds each view by
 * resource id under the given source view and casts it to the expected type. Clickable views are
 * also kept in this binding's own fields so that unbind can detach their listeners. unbind may run
 * only once, after the activity is done with its views; it clears the activity's fields and the
 * listeners.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as already cleared.
   */
  private DynamicInfoActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View ivTopBackView;

  private View tvTopRightView;

  private View ivPicIconView;

  private View ivSelectImgView;

  private View ivDeleteImgView;

  private View btnSendView;

  public DynamicInfoActivity_ViewBinding(DynamicInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicInfoActivity_ViewBinding(final DynamicInfoActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    View view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // All bound views share ButterKnife's debouncing, so a second click that comes before the
    // first has been dispatched is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler, which tells them apart by the clicked view
        // it receives.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step, and this binding keeps no
    // reference to them.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cast fails if the layout element with this id is not a SmartRefreshLayout or a subclass
    // of it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_icon, "field 'ivPicIcon' and method 'onViewClicked'");
    target.ivPicIcon = Utils.castView(view, R.id.iv_pic_icon, "field 'ivPicIcon'", ImageView.class);
    ivPicIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onViewClicked'");
    target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    ivSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_img, "field 'ivDeleteImg' and method 'onViewClicked'");
    target.ivDeleteImg = Utils.castView(view, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
    ivDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPicLayout = Utils.findRequiredViewAsType(source, R.id.rl_pic_layout, "field 'rlPicLayout'", RelativeLayout.class);
    target.tvPicState = Utils.findRequiredViewAsType(source, R.id.tv_pic_state, "field 'tvPicState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    // Bound as a TextView, so the layout element must be a TextView or a subclass of it.
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and the field cleared first, so a second unbind finds null and throws
    // instead of clearing again.
    DynamicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etContent = null;
    target.ivPicIcon = null;
    target.ivSelectImg = null;
    target.ivDeleteImg = null;
    target.rlPicLayout = null;
    target.tvPicState = null;
    target.btnSend = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    ivPicIconView.setOnClickListener(null);
    ivPicIconView = null;
    ivSelectImgView.setOnClickListener(null);
    ivSelectImgView = null;
    ivDeleteImgView.setOnClickListener(null);
    ivDeleteImgView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
