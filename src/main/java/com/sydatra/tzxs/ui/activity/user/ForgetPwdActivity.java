/*
 * Password-reset screen for a phone number received through the intent. It shows where the SMS
 * code went, runs a 60-second resend countdown, and submits the code with a new password. Resend
 * goes through getCode, which RSA-encrypts and Base64-encodes the phone before asking the
 * UserPresenter for a code. Reset builds a BaseModel with the plain phone, the code, the password
 * and an MD5 sign. The presenter answers through onSuccess, where the response tag chooses between
 * restarting the countdown and moving to the login screen. The presenter and the countdown are
 * created in initView, so clicks and callbacks rely on it having run.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import utils.AnimaUtils;
import utils.Base64Utils;
import utils.DialogUtils;
import utils.MD5Util;
import utils.MyTimeCount;
import utils.RSAUtils;
import utils.StrUtils;
import utils.ViewsUtils;

public class ForgetPwdActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_yinshitiaoli)
    CheckBox cbYinshitiaoli;
    /**
     * ForgetPwdActivity$$ARouter$$Autowired fills this from the "phone" intent extra; it is used
     * in the hint text, both request bodies and both MD5 signs.
     */
    String phone;
    /**
     * Drives the resend label: it is created and started in initView, started again after a
     * successful code request, and finished in onDestroy.
     */
    private MyTimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        tvPhone.setText(String.format("验证码已通过短信发送至+86 %s。密码需要8-20位，至少包含字母/数字", phone));
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        // Runs for 60000 ms in 1000 ms ticks. Both lambdas return early when tvGetCode is null,
        // which it becomes after the view binding's unbind clears it.
        timeCount = new MyTimeCount(60000L, 1000L, this, l -> {
            if (tvGetCode == null)
                return;
            tvGetCode.setClickable(false);
            // The cast applies before the division, so a tick with l at 59000 shows 重新获取(59).
            tvGetCode.setText("重新获取(" + (int) l / 1000 + ")");
            tvGetCode.setTextColor(Color.parseColor("#999999"));
        }, () -> {
            if (tvGetCode == null)
                return;
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
            tvGetCode.setTextColor(Color.parseColor("#F26663"));
        });
        // Starting here locks the resend button for the first 60 seconds on this screen.
        timeCount.start();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Only tags 52 and 66 are handled, and other tags are ignored. The work is posted with
        // runOnUiThread because it touches views, toasts and the countdown.
        switch (bean.getTag()) {

            case 52:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getStatus() == 200) {
                            // A status of 200 restarts the 60-second lock. Any other status only
                            // shows the server message and leaves the resend button as it was.
                            timeCount.start();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
                break;
            case 66:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getStatus() == 200) {
                            showToast("修改成功");
                            // Finishing after navigating removes this screen from the back stack,
                            // so Back from login does not return to the used reset form.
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
    public void onSuccessUserType(BaseObjectBean data) {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog opened by getCode or by the reset click.
        ViewsUtils.dismissdialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through ForgetPwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_get_code, R.id.tv_find_back, R.id.tv_protocol, R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_protocol:
                //用户协议
                ARouter.getInstance().build("/ui/WebActivity").withString("title", "用户协议").withString("web_url", "https://www.h5host.example/share/X_B/user").navigation();
                break;
            case R.id.tv_conceal:
                //隐私协议
                ARouter.getInstance().build("/ui/WebActivity").withString("title", "隐私协议").withString("web_url", "https://www.h5host.example/share/X_B/privacy").navigation();
                break;
            case R.id.tv_find_back:
                //重置密码
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("请填写验证码");
                    return;
                }
                //检查密码设置是否正确
                if (TextUtils.isEmpty(etPassword.getText())) {
                    showToast("请输入新密码");
                    return;
                }
                if (!StrUtils.isPassWORD(etPassword.getText().toString())) {
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                }
                //处理密码
                BaseModel baseModel = new BaseModel();
                // The reset request carries the phone as plain text, while getCode sends it
                // encrypted.
                baseModel.setPhone(phone);
                baseModel.setCode(etCode.getText().toString());
                baseModel.setPwd(etPassword.getText().toString());
                // The sign is the MD5 of the password followed by the phone; for password "pw" and
                // phone "123" the hashed input is "pw123".
                baseModel.setSign(MD5Util.getMD5Code(etPassword.getText().toString() + phone));
                ViewsUtils.showprogress(this, "正在重置，请稍后...");
                mPresenter.updatePwdforget(baseModel);
                break;
            case R.id.tv_get_code:
                // Plays a click animation on the label before requesting a new code.
                AnimaUtils.setAnnimorClickSize(tvGetCode);
                getCode();
                break;
        }
    }

    private void getCode() {
        ViewsUtils.showprogress(this, "验证码发送中...");
        // Any failure while loading the key or encrypting is only printed, and no code request is
        // sent.
        try {
            // Builds the RSA public key from the embedded Base64 key text. The phone bytes are
            // encrypted with it, the result is Base64-encoded, and that string goes in place of
            // the plain phone.
            PublicKey p = RSAUtils.loadPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==");
            //执行加密
            byte[] p1 = RSAUtils.encryptData(phone.getBytes(), p);
            //Base64编码
            String p2 = Base64Utils.encode(p1);//最终的accountStr
            BaseModel baseModel = new BaseModel();
            baseModel.setPhone(p2);
            // The SysNum from BuildConfigs goes along with the encrypted phone.
            baseModel.setSysNum(BuildConfigs.SYSNUM);
            mPresenter.getFowgetCode(baseModel);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkCode() {
        ViewsUtils.showprogress(this, "正在验证验证码是否正确...");
        // Here the sign hashes the phone followed by the code, the reverse of the order used for
        // the reset sign.
        String sign = MD5Util.getMD5Code(phone + etCode.getText().toString());
        mPresenter.checkCode(phone, etCode.getText().toString(), sign);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // Calls the countdown's onFinish when the screen is destroyed; the finish lambda from
            // initView returns early if tvGetCode has already been cleared.
            timeCount.onFinish();
        }
    }
}
