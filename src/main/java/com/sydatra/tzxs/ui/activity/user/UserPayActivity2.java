package com.sydatra.tzxs.ui.activity.user;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.MessageRefreshMsg;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.update.AppUtils;

import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;

public class UserPayActivity2 extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    private String register_price = "3300";

    @BindView(R.id.tv_count)
    TextView tvCount;

    private LoginBean userInfo;

    private int price_month;
    private int price_quey;
    private int price_test;

    private AnimatorSet animationSet = null;
    private int isStartAnmor = 1;//1是没开始 2是开始

    private String tartid;
    private String tartid_kefu;
    private List<BaseBean> kefuList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        userInfo = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();

        simplifySpanBuild.append(new SpecialTextUnit("当前在成都市有\n",
                Color.parseColor("#ff282828")))
                .append(new SpecialTextUnit("2633",
                        Color.parseColor("#F47474")))
                .append(new SpecialTextUnit("个超甜美小姐姐\n我们将为你提供特制的挑选\n这有助于我们为你找到更合适的人选",
                        Color.parseColor("#ff282828")));

        tvCount.setText(simplifySpanBuild.build());


    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 100:
                    sendMessge();
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if (bean.getTag() == 9) {
            if (userInfo == null || userInfo.getAppUser() == null) {
                showToast("请重新登录");
                finish();
                return;
            }

            userInfo = bean.getData();
            userInfo.getAppUser().setToken(SPutils.getData("app_token", "1").toString());
            SPutils.saveLoginInfo(userInfo);

            ARouter.getInstance().build("/ui/MainActivity").navigation();

            finish();
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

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


    @Override
    public void onBackPressed() {
        ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getTagid()) {
            case 10086:
                MessageRefreshMsg messageRefreshMsg = (MessageRefreshMsg) messageEvent.getEventMsg();
                if (messageRefreshMsg.getMessage().getConversationType() == Conversation.ConversationType.PRIVATE) {
                    tartid = ((MessageRefreshMsg) messageEvent.getEventMsg()).getMessage().getTargetId();
                }
                break;

            case 1002:
                BaseModel baseModel = new BaseModel();
                baseModel.setUserId(userInfo.getAppUser().getId());
                baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
                baseModel.setToken(userInfo.getAppUser().getToken());
                mPresenter.getMyInfo(baseModel);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_coupon, R.id.tv_open_vip})
    public void onViewClicked(View view) {
        DialogUtils dialogUtils;
        switch (view.getId()) {
            case R.id.tv_open_vip:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "2", price_month + "", "开通月会员", "筛选优质用户", "0");
                break;

            case R.id.tv_coupon:

                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "1", price_test + "", "体验会员", "筛选优质用户", "0");

                break;
            default:
                break;
        }


    }

    private void sendMessge() {

        if (userInfo != null) {
            BaseModel baseModel = new BaseModel();
            baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
            baseModel.setUserId(userInfo.getAppUser().getId());
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setAppVersion(AppUtils.getVersionCode(this));
            baseModel.setSysNum(BuildConfigs.SYSNUM);
            mPresenter.sendMsgToServer(baseModel);
        }

    }


}
