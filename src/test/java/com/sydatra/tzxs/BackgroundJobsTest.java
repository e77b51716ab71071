/*
 * Robolectric tests of jobs the app runs in the background: the update check dialog, the heartbeat
 * and logout on a rejected token, location reporting, price and catalogue caching, voice and video
 * playback, and image preview. Most tests log a fresh user into the in-process backend through
 * Backend.loggedInUser, build MainActivity or another screen, then poll with Backend.idleUntil
 * until the backend Store or the app's SharedPreferences show the effect. The backend starts once
 * per class, and routing plus the static click guards are reset before every test. The Store is
 * mutated under its own lock because the server's threads use it at the same time.
 */
package com.sydatra.tzxs;

import static com.sydatra.tzxs.HomeJobsTest.click;
import static com.sydatra.tzxs.HomeJobsTest.idle;
import static com.sydatra.tzxs.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import com.sydatra.tzxs.ui.activity.user.OtherInfoActivity2;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import utils.SPutils;

/** M1–M6: update check, heartbeat, location, price tables, players, big images (the new-user gift, M7: LoginJobsTest's l5; M8 is in ChatJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * The user from the latest main() call, or set by the test itself; tests later read its
     * backend fields, such as onlineTime and latitude, after the app has reported to the backend.
     */
    private Store.User me;

    /**
     * One server serves the whole class; Backend.server starts it on a free port only on the first
     * call and stores its address in the tzxs.backend system property.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /**
     * Robolectric creates a new Application for each test, so routing and the static click guards
     * are reset first. Otherwise navigation would still go through an earlier test's Application.
     */
    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
    }

    private ActivityController<MainActivity> main() {
        // The nick gets a suffix of nanoTime modulo 10000, for example 123456789 gives 6789, so
        // users logged in during one run seldom share a name.
        me = Backend.loggedInUser(1, "背景" + System.nanoTime() % 10000);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void m1_checkForAnUpdate() {
        Store st = Backend.server().store();
        // Version 999 with isUpdate 0 and a content text is what the backend reports to the app
        // here. Because the store is shared by every test in the run, the finally block resets
        // these entries to version 100, isUpdate 1 and empty content and url.
        synchronized (st) {
            st.version.putAll(java.util.Map.of("version", "999", "isUpdate", 0, "content", "修复了一些问题", "url", "https://download.example/tzxs.apk"));
        }
        try (ActivityController<MainActivity> c = main()) {
            // The latest dialog could be some other dialog, so the wait needs the update content
            // view inside it, not just any dialog.
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_content) != null, 10000);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("修复了一些问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
            click(update.findViewById(R.id.tv_agree));
            Intent download = shadowOf(c.get()).getNextStartedActivity();
            while (download != null && !Intent.ACTION_VIEW.equals(download.getAction())) download = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(Uri.parse("https://download.example/tzxs.apk"), download.getData());
        } finally {
            synchronized (st) {
                st.version.putAll(java.util.Map.of("version", "100", "isUpdate", 1, "content", "", "url", ""));
            }
        }
    }

    @Test
    public void m2_heartbeatKeepsMeOnlineAndA402LogsOut() {
        try (ActivityController<MainActivity> c = main()) {
            // Lets the start-up calls finish before onlineTime is zeroed, so any later positive
            // value can only come from the resume below.
            idle(500);
            synchronized (Backend.server().store()) {
                me.onlineTime = 0;
            }
            // Pausing and resuming makes the app report again; a positive onlineTime in the Store
            // shows that the backend received the report.
            c.pause().resume();
            Backend.idleUntil(() -> me.onlineTime > 0, 10000);

            synchronized (Backend.server().store()) {
                // With the stored token changed, the next report is rejected. The test then
                // expects the app to finish the activity, clear the saved login and start the
                // login screen.
                me.appUser.token = "expired";
            }
            c.pause().resume();
            Backend.idleUntil(() -> c.get().isFinishing(), 10000);
            assertEquals(null, SPutils.getLoginInfo());
            Intent next;
            // Skips started screens until the login screen comes; next ends null if it never
            // appears, and the assertion below fails.
            while ((next = Backend.nextStarted(c.get())) != null && !next.getComponent().getClassName().equals(LoginNewActivity.class.getName())) { }
            assertNotNull(next);
        }
    }

    @Test
    public void m3_reportMyLocation() {
        // Must run before main() so that the permission, the GPS fix and the geocoder answer
        // already exist when MainActivity starts.
        Backend.place(22.54, 114.06, "广东省", "深圳市", "深南大道", "市民中心");
        try (ActivityController<MainActivity> c = main()) {
            // latitude stays 0 until the app reports, so a nonzero value means the report reached
            // the backend.
            Backend.idleUntil(() -> me.latitude != 0, 10000);
            assertEquals(22.54, me.latitude, 1e-6);
            assertEquals(114.06, me.longitude, 1e-6);
            assertEquals("广东省", me.appUser.province);
            assertEquals("深圳市", me.appUser.city);
        }
    }

    @Test
    public void m4_loadPricesAndCataloguesAfterLogin() {
        try (ActivityController<MainActivity> c = main()) {
            // The three cache entries are written by separate calls that can finish in any order,
            // so the wait needs all three.
            Backend.idleUntil(() -> SPutils.getBaseBeanBykey("xbapp_price") != null && SPutils.getListData("app_liwudata_list", BaseBean.class) != null
                    && SPutils.getListData("app_zuanshi_list", BaseBean.class) != null, 10000);
            Store st = Backend.server().store();
            assertEquals(st.price("videoCallPrice"), SPutils.getBaseBeanBykey("xbapp_price").getVideoCallPrice());
            assertEquals(st.gifts.size(), SPutils.getListData("app_liwudata_list", BaseBean.class).size());
            // Sizes and prices are compared with the Store rather than fixed numbers, so the test
            // holds whatever the store is seeded with.
            assertEquals(st.diamondPackages.size(), c.get().getLocalDiaData().size());
            assertEquals(st.price("voiceCallPrice"), c.get().getLocalUserInfo().getVoiceCallPrice());
        }
    }

    @Test
    public void m5_floatingVoicePlayerAndVideo() {
        String url = "http://127.0.0.1:" + Backend.server().port() + "/files/voice.mp3";
        // Gives the voice URL a 3000 ms duration with no preparation delay in ShadowMediaPlayer,
        // so the player reports 3 seconds without fetching a file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Store.User her = user(2, "语音小芳", "上海", 0, 0);
        Store.Trend t = DiariesJobsTest.diary(her, "听我说", "旅行");
        t.voice = url;
        t.multimediaTime = 3;
        try (ActivityController<MainActivity> c = main();
             ActivityController<DynamicListActivity> list = DiariesJobsTest.openList(her, 1)) {
            MainActivity a = c.get();
            Backend.tap(((RecyclerView) list.get().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.ll_play_voice));
            assertTrue(a.findViewById(R.id.rl_play_layout).isShown());
            assertEquals("00:03", ((TextView) a.findViewById(R.id.tv_voice_end)).getText().toString());
            // One task at a time, so that the bar can be read between the player's one-second ticks.
            long start = SystemClock.uptimeMillis();
            while (SystemClock.uptimeMillis() < start + 2000) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // Expects one third of the 3-second clip: 100/3 ≈ 33.3, and the tolerance of 3 accepts
            // about 30.3 to 36.3.
            assertEquals(100f / 3, (float) ReflectionHelpers.getField(a.findViewById(R.id.progressView_horizontal), "progress"), 3f);
            // 3.5 more seconds run past the end of the 3000 ms clip, after which the floating
            // player bar must be hidden.
            idle(3500);
            assertFalse(a.findViewById(R.id.rl_play_layout).isShown());
        }
        // A separate check: the video screen is built straight from an intent that carries only
        // videoUrl.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("videoUrl", "http://127.0.0.1/files/v.mp4");
        try (ActivityController<PlayVideoActivity> c = Robolectric.buildActivity(PlayVideoActivity.class, play).setup()) {
            // The first-frame image turning GONE marks playback as started; the loading text must
            // be gone by then too.
            Backend.idleUntil(() -> c.get().findViewById(R.id.iv_video_first).getVisibility() == View.GONE, 10000);
            assertEquals(View.GONE, c.get().findViewById(R.id.tv_loading).getVisibility());
        }
    }

    @Test
    public void m6_previewADiaryPhotoAndOpenABigImage() {
        Store.User her = user(2, "照片小美", "上海", 0, 0);
        her.appUser.userheads = "http://127.0.0.1/files/h.jpg";
        DiariesJobsTest.diary(her, "看我的照片", "旅行").image1 = "http://127.0.0.1/files/a.jpg";
        // Logs in only after the peer and her diary exist, because loggedInUser switches the login
        // saved on this device.
        me = Backend.loggedInUser(1, "看图阿明");
        try (ActivityController<DynamicListActivity> list = DiariesJobsTest.openList(her, 1)) {
            click(((RecyclerView) list.get().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.giv_pic1));
            assertEquals(PictureExternalPreviewActivity.class.getName(), Backend.nextStarted(list.get()).getComponent().getClassName());
        }
        try (ActivityController<OtherInfoActivity2> c = ProfileJobsTest.profileOf(her)) {
            click(c.get().findViewById(R.id.iv_user_header));
            Intent big = Backend.nextStarted(c.get());
            while (!big.getComponent().getClassName().equals(BigImageActivity.class.getName())) big = Backend.nextStarted(c.get());
            try (ActivityController<BigImageActivity> b = Robolectric.buildActivity(BigImageActivity.class, big).setup()) {
                assertEquals("查看大图", ((TextView) b.get().findViewById(R.id.tv_top_title)).getText().toString());
                // Tapping the image closes the viewer.
                click(b.get().findViewById(R.id.image_desc));
                assertTrue(b.get().isFinishing());
            }
        }
    }
}
