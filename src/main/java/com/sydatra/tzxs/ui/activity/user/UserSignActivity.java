/*
 * Lets the user edit a signature text and hands it back to the caller through setResult. initView
 * fills the EditText from the "old_str" extra. Tapping the right title button checks the text and
 * finishes with RESULT_OK, carrying the text under "signcontent". The back icon finishes without
 * setting a result.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class UserSignActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_content)
    EditText tvContent;
    /**
     * Stays "" until initView runs. getStringExtra gives null when the caller passed no "old_str",
     * and TextUtils.isEmpty treats that like an empty string, so the field is left blank.
     */
    private String oldStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_usersign;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("个性签名");
        tvTopRight.setText("确定");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        oldStr = getIntent().getStringExtra("old_str");
        if (!TextUtils.isEmpty(oldStr)) {
            tvContent.setText(oldStr);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through the matching
        // UserSignActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Empty text blocks the result and the method returns after a toast.
                // Whitespace-only text passes, because only the length is checked.
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                // The launching intent is reused as the result, so its original extras such as
                // "old_str" go back to the caller along with "signcontent".
                Intent intent = getIntent();
                intent.putExtra("signcontent", tvContent.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
