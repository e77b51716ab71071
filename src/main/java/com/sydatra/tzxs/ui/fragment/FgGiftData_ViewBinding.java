/*
 * Binds FgGiftData's list, refresh layout and empty-state views from a root view, and routes the
 * retry button's clicks to onViewClicked. unbind clears every field and detaches the button's
 * listener; calling it twice throws. One of the cleared fields is tvNodataTxt, which FgGiftData
 * checks to tell that its views are gone.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class FgGiftData_ViewBinding implements Unbinder {
  private FgGiftData target;

  /**
   * Retry button, kept so unbind can remove its listener.
   */
  private View view7f0900bd;

  public FgGiftData_ViewBinding(final FgGiftData target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw with the quoted field description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Clicks reach the fragment's no-argument onViewClicked, which restarts loading at page 1.
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FgGiftData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNodataIcon = null;
    // Once this is null, FgGiftData's network callbacks return early.
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;

    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
