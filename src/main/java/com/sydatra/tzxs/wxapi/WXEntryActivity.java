/*
 * Receives SDK callbacks: onStart and onNewIntent pass the current intent to PayUtil's shared
 * IWXAPI, which dispatches to onReq or onResp, and both of these close the activity at once.
 */
package com.sydatra.tzxs.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.ui.activity.pay.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import utils.ViewsUtils;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(),this);
        super.onStart();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if(baseReq!=null){
            ViewsUtils.showLog("wx--onReq=========="+baseReq.toString());
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() on the next line, and in any later
        // onStart, hands the newest intent to the SDK instead of the one that first launched the
        // activity.
        setIntent(intent);
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(),this);
    }
}
