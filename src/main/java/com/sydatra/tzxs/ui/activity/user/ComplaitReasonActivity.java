/*
 * Shows a list of eight complaint reasons as rows and keeps one of them as the current choice.
 * Tapping a row shows that row's mark image, hides the last mark shown, and stores the row's text.
 * Confirm returns the text under "content" with result code 100, which is what ComplaintActivity
 * checks for. Back closes the screen without setting a result, so the caller keeps its earlier
 * reason. Before any tap, the choice is the default string set on reasonStr.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;

import java.util.List;

/**
 * 投诉原因
 */
public class ComplaitReasonActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_reason1)
    ImageView ivReason1;
    @BindView(R.id.iv_reason2)
    ImageView ivReason2;
    @BindView(R.id.iv_reason3)
    ImageView ivReason3;
    @BindView(R.id.iv_reason5)
    ImageView ivReason5;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.ll_reason1)
    LinearLayout llReason1;
    @BindView(R.id.ll_reason2)
    LinearLayout llReason2;
    @BindView(R.id.ll_reason3)
    LinearLayout llReason3;
    @BindView(R.id.ll_reason5)
    LinearLayout llReason5;
    @BindView(R.id.tv_reason1)
    TextView tvReason1;
    @BindView(R.id.tv_reason2)
    TextView tvReason2;
    @BindView(R.id.tv_reason3)
    TextView tvReason3;
    @BindView(R.id.tv_reason5)
    TextView tvReason5;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ll_reason7)
    LinearLayout llReason7;
    @BindView(R.id.ll_reason6)
    LinearLayout llReason6;
    @BindView(R.id.tv_reason6)
    TextView tvReason6;
    @BindView(R.id.iv_reason6)
    ImageView ivReason6;
    @BindView(R.id.tv_reason7)
    TextView tvReason7;
    @BindView(R.id.iv_reason7)
    ImageView ivReason7;
    /**
     * The mark image shown now; the next pick hides it.
     */
    private ImageView oldIv;
    @BindView(R.id.ll_reason8)
    LinearLayout llReason8;
    @BindView(R.id.tv_reason8)
    TextView tvReason8;
    @BindView(R.id.iv_reason8)
    ImageView ivReason8;
    @BindView(R.id.ll_reason4)
    LinearLayout llReason4;
    @BindView(R.id.tv_reason4)
    TextView tvReason4;
    @BindView(R.id.iv_reason4)
    ImageView ivReason4;
    //默认：资料作假
    private String reasonStr = "资料作假";

    @Override
    public void initView() {
        tvTopTitle.setText("投诉原因");
        tvTopRight.setText("确认");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // Counts the first row's image as the current mark, so the first pick of a different
        // reason hides it.
        oldIv = ivReason1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complait_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.ll_reason1, R.id.ll_reason2, R.id.ll_reason3, R.id.ll_reason4, R.id.ll_reason5, R.id.ll_reason6, R.id.ll_reason7,R.id.ll_reason8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Reuses the launching intent as the result data, so only the added "content"
                // extra matters to the caller.
                Intent intent = getIntent();
                intent.putExtra("content", reasonStr);
                // Result code 100 is the value ComplaintActivity's onActivityResult looks for.
                setResult(100, intent);
                finish();
                break;
            case R.id.ll_reason1:
                setReasonStr(ivReason1, tvReason1);
                break;
            case R.id.ll_reason2:
                setReasonStr(ivReason2, tvReason2);
                break;
            case R.id.ll_reason3:
                setReasonStr(ivReason3, tvReason3);
                break;
            case R.id.ll_reason4:
                setReasonStr(ivReason4, tvReason4);
                break;
            case R.id.ll_reason5:
                setReasonStr(ivReason5, tvReason5);
                break;
            case R.id.ll_reason6:
                setReasonStr(ivReason6, tvReason6);
                break;
            case R.id.ll_reason7:
                setReasonStr(ivReason7, tvReason7);
                break;
            case R.id.ll_reason8:
                setReasonStr(ivReason8, tvReason8);
                break;
            default:
                break;
        }
    }

    /**
     * Choices are compared by their text, not by row. Tapping a row whose text equals the current
     * reasonStr does nothing, including the default before any tap.
     */
    private void setReasonStr(ImageView iv, TextView tv) {
        if (reasonStr.equals(tv.getText().toString())) {
            return;
        }
        // The new mark is shown before the old one is hidden, and oldIv is then moved, so only one
        // mark stays visible after each change.
        iv.setVisibility(View.VISIBLE);
        if (oldIv != null) {
            oldIv.setVisibility(View.GONE);
        }
        oldIv = iv;
        reasonStr = tv.getText().toString();
    }
}
