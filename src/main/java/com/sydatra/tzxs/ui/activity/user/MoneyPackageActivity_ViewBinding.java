/*
 * Looks up the views of a MoneyPackageActivity under a root view, stores them in the activity's
 * fields and sends taps on the back icon, the three LinearLayout rows and the refresh button to
 * the activity's onViewClicked. Each required lookup throws if its id is absent from the layout or
 * the view has the wrong type, so binding fails at once rather than leaving a null field behind.
 * unbind undoes both steps and may run only once; the constructor and unbind share the target and
 * the five clickable-view fields.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.RunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoneyPackageActivity_ViewBinding implements Unbinder {
  private MoneyPackageActivity target;

  /**
   * The five view fields keep the clickable views apart from the activity's own fields, so unbind
   * can still remove their listeners after it has nulled those fields.
   */
  private View viewIvTopBack;

  private View viewLlZuanshiGuanli;

  private View viewLlIsopenprimiss;

  private View viewLlTixian;

  private View viewBtnRefresh;

  public MoneyPackageActivity_ViewBinding(MoneyPackageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPackageActivity_ViewBinding(final MoneyPackageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the message thrown when the id is missing; the same view
    // is then checked against ImageView by castView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    viewIvTopBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the task it
    // posts after a click, so a quick double tap reaches onViewClicked once; all five clickable
    // views share that one method, which has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvTixianBili = Utils.findRequiredViewAsType(source, R.id.tv_tixian_bili, "field 'tvTixianBili'", TextView.class);
    // The three balance figures are RunningTextView, so the matching activity fields must be of
    // that type or the cast check throws.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", RunningTextView.class);
    target.tvKetixian = Utils.findRequiredViewAsType(source, R.id.tv_ketixian, "field 'tvKetixian'", RunningTextView.class);
    target.tvZuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi, "field 'tvZuanshi'", RunningTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuanshi_guanli, "field 'llZuanshiGuanli' and method 'onViewClicked'");
    target.llZuanshiGuanli = Utils.castView(view, R.id.ll_zuanshi_guanli, "field 'llZuanshiGuanli'", LinearLayout.class);
    viewLlZuanshiGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbTongzhi = Utils.findRequiredViewAsType(source, R.id.cb_tongzhi, "field 'cbTongzhi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_isopenprimiss, "field 'llIsopenprimiss' and method 'onViewClicked'");
    target.llIsopenprimiss = Utils.castView(view, R.id.ll_isopenprimiss, "field 'llIsopenprimiss'", LinearLayout.class);
    viewLlIsopenprimiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tixian, "field 'llTixian' and method 'onViewClicked'");
    target.llTixian = Utils.castView(view, R.id.ll_tixian, "field 'llTixian'", LinearLayout.class);
    viewLlTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    viewBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyPackageActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of failing on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; activity code that runs after
    // unbind has to check them for null.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvTixianBili = null;
    target.tvYue = null;
    target.tvKetixian = null;
    target.tvZuanshi = null;
    target.llZuanshiGuanli = null;
    target.cbTongzhi = null;
    target.llIsopenprimiss = null;
    target.llTixian = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity as
    // target.
    viewIvTopBack.setOnClickListener(null);
    viewIvTopBack = null;
    viewLlZuanshiGuanli.setOnClickListener(null);
    viewLlZuanshiGuanli = null;
    viewLlIsopenprimiss.setOnClickListener(null);
    viewLlIsopenprimiss = null;
    viewLlTixian.setOnClickListener(null);
    viewLlTixian = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
  }
}
