/*
 * Resets the user's password through an SMS-style verification code. The phone number comes from
 * the launching intent or, when that is empty, from an input field. A typed number always takes
 * precedence. A code request sends the phone RSA-encrypted and Base64-encoded, and a confirmed
 * submit sends phone, code, new password and an MD5 sign through UserPresenter. Replies arrive in
 * onSuccess, told apart by tag 52 (code request) and 53 (password change). The presenter is
 * created and attached in initView, and every click handler that sends a request uses it.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.flyco.roundview.RoundTextView;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import utils.Base64Utils;
import utils.MD5Util;
import utils.MyTimeCount;
import utils.RSAUtils;
import utils.ViewsUtils;

public class UpdatePwdActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_sure)
    RoundTextView tvSure;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Built once in initCodeTime and started only after the server accepts a code request, so a
     * failed request leaves the send button clickable.
     */
    private MyTimeCount timeCount;
    /**
     * Starts as the "phone_num" extra. The click handlers fill it from etPhone when it is empty
     * and overwrite it whenever etPhone has text.
     */
    private String phoneNum;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;


    /**
     * The phone travels under the "phone_num" key that initView reads back. A null or empty phone
     * makes the screen show the manual phone input instead of the bound-number label.
     */
    public static void jump(Context context, String phone) {
        context.startActivity(new Intent(context, UpdatePwdActivity.class)
                .putExtra("phone_num", phone));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_pwd;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("密码修改");

        phoneNum = getIntent().getStringExtra("phone_num");

        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        // With no extra, the user must type the phone. Otherwise only the characters after index 7
        // are shown, e.g. "12345678901" displays "8901".
        if (TextUtils.isEmpty(phoneNum)) {
            etPhone.setVisibility(View.VISIBLE);
            tvUserPhone.setVisibility(View.GONE);
        } else {
            tvUserPhone.setText("当前绑定的手机尾号为：" + phoneNum.substring(7));
        }

        initCodeTime();
    }

    private void initCodeTime() {
        // Counts down 60 000 ms in 1 000 ms ticks. The cast binds before the division, so 59 400
        // ms left shows 59.
        timeCount = new MyTimeCount(60 * 1000, 1000, this,
                millisUntilFinished -> {
                    // Returns early once the binding's unbind has nulled the view field, so late
                    // ticks do not touch a released view.
                    if (tvSendCode == null) {
                        return;
                    }
                    tvSendCode.setClickable(false);
                    tvSendCode.setText("重新获取(" + (int) millisUntilFinished / 1000 + ")");
                    tvSendCode.setTextColor(Color.parseColor("#999999"));
                }, () -> {
            if (tvSendCode == null) {
                return;
            }
            tvSendCode.setClickable(true);
            tvSendCode.setText("重新获取");
            tvSendCode.setTextColor(Color.parseColor("#FF8F5D"));
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Skips the reply when bindings were already cleared, which unbind signals by nulling this
        // field.
        if (tvTopTitle == null) {
            return;
        }

        // Only tags 52 and 53 are handled; any other tag is ignored.
        switch (bean.getTag()) {
            case 52://获取验证
                // Posts the work to the UI thread so the timer and toast run there whatever thread
                // delivers the reply.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getStatus() == 200) {
                            timeCount.start();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
                break;

            case 53://修改密码
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getStatus() == 200) {
                            showToast("修改成功");
                            // Closes the registered MainActivity, looked up by its simple class
                            // name, before opening the login route and finishing this screen.
                            if (Baseapplicton.getActivity(MainActivity.class.getSimpleName()) != null) {
                                Baseapplicton.getActivity(MainActivity.class.getSimpleName()).finish();
                            }
                            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog that getCode and the submit confirmation show. showLoading
        // stays empty because those callers open the dialog themselves.
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // UpdatePwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_send_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            case R.id.tv_send_code:
                // Resolves the phone. The intent value is used only if nothing is typed, so intent
                // "111" plus typed "222" sends "222".
                if (TextUtils.isEmpty(phoneNum)) {
                    phoneNum = etPhone.getText().toString();
                }
                if (!TextUtils.isEmpty(etPhone.getText())) {
                    phoneNum = etPhone.getText().toString();
                }

                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入电话号码");
                    return;
                }


                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入电话号码");
                    return;
                }

                getCode();
                break;

            case R.id.tv_sure:
                if (TextUtils.isEmpty(phoneNum)) {
                    phoneNum = etPhone.getText().toString();
                }
                if (!TextUtils.isEmpty(etPhone.getText())) {
                    phoneNum = etPhone.getText().toString();
                }

                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入电话号码");
                    return;
                }

                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(etPwd.getText())) {
                    showToast("请输入新密码");
                    return;
                }

                // Nothing is sent until the user presses the confirm button, and the code and
                // password are read at that moment.
                ViewsUtils.showTwoButtonDialog(UpdatePwdActivity.this,
                        "温馨提示", "您确定要设为该密码么？",
                        "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseModel baseModel = new BaseModel();
                                baseModel.setPhone(phoneNum);
                                baseModel.setCode(etCode.getText().toString());
                                baseModel.setPwd(etPwd.getText().toString());
                                // The sign is the MD5 of the password written twice followed by
                                // the phone, e.g. password "abc" and phone "123" give
                                // MD5("abcabc123").
                                baseModel.setSign(MD5Util.getMD5Code(etPwd.getText().toString() + etPwd.getText().toString() + phoneNum));
                                ViewsUtils.showprogress(UpdatePwdActivity.this, "真正重置，请稍后...");
                                mPresenter.updatePwd(baseModel);
                            }
                        });
                break;


        }
    }

    private void getCode() {
        ViewsUtils.showprogress(this, "验证码发送中...");
        try {
            // Parses the embedded Base64 public key that encrypts the phone number.
            PublicKey publicKey = RSAUtils.loadPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==");
            // The phone bytes use the platform default charset. The ciphertext is Base64-encoded
            // below so it can travel as a string field.
            byte[] publicEncrypt = RSAUtils.encryptData(phoneNum.getBytes(), publicKey);
            String phone;     //返回Base64编码过的字节数组字符串
            phone = Base64Utils.encode(publicEncrypt);

            BaseModel baseModel = new BaseModel();
            baseModel.setMobile(2);
            baseModel.setPhone(phone);
            mPresenter.getFowgetCode(baseModel);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            ViewsUtils.showLog("getcode_erro==>" + e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }
}
