/*
 * Shows the settings screen and carries out its actions: opening sub-screens, clearing the cache,
 * signing out and removing the account. initView fills the title, reads the stored login once into
 * userInfo, attaches a UserPresenter, shows the cache size and restores the two switches from the
 * "meiyan_sp" and "tuisongs_sp" preference keys. Clicks arrive through onViewClicked and switch
 * changes through onCheckedChanged, which writes each new state back to the same keys. Account
 * removal is requested through the presenter from the zhuxiao dialog, and the reply comes back in
 * onSuccess. That reply and the logout dialog run the same sign-out sequence.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.user.UpdatePwdActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.util.List;

import utils.CachUtils;
import utils.DataCleanManager;
import utils.DialogUtils;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

public class SettingActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.cl_message)
    ConstraintLayout clMessage;
    @BindView(R.id.cl_proposal)
    ConstraintLayout clProposal;
    @BindView(R.id.cl_about)
    ConstraintLayout clAbout;
    @BindView(R.id.cl_modify_pwd)
    ConstraintLayout clModifyPwd;
    @BindView(R.id.cl_cancel_phone)
    ConstraintLayout clCancelPhone;
    @BindView(R.id.tv_cach_size)
    TextView tvCachSize;
    @BindView(R.id.cl_clear)
    ConstraintLayout clClear;
    @BindView(R.id.ll_loginout)
    LinearLayout llLoginout;
    @BindView(R.id.switch_btn_meiyan)
    Switch switchBtnMeiyan;
    @BindView(R.id.switch_btn_tuisong)
    Switch switchBtnTuisong;
    @BindView(R.id.cl_hi)
    ConstraintLayout clHi;

    private LoginBean userInfo;
    /**
     * Counts changes to the push switch. initView raises it when a stored value exists, and the
     * listener adds 1 on every change. Toasts show only once the count is above 1, so a setChecked
     * call that fires the listener during restore stays silent.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("设置");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        userInfo = UserUtil.getInstance().getUserLoginInfo();
        // The presenter is created and attached here, so zhuxiao's call to mPresenter.logOff
        // depends on initView having run first.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        getChcash();

        // The listener is registered before the stored state is applied, so a setChecked call
        // below that changes the switch also runs onCheckedChanged. That call writes the same
        // "open" or "close" value back to preferences.
        switchBtnMeiyan.setOnCheckedChangeListener(this);
        if (SPutils.getData("meiyan_sp", "") != null) {
            // Any stored value other than "close", including an empty one, turns the beauty switch
            // on.
            if (SPutils.getData("meiyan_sp", "").equals("close")) {
                switchBtnMeiyan.setChecked(false);
                setmeiyan(false);
            } else {
                switchBtnMeiyan.setChecked(true);
                setmeiyan(true);
            }
        } else {
            setmeiyan(true);
        }

        PermissionUtil.initPermission(this);

        switchBtnTuisong.setOnCheckedChangeListener(this);
        if (SPutils.getData("tuisongs_sp", "") != null) {
            if (SPutils.getData("tuisongs_sp", "").equals("close")) {
                switchBtnTuisong.setChecked(false);
                // With a stored "close", setChecked(false) usually does not fire the listener,
                // because the switch is already off. first is set to 2, so the first user
                // toggle shows a toast.
                first = 2;
            } else {
                // If the switch was off, setChecked(true) fires the listener. The listener stores
                // "open" and raises first from 0 to 1 without a toast, and first++ then makes it
                // 2. If the switch was already on, first only reaches 1, and the first user toggle
                // stays silent.
                switchBtnTuisong.setChecked(true);
                first++;
            }
        }

        clHi.setVisibility(View.GONE);
    }

    private void setmeiyan(boolean istrue) {
    }

    /**
     * Reads the total cache size as text and shows it in tvCachSize. No scheduler is set, so the
     * Observable runs synchronously on the thread that calls subscribe. If the size lookup throws,
     * onError swallows it and the label keeps its layout text.
     */
    private void getChcash() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                emitter.onNext(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                emitter.onComplete();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCachSize.setText(s);
                    }
                });
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // The binding's unbind sets tvCachSize to null, so a null value means the views are no
        // longer bound and the reply is dropped.
        if (tvCachSize == null)
            return;
        // Only replies whose tag is 54 are acted on; all others are ignored. A status other than
        // 200 just shows the server message, and the user stays signed in.
        if (data.getTag() == 54) {
            if (data.getStatus() == 200) {
                // The sign-out sequence wipes the preferences and the saved login, resets the chat
                // target id and logs out of RongIM. It then opens the login route, then finishes
                // MainActivity if the application still holds it, and finally finishes this
                // screen.
                SPutils.clear();
                SPutils.saveLoginInfo(null);
                BuildConfigs.targetId = "";
                RongIM.getInstance().logout();
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                if (Baseapplicton.getActivity(MainActivity.class.getSimpleName()) != null) {
                    Baseapplicton.getActivity(MainActivity.class.getSimpleName()).finish();
                }
                finish();
            } else {
                showToast(data.getMsg());
            }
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

    }

    @OnClick({R.id.iv_top_back, R.id.ll_meiyan, R.id.tv_top_right, R.id.cl_message, R.id.cl_proposal, R.id.cl_about, R.id.cl_modify_pwd, R.id.cl_cancel_phone, R.id.cl_clear, R.id.ll_loginout, R.id.cl_hi})
    public void onViewClicked(View view) {
        // Clicks on tv_top_right are bound to this method but match no case, so they do nothing.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.cl_message:
                //消息提醒
                startActivity(new Intent(SettingActivity.this, AppSettingActivity.class));
                break;
            case R.id.cl_proposal:
                //意见反馈
                startActivity(new Intent(SettingActivity.this, ProposalActivity.class));
                break;
            case R.id.cl_about:
                //关于更多
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.cl_modify_pwd:
                //修改密码
                UpdatePwdActivity.jump(SettingActivity.this, userInfo.getAppUser().getPhoneNum());
                break;
            case R.id.cl_cancel_phone:
                //注销账号
                zhuxiao();
                break;
            case R.id.cl_clear:
                //清除缓存
                clear();
                break;
            case R.id.ll_loginout:
                //退出登录
                ViewsUtils.showTwoButtonDialog(this, "提示", "您确认退出登录么？", "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPutils.clear();
                        SPutils.saveLoginInfo(null);
                        BuildConfigs.targetId = "";
                        RongIM.getInstance().logout();
                        ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                        if (Baseapplicton.getActivity(MainActivity.class.getSimpleName()) != null) {
                            Baseapplicton.getActivity(MainActivity.class.getSimpleName()).finish();
                        }
                        finish();
                    }
                });
                break;
            case R.id.cl_hi:
                intent = new Intent(this, HiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_meiyan:
                startActivity(new Intent(this, BeautifiActivity.class));
                break;
        }
    }

    /**
     * Deletes cached data and then shows the string that CachUtils.clearCache returns as the new
     * size. Observable.create passes a throw from clearCache to onError, which only logs it, so no
     * toast or label change happens on failure.
     */
    private void clear() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                emitter.onNext(CachUtils.clearCache(Baseapplicton.getAppContext(), SettingActivity.this));
                emitter.onComplete();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCachSize.setText(s);
                        showToast("清除成功");
                        // This second CachUtils call runs on the UI thread after the label and
                        // toast are updated.
                        CachUtils.clear(Baseapplicton.getAppContext());
                    }
                });
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ViewsUtils.showLog("error==> " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Opens the account-removal dialog. Cancel just dismisses it. Confirm builds the logOff
     * request but leaves the dialog open, and the result is handled later in onSuccess.
     */
    private void zhuxiao() {
        DialogUtils.getInstance().zhuxiao(SettingActivity.this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        EditText editText = (EditText) viewHolder.getView(R.id.et_pwd);
                        // An empty password shows a toast and returns early, so no request is sent
                        // and the dialog stays up.
                        if (TextUtils.isEmpty(editText.getText())) {
                            showToast("请输入密码");
                            return;
                        }
                        BaseModel model = new BaseModel();
                        // The sign is the MD5 of the user id followed directly by the typed
                        // password; for example, id 123 and password "abc" give
                        // getMD5Code("123abc"). The password is also sent in the request as typed,
                        // together with the user id and the stored token.
                        model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + editText.getText().toString()));
                        model.setPassword(editText.getText().toString());
                        model.setUserId(userInfo.getAppUser().getId());
                        model.setToken(userInfo.getAppUser().getToken());
                        mPresenter.logOff(model);
                        break;
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches persist their state as the strings "open" and "close", and initView checks
        // only for "close".
        switch (buttonView.getId()) {
            case R.id.switch_btn_meiyan:
                if (!isChecked) {
                    SPutils.putData("meiyan_sp", "close");
                    setmeiyan(false);

                } else {
                    SPutils.putData("meiyan_sp", "open");
                    setmeiyan(true);

                }
                break;
            case R.id.switch_btn_tuisong:
                if (!isChecked) {
                    SPutils.putData("tuisongs_sp", "close");
                    // For example, after a stored "close" restore sets first to 2, turning the
                    // switch on stores "open", shows "开启成功" and raises first to 3. Every later
                    // toggle also shows a toast.
                    if (first > 1) {
                        showToast("关闭成功");
                    }
                    first++;
                } else {
                    SPutils.putData("tuisongs_sp", "open");
                    if (first > 1) {
                        showToast("开启成功");
                    }
                    first++;
                }
                break;
        }
    }
}
