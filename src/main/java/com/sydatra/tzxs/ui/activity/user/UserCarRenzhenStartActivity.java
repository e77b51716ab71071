/*
 * Shows the car-owner verification entry screen. initView reads the stored login info and a stored
 * price entry, shows the current status, and shows the fee text for users whose sex is 1. Taps on
 * the entry row or the submit button have three outcomes. Nothing happens if the user is already
 * verified. Users with sex 1 who have not paid get a payment dialog. Everyone else goes to
 * UserCarRenzhenActivity. A MessageEvent with tag 1002 sets isPay and marks the fee as paid, and
 * the next onResume clears the flag and opens UserCarRenzhenActivity once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.SPutils;
import utils.StrUtils;
import utils.UserUtil;

public class UserCarRenzhenStartActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;
    @BindView(R.id.giv_user_card_pic)
    GlideImageView givUserCardPic;
    @BindView(R.id.tv_renzheng_money)
    TextView tvRenzhengMoney;
    @BindView(R.id.tv_renzheng_stata)
    TextView tvRenzhengStata;
    @BindView(R.id.btn_submit)
    RoundTextView btnSubmit;
    @BindView(R.id.ll_qurenzheng)
    LinearLayout llQurenzheng;

    /**
     * Reloaded from SPutils in initView and on every onResume; the event handler edits this copy
     * directly.
     */
    private LoginBean userinfo;
    /**
     * 0 or 1; set to 1 by the 1002 event and reset to 0 by the next onResume, so the detail page
     * opens only once per payment.
     */
    private int isPay = 0;
    /**
     * Read from storage under "xbapp_price"; its activityGet value is both shown as the fee and
     * passed to the payment dialog.
     */
    private BaseBean priceData;

    /**
     * Delivered on the main thread; events that arrive while tvRenzhengMoney is unbound are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent mEvent) {
        if (mEvent != null && tvRenzhengMoney != null) {
            if (mEvent.getTagid() == 1002) {
                //用户车主认证支付成功
                isPay = 1;
                // Sets the paid flag on the in-memory login info, then asks UserUtil to refresh
                // the profile for this id and token with no callback.
                userinfo.getAppUser().setIsCarPay(1);
                UserUtil.getInstance().refrshUserInfo(userinfo.getAppUser().getId(), userinfo.getAppUser().getToken(), null);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userinfo = SPutils.getLoginInfo();
        // When a payment event arrived while the activity was in the background, the flag is
        // cleared before the page starts so a later resume does not open it again.
        if (isPay == 1) {
            isPay = 0;
            Intent intent = new Intent(UserCarRenzhenStartActivity.this, UserCarRenzhenActivity.class);
            startActivity(intent);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // UserCarRenzhenStartActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usercarrenzhen_start;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("车主认证");
        // Registers this activity so onMessageEvent receives posted MessageEvent objects.
        EventBus.getDefault().register(this);
        userinfo = SPutils.getLoginInfo();
        // The presenter is created and attached here, before any request can be sent.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        // getAuthCar holds the status code that settextView turns into a label and a colour.
        settextView(userinfo.getUserDesc().getAuthCar(), tvRenzhengStata);
        priceData = SPutils.getBaseBeanBykey("xbapp_price");
        // The image loads only when the global config string is non-empty; otherwise the view
        // keeps its layout default.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getInviteStr1())) {
            givUserCardPic.load(Global.getGlobalConfig().getInviteStr1());
        }
        // Only a sex value of 1 shows the fee line, with activityGet formatted by
        // StrUtils.setPrice and wrapped in the message text.
        if (userinfo.getAppUser().getSex() == 1) {
            tvRenzhengMoney.setVisibility(View.VISIBLE);
            tvRenzhengMoney.setText("车辆认证需支付服务费" + StrUtils.setPrice(priceData.getActivityGet()) + "元");
        }

    }


    /**
     * Maps the status code to a label and colour: 0 pending, 1 verified, 2 rejected, 3 unverified.
     * Any other code leaves the text and colour as they were.
     */
    private void settextView(int userType, TextView tvStata) {
        switch (userType) {
            case 0:      //认证状态，0:审核中，1:已认证，2:不通过，3:未认证
                tvStata.setText("审核中");
                tvStata.setTextColor(Color.parseColor("#FF8F5D"));
                break;
            case 1:      //认证状态，0:审核中，1:已认证，2:不通过，3:未认证
                tvStata.setText("已认证");
                tvStata.setTextColor(Color.parseColor("#42e695"));
                break;
            case 2:      //认证状态，0:审核中，1:已认证，2:不通过，3:未认证
                tvStata.setText("未通过");
                tvStata.setTextColor(Color.parseColor("#E22B60"));
                break;
            case 3:      //认证状态，0:审核中，1:已认证，2:不通过，3:未认证
                tvStata.setText("未认证");
                tvStata.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }


    @OnClick({R.id.iv_top_back, R.id.ll_qurenzheng, R.id.tv_top_right, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Views are told apart by id; tv_top_right is registered in @OnClick but matches no case,
        // so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_submit:
            // The submit button and the entry row share one path. Status 1 ends the tap. Sex 1
            // with isCarPay 0 opens the payment dialog with "13", "0" and the fee. Every other
            // user opens UserCarRenzhenActivity directly.
            case R.id.ll_qurenzheng:
                //已认证则不处理
                if (userinfo.getUserDesc().getAuthCar() == 1) {
                } else {
                    //男性用户未支付车主认证费用则弹框支付，否则进入资料填写页面
                    if (userinfo.getAppUser().getSex() == 1 && userinfo.getAppUser().getIsCarPay() == 0) {
                        //弹框 跳支付
                        DialogUtils.getInstance().showDialogType4_2(UserCarRenzhenStartActivity.this, "13", "0", "" + priceData.getActivityGet(),
                                "车主认证服务费", "车主认证服务费", "");
                        // Returning here keeps the detail page closed until payment; it is opened
                        // later by onResume once the 1002 event has set isPay.
                        return;
                    }
                    Intent intent = new Intent(UserCarRenzhenStartActivity.this, UserCarRenzhenActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * No loading indicator or error display is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {
        // Acts only on tag-62 replies while views are still bound. Status 200 resets
        // AuthenticationActivity.stataId to 0, shows a toast and closes; any other status shows
        // the server message.
        if (tvTopTitle != null && baseObjectBean != null && baseObjectBean.getTag() == 62) {
            if (baseObjectBean.getStatus() == 200) {
                AuthenticationActivity.stataId = 0;
                showToast("提交成功");
                finish();
            } else {
                showToast(baseObjectBean.getMsg());
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseObjectBean) {

    }

    @Override
    public void onError(String msg) {

    }
}
