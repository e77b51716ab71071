/*
 * Handles payment results sent back by the SDK: onStart and onNewIntent hand the current intent to
 * PayUtil's shared IWXAPI, which dispatches to onReq or onResp here. A pay-type response with a
 * nonzero errCode posts a WXEvent on the default EventBus, while errCode 0 shows a toast, opens
 * PayActivity with type "2" and posts a PayMsg with code 1002 through EvBusUtils. Both callbacks
 * end with finish(), and the activity stays registered on EventBus from onCreate until onStop.
 */
package com.sydatra.tzxs.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.PayMsg;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.ui.activity.pay.PayActivity;
import com.sydatra.tzxs.ui.activity.pay.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.ViewsUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(),this);
        super.onStart();
    }

    /**
     * Gives the registered activity a subscriber method, since EventBus rejects register() for a
     * class that has none; the value received is ignored.
     */
    @Subscribe
    public void onMessageEvent(boolean msg) {
    }


    @Override
    public void onReq(BaseReq req) {
        if(req!=null){
            ViewsUtils.showLog("pay--onReq=========="+req.getType());
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ViewsUtils.showLog("errcode==>"+resp.errCode);
            ViewsUtils.showLog("errStr==>"+resp.errStr);
            // Only pay-type responses reach this check; any nonzero errCode takes the failure
            // branch and posts WXEvent("099") to subscribers.
            if (resp.errCode!=0){
                EventBus.getDefault().post(new WXEvent("099"));

            }else {
                showToast("支付成功");
                Intent intent =new Intent(this, PayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "2");
                startActivity(intent);
                PayMsg payMsg = new PayMsg("","2","",true);
                payMsg.setIndentId("indentId");
                EvBusUtils.postMsg(payMsg,1002);
            }

        }
        if (resp!=null){
            ViewsUtils.showLog("pay--onResp=========="+resp.getType());
        }
        // Runs for every response type, including ones that are not payments.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(),this);
    }
}
