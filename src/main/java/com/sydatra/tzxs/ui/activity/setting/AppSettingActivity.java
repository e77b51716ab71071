/*
 * Settings screen for account and message options. Each Switch is backed by one of three things: a
 * local preference, a server flag on the cached login user, or RongIM quiet hours. initView loads
 * the cached LoginBean and restores the switch states, and onCheckedChanged then handles every
 * toggle by view id. Invisibility goes through the presenter and returns in onSuccess with tag 46,
 * while the WeChat flag is posted directly through RetrofitClient. Both paths change and save the
 * cached user only when the status is 200; otherwise they show the server message and reset the
 * switch.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.user.MyContactActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

public class AppSettingActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * KEY_SOUND holds "open" or "close" for the do-not-disturb switch ("close" while it is on), and
     * KEY_SHOW_CONTENT, KEY_VIBRATION and KEY_DYNAMIC_TIPS hold the same pair for the content,
     * vibration and dynamic-message switches ("open" while each is on).
     */
    private static final String KEY_SOUND = "voiceseting";//声音
    private static final String KEY_SHOW_CONTENT = "contentseting";//通知内容
    private static final String KEY_VIBRATION = "zhendongseting";//震动
    private static final String KEY_DYNAMIC_TIPS = "datingxiaoxits";//动态信息提示
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.switch_btn_setting)
    Switch switchBtnSetting;
    @BindView(R.id.switch_btn_zhendong)
    Switch switchBtnZhendong;
    @BindView(R.id.switch_btn_dating)
    Switch switchBtnDating;
    @BindView(R.id.switch_btn_tongzhi)
    Switch switchBtnTongzhi;
    @BindView(R.id.switch_btn_content)
    Switch switchBtnContent;
    @BindView(R.id.switch_btn_yinshen)
    Switch switchBtnYinshen;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.switch_btn_wx)
    Switch switchBtnWx;
    /**
     * Read in initView; confirmed server changes are applied to it and saved back with
     * SPutils.saveLoginInfo.
     */
    private LoginBean userInfoBean;
    /**
     * The value sent by the last sethide call, held until onSuccess copies it into the cached user
     * when the request succeeds.
     */
    private int isHide = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // A null bound view means the views have been unbound, so a late callback skips the dialog
        // call.
        if (tvTopTitle == null) {
            return;
        }
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String msg) {
        switchBtnYinshen.setOnCheckedChangeListener(null);
        switchBtnYinshen.setChecked(userInfoBean.getUserDesc().getHide() == 2);
        switchBtnYinshen.setOnCheckedChangeListener(this);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> resultBean) {
        if (tvTopTitle == null) {
            return;
        }
        // Handling the result touches views, so it is posted to the UI thread whatever thread the
        // presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only responses tagged 46 are handled; any other tag reaching this view is
                // ignored.
                if (resultBean.getTag() == 46) {
                    if (resultBean != null && resultBean.getStatus() == 200) {
                        userInfoBean.getUserDesc().setHide(isHide);
                        SPutils.saveLoginInfo(userInfoBean);
                        showToast("操作成功");
                    } else {
                        showToast("" + resultBean.getMsg());
                        // A failure leaves the cached value as it was and sets the switch back to
                        // it without calling onCheckedChanged.
                        switchBtnYinshen.setOnCheckedChangeListener(null);
                        switchBtnYinshen.setChecked(userInfoBean.getUserDesc().getHide() == 2);
                        switchBtnYinshen.setOnCheckedChangeListener(AppSettingActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> resultBean) {

    }

    @Override
    public void initView() {
        tvTopTitle.setText("账号与消息");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // The presenter is created and attached here, so sethide can run only after initView.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfoBean = SPutils.getLoginInfo();
        // A sex value of 2 replaces the WeChat label text; any other value keeps the text from the
        // layout.
        if (userInfoBean.getAppUser().getSex() == 2) {
            tvWx.setText("微信号允许查看并开启收费功能");
        }
        // A WechatState of 0 shows the switch off; any other value shows it on.
        if (userInfoBean.getAppUser().getWechatState() == 0) {
            switchBtnWx.setChecked(false);
        } else {
            switchBtnWx.setChecked(true);
        }
        // A stored "close" shows the switch checked, which means muted. With "open" or no stored
        // value, getData returns something other than "close" and the switch stays unchecked.
        if (SPutils.getData(KEY_SOUND, "") != null) {
            if (SPutils.getData(KEY_SOUND, "").equals("close")) {
                switchBtnSetting.setChecked(true);
            } else {
                switchBtnSetting.setChecked(false);
            }
        }
        // A hide value of 2 shows the invisible switch on; 1 or any other value shows it off.
        if (userInfoBean.getUserDesc().getHide() == 2) {
            switchBtnYinshen.setChecked(true);
        } else {
            switchBtnYinshen.setChecked(false);
        }
        switchBtnContent.setChecked("open".equals(SPutils.getData(KEY_SHOW_CONTENT, "")));
        switchBtnZhendong.setChecked("open".equals(SPutils.getData(KEY_VIBRATION, "")));
        switchBtnDating.setChecked("open".equals(SPutils.getData(KEY_DYNAMIC_TIPS, "")));
        switchBtnContent.setOnCheckedChangeListener(this);
        switchBtnSetting.setOnCheckedChangeListener(this);
        switchBtnTongzhi.setOnCheckedChangeListener(this);
        switchBtnWx.setOnCheckedChangeListener(this);
        switchBtnYinshen.setOnCheckedChangeListener(this);
        switchBtnDating.setOnCheckedChangeListener(this);
        switchBtnZhendong.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_btn_yinshen:
                if (isChecked) {
                    sethide("2");
                } else {
                    sethide("1");
                }
                break;
            case R.id.switch_btn_wx:
                // Turning WeChat on needs a saved WeChat number. Without one, a dialog offers to
                // open MyContactActivity and no request is sent.
                if (isChecked) {
                    if (TextUtils.isEmpty(userInfoBean.getAppUser().getWechatNum())) {
                        ViewsUtils.showTwoButtonDialog(AppSettingActivity.this, "提示", "您还没有设置微信，立即前往设置", "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switchBtnWx.setChecked(false);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(AppSettingActivity.this, MyContactActivity.class));
                            }
                        });
                    } else {
                        setPay("1");
                    }
                } else {
                    // "0" is sent only when the cached state is on. When a failed enable turns the
                    // switch back off, the state is still 0, so no second request is posted.
                    if (userInfoBean.getAppUser().getWechatState() != 0) {
                        setPay("0");
                    }
                }
                break;
            case R.id.switch_btn_content:
                if (isChecked) {
                    // The content switch only records "open" or "close" under KEY_SHOW_CONTENT; it
                    // makes no server or RongIM call.
                    SPutils.putData(KEY_SHOW_CONTENT, "open");
                } else {
                    SPutils.putData(KEY_SHOW_CONTENT, "close");
                }
                break;
            case R.id.switch_btn_zhendong:
                SPutils.putData(KEY_VIBRATION, isChecked ? "open" : "close");
                break;
            case R.id.switch_btn_dating:
                SPutils.putData(KEY_DYNAMIC_TIPS, isChecked ? "open" : "close");
                break;
            case R.id.switch_btn_tongzhi:
                if (isChecked) {
                    settongzhi(true);
                } else {
                    settongzhi(false);
                }
                break;
            case R.id.switch_btn_setting:
                // Unchecked records "open" and clears RongIM quiet hours; checked sets quiet hours
                // and records "close", the value initView reads back. Both RongIM callbacks do
                // nothing, so the preference changes whether or not RongIM succeeds.
                if (!isChecked) {
                    SPutils.putData(KEY_SOUND, "open");
                    RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    // Mute notifications for the whole day (1439 minutes from midnight)
                    RongIM.getInstance().setNotificationQuietHours("00:00:00", 1439, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    SPutils.putData(KEY_SOUND, "close");
                }
                break;
        }

    }

    private void settongzhi(boolean isChecked) {

    }

    /**
     * 设置隐身
     *
     * @param s "1"显示     “2”隐身
     */
    private void sethide(String s) {
        // Stored before the request so onSuccess can apply it; s must be numeric or parseInt
        // throws.
        isHide = Integer.parseInt(s);
        ViewsUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign("");
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        // The action field carries the requested hide value; the result comes back through
        // onSuccess and not here.
        baseModel.setAction(s);
        mPresenter.setHide(baseModel);
    }

    /**
     * Posts the WeChat switch value, "1" for on and "0" for off, directly to the API. The first
     * argument is MD5Util's hash of the user id, followed by the token and the id.
     */
    private void setPay(final String ON_or_OFF) {
        ViewsUtils.showprogress(this);
        // No scheduler is set here, so the thread the callbacks run on depends on what getApi
        // returns; for that reason onNext posts its work to the UI thread.
        RetrofitClient.getInstance().getApi().setWXPay(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), ON_or_OFF).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                AppSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A status of 200 copies the sent value into the cached WechatState and
                        // saves it. Any other response shows the server message and sets the
                        // switch back to the cached state.
                        if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                            if (ON_or_OFF.equals("1")) {
                                userInfoBean.getAppUser().setWechatState(1);
                                SPutils.saveLoginInfo(userInfoBean);
                            } else {
                                userInfoBean.getAppUser().setWechatState(0);
                                SPutils.saveLoginInfo(userInfoBean);
                            }
                        } else {
                            showToast("" + baseObjectBean.getMsg());
                            switchBtnWx.setOnCheckedChangeListener(null);
                            switchBtnWx.setChecked(userInfoBean.getAppUser().getWechatState() != 0);
                            switchBtnWx.setOnCheckedChangeListener(AppSettingActivity.this);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                AppSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvTopRight == null) {
                            return;
                        }
                        ViewsUtils.dismissdialog();
                        switchBtnWx.setOnCheckedChangeListener(null);
                        switchBtnWx.setChecked(userInfoBean.getAppUser().getWechatState() != 0);
                        switchBtnWx.setOnCheckedChangeListener(AppSettingActivity.this);
                    }
                });
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog opened at the start of setPay, unless the views are
                // already unbound.
                if (tvTopRight == null) {
                    return;
                }
                ViewsUtils.dismissdialog();
            }
        });
    }
}
