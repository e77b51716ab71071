/*
 * Starts the app: adds two ARouter route groups and initialises ARouter, keeps a map of live
 * activities keyed by class simple name, sets up the IM client once, and starts other SDKs only
 * when a stored start flag equals 1. Every incoming IM message is wrapped and posted on EventBus
 * with code 10086, so screens can refresh. Static accessors expose the application instance and
 * its context to code that has neither.
 */
package com.sydatra.tzxs.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ui;
import com.sydatra.tzxs.bean.CustomizeDestroyafterlookProvider;
import com.sydatra.tzxs.bean.CustomizeMessageItemProvider;
import com.sydatra.tzxs.bean.DestroyAfterLookMessage;
import com.sydatra.tzxs.bean.MessageRefreshMsg;
import com.sydatra.tzxs.bean.RadPaperMessage;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.ui.activity.group.DynamicInfoMessage;
import com.sydatra.tzxs.ui.activity.group.DynamicMessageItemProvider;
import com.sydatra.tzxs.ui.activity.group.GIftMessageItemProvider;
import com.sydatra.tzxs.ui.activity.group.GiftMessage;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import utils.SPutils;

/**
 * The app's Application: routes, the registry of live screens, the app's IM message types and the
 * new-message event (10086), SDK start-up after consent, IM connection.
 */
public class Baseapplicton extends Application {

    /**
     * Set in onCreate; it is null before that, so instance() returns null and getAppContext()
     * throws NullPointerException if called earlier.
     */
    private static Baseapplicton instance;
    /**
     * One entry per simple class name: a second live instance of the same activity class replaces
     * the first one in the map.
     */
    private static final Map<String, Activity> activities = new HashMap<>();
    /**
     * Static guard so the IM registrations in initRong run once per process.
     */
    private static boolean rongReady;

    public static Baseapplicton instance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Returns null when no activity with that simple name is in the map.
     */
    public static Activity getActivity(String simpleName) {
        return activities.get(simpleName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // Both route groups are added before ARouter.init; any failure is rethrown as
            // IllegalStateException, which stops start-up.
            LogisticsCenter.addRouteGroupDynamic("ui", new ARouter$$Group$$ui());
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.put(activity.getClass().getSimpleName(), activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The two-argument remove deletes the entry only if it still maps to this
                // activity, so destroying an older instance does not drop a newer one stored under
                // the same name.
                activities.remove(activity.getClass().getSimpleName(), activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        initRong();
        // The flag is read with default 0; only the value 1 starts the other SDKs, so without it
        // they are not started here.
        if (SPutils.getInt_start("isfist_home_start", 0) == 1) {
            initOtherSDK();
        }
    }

    private static void initRong() {
        if (rongReady) {
            return;
        }
        // Set before registering, so a repeated call returns at once.
        rongReady = true;
        // Each custom message class is registered with the IM client and a matching item provider
        // added, so conversations can parse and draw these messages.
        RongIM.registerMessageType(GiftMessage.class);
        RongIM.registerMessageType(DynamicInfoMessage.class);
        RongIM.registerMessageType(RadPaperMessage.class);
        RongIM.registerMessageType(DestroyAfterLookMessage.class);
        ConversationConfig config = RongConfigCenter.conversationConfig();
        config.addMessageProvider(new GIftMessageItemProvider());
        config.addMessageProvider(new DynamicMessageItemProvider());
        config.addMessageProvider(new CustomizeMessageItemProvider());
        config.addMessageProvider(new CustomizeDestroyafterlookProvider());
        // Conversation screens opened through the IM kit's router go to ChartActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChartActivity.class);
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageRefreshMsg refreshMsg = new MessageRefreshMsg();
                refreshMsg.setMessage(message);
                // Every received message, offline ones included, is posted with code 10086;
                // listeners tell it apart from other events by that code.
                EvBusUtils.postMsg(refreshMsg, 10086);
                return false;
            }
        });
    }

    /**
     * Empty here; called from onCreate when the flag is 1, and public so it can also be called
     * from elsewhere.
     */
    public void initOtherSDK() {
    }

    public static void conectRong() {
        // Delegates to RongYunUtil with a null callback, so the caller gets no connect result
        // back.
        RongYunUtil.getInstance().connect(null);
    }
}
