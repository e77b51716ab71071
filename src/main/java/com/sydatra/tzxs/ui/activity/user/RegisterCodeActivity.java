/*
 * Handles the SMS code step of registration: on open it requests a code for the phone number held
 * in registerBean, then waits for the user to type it. getCode encrypts the phone number with an
 * RSA public key, Base64-encodes it and hands it to UserPresenter. The reply arrives in onSuccess,
 * which starts a 30-second resend countdown only when the send succeeded. Next stores the typed
 * code in registerBean and routes to the user-info step without checking the code here.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;

import java.security.PublicKey;
import java.util.List;

import utils.Base64Utils;
import utils.MyTimeCount;
import utils.RSAUtils;
import utils.ViewsUtils;

/**
 * Registration step: sends the SMS code to registerBean's phone and keeps the entered code for the profile step.
 */
public class RegisterCodeActivity extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_key_next)
    Button btnKeyNext;

    /**
     * Created in initView, started only by a successful send, and cancelled in onDestroy.
     */
    private MyTimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_code;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        tvPhone.setText(registerBean.getPhoneNum());
        // Each tick disables the resend link and shows the remaining seconds; l is cast to int
        // before dividing, so l = 29500 displays 重新获取(29).
        timeCount = new MyTimeCount(30000, 1000, this, l -> {
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setClickable(false);
            tvGetCode.setText("重新获取(" + (int) l / 1000 + ")");
            tvGetCode.setTextColor(Color.parseColor("#999999"));
        }, () -> {
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
            tvGetCode.setTextColor(Color.parseColor("#F26663"));
        });
        getCode();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.btn_key_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.btn_key_next:
                // Only emptiness is checked here; the code is stored exactly as typed.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请填写验证码");
                    return;
                }
                registerBean.setCheckCode(etCode.getText().toString());
                ARouter.getInstance().build("/ui/user/RegisterUserInfoActivity2").navigation();
                break;
        }
    }

    private void getCode() {
        // The progress dialog is closed by hideLoading, or in the catch below if the request is
        // never sent.
        ViewsUtils.showprogress(this, "验证码发送中...");
        try {
            PublicKey publicKey = RSAUtils.loadPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==");
            // The phone number's bytes are RSA-encrypted and the ciphertext is Base64-encoded
            // before being passed to the presenter.
            String base64 = Base64Utils.encode(RSAUtils.encryptData(registerBean.getPhoneNum().getBytes(), publicKey));
            mPresenter.getRegisterCode(base64, BuildConfigs.SYSNUM);
        } catch (Exception e) {
            ViewsUtils.dismissdialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> info) {
        if (tvGetCode == null) {
            return;
        }
        if (info.getStatus() == 200) {
            // The countdown starts here rather than in getCode, so a failed send leaves the resend
            // link usable.
            timeCount.start();
            showToast("验证码已发送");
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onDestroy() {
        // Cancel before super.onDestroy so no tick or finish callback runs against a destroyed
        // screen.
        timeCount.cancel();
        super.onDestroy();
    }
}
