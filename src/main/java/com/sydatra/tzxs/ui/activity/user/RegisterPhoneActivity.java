/*
 * Runs the first registration step: it checks a phone number and a password typed twice, then
 * writes both into registerBean and routes to the SMS code screen. Checks run in a fixed order:
 * phone format, then the password rule, then the confirmation match. The first failure stops with
 * a toast, so nothing is stored until all three pass. This screen sends no requests itself, and
 * initView and the loading and error hooks do nothing.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundLinearLayout;

import utils.AnimaUtils;
import utils.StrUtils;

/**
 * Registration step: phone and password (entered twice) go to registerBean, then the SMS code step.
 */
public class RegisterPhoneActivity extends RegisterBaseActivty<UserPresenter> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clean)
    ImageView ivPhoneClean;
    @BindView(R.id.ll_login_tag)
    RoundLinearLayout llLoginTag;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_login_pwd_tag)
    RoundLinearLayout llLoginPwdTag;
    @BindView(R.id.et_password_re)
    EditText etPasswordRe;
    @BindView(R.id.ll_login_pwd_tag2)
    RoundLinearLayout llLoginPwdTag2;
    @BindView(R.id.btn_key_next)
    Button btnKeyNext;
    @BindView(R.id.tv_register_antuo)
    TextView tvRegisterAntuo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.iv_back, R.id.iv_phone_clean, R.id.btn_key_next, R.id.tv_register_antuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_clean:
                AnimaUtils.setAnnimorClickSize(ivPhoneClean);
                etPhone.setText("");
                break;
            case R.id.tv_register_antuo:
                // Leads to the alternate registration route without checking any input.
                ARouter.getInstance().build("/ui/user/RegisterAutoActivity").navigation();
                break;
            case R.id.btn_key_next:
                AnimaUtils.setAnnimorClickSize(btnKeyNext);
                // Read once so the rule check and the confirmation compare use the same text.
                String password = etPassword.getText().toString();
                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                // StrUtils.isPassWORD decides validity; the toast describes the expected form of 6
                // to 20 letters and digits.
                if (!StrUtils.isPassWORD(password)) {
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                }
                // Compared with String.equals, so the match is exact and case-sensitive, with no
                // trimming.
                if (!password.equals(etPasswordRe.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                // Stored only after every check passes; the code step reads the phone number back
                // from registerBean.
                registerBean.setPhoneNum(etPhone.getText().toString());
                registerBean.setPassword(password);
                ARouter.getInstance().build("/ui/user/RegisterCodeActivity").navigation();
                break;
        }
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
}
