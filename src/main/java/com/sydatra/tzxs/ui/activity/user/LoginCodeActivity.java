/*
 * Shows a code-login form with phone and code fields bound through ButterKnife, and handles its
 * clicks in onViewClicked. Back closes the screen, the tv_login_antuo text routes to
 * LoginNewActivity, the clean icon animates and empties the phone field, and the login button
 * plays its click animation. phoneNum is assigned by the ARouter autowiring class from the phone
 * extra. The presenter callbacks have empty bodies, and initView only reports MobSDK policy
 * consent.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundLinearLayout;
import com.mob.MobSDK;

import java.util.List;

import utils.AnimaUtils;

public class LoginCodeActivity extends BaseMvpActivity<UserPresenter> implements
        UserContract.View {

    /**
     * Package-private so the autowiring class in the same package can assign it. It is null when
     * the intent carries no extras.
     */
    String phoneNum;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login_antuo)
    TextView tvLoginAntuo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clean)
    ImageView ivPhoneClean;
    @BindView(R.id.ll_login_tag)
    RoundLinearLayout llLoginTag;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_login_pwd_tag)
    RoundLinearLayout llLoginPwdTag;
    @BindView(R.id.btn_key_login)
    Button btnKeyLogin;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        MobSDK.submitPolicyGrantResult(true);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {

    }

    @Override
    public void onError(String e) {

    }


    @OnClick({R.id.iv_back, R.id.btn_key_login, R.id.iv_phone_clean,R.id.tv_login_antuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login_antuo:
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                break;
            case R.id.iv_phone_clean:
                // Plays the icon's press animation and then empties the phone field. Both steps
                // run even when the field is already empty.
                AnimaUtils.setAnnimorClickSize(ivPhoneClean);
                etPhone.setText("");
                break;
            case R.id.btn_key_login:
                // This case runs the press animation only and makes no presenter call.
                AnimaUtils.setAnnimorClickSize(btnKeyLogin);
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


}
