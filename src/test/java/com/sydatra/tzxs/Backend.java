package com.sydatra.tzxs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ui;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DoubleUtils;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.net.RetrofitClient;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import utils.SPutils;

/** Test support: the backend replacement in-process on a free loopback port, and waiting on the main looper. */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("tzxs.backend", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /**
     * A new account in the backend store (sex 1 man, 2 woman, password 123456), changed by {@code with}, then logged in
     * on this device as the app saves a login, after the agreement was accepted and the global config loaded at start.
     */
    public static Store.User loggedInUser(int sex, String nick, Consumer<Store.User> with) {
        Store st = server().store();
        Store.User u;
        synchronized (st) {
            u = st.newUser();
            u.appUser.sex = sex;
            u.appUser.nick = nick;
            u.appUser.age = 25;
            u.appUser.phoneNum = "139" + u.id() + "00";
            u.password = "123456";
            u.appUser.token = UUID.randomUUID().toString().replace("-", "");
            with.accept(u);
        }
        SPutils.putInt_start("isfist_home_start", 1);
        Baseapplicton.instance().initOtherSDK();
        return logIn(u);
    }

    public static Store.User loggedInUser(int sex, String nick) {
        return loggedInUser(sex, nick, u -> { });
    }

    /** Saves the login of a stored user as the app does after login (switches the logged-in user). */
    public static Store.User logIn(Store.User u) {
        settle();
        Store st = server().store();
        Gson gson = new Gson();
        String bean;
        String config;
        synchronized (st) {
            bean = gson.toJson(st.userBean(u, u));
            config = gson.toJson(st.config);
        }
        Global.setGlobalConfig(gson.fromJson(config, BaseBean.class));
        SPutils.saveLoginInfo(gson.fromJson(bean, LoginBean.class));
        SPutils.putData("app_token", u.appUser.token);
        return u;
    }

    /**
     * Waits until the app's HTTP calls that an earlier test left running have answered, and runs what they posted to
     * the main looper, so that a late answer (UserUtil.refrshUserInfo saves the user that it fetched) lands before the
     * next login and not on it.
     */
    private static void settle() {
        Dispatcher calls;
        try {
            Object handler = Proxy.getInvocationHandler(RetrofitClient.getInstance().getApi());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            calls = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the device a location, as the phone would: the location permission, a last known GPS fix and the place
     * that the geocoder knows there (the one the AMap stand-in asks), found around the fix or by its name.
     */
    public static void place(double latitude, double longitude, String province, String city, String street, String name) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setAdminArea(province);
        place.setLocality(city);
        place.setThoroughfare(street);
        place.setFeatureName(name);
        place.setAddressLine(0, city + street + name);
        place.setPostalCode("000000");
        shadowOf(GeocodeSearch.geocoder(app)).setFromLocation(List.of(place));
    }

    /**
     * ARouter keeps the first Application in statics and ignores later init calls, while Robolectric makes a new
     * Application per test: forget the old state and route through the current one, as Baseapplicton does. The
     * click guards of the photo picker (800 ms of wall time) and ButterKnife (until the looper runs) are static too:
     * open them.
     */
    public static void routeThroughThisApp() throws Exception {
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        LogisticsCenter.addRouteGroupDynamic("ui", new ARouter$$Group$$ui());
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static void setStatic(Class<?> c, String field, Object value) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen started from the activity or, as ARouter does, from the application (permission requests skipped). */
    public static Intent nextStarted(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null || (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /** Whether the view shows, with a width, wholly inside the width of the screen (or page) that holds it. */
    public static boolean onScreen(View v, View screen) {
        int[] at = new int[2], from = new int[2];
        v.getLocationInWindow(at);
        screen.getLocationInWindow(from);
        return v.isShown() && v.getWidth() > 0 && at[0] >= from[0] && at[0] + v.getWidth() <= from[0] + screen.getWidth();
    }

    /** Taps the view as a finger would, once the screen is drawn: only a view that shows, with a width and a height. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("can't be tapped (not shown, or 0 px wide or high): " + v);
        }
        v.performClick();
    }

    private Backend() {
    }
}
