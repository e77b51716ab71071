/*
 * Runs one-tap phone login. initView reports policy consent to MobSDK, applies the SecVerify UI
 * settings and attaches a UserPresenter. Tapping the key-login button pre-verifies, then verifies,
 * then passes the returned operator tokens to phoneOneLogin, and the presenter replies through
 * onSuccess or onError. On status 200, onSuccess stores the login data and app token, calls
 * Baseapplicton.conectRong, picks the next screen from the user's sex, payment flag and global
 * config, and finishes. The back, manual-login and register views only close the screen or
 * navigate.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.util.List;

import utils.DialogUtils;
import utils.SPutils;
import utils.ViewsUtils;

public class LoginActivity extends BaseMvpActivity<UserPresenter> implements
        UserContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login_tag)
    TextView tvLoginTag;
    @BindView(R.id.btn_key_login)
    Button btnKeyLogin;
    @BindView(R.id.tv_login_manual)
    TextView tvLoginManual;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Consent is reported before any SecVerify call this screen makes.
        MobSDK.submitPolicyGrantResult(true);
        setLoginUi();
        // Created before any click can reach phoneOneLogin, which dereferences mPresenter.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
        // tvLoginManual is null after unbind, so a reply that arrives once the views are released
        // is ignored.
        if (loginBeanBaseObjectBean == null || tvLoginManual == null) return;
        if (loginBeanBaseObjectBean.getStatus() == 200) {
            LoginBean loginData = loginBeanBaseObjectBean.getData();
            SPutils.saveLoginInfo(loginData);
            // The token is also stored on its own under app_token, apart from the full login info
            // saved on the line above.
            SPutils.putData("app_token", loginData.getAppUser().getToken());
            //融云连接
            Baseapplicton.conectRong();
            //男用户是否付费状态
            if (loginData.getAppUser().getSex() == 1 && Global.isOnline() == 1 && loginData.getAppUser().getRegisterPay() == 0 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                // Reached only when all four conditions hold: sex 1, Global.isOnline() 1,
                // registerPay 0 and isRegisterMoney 1. For example, a user with registerPay 1
                // falls through to the branch below.
                ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
            } else {
                //第一次发动态
                if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0") && SPutils.getLoginInfo().getAppUser().getSex() == 1) {
                    // This test reads the login info back from SPutils instead of using loginData,
                    // so it relies on saveLoginInfo having stored it above. When online, with
                    // oneSend "0" and sex 1, it opens FristAddDynamicActivity. Otherwise it routes
                    // to MainActivity.
                    Intent intent = new Intent(this, FristAddDynamicActivity.class);
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                }
            }
            // Every successful branch closes the login screen, so pressing back from the next
            // screen does not return here.
            finish();
        } else {
            // Any status other than 200 keeps the screen open and shows the server's message.
            showToast(loginBeanBaseObjectBean.getMsg());
        }
    }

    private void setLoginUi() {
        //UI设置 启用沉浸式状态栏，设置为居右弹出动画弹出效果。
        UiSettings uiSettings = new UiSettings.Builder()
                .setImmersiveTheme(true) // 启用沉浸式状态栏
                .setImmersiveStatusTextColorBlack(true)
                .setRightTranslateAnim(true)
                .build();

        // 在验证前将UiSettings传递进去
        SecVerify.setUiSettings(uiSettings);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {

    }

    @Override
    public void onError(String e) {
        // Only shows a toast. Any progress dialog still open is closed elsewhere, for example by
        // dismissdialog in hideLoading.
        showToast(e);
    }


    @OnClick({R.id.iv_back, R.id.btn_key_login, R.id.tv_go_register, R.id.tv_login_manual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_key_login:
                // The dialog opened here is dismissed on every callback path below: verify
                // success, other login, cancel, and both failures.
                ViewsUtils.showprogress(this, "正在读取,请稍后...");
                SecVerify.preVerify(new PreVerifyCallback() {
                    @Override
                    public void onComplete(Void data) {
                        // verify is requested only after preVerify completes successfully.
                        SecVerify.verify(new VerifyCallback() {
                            @Override
                            public void onComplete(VerifyResult data) {
                                // Replaces the first dialog with a logging-in dialog. This second
                                // one stays up until dismissdialog runs again, as in hideLoading.
                                ViewsUtils.dismissdialog();
                                BaseModel executemodel = new BaseModel();
                                // The opToken, token and operator from the verify result are
                                // copied into the model that phoneOneLogin receives.
                                executemodel.setOpToken(data.getOpToken());
                                executemodel.setToken(data.getToken());
                                executemodel.setOperator(data.getOperator());
                                ViewsUtils.showprogress(LoginActivity.this, "获取成功,登录中...");
                                mPresenter.phoneOneLogin(executemodel);
                            }

                            @Override
                            public void onOtherLogin() {
                                ViewsUtils.dismissdialog();
                            }

                            @Override
                            public void onUserCanceled() {
                                showToast("取消验证");
                                ViewsUtils.dismissdialog();
                            }

                            @Override
                            public void onFailure(VerifyException e) {
                                showToast("登录失败！您可以使用账号密码登录哦");
                                ViewsUtils.dismissdialog();
                            }
                        });

                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        ViewsUtils.dismissdialog();
                        // A pre-verify failure shows the exception message in a one-button dialog
                        // instead of a toast.
                        DialogUtils.getInstance().showDialogOneButton(LoginActivity.this, e.getMessage(), "知道了");

                    }

                });
                break;
            case R.id.tv_login_manual:
                ARouter.getInstance().build("/ui/user/LoginManualActivity").navigation();
                break;
            // tv_go_register has no bound field and is reached only through this click case.
            case R.id.tv_go_register:
                ARouter.getInstance().build("/ui/user/RegisterAutoActivity").navigation();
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
        ViewsUtils.dismissdialog();
    }


}
