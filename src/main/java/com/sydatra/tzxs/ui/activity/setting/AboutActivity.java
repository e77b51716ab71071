/*
 * Shows an about screen: initView fills in the title, the back icon and the app's version name,
 * and one click handler either closes the screen or uses ARouter to open the web page activity
 * with a title and a web_url extra.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.update.AppUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_yinsi)
    LinearLayout llYinsi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutwe;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("关于我们");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvVersion.setText(AppUtils.getVersionName(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window and throws if a required one is missing, so it runs
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three bound views and picks its action by view id; an id not listed
     * falls through and nothing happens.
     */
    @OnClick({R.id.iv_top_back, R.id.ll_xieyi, R.id.ll_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_xieyi:
                // Both agreement rows open the same routed page and differ only in the title and
                // web_url extras they pass.
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("title","用户协议")
                        .withString("web_url", "https://www.site.example/share/X_B/user")
                        .navigation();
                break;
            case R.id.ll_yinsi:
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("title","隐私协议")
                        .withString("web_url", "https://www.site.example/share/X_B/privacy")
                        .navigation();
                break;
        }
    }
}
