/*
 * Keeps one shared instance made by init, holding the first context passed and a CallAppUIlistener
 * set later through the setter. Callers read the public static appListhener field, which stays
 * null until init runs.
 */
package io.rong.callkit.util;

import android.content.Context;

public class ChanAppListhener {

    private CallAppUIlistener callAppUIlistener;
    private Context context;
    public static ChanAppListhener appListhener = null;

    public void setCallAppUIlistener(CallAppUIlistener callAppUIlistener) {
        this.callAppUIlistener = callAppUIlistener;
    }

    public CallAppUIlistener getCallAppUIlistener() {
        return callAppUIlistener;
    }

    private ChanAppListhener(Context context) {
        this.context = context ;
    }

    /**
     * Creates the instance; only the first call does so and later contexts are ignored.
     */
    public static void init(Context context) {
        if (appListhener == null) {
            appListhener = new ChanAppListhener(context);
        }
    }
}
