/*
 * Logs a user in by phone number and password through UserPresenter, and falls back to an SMS-code
 * login when the server answers a password attempt with status 407. Every presenter result arrives
 * in onSuccess. The result's tag picks the flow: 1001 is a password login, 1002 is a code login
 * and 1 is a code request. isLoginType decides which request the login button sends. A successful
 * login saves the user, stores the token, connects Rong and routes to one of three screens.
 * Sending a code RSA-encrypts and Base64-encodes the phone number first. A 60-second countdown
 * that locks the send-code view starts only once the server confirms the code was sent.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.mob.MobSDK;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import utils.AnimaUtils;
import utils.Base64Utils;
import utils.MD5Util;
import utils.MyTimeCount;
import utils.PermissionUtil;
import utils.RSAUtils;
import utils.SPutils;
import utils.StrUtils;
import utils.ViewsUtils;

/**
 * Serves as the UserContract.View, so the presenter drives the loading dialog, error toasts and
 * results through the overrides below.
 */
public class LoginManualActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_login_tag)
    RoundLinearLayout llLoginTag;
    @BindView(R.id.ll_login_pwd_tag)
    RoundLinearLayout llLoginPwdTag;
    @BindView(R.id.btn_key_login)
    Button btnKeyLogin;
    @BindView(R.id.tv_login_antuo)
    TextView tvLoginAntuo;
    @BindView(R.id.iv_phone_clean)
    ImageView ivPhoneClean;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ll_login_code_tag)
    RoundLinearLayout llLoginCodeTag;
    /**
     * Created once in initView and restarted on each confirmed code send. It keeps tvSendCode
     * locked until the countdown finishes.
     */
    private MyTimeCount timeCount;

    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;

    /**
     * Starts at 1 and becomes 2 only on a 407 reply. Nothing here sets it back, so every later
     * login tap on this screen sends a code login.
     */
    private int isLoginType = 1;  //1=密码，2=验证码

    @Override
    public void showLoading() {
        ViewsUtils.showprogress(this);
    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String e) {
        showToast(e);
    }

    /**
     * The presenter is created and attached here, so mPresenter is usable only after initView has
     * run. The MobSDK call reports the privacy-policy grant to that SDK.
     */
    @Override
    public void initView() {
        MobSDK.submitPolicyGrantResult(true);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        // The tick callback shows the remaining time in l as whole seconds. The cast binds to l
        // before the division, so l = 59000 gives "重新获取(59)". Both callbacks return early once the
        // views have been unbound.
        timeCount = new MyTimeCount(60000, 1000, this, l -> {
            if (tvSendCode == null) return;
            tvSendCode.setClickable(false);
            tvSendCode.setText("重新获取(" + (int) l / 1000 + ")");
            tvSendCode.setTextColor(Color.parseColor("#999999"));

        }, () -> {
            if (tvSendCode == null) return;
            tvSendCode.setClickable(true);
            tvSendCode.setText("重新获取");
            tvSendCode.setTextColor(Color.parseColor("#8F6BE0"));
        });

    }

    /**
     * User-type results are not used on this screen.
     */
    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // tvForgetPwd is nulled by the binding's unbind. A response that arrives after the views
        // are cleared is therefore dropped before any view is touched.
        if (tvForgetPwd == null) return;
        // Presenter results may arrive off the main thread, so all view and navigation work is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tag is set by the request that produced the result: 1002 for a code login, 1
                // for a code request and 1001 for a password login. Any other tag is ignored.
                switch (data.getTag()) {
                    case 1002:  //验证码登录
                        if (data != null && data.getStatus() == 200) {
                            LoginBean msg = data.getData();
                            // The login info must be saved before the routing check, because its
                            // second branch reads the user back through SPutils.getLoginInfo().
                            SPutils.saveLoginInfo(msg);   //用户缓存到手机
                            SPutils.putData("app_token", msg.getAppUser().getToken());
                            Baseapplicton.conectRong();
                            // Routing for this code login matches the password branch. A user with
                            // sex 1 who is online, has registerPay 0 and whose global config has
                            // isRegisterMoney 1 goes to the pay screen. Otherwise, an online sex-1
                            // user whose oneSend is "0" goes to FristAddDynamicActivity. Everyone
                            // else goes to MainActivity. This screen then finishes in every case.
                            if (msg.getAppUser().getSex() == 1 && Global.isOnline() == 1 && msg.getAppUser().getRegisterPay() == 0 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                                ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                            } else if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0") && SPutils.getLoginInfo().getAppUser().getSex() == 1) {
                                startActivity(new Intent(LoginManualActivity.this, FristAddDynamicActivity.class));
                            } else {
                                ARouter.getInstance().build("/ui/MainActivity").navigation();
                            }
                            showToast("登录成功");
                            finish();
                        } else {
                            ViewsUtils.showLog("msg===>" + data.getMsg() + "code==>" + data.getStatus());
                            showToast("" + data.getMsg());
                        }
                        break;
                    case 1:  //获取验证码
                        if (data != null && data.getStatus() == 200) {
                            showToast("验证码已发送");
                            // The countdown starts only after a status-200 reply, so a failed
                            // request leaves the send-code view clickable for a retry.
                            timeCount.start();
                        } else {
                            showToast("" + data.getMsg());
                        }
                        break;
                    case 1001:   //密码登录
                        if (data.getStatus() == 200) {   //密码登录成功
                            LoginBean msg = data.getData();
                            SPutils.saveLoginInfo(msg);   //用户缓存到手机
                            SPutils.putData("app_token", msg.getAppUser().getToken());
                            Baseapplicton.conectRong();
                            if (msg.getAppUser().getSex() == 1 && Global.isOnline() == 1 && msg.getAppUser().getRegisterPay() == 0 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                                ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                            } else if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0") && SPutils.getLoginInfo().getAppUser().getSex() == 1) {
                                startActivity(new Intent(LoginManualActivity.this, FristAddDynamicActivity.class));
                            } else {
                                ARouter.getInstance().build("/ui/MainActivity").navigation();
                            }
                            showToast("登录成功");
                            finish();
                        } else if (data.getStatus() == 407) {    //使用非常用设备登录，需要短信验证
                            isLoginType = 2;
                            showToast("非常用设备登录，需要短信验证哦！");
                            llLoginCodeTag.setVisibility(View.VISIBLE);
                            tvLoginTitle.setText("非常用设备");
                        } else {
                            ViewsUtils.showLog("msg===>" + data.getMsg() + "code==>" + data.getStatus());
                            showToast("" + data.getMsg());
                        }
                        break;
                    default:

                        break;
                }

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_manual;
    }

    /**
     * The binding needs the content view, so it runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_key_login, R.id.tv_login_antuo, R.id.iv_phone_clean, R.id.tv_send_code, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_clean:
                AnimaUtils.setAnnimorClickSize(ivPhoneClean);
                etPhone.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            // The phone and password formats are checked in both modes. A code login after a 407
            // reply therefore still needs a valid password in the field.
            case R.id.btn_key_login:
                AnimaUtils.setAnnimorClickSize(btnKeyLogin);
                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                } else if (!StrUtils.isPassWORD(etPassword.getText().toString())) {
                    showToast("请填写6-20位数字和字母组合密码");
                } else {
                    // This dispatches on the mode set by a 407 reply: 1 sends the password login
                    // (tag 1001) and 2 sends the code login (tag 1002).
                    if (isLoginType == 1) {
                        login();
                    } else if (isLoginType == 2) {
                        login_code();
                    }
                }
                break;
            case R.id.tv_login_antuo:
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                break;
            // Only emptiness is checked before requesting a code. The phone format is not
            // validated on this path.
            case R.id.tv_send_code:    //验证码
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                    return;
                }
                getCode(etPhone.getText().toString());
                break;
            case R.id.tv_forget_pwd:
                UpdatePwdActivity.jump(this, "");
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // The Android ID is sent with the credentials, and the server compares it when deciding
        // whether to demand an SMS code (status 407).
        mPresenter.login(PermissionUtil.getAndroidID(this), etPhone.getText().toString(), etPassword.getText().toString());
    }


    /**
     * 使用非常用设备登录
     */
    private void login_code() {
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        // The progress dialog is shown here directly; the password path instead relies on the
        // presenter's loading callbacks.
        ViewsUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setCode(code);
        baseModel.setEquipmentId(PermissionUtil.getAndroidID(this));
        baseModel.setPhone(etPhone.getText().toString());
        // The sign is the MD5 of the phone number with the code appended. For phone "13800000000"
        // and code "1234", the hashed text is "138000000001234".
        baseModel.setSign(MD5Util.getMD5Code(etPhone.getText().toString() + code));
        mPresenter.checkCodeLogin(baseModel);
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        try {
            // An RSA public key embedded as Base64 text and loaded through RSAUtils on every call.
            String key = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n" +
                    "5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==";
            PublicKey publicKey;
            byte[] encodedData;

            publicKey = RSAUtils.loadPublicKey(key);
            // The phone number is encrypted with the platform default charset, and the ciphertext
            // is Base64-encoded before it replaces phone.
            encodedData = RSAUtils.encryptData(phone.getBytes(), publicKey);
            phone = Base64Utils.encode(encodedData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result returns through onSuccess with tag 1, which starts the countdown.
        mPresenter.getCodeLogin(phone, BuildConfigs.SYSNUM);
    }

}
