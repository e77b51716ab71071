/*
 * Shows a phone-and-password login screen over a self-scrolling two-column wall of sample profile
 * cards, and sends login and password-recovery requests to a UserPresenter. Clicks arrive in
 * onViewClicked, which checks the agreement checkbox and the input format before calling login()
 * or getCode(). The presenter answers through onSuccess, which switches on the response tag to
 * open the recovery screen or to route a logged-in user. A successful login stores the returned
 * LoginBean and token in SPutils before routing, because the routing checks read the user back
 * from that stored copy. mPresenter is created only in initView, so login() and getCode() rely on
 * initView having run.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aries.ui.view.radius.RadiusTextView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.AutoAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.LoginItem;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.sydatra.tzxs.view.AutoScrollRecyclerView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mob.MobSDK;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import utils.AnimaUtils;
import utils.Base64Utils;
import utils.DialogUtils;
import utils.PermissionUtil;
import utils.RSAUtils;
import utils.SPutils;
import utils.StrUtils;
import utils.ViewsUtils;

/**
 * Implements UserContract.View so the presenter can report results back. Only onSuccess,
 * onError and hideLoading do any work.
 */
public class LoginNewActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.recycler_view)
    AutoScrollRecyclerView recyclerView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    RadiusTextView tvLogin;
    @BindView(R.id.cb_yinshitiaoli)
    CheckBox cbYinshitiaoli;
    /**
     * Sample cards for the background wall. The list is filled once in initView and passed to
     * AutoAdapter.
     */
    private List<LoginItem> userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through the generated
        // LoginNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public void initView() {
        // Reports a granted privacy-policy result to MobSDK before any request can be sent from
        // this screen.
        MobSDK.submitPolicyGrantResult(true);
        mPresenter = new UserPresenter();
        // Registers this activity as the presenter's view, so that onSuccess and hideLoading
        // receive its results.
        mPresenter.attachView(this);
        // Reads the saved city and falls back to an empty city when none is stored. Every card
        // below shows this same value.
        String dingwei = (String) SPutils.getData("current_city", "");
        userData = new ArrayList<>();

        // Eighteen fixed cards, one for each mipmap image woman1 to woman18. Each card gets the
        // same number 24, the saved city and the same tag text.
        userData.add(new LoginItem(R.mipmap.woman1, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman2, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman3, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman4, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman5, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman6, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman7, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman8, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman9, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman10, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman11, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman12, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman13, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman14, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman15, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman16, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman17, 24, dingwei, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman18, 24, dingwei, "甜美可爱"));
        recyclerView.setAdapter(new AutoAdapter(userData));
        //设置布局管理器
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2,1);

        recyclerView.setLayoutManager(layoutManager2);
        // The 12 dp gap is converted to pixels for the current screen density, which gives about
        // 36 px on a density-3.0 screen.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(Integer.MAX_VALUE, ScreenUtils.dip2px(this, 12), false));
        // Auto-scrolling and looping are switched on last, after the adapter, layout manager and
        // decoration are in place.
        recyclerView.openAutoScroll(40,false);
        recyclerView.setLoopEnabled(true);
    }

    /**
     * Nothing is shown here. getCode opens its own progress dialog through
     * ViewsUtils.showprogress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog that getCode opened with ViewsUtils.showprogress.
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> beanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // All handling runs on the UI thread, because it shows toasts, starts activities and calls
        // finish().
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tag tells which request this response answers. Tags other than 52, 1001 and
                // 1002 are ignored, since the switch has no default case.
                int tag = bean.getTag();
                switch (tag) {
                    // 找回密码验证码
                    case 52:
                        // On status 200 the recovery screen opens with the trimmed phone text.
                        // That text is read from the field when the response arrives, not when the
                        // request was sent.
                        if (bean != null && bean.getStatus() == 200) {

                            ARouter.getInstance()
                                    .build("/ui/user/ForgetPwdActivity")
                                    .withString("phone", etPhone.getText().toString().trim())
                                    .navigation();
                        } else {
                            // Joining with an empty string turns a null message into the text
                            // "null", so showToast never receives null.
                            showToast("" + bean.getMsg());
                        }

                        break;
                    // 账号密码登录
                    case 1001:
                        // Status 200 stores the session and routes the user. Status 407 opens the
                        // SMS-code login. Any other status logs the message and code, then toasts
                        // the message.
                        if (bean.getStatus() == 200) {

                            LoginBean data = bean.getData();
                            // The routing below reads the user back through SPutils.getLoginInfo()
                            // rather than from data, so this save must come first.
                            SPutils.saveLoginInfo(data);
                            SPutils.putData("app_token", data.getAppUser().getToken());
                            Baseapplicton.conectRong();
                            // Routing: sex 1 with Global.isOnline() 1 and registerPay 0 goes to
                            // UserPayActivity2 when isRegisterMoney is 1. Every other path goes to
                            // FristAddDynamicActivity when isOnline is 1, oneSend is the string
                            // "0" and sex is 1, and to MainActivity otherwise. For example, a user
                            // with sex 2 always reaches MainActivity.
                            if (data.getAppUser().getSex() == 1 && Global.isOnline() ==1) {
                                if (data.getAppUser().getRegisterPay() == 0 ) {
                                    if (Global.getGlobalConfig().getIsRegisterMoney()==1){
                                        ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                                    }else{
                                        if ( SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                            startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                        } else {
                                            ARouter.getInstance().build("/ui/MainActivity").navigation();
                                        }
                                    }
                                } else {
                                    if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                        startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                    } else {
                                        ARouter.getInstance().build("/ui/MainActivity").navigation();
                                    }
                                }
                            } else {
                                if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                    startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                } else {
                                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                                }
                            }

                            // The toast is shown and the screen finished after navigation has
                            // started, so Back does not return to the login form.
                            showToast("登录成功");
                            finish();
                        } else if (bean.getStatus() == 407) {
                            // Nothing is stored; the SMS-code login screen opens.
                            showToast("非常用设备登录，需要短信验证哦！");
                            ARouter.getInstance().build("/ui/user/LoginManualActivity").navigation();
                        } else {
                            ViewsUtils.showLog("msg===>" + bean.getMsg() + "code==>" + bean.getStatus());
                            showToast("" + bean.getMsg());
                        }
                        break;
                    // 快捷登录
                    case 1002:
                        // Same storing and routing as case 1001, but there is no 407 branch, so a
                        // 407 here ends in the generic message toast.
                        if (bean != null && bean.getStatus() == 200) {
                            LoginBean data = bean.getData();
                            SPutils.saveLoginInfo(data);
                            SPutils.putData("app_token", data.getAppUser().getToken());
                            Baseapplicton.conectRong();

                            if (data.getAppUser().getSex() == 1 && Global.isOnline() ==1) {
                                if (data.getAppUser().getRegisterPay() == 0 ) {
                                    if (Global.getGlobalConfig().getIsRegisterMoney()==1){


                                        ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                                    }else{

                                        if (SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                            startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                        } else {
                                            ARouter.getInstance().build("/ui/MainActivity").navigation();
                                        }

                                    }
                                } else {
                                    if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                        startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                    } else {
                                        ARouter.getInstance().build("/ui/MainActivity").navigation();
                                    }
                                }
                            } else {
                                if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0")&& SPutils.getLoginInfo().getAppUser().getSex() ==1) {
                                    startActivity(new Intent(LoginNewActivity.this, FristAddDynamicActivity.class));
                                } else {
                                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                                }
                            }
                            // As in case 1001, this screen closes only after the next screen has
                            // been launched.
                            showToast("登录成功");
                            finish();
                        } else {
                            ViewsUtils.showLog("msg===>" + bean.getMsg() + "code==>" + bean.getStatus());
                            showToast("" + bean.getMsg());
                        }

                        break;


                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }


    /**
     * Serves six views bound by the generated binding. Login, recovery and register first require
     * the agreement checkbox, while the two document links open without it.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_login, R.id.ll_find_back, R.id.tv_register, R.id.tv_protocol, R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_login:
                // Without agreement, the user gets a one-button dialog and no input is checked.
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }
                // The click animation runs once the checkbox passes but before the format checks,
                // so it plays even when the phone or password is rejected.
                AnimaUtils.setAnnimorClickSize(tvLogin);
                // Phone and password are checked in turn on the untrimmed field text. The first
                // failure shows its toast and returns, so no request is sent.
                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                if (!StrUtils.isPassWORD(etPassword.getText().toString())){
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                }
                // The result comes back through onSuccess, whose case 1001 handles
                // account-password login.
                login();
                break;
            case R.id.ll_find_back:
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }
                // Recovery needs only a valid phone number; the password field is not checked.
                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                getCode();

                break;
            case R.id.tv_register:
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }

                // Registration opens with only the checkbox checked; the phone field is not
                // validated.
                ARouter.getInstance().build("/ui/user/RegisterPhoneActivity2").navigation();
                break;
            case R.id.tv_protocol:
                // The agreement documents can be read before the checkbox is ticked, since this
                // case has no gate.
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
     * Arguments go in the order Android ID, phone, password, as raw field text without trimming.
     */
    private void login() {
        mPresenter.login(PermissionUtil.getAndroidID(this), etPhone.getText().toString(),
                etPassword.getText().toString());
    }

    /**
     * Shows a progress dialog, encrypts the phone number with an RSA public key, Base64-encodes it
     * and passes it to the presenter inside a BaseModel.
     */
    private void getCode() {
        ViewsUtils.showprogress(this, "验证码发送中...");
        try {
            // 手机号用RSA公钥加密后再上传
            String key = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n" +
                    "5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==";
            PublicKey publicKey = RSAUtils.loadPublicKey(key);
            // getBytes() uses the platform default charset, which is UTF-8 on Android. A
            // digits-only phone number encodes to one byte per digit.
            byte[] data = RSAUtils.encryptData(etPhone.getText().toString().getBytes(), publicKey);

            // Base64 turns the binary ciphertext into text that can be set on the model's phone
            // field.
            String encodeRes = Base64Utils.encode(data);

            BaseModel model = new BaseModel();
            model.setMobile(2);
            model.setPhone(encodeRes);
            mPresenter.getFowgetCode(model);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
