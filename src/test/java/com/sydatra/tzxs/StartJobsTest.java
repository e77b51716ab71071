/*
 * Drives the launch screen under Robolectric against the shared test backend: each test starts
 * StartActivity, takes the agreement dialog it shows and taps one of its buttons or links.
 * Refusing must finish the screen and leave the first-launch flag at 0. Accepting must set the
 * flag to 1, load the global config and route to the login screen. The privacy link must open the
 * web screen with its title and page. Backend.server runs once per class, and
 * Backend.routeThroughThisApp runs before each test with location permissions granted.
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.ui.activity.StartActivity;
import com.sydatra.tzxs.ui.activity.WebActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import utils.SPutils;

/** S1–S3: the agreement on first launch, the global config and routing, the web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Holds the intent found by routesToLogin; it is a field rather than a local so the polling
     * lambda can assign it.
     */
    private Intent started;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Takes the latest dialog Robolectric recorded as the agreement, and fails unless one exists
     * and is showing.
     */
    private Dialog agreement(StartActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void refusingTheAgreementFinishesTheApp() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Backend.tap(agreement(activity).findViewById(R.id.tv_disagree));
        // Drains the main looper so the dismissal and the finish have run before the flag is read;
        // 0 here means the default came back and nothing was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, SPutils.getInt_start("isfist_home_start", 0));
    }

    @Test
    public void acceptingLoadsTheConfigAndRoutesToLogin() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Backend.tap(agreement(activity).findViewById(R.id.tv_agree));
        assertEquals(1, SPutils.getInt_start("isfist_home_start", 0));
        // The popupWechat comparison runs only once Global holds a config, waiting up to the 10000
        // limit; it must match the backend store's own config value.
        Backend.idleUntil(() -> Global.getGlobalConfig() != null, 10000);
        assertEquals(Backend.server().store().config.get("popupWechat"), Global.getGlobalConfig().getPopupWechat());
        routesToLogin(activity);
        // Sets a place on the backend, then launches a fresh StartActivity, which must still route
        // to login and, per the next assertion, save that place's city as current_city.
        Backend.place(22.54, 114.06, "广东省", "深圳市", "深南大道", "市民中心");
        routesToLogin(Robolectric.setupActivity(StartActivity.class));
        assertEquals("深圳市", SPutils.getData("current_city", ""));
    }

    private void routesToLogin(StartActivity activity) {
        Backend.idleUntil(() -> {
            // Each check first advances the main looper by one second so delayed routing can run,
            // then takes the next intent the activity started.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            return (started = Backend.nextStarted(activity)) != null;
        }, 10000);
        assertEquals(LoginNewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebPages() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Backend.tap(agreement(activity).findViewById(R.id.tv_yszc));
        Intent intent = Backend.nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup()) {
            assertEquals("隐私协议", ((TextView) web.get().findViewById(R.id.tv_top_title)).getText().toString());
            WebView view = web.get().findViewById(R.id.webview);
            assertEquals("https://www.agreements.example/share/X_B/privacy", shadowOf(view).getLastLoadedUrl());
        }
    }
}
