/*
 * ButterKnife binding for WebActivity that looks up ivTopBack, tvTopTitle, tvTopRight and webview
 * by id. It routes clicks on the back image to onViewClicked through a debouncing listener. unbind
 * sets the target and all four fields to null and removes the click listener; a second call throws
 * IllegalStateException. WebActivity's WebViewClient checks tvTopRight for null to tell whether
 * these bindings are still in place.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * WebActivity_ViewBinding
 */

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view7f09030f;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error if the view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.webview = null;

    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
