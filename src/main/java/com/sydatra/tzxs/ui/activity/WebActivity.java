/*
 * Shows a web page under a title bar, taking the title and URL from the "title" and "web_url"
 * extras. These are filled by the ARouter injector, or read directly in initView when title is
 * empty. The WebViewClient shows a progress dialog when a page starts and dismisses it when the
 * page finishes. It also reloads overridden navigations in the same WebView. File-input requests
 * from the page open a system image chooser, and onActivityResult hands the picked image back to
 * the stored callback.
 */
package com.sydatra.tzxs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;

import java.util.List;

import utils.ViewsUtils;

public class WebActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.webview)
    WebView webview;


    String title;
    String webUrl;

    @Override
    public void initView() {
        // The title is set before the fallback below, so if it was empty at this point the bar
        // stays empty even after the extras are read.
        tvTopTitle.setText(title);
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // An empty title is the signal to re-read both extras straight from the intent.
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
            webUrl = getIntent().getStringExtra("web_url");
        }
        WebSettings settings = webview.getSettings();

        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode only exists from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ViewsUtils.showLog("errr===>"+error.getErrorCode());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                ViewsUtils.showLog("error==>"+error.getUrl());
                // Cancelling the handler stops a page with a certificate error from loading.
                handler.cancel();

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // tvTopRight becomes null once the bindings are cleared, so no progress dialog is
                // shown after that.
                if (tvTopRight==null) return;
                ViewsUtils.showprogress(WebActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning true means the app handled the URL. If the bindings are gone the
                // navigation is simply dropped; otherwise the URL is loaded in this same WebView.
                if (tvTopRight==null) return true;
                webView.loadUrl(request.getUrl().toString());
                ViewsUtils.showLog("urll==>"+request.getUrl());
                return true;
            }
        });
        webview.setLongClickable(false);
        // Consuming long clicks blocks the WebView's own long-press handling.
        webview.setOnLongClickListener(view -> true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to calling filePathCallback later, which onActivityResult
                // does.
                WebActivity.this.openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        });
        webview.loadUrl(webUrl);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {

    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Holds the page's pending file callback between openFileChooserImplForAndroid5 and
     * onActivityResult; null means no request is pending.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;


    /**
     * 上传图片
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // 打开相册格式可以过滤
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 30;

    /**
     * 返回那里 需要与上面对应
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
                if (null == mUploadMessageForAndroid5)
                    return;
                // A missing intent or a result other than RESULT_OK gives null. In that case the
                // callback receives an empty array, so the page's file input is still answered.
                Uri result = (intent == null || resultCode != RESULT_OK) ? null
                        : intent.getData();
                if (result != null) {
                    mUploadMessageForAndroid5
                            .onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                // Clearing the callback makes the null check above ignore any later result that
                // has no new request.
                mUploadMessageForAndroid5 = null;
                break;
        }
    }

    /**
     * Starts WebActivity directly with the same two extras, without going through ARouter.
     */
    public static void Jump(Context mContext, String title, String webUrl) {
        mContext.startActivity(new Intent(mContext, WebActivity.class)
                .putExtra("title", title)
                .putExtra("web_url", webUrl));
    }
}
