/*
 * Connects MyPicActivity's annotated fields to views in its layout, wires the back button to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup fails with an error naming the field if the id is missing or
 * the view has another type.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.NoScorollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks bindings already cleared, so a second
   * unbind throws.
   */
  private MyPicActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View ivTopBackView;

  @UiThread
  public MyPicActivity_ViewBinding(MyPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPicActivity_ViewBinding(final MyPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debouncing listener ignores taps that come in quick succession, so a burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", NoScorollGridView.class);
    target.tvPrivetNum = Utils.findRequiredViewAsType(source, R.id.tv_privet_num, "field 'tvPrivetNum'", TextView.class);
    target.tvPicPrivteTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_privte_title, "field 'tvPicPrivteTitle'", LinearLayout.class);
    target.gvImagePrivte = Utils.findRequiredViewAsType(source, R.id.gv_image_privte, "field 'gvImagePrivte'", NoScorollGridView.class);
    target.tvDiscriptPic = Utils.findRequiredViewAsType(source, R.id.tv_discript_pic, "field 'tvDiscriptPic'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's fields lets its null checks on tvTopTitle, refreshLayout and
    // tvDiscriptPic detect that the views are gone.
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvOpenNum = null;
    target.gvImage = null;
    target.tvPrivetNum = null;
    target.tvPicPrivteTitle = null;
    target.gvImagePrivte = null;
    target.tvDiscriptPic = null;
    target.refreshLayout = null;

    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
  }
}
