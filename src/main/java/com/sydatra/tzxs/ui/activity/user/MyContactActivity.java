/*
 * Shows the signed-in user's WeChat and QQ contact fields, saves them with one request, and turns
 * a WeChat setting on or off through two switches that both send the same request. The user record
 * read in initView feeds every request and is updated and persisted after a successful save.
 * Switches changed by code rather than by the user go through setCheckedQuietly, which raises the
 * resettingSwitch flag so the change listeners skip them and no request goes out. Each request
 * shows a progress dialog first and handles its reply on the UI thread.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

public class MyContactActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    /**
     * Login record loaded once in initView; its id and token authenticate both requests, and setWX
     * updates it and saves it back.
     */
    private LoginBean userInfoBean;
    /**
     * True only while setCheckedQuietly is changing a switch.
     */
    private boolean resettingSwitch;

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_look_wx)
    TextView tvLookWx;
    @BindView(R.id.switch_look_btn)
    Switch switchLookBtn;
    @BindView(R.id.ll_wx_boy)
    LinearLayout llWxBoy;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R.id.switch_pay_btn)
    Switch switchPayBtn;
    @BindView(R.id.v_wx_line)
    View vWxLine;
    @BindView(R.id.tv_wx_price)
    TextView tvWxPrice;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycontact;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("联系方式");

        // Every method below reads this record and its app user without null checks, so a login
        // record must exist before this screen opens.
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        // Sex 1 leaves only the llWxBoy section visible; any other value leaves only llWxPay.
        if (userInfoBean.getAppUser().getSex() == 1) {
            llWxPay.setVisibility(View.GONE);
        } else {
            llWxBoy.setVisibility(View.GONE);
        }

        // A WeChat state of 0 shows both switches off and any other value shows both on; these
        // calls come before the listeners are attached, so they send no request.
        if (userInfoBean.getAppUser().getWechatState() == 0) {
            switchPayBtn.setChecked(false);
            switchLookBtn.setChecked(false);
        } else {
            switchPayBtn.setChecked(true);
            switchLookBtn.setChecked(true);
        }
        if (!TextUtils.isEmpty(userInfoBean.getAppUser().getWechatNum())) {
            etWx.setText(userInfoBean.getAppUser().getWechatNum());
        }
        if (!TextUtils.isEmpty(userInfoBean.getAppUser().getQq())) {
            etQq.setText(userInfoBean.getAppUser().getQq());
        }
        showDialog1();

        // Turning a switch on with an empty WeChat field only shows a toast, sends no request and
        // turns the switch back off.
        switchLookBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Without this early return, resetting a switch to off in code would fire this
            // listener again and send setPay("0").
            if (resettingSwitch) {
                return;
            }
            if (isChecked) {
                if (TextUtils.isEmpty(etWx.getText().toString())) {
                    showToast("您还没有设置微信哦！");
                    setCheckedQuietly(buttonView, false);
                    return;
                }
                // Turning on sends "1" and turning off sends "0"; the other switch is left as it
                // is after a successful request.
                setPay("1");
            } else {
                setPay("0");
            }
        });
        switchPayBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (resettingSwitch) {
                return;
            }
            if (isChecked) {
                if (TextUtils.isEmpty(etWx.getText().toString())) {
                    showToast("您还没有设置微信哦！");
                    setCheckedQuietly(buttonView, false);
                    return;
                }
                setPay("1");
            } else {
                setPay("0");
            }
        });
    }

    /**
     * Both sex branches open the same web dialog, and only when the int stored under the user's id
     * is 0, which is also what getInt returns here when nothing is stored.
     */
    private void showDialog1() {
        if (userInfoBean.getAppUser().getSex() == 1) {
            if (SPutils.getInt(userInfoBean.getAppUser().getId(), 0) == 0) {
                DialogUtils.getInstance().showDialogweb(MyContactActivity.this, "https://www.share-host.example/share/X_B/wechatman");
            }
        } else {
            if (SPutils.getInt(userInfoBean.getAppUser().getId(), 0) == 0) {
                DialogUtils.getInstance().showDialogweb(MyContactActivity.this, "https://www.share-host.example/share/X_B/wechatman");
            }
        }
    }

    /**
     * setChecked calls the change listener before it returns, so the flag covers exactly that one
     * callback; call this on the UI thread, as the listeners and the reply handlers do.
     */
    private void setCheckedQuietly(CompoundButton button, boolean checked) {
        resettingSwitch = true;
        button.setChecked(checked);
        resettingSwitch = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // tvTopTitle is null once the views are unbound, so the dialog is only dismissed while the
        // screen is still bound.
        if (tvTopTitle != null) {
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> beanBaseObjectBean) {

    }


    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> beanBaseObjectBean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and routes back and save clicks to onViewClicked; the layout
        // must already be in the window when this runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_top_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_save:
                // Only the WeChat field is required; an empty QQ field is sent as an empty string.
                if (TextUtils.isEmpty(etWx.getText())) {
                    showToast("请填写微信号哦");
                    return;
                }
                setWX();
                break;
        }
    }

    private void setWX() {
        ViewsUtils.showprogress(this, "正在提交数据...");
        // Sends the MD5 of the user id, the token, the id and both field texts.
        RetrofitClient.getInstance().getApi()
                .setWX(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), etWx.getText().toString(),
                        etQq.getText().toString())
                .subscribe(new Observer<BaseObjectBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(final BaseObjectBean baseObjectBean) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status 200 counts as success: the stored record gets authWechat
                                // 2, is saved through SPutils and the screen closes; any other
                                // status logs and shows the server message and keeps the screen
                                // open.
                                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                                    userInfoBean.getUserDesc().setAuthWechat(2);
                                    SPutils.saveLoginInfo(userInfoBean);
                                    showToast("保存成功");
                                    finish();
                                } else {
                                    ViewsUtils.showLog("msg===>" + baseObjectBean.getMsg() + "code==>" + baseObjectBean.getStatus());
                                    showToast("" + baseObjectBean.getMsg());
                                }
                                // The dialog is dismissed on both paths here, and once more in
                                // onComplete.
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            ViewsUtils.dismissdialog();
                            // Prefixing "" turns a null error message into text before it reaches
                            // showToast.
                            showToast("" + e.getMessage());
                        });
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * ON_or_OFF is "1" to turn the setting on and "0" to turn it off; it also picks the toast text
     * and how the switches are rolled back after an error.
     */
    private void setPay(final String ON_or_OFF) {
        ViewsUtils.showprogress(this);
        RetrofitClient.getInstance().getApi()
                .setWXPay(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), ON_or_OFF)
                .subscribe(new Observer<BaseObjectBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(final BaseObjectBean baseObjectBean) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                                    if (ON_or_OFF.equals("1")) {
                                        showToast("开启成功");
                                    } else {
                                        showToast("关闭成功");
                                    }
                                } else {
                                    showToast("" + baseObjectBean.getMsg());
                                    // On failure both switches are reset to off without sending
                                    // another request.
                                    setCheckedQuietly(switchPayBtn, false);
                                    setCheckedQuietly(switchLookBtn, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            showToast("" + e.getMessage());
                            // On a request error both switches go back to the opposite of the
                            // request: for "1" they are set off, for "0" they are set on, and no
                            // new request is sent.
                            setCheckedQuietly(switchPayBtn, !ON_or_OFF.equals("1"));
                            setCheckedQuietly(switchLookBtn, !ON_or_OFF.equals("1"));
                            if (tvLookWx != null) {
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        // Dismissing on completion also closes the dialog after a non-200 reply,
                        // which onNext leaves open.
                        if (tvLookWx != null) {
                            ViewsUtils.dismissdialog();
                        }
                    }
                });
    }
}
