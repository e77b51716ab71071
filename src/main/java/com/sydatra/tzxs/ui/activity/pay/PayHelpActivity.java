/*
 * Help screen with a title bar and a button that opens a feedback web page. initView sets the
 * title and shows the back icon. One click handler either closes the page or navigates via ARouter
 * to "/ui/WebActivity" with web_url and title extras. The presenter callbacks from
 * MainContract.View are all empty, so no server data changes this screen.
 */
package com.sydatra.tzxs.ui.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;

import java.util.List;

/**
 *
 * 支付帮助页面
 */
public class PayHelpActivity extends BaseMvpActivity<MainPresenter>
        implements MainContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    @BindView(R.id.btn_backf)
    Button btnBackf;

    @Override
    public void initView() {
        // The bar's title is set here, and tvTopRight is left as the layout defines it.
        tvTopTitle.setText("留言");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves both bound clicks and dispatches on the view id.
     */
    @OnClick({R.id.iv_top_back, R.id.btn_backf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_backf:
                // The route path must match a registered ARouter destination. web_url and title
                // are the extras passed to that page.
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_url", "https://feedback.example/h5/Contact")
                        .withString("title", "问题反馈")
                        .navigation();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_payhelp;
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
    public void onSuccessList(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {

    }
}
