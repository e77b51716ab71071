/*
 * Takes purchase details from the launching intent and asks the server for an order through
 * UserPresenter. It then hands the returned order data to the Alipay SDK or the WeChat SDK, chosen
 * by payType ("1" or "2"). jump builds the intent, including an MD5 sign, and starts this page for
 * a result. initView fills a BaseModel, and indentAdd picks the presenter call. The reply comes
 * back in onSuccess, tagged 30 for Alipay or 31 for WeChat. Alipay results come back on a worker
 * thread and reach the main thread through mHandler. A WeChat payment leaves the app, and the
 * onPause/onResume flag closes this page on return. Success posts a PayMsg event and finishes the
 * page, and most failures finish it too.
 */
package com.sydatra.tzxs.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.PayMsg;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 *
 * description 支付
 */
public class PayActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    /**
     * Request code that jump passes to startActivityForResult, so the caller can match this page's
     * result in onActivityResult.
     */
    public static int PAYACTIVITY_REQUESTCODE = 1211;

    /**
     * Message codes that mHandler switches on; payAli posts SDK_PAY_FLAG with the SDK result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * "1" selects Alipay and "2" selects WeChat; any other value makes indentAdd send no order
     * request.
     */
    private String payType;

    String type;
    String kind;
    String price;
    String detail;
    String depict;
    private String transaction_type;
    LoginBean userLoginInfo;
    /**
     * Set from the order reply in payAli or payWx and carried into the PayMsg on success.
     */
    String indentId;
    String otherId;
    @BindView(R.id.payLayout)
    ConstraintLayout payLayout;


    private boolean isOnResumeFinish = false; //onResume 是否结束当前页标志位

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // All of these extras are written by jump, where transaction_type gets the same value as
        // payType.
        payType = getIntent().getStringExtra("payType");
        transaction_type = getIntent().getStringExtra("transaction_type");
        this.type = getIntent().getStringExtra("type");
        this.kind = getIntent().getStringExtra("kind");
        this.price = getIntent().getStringExtra("price");
        this.detail = getIntent().getStringExtra("detail");
        this.depict = getIntent().getStringExtra("depict");
        this.otherId = getIntent().getStringExtra("otherId");
        String sign = getIntent().getStringExtra("sign");
        // The saved login and its app user must be non-null, because getAppUser() is dereferenced
        // below without a check.
        userLoginInfo = SPutils.getLoginInfo();

        // The presenter is attached before indentAdd runs, so the order reply can reach onSuccess
        // or onError on this view.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        BaseModel baseModel = new BaseModel();
        // otherId goes into exactly one field, chosen by type, and any other type sets none of
        // them. type must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "10":
                baseModel.setWechatUserId(otherId);
                break;
            case "6":
                baseModel.setAlbumId(otherId);
                break;
            case "9":
                baseModel.setVideoUserId(otherId);
                break;
        }

        baseModel.setTransactionType(transaction_type);
        baseModel.setType(type);

        baseModel.setKind(kind);
        // price must be a decimal integer string, e.g. "600" becomes 600. A non-numeric value
        // throws NumberFormatException before any order is sent.
        baseModel.setPrice(Integer.parseInt(price));
        baseModel.setDetail(detail);
        baseModel.setDepict(depict);

        // The sign comes precomputed from jump over userId, kind, price, depict and type. It
        // matches only if those values arrive unchanged.
        baseModel.setSign(sign);


        String userId = userLoginInfo.getAppUser().getId();
        if (TextUtils.isEmpty(userId)) userId = userLoginInfo.getAppUser().getId();
        baseModel.setUserId(userId);

        String token = userLoginInfo.getAppUser().getToken();
        if (TextUtils.isEmpty(token)) token = userLoginInfo.getAppUser().getToken();
        baseModel.setToken(token);
        baseModel.setMobile(2);
        baseModel.setSysNum(BuildConfigs.SYSNUM);
        indentAdd(baseModel);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String msg) {
        // Any failed request closes the page without a message.
        finish();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if (bean == null) return;
        // The tag tells which order request this reply answers.
        switch (bean.getTag()) {
            case 30://支付宝下单
                if (bean.getStatus() == 200) {
                    LoginBean orderInfo = bean.getData();
                    payAli(orderInfo);
                } else {
                    showToast(bean.getMsg());
                    finish();
                }
                break;
            case 31://微信支付
                if (bean.getStatus() == 200) {
                    LoginBean orderInfo = bean.getData();
                    payWx(orderInfo);
                } else {
                    // Unlike the Alipay branch, a failed WeChat order closes the page without a
                    // toast.
                    finish();
                }
                break;
        }

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isOnResumeFinish) { //微信支付返回后结束当前页
            this.finish();
        }
    }

    /**
     * 支付宝支付业务
     */
    private void payAli(LoginBean orderInfo) {
        // Stored before payment starts so paySuccess can attach it to the event.
        indentId = orderInfo.indentId;
        // payV2 blocks until the user finishes paying, so it runs on a new thread. Its result map
        // is posted to mHandler to return to the UI thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo.orderString, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void payWx(LoginBean bean) {
        if (bean == null) {
            showToast("下单失败，请稍后再试");
            return;
        }
        indentId = bean.getIndentId();
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The first call to PayUtil.getInstance creates and registers the shared IWXAPI.
        PayUtil.getInstance().getIwxapi().sendReq(req);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread, so handleMessage can touch the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        showToast("支付失败");
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                        ViewsUtils.showLog("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }

                    // Finishes after both authorization outcomes.
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Posts PayMsg(type, payType, otherId, true) with the order id under code 1002. It then closes
     * the page 500 ms later through payLayout's message queue, or at once if payLayout is not
     * bound.
     */
    private void paySuccess() {
        PayMsg paySuccess = new PayMsg(type, payType, otherId, true);
        paySuccess.setIndentId(indentId);
        EvBusUtils.postMsg(paySuccess, 1002);

        showToast("支付成功");
        if (payLayout != null) {
            payLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            finish();
        }

    }

    @Override
    protected void onPause() {
        // Removes the exit animation, matching the zero transition in jump.
        overridePendingTransition(0, 0);
        super.onPause();
        // For WeChat, switching to the WeChat app pauses this page. Any pause with payType "2"
        // sets the flag, so the next onResume finishes the page.
        if ("2".equals(payType)) isOnResumeFinish = true;
    }

    /**
     * With a payType other than "1" or "2", no request is sent and the page stays open with no
     * order.
     */
    private void indentAdd(BaseModel model) {
        if ("1".equals(payType)) {
            mPresenter.addOrder_alipy(model);
        } else if ("2".equals(payType)) {
            mPresenter.addOrder_wx(model);
        }
    }

    public static void jump(Activity activity, String payType, String type, String kind,
                            String price, String detail, String depict, String otherId) {
        // The login info must be non-null, because its app user id is read below.
        LoginBean loginInfo = UserUtil.getInstance().getUserLoginInfo();
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("payType", payType);//支付方式
        intent.putExtra("type", type);//价格类型 6相册 10微信 9视频
        intent.putExtra("transaction_type", payType);//购买方式（1支付宝，2微信）
        intent.putExtra("kind", kind);
        intent.putExtra("price", price);//费用
        // The app name is prefixed to the detail, e.g. detail "VIP" becomes "<app name>-VIP".
        intent.putExtra("detail", activity.getString(R.string.app_name) + "-" + detail);//商品简单描述
        intent.putExtra("depict", depict);//商品详细描述
        intent.putExtra("otherId", otherId);//上面的类型对应的商品id

        String userId = loginInfo.getAppUser().getId();
        if (TextUtils.isEmpty(userId)) userId = loginInfo.getAppUser().getId();
        // Hashes the fields joined in this fixed order. For example, userId "7", kind "1", price
        // "600", depict "d" and type "6" hash the string "71600d6", and null parts join as "null".
        String sign = MD5Util.getMD5Code(userId + kind + price + depict + type);
        intent.putExtra("sign", sign);//MD5签名
        activity.startActivityForResult(intent, PAYACTIVITY_REQUESTCODE);
        // Zero animations make the switch to the pay page instant.
        activity.overridePendingTransition(0, 0);
    }

}
