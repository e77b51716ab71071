/*
 * Nickname editing screen. The right title button checks the text and returns it to the caller as
 * the "nickName" extra with result -1, the delete icon clears the field, and back closes without a
 * result. The presenter callbacks do nothing here.
 */
package com.sydatra.tzxs.ui.activity.user;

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

/**
 * 昵称修改
 *
 */
public class CheckNameActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    public void initView() {
        tvTopRight.setText("确定");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing only empties the field; nothing is returned until confirm.
                etNickname.setText("");
                break;
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Empty input only toasts and keeps the screen open.
                if (TextUtils.isEmpty(etNickname.getText())){
                    showToast("不能为空哦");
                    return;
                }
                //匹配去除数字的字符串
                if (etNickname.getText().toString().replaceAll("\\d+","").length()>8){
                    // The length rule ignores runs of digits: "abc12345678" counts as 3 and
                    // passes, while nine characters that are not digits count as 9 and are
                    // rejected.
                    showToast("昵称限八个字");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("nickName", etNickname.getText().toString());
                // -1 is the value of Activity.RESULT_OK, and leaving through back keeps the
                // default canceled result.
                setResult(-1, intent);
                finish();
                break;
        }
    }
}
