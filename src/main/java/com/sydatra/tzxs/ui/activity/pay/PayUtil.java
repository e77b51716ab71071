/*
 * Lazily creates one PayUtil on first call and, alongside it, a WeChat IWXAPI. The API is built
 * from the application context and registered under APP_ID_WX. getIwxapi returns that shared API.
 */
package com.sydatra.tzxs.ui.activity.pay;

import com.sydatra.tzxs.base.Baseapplicton;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtil {

    private static String APP_ID_WX = "YOUR_WX_APP_ID";

    private static PayUtil instance;
    private static volatile IWXAPI iwxapi;

    private PayUtil(){}

    public static PayUtil getInstance(){
        // Only the first call creates and registers the API, and later calls reuse it.
        if (instance == null) {
            instance = new PayUtil();

            iwxapi = WXAPIFactory.createWXAPI(Baseapplicton.getAppContext(), APP_ID_WX, true);
            iwxapi.registerApp(APP_ID_WX);
        }
        return instance;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

}
