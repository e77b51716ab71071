/*
 * Offers one-tap registration with the phone's own number through SecVerify, with a manual
 * phone-entry route as the fallback. Pressing the key button pre-verifies first, then opens the
 * SDK's verify screen. The tokens and operator from that screen are sent to the presenter's
 * registerCheck. A successful check fills the shared registerBean with the returned phone, a fixed
 * check code and a random password, then navigates to the user-info step. setLoginUi styles the
 * SDK screen during initView, before any verify call can happen.
 */
package com.sydatra.tzxs.ui.activity.user;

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
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.security.SecureRandom;
import java.util.List;

import utils.DialogUtils;
import utils.ViewsUtils;

public class RegisterAutoActivity extends RegisterBaseActivty<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login_tag)
    TextView tvLoginTag;
    @BindView(R.id.btn_key_register)
    Button btnKeyRegister;
    @BindView(R.id.tv_register_manual)
    TextView tvRegisterManual;

    /**
     * Dismisses any progress dialog still showing when the user comes back to this screen, for
     * example from the SDK's verify screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewsUtils.dismissdialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_auto;
    }

    @Override
    public void initView() {

        // Reports policy consent to MobSDK before any SecVerify call made from this screen.
        MobSDK.submitPolicyGrantResult(true);

        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        //设置登录界面配置
        setLoginUi();


    }

    /**
     * Styles SecVerify's screen with an immersive theme and dark status text, agreement wording
     * around the link, a slide-in from the right, and the button label.
     */
    private void setLoginUi() {
        //get ui configure instance of sdk
        UiSettings.Builder builder = new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setAgreementTextStart("使用验证即同意")
                .setAgreementTextEnd("并使用本机号码注册")
                .setLoginBtnTextId("验证")
                .setImmersiveStatusTextColorBlack(true)
                .setRightTranslateAnim(true);
        SecVerify.setUiSettings(builder.build());
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // Returns early if the views have been cleared by unbind.
        if (tvLoginTag == null) {
            return;
        }
        if (data == null) {
            return;
        }

        //注册
        if (data.getStatus() == 200) {
            // Fills the registration data shared with later register screens; the phone comes from
            // the server's reply, not from user input.
            registerBean.setPhoneNum(data.getData().getPhone());
            registerBean.setCheckCode("0");
            // No password is typed in this flow, so a random one is stored with the other fields.
            registerBean.setPassword(randomPassword());

            // Moves to the next step by route; this activity stays open underneath.
            ARouter.getInstance().build("/ui/user/RegisterUserInfoActivity2").navigation();
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * Returns 12 characters: a lowercase letter, ten letters or digits, and a final digit. For
     * example, "k" + "3fz09qa1mx" + "7" gives "k3fz09qa1mx7", so the result always mixes letters
     * and digits. SecureRandom supplies every pick.
     */
    private static String randomPassword() {
        SecureRandom random = new SecureRandom();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        String digits = "0123456789";
        String all = letters + digits;
        StringBuilder sb = new StringBuilder();
        sb.append(letters.charAt(random.nextInt(letters.length())));
        for (int i = 0; i < 10; i++) {
            sb.append(all.charAt(random.nextInt(all.length())));
        }
        sb.append(digits.charAt(random.nextInt(digits.length())));
        return sb.toString();
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.btn_key_register, R.id.tv_register_manual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_key_register:
                // This dialog covers the whole SDK round trip, and each callback below dismisses
                // it.
                ViewsUtils.showprogress(this, "正在读取,请稍后...");
                // verify is only called from inside preVerify's onComplete; if pre-verify fails,
                // its exception message is shown as-is in a dialog.
                SecVerify.preVerify(new PreVerifyCallback() {
                    @Override
                    public void onComplete(Void data) {
                        SecVerify.verify(new VerifyCallback() {
                            @Override
                            public void onOtherLogin() {
                                ViewsUtils.dismissdialog();
                            }

                            @Override
                            public void onUserCanceled() {
                                showToast("取消登录");
                                ViewsUtils.dismissdialog();
                            }

                            @Override
                            public void onComplete(VerifyResult data) {
                                // Swaps the reading dialog for a verifying one, which stays until
                                // hideLoading runs after registerCheck answers.
                                ViewsUtils.dismissdialog();
                                ViewsUtils.showprogress(RegisterAutoActivity.this, "验证中...");
                                BaseModel basemodel = new BaseModel();
                                basemodel.setOpToken(data.getOpToken());
                                basemodel.setToken(data.getToken());
                                basemodel.setOperator(data.getOperator());
                                mPresenter.registerCheck(basemodel);
                            }

                            @Override
                            public void onFailure(VerifyException e) {
                                // On verify failure the user is told to enter the number by hand,
                                // which the manual link below leads to.
                                showToast("获取失败，请手动输入账号");
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        ViewsUtils.dismissdialog();
                        DialogUtils.getInstance().showDialogOneButton(RegisterAutoActivity.this, e.getMessage(), "知道了");
                    }
                });
                break;
            case R.id.tv_register_manual:
                ARouter.getInstance().build("/ui/user/RegisterPhoneActivity2").navigation();
                break;
        }
    }

}
