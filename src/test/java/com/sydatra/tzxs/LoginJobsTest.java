package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import com.google.gson.Gson;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import backend.Store;
import io.rong.imlib.RongIMClient;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** L1–L7: login by password or SMS code, one-click login and register, password recovery, register, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static int phones = 100;
    private Intent started;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        Global.setGlobalConfig(new Gson().fromJson(new Gson().toJson(Backend.server().store().config), BaseBean.class));
    }

    static Store.User account(int sex, String password) {
        Store st = Backend.server().store();
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.phoneNum = "13800000" + (phones++);
            u.appUser.nick = "用户" + u.id();
            u.appUser.sex = sex;
            u.appUser.oneSend = "1";
            u.password = password;
            return u;
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent waitStarted(Activity a) {
        Backend.idleUntil(() -> (started = Backend.nextStarted(a)) != null, 10000);
        return started;
    }

    private LoginNewActivity loginNew(String phone, String password) {
        LoginNewActivity a = Robolectric.setupActivity(LoginNewActivity.class);
        ((CheckBox) a.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
        return a;
    }

    @Test
    public void l1_loginWithPassword() {
        Store.User u = account(2, "abc123");
        LoginNewActivity a = loginNew(u.appUser.phoneNum, "abc123");
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), waitStarted(a).getComponent().getClassName());
        assertEquals(u.appUser.token, SPutils.getData("app_token", ""));
        assertEquals(u.id(), SPutils.getLoginInfo().getAppUser().getId());
        Backend.idleUntil(() -> u.id().equals(RongIMClient.getInstance().getCurrentUserId()), 10000);
        assertTrue(a.isFinishing());
    }
}
