/*
 * Landing screen that offers login or registration, both behind the agreement checkbox, plus links
 * to the user agreement and the privacy policy. On initView it reports the MobSDK policy grant and
 * starts a SecVerify pre-verification; on success the one-click login opens. Button clicks go through
 * onViewClicked to other screens by ARouter path. The UserContract.View callbacks are all empty,
 * so presenter results never change this screen.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;

import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.ViewsUtils;

public class LoginselectActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_image_bg)
    ImageView ivImageBg;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_and)
    TextView tvAnd;
    @BindView(R.id.cb_yinshitiaoli)
    CheckBox cbYinshitiaoli;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.ll_privite_agrement)
    LinearLayout llPriviteAgrement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loginselecte;
    }

    @Override
    public void initView() {
        // The policy grant is reported first, then preVerify starts.
        MobSDK.submitPolicyGrantResult(true);
        preVerify();
    }
    /**
     * Starts SecVerify pre-verification as soon as the screen initialises. Success opens the
     * one-click login and failure is only logged.
     */
    private void preVerify() {
        // 设置超时时长，单位毫秒
        SecVerify.setTimeOut(5000);
        // 设置调试模式
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                // 预取号成功
                startActivity(new Intent(LoginselectActivity.this, LoginActivity.class));
            }
            // Builds a log message from the error code and message, and adds the cause's message
            // only when it is non-empty. For example, a cause of null gives a two-line message
            // with just the code and message.
            @Override
            public void onFailure(VerifyException e) {
                Throwable cause = e.getCause();
                String trace = null;
                if (cause != null) {
                    trace = cause.getMessage();
                }
                ViewsUtils.showLog("preVerify failed", e.getMessage());
                String sb = "错误码: " + e.getCode() +
                        "\n错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(trace)) {
                    sb += "\n详细信息: " + trace;
                }
                ViewsUtils.showLog(sb);

            }
        });
    }

    /**
     * Login and register are gated by the agreement checkbox. This screen is never finished, so
     * Back from either target screen returns here.
     */
    @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_protocol, R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }
                // The animation plays only after the checkbox passes, just before navigation.
                AnimaUtils.setAnnimorClickSize(btnLogin);
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                break;
            case R.id.btn_register:
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }
                AnimaUtils.setAnnimorClickSize(btnRegister);
                ARouter.getInstance().build("/ui/user/RegisterPhoneActivity2").navigation();
                break;
            // The documents open without the checkbox, so they can be read before agreeing.
            case R.id.tv_protocol:
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("title", "用户协议")
                        .withString("web_url", "https://www.app-site.example/share/X_B/user")
                        .navigation();
                break;
            case R.id.tv_conceal:
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("title", "隐私协议")
                        .withString("web_url", "https://www.app-site.example/share/X_B/privacy")
                        .navigation();
                break;
        }
    }

    /**
     * These contract callbacks do nothing; no code shown in this class sends a presenter request
     * that would trigger them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> beanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onError(String msg) {

    }
}
