/*
 * Connects SayHelloActivity to its layout views. The constructor finds each required view, stores
 * it in the activity's field and gives the back arrow and the greeting button a debouncing click
 * listener that calls onViewClicked. unbind clears those fields and listeners, and throws if it
 * runs a second time.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class SayHelloActivity_ViewBinding implements Unbinder {
  private SayHelloActivity target;

  private View ivTopBackView;

  /**
   * Kept with ivTopBackView so unbind can detach both click listeners.
   */
  private View tvSayhelloView;

  public SayHelloActivity_ViewBinding(SayHelloActivity target) {
    // Searches the whole window, so every bound id must exist in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SayHelloActivity_ViewBinding(final SayHelloActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The greeting button is both a bound field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_sayhello, "field 'tvSayhello' and method 'onViewClicked'");
    target.tvSayhello = Utils.castView(view, R.id.tv_sayhello, "field 'tvSayhello'", Button.class);
    tvSayhelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SayHelloActivity target = this.target;
    // A null target means unbind already ran; failing here prevents a second clearing pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.recyclerView = null;
    target.tvSayhello = null;

    // Detaching the listeners drops their references to the activity along with the field
    // references cleared above.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvSayhelloView.setOnClickListener(null);
    tvSayhelloView = null;
  }
}
