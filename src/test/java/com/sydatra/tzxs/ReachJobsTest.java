/*
 * Drives the call screen's gift grid end to end under Robolectric against the Backend store. Each
 * test seeds a receiving user and a logged-in caller with a diamond balance. It then starts
 * MainActivity and waits until its local gift and diamond data are loaded, and only then starts
 * SingleCallActivity aimed at the receiver's id. Helpers find visible labels by text and tap the
 * icon in a named grid cell of the newest dialog. Outcomes are read back from the shared store's
 * orders, gift items and messages. Every activity opened through start is tracked so tearDown can
 * dismantle it.
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Store;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.pay.PayActivity;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.util.HomeAppListhener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** First-commit parts joined to their hosts: the call screen's gift and diamond grids. */
@RunWith(RobolectricTestRunner.class)
public class ReachJobsTest {
    /**
     * The same store instance is both seeded and inspected here, and blocks that touch it from
     * these tests lock on it.
     */
    private final Store st = Backend.server().store();
    /**
     * Holds every controller opened through start, so tearDown can run the lifecycle down for each
     * one.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        // Sets the static appListhener field to null through reflection, so each test starts
        // without a listener left over from an earlier one.
        Field home = HomeAppListhener.class.getDeclaredField("appListhener");
        home.setAccessible(true);
        home.set(null, null);
    }

    @After
    public void tearDown() {
        // Runs each screen through pause, stop and destroy in lifecycle order, so no started
        // activity outlives its test.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static View find(View v, String text) {
        // Searches depth first and returns the first shown TextView whose text matches exactly, so
        // a hidden copy of the same label is skipped; it yields null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the icon of the grid cell named {@code name} in the dialog on top. */
    private static void pick(String name) {
        // Advancing the main looper 100 ms lets delayed posts run, so the dialog and its grid
        // exist before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The matching label's parent is the grid cell, and the tap goes to that cell's
        // iv_gift_icon rather than to the label; a missing label ends in a NullPointerException
        // here.
        Backend.tap(((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name).getParent()).findViewById(R.id.iv_gift_icon));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The woman on the other end of the call. */
    private Store.User woman() {
        synchronized (st) {
            Store.User woman = st.newUser();
            woman.appUser.sex = 2;
            woman.appUser.nick = "小雨";
            return woman;
        }
    }

    /** A logged-in man who has paid his entry fee and may call, with {@code diamonds} diamonds. */
    private static Store.User caller(int diamonds) {
        // These fields are set on the user before it is returned logged in, so the screens read
        // them on first load.
        return Backend.loggedInUser(1, "阿峰", u -> {
            u.appUser.diamondNum = diamonds;
            u.appUser.registerPay = 1;
            u.appUser.oneSend = "1";
            u.userDesc.authRealPhoto = u.userDesc.authWechat = 1;
        });
    }

    @Test
    public void callGifts_vipGiftAsksForVipShortBalanceBuysDiamonds() {
        Store.User woman = woman();
        Store.User man = caller(30);
        MainActivity main = start(MainActivity.class, null);
        // The gift grid reads its data from MainActivity, so the call screen is started only once
        // both lists are non-null (timeout 10000).
        Backend.idleUntil(() -> main.getLocalGiftData() != null && main.getLocalDiaData() != null, 10000);
        SingleCallActivity call = start(SingleCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleCallActivity.class).putExtra("targetId", woman.id()));
        View screen = call.getWindow().getDecorView();

        Backend.tap(find(screen, "礼物"));
        // 钻戒 is the members-only gift, so picking it shows the members-only notice instead of
        // charging.
        pick("钻戒");
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此礼物为会员专属礼物，开通后可赠送") != null);

        Backend.tap(find(screen, "礼物"));
        pick("爱心");
        // 爱心 cannot be paid from the balance, so a diamond grid follows, and its 60 cell leads to
        // the payment-method prompt.
        pick("60");
        assertEquals("请选择支付方式", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint)).getText().toString());
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_1));
        Intent payIntent = Backend.nextStarted(call);
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        start(PayActivity.class, payIntent);
        // Success is an unpaid order of kind "1" at price 600 for this caller; the balance stays
        // at 30 and no gift is recorded.
        Backend.idleUntil(() -> {
            synchronized (st) {
                return st.orders.values().stream().anyMatch(o -> o.userId.equals(man.id()) && "1".equals(o.kind) && o.price == 600 && !o.paid);
            }
        }, 20000);
        assertEquals(30, man.appUser.diamondNum);
        assertTrue(st.giftItems.values().stream().noneMatch(g -> g.fromId.equals(man.id())));
    }

    @Test
    public void callGifts_aGiftToSomeoneWhoseInfoIsNotCachedIsChargedAndSent() {
        Store.User woman = woman();
        Store.User man = caller(100);
        // Connects Rong and waits until the client reports the caller as its current user, so the
        // gift is sent through a live connection.
        Baseapplicton.conectRong();
        Backend.idleUntil(() -> man.id().equals(RongIMClient.getInstance().getCurrentUserId()), 10000);
        MainActivity main = start(MainActivity.class, null);
        Backend.idleUntil(() -> main.getLocalGiftData() != null && main.getLocalDiaData() != null, 10000);
        // Precondition named in the test: the receiver has no cached Rong user info when the gift
        // is sent.
        assertNull(RongUserInfoManager.getInstance().getUserInfo(woman.id()));
        SingleCallActivity call = start(SingleCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleCallActivity.class).putExtra("targetId", woman.id()));
        Backend.tap(find(call.getWindow().getDecorView(), "礼物"));
        pick("爱心");
        // Waits for the app:xbcustom_gift message from caller to receiver to reach the store, and
        // only then checks the charge.
        Backend.idleUntil(() -> {
            synchronized (st) {
                return st.messages.stream().anyMatch(m -> man.id().equals(m.senderUserId) && woman.id().equals(m.targetId)
                        && "app:xbcustom_gift".equals(m.objectName));
            }
        }, 10000);
        // 100 − 48 = 52 diamonds are taken for one 爱心.
        assertEquals(48, man.appUser.diamondNum);
        assertTrue(st.giftItems.values().stream().anyMatch(g -> g.fromId.equals(man.id()) && g.toId.equals(woman.id()) && "爱心".equals(g.name)));
    }
}
