/*
 * Keeps the host's CallHomeAppUIlistener in a static field for the call screens to fetch. Only the
 * first init call builds the instance and stores its listener; getCallHomeAppUIlistener returns
 * null until then.
 */
package io.rong.callkit.util;

import android.content.Context;

public class HomeAppListhener {

    private Context context;
    private static  HomeAppListhener appListhener = null;
    private static CallHomeAppUIlistener  homeAppUIlistener;

    private HomeAppListhener(Context context, CallHomeAppUIlistener homeAppUIlistener) {
        this.context = context ;
        // Written only by the first init call; later calls keep the first listener.
        HomeAppListhener.homeAppUIlistener = homeAppUIlistener;
    }

    public static void init(Context context, CallHomeAppUIlistener homeAppUIlistener) {
        if (appListhener == null) {
            appListhener = new HomeAppListhener(context,homeAppUIlistener);
        }
    }


    public static CallHomeAppUIlistener getCallHomeAppUIlistener() {
        return homeAppUIlistener;
    }
}
