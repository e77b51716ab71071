/*
 * Runs a phone sign-up screen. It shows a two-column grid of sample profile cards that scrolls by
 * itself and loops, checks the phone number, password and verification code the user types, and
 * asks the presenter to send a code. Requesting a code encrypts the phone number with RSA,
 * Base64-encodes it and shows a progress dialog. onSuccess, reached through UserContract.View,
 * starts a 30-second countdown on the code button when the status is 200. Registering copies the
 * phone, password and code into the inherited registerBean, then routes to the next sign-up
 * screen, so the bean carries the data forward.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aries.ui.view.radius.RadiusTextView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.AutoAdapter;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.LoginItem;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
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
import utils.MyTimeCount;
import utils.RSAUtils;
import utils.SPutils;
import utils.StrUtils;
import utils.ViewsUtils;

public class RegisterPhoneActivity2 extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    
    @BindView(R.id.recycler_view)
    AutoScrollRecyclerView recyclerView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_register)
    RadiusTextView tvRegister;
    @BindView(R.id.cb_yinshitiaoli)
    CheckBox cbYinshitiaoli;

    /**
     * Countdown for the get-code button; it is built in initView and started only from onSuccess,
     * so it never runs before a code request returns status 200.
     */
    private MyTimeCount timeCount;
    /**
     * Eighteen sample cards; each shares the saved city, the number 24 and the tag text meaning
     * "sweet and cute", and only the image differs.
     */
    private List<LoginItem> userData;
    
    @Override
    public void initView() {
        // Reports privacy-policy consent as granted to MobSDK before the presenter is created.
        MobSDK.submitPolicyGrantResult(true);
        mPresenter = new UserPresenter();
        // Attaching this activity as the view lets the presenter call back onSuccess, hideLoading
        // and the other UserContract.View methods.
        mPresenter.attachView(this);
        
        // City saved earlier under "current_city"; when none was stored the default is an empty
        // string, and every card then shows it.
        String data = (String) SPutils.getData("current_city", "");
        userData = new ArrayList<>();
        userData.add(new LoginItem(R.mipmap.woman1, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman2, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman3, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman4, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman5, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman6, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman7, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman8, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman9, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman10, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman11, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman12, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman13, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman14, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman15, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman16, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman17, 24, data, "甜美可爱"));
        userData.add(new LoginItem(R.mipmap.woman18, 24, data, "甜美可爱"));
        AutoAdapter manualAdapter = new AutoAdapter(userData);
        recyclerView.setAdapter(manualAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The 12 dp gap is converted to pixels for the current screen before it reaches the
        // decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(Integer.MAX_VALUE, ScreenUtils.dip2px(this, 12), false));
        // Auto-scroll together with looping keeps the grid moving past its last card instead of
        // stopping.
        recyclerView.openAutoScroll();
        recyclerView.setLoopEnabled(true);

        //验证码倒计时30秒
        timeCount = new MyTimeCount(30000, 1000, this, l -> {
            // The tick callback receives the remaining milliseconds; the binding's unbind sets
            // tvGetCode to null, so both callbacks return early once the views are gone.
            if (tvGetCode == null) {
                return;
            }
            // The button stays unclickable while counting, so a second request cannot start
            // mid-countdown.
            tvGetCode.setClickable(false);
            // The cast applies to l before the division, and integer division truncates: 24500 ms
            // left shows "(24)".
            tvGetCode.setText("重新获取(" + (int) l / 1000 + ")");
            tvGetCode.setTextColor(Color.parseColor("#999999"));
        }, () -> {
            if (tvGetCode == null) {
                return;
            }
            // On finish the button becomes clickable again, with the accent colour and the plain
            // "get again" text.
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
            tvGetCode.setTextColor(Color.parseColor("#F26663"));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_manual2;
    }

    
    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> info) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> info) {
        // Only status 200 starts the countdown and confirms the code was sent; any other status
        // shows the response's message and leaves the button clickable.
        if (info.getStatus() == 200) {
            if (timeCount != null) {
                timeCount.start();
            }
            showToast("验证码已发送");
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog that getCode opens.
        ViewsUtils.dismissdialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_register, R.id.tv_get_code, R.id.tv_protocol, R.id.tv_conceal})
    public void onViewClicked(View view) {
        // The generated binding routes every listed id to this one method.
        switch (view.getId()) {
            case R.id.tv_protocol:
                ARouter.getInstance()
                        .build("/ui/WebActivity")
                        .withString("title", "用户协议")
                        .withString("web_url", "https://www.app-site.example/share/X_B/user")
                        .navigation();
                break;
            case R.id.tv_conceal:
                ARouter.getInstance()
                        .build("/ui/WebActivity")
                        .withString("title", "隐私协议")
                        .withString("web_url", "https://www.app-site.example/share/X_B/privacy")
                        .navigation();
                break;
            case R.id.tv_get_code:
                // A code is requested only when both the phone number and the password pass their
                // format checks; each failure shows a toast and stops.
                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                if (!StrUtils.isPassWORD(etPassword.getText().toString())) {
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                }
                getCode();
                break;
            case R.id.tv_register:
                // Consent is checked first, so an unticked box shows the dialog without running
                // the other checks or the press animation.
                if (!cbYinshitiaoli.isChecked()) {
                    DialogUtils.getInstance().showDialogOneButton(RegisterPhoneActivity2.this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                    return;
                }

                // Runs before field validation, so the button animates even when a later check
                // fails.
                AnimaUtils.setAnnimorClickSize(tvRegister);

                if (!StrUtils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                if (!StrUtils.isPassWORD(etPassword.getText().toString())) {
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                }
                // Only emptiness is checked here; the code is not compared on the device.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请填写验证码");
                    return;
                }
                // Values go into the inherited registerBean rather than route extras, so the next
                // screen has to read them from there.
                registerBean.setPhoneNum(etPhone.getText().toString());
                registerBean.setPassword(etPassword.getText().toString());
                registerBean.setCheckCode(etCode.getText().toString());
                ARouter.getInstance().build("/ui/user/RegisterUserInfoActivity2").navigation();

                break;
            case R.id.iv_top_back:
                finish();
                break;
        }
    }

    private void getCode() {
        // The dialog stays up until hideLoading dismisses it.
        ViewsUtils.showprogress(this, "验证码发送中...");
        // A failure while loading the key or encrypting is printed and no request is sent.
        try {
            // The key string is parsed into an RSA public key on every request.
            PublicKey publicKey = RSAUtils.loadPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==");
            // The phone text bytes are encrypted with that key and Base64-encoded, so only the
            // encrypted form reaches the presenter, along with BuildConfigs.SYSNUM.
            String base64 = Base64Utils.encode(RSAUtils.encryptData(etPhone.getText().toString().getBytes(), publicKey));
            mPresenter.getRegisterCode(base64, BuildConfigs.SYSNUM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
