/*
 * Drives the app's main screen and its home-tab flows under Robolectric against the Backend store,
 * checking both what the screens show and what ends up in the store. Each test seeds users in the
 * shared store through user(), logs someone in through main() or Backend.loggedInUser, and builds
 * an activity. It then waits with Backend.idleUntil for asynchronous loads before asserting. The
 * static helper dialog is also imported by LoginJobsTest. FgFriends.cityStr is static and outlives
 * a test, so each test that changes it puts it back to the empty string.
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import backend.Store;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.SameCityActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import com.sydatra.tzxs.ui.activity.user.SayHelloActivity;
import com.sydatra.tzxs.ui.activity.user.UserSeachActivity;
import com.sydatra.tzxs.ui.fragment.FgFriends;
import com.sydatra.tzxs.ui.fragment.FgFriendsData;
import com.sydatra.tzxs.ui.fragment.FgFriendsNearbyData;
import com.sydatra.tzxs.ui.fragment.FgMessage;
import com.sydatra.tzxs.ui.fragment.FgMine;
import com.sydatra.tzxs.ui.fragment.FgTakeDynamicNew;
import com.timmy.tdialog.TDialog;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** The main screen and H1–H6: home tab, greetings, same-city diaries, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The logged-in user of the current test, set by main() or directly in a test; greeted() and
     * the token test read it.
     */
    private Store.User me;

    /**
     * Touches the backend once per class so it is up before any activity is built.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
    }

    /**
     * The store is locked while the new user is filled in, as with the other store changes made
     * here. h1 expects a user left at 0, 0 to be missing from the nearby list.
     */
    static Store.User user(int sex, String nick, String city, double lat, double lon) {
        Store st = Backend.server().store();
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.sex = sex;
            u.appUser.nick = nick;
            u.appUser.city = city;
            u.latitude = lat;
            u.longitude = lon;
            return u;
        }
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due, which the delayed
     * home-screen work needs; for example, idle(2500) runs before the address list is awaited.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The row at this position as the list shows it, scrolled to. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling alone does not lay the row out. Idling the main looper runs that pass, so the
        // holder below exists; otherwise findViewHolderForAdapterPosition returns null and reading
        // itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of every row, each bound as the adapter binds it. */
    static java.util.List<String> names(RecyclerView list, int id) {
        java.util.List<String> l = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound outside the RecyclerView's layout, so rows never
            // scrolled into view are read too. Each call rebinds every row and so reflects the
            // adapter's current data.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The view with this id must be a TextView in every row type, or the cast fails.
            l.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return l;
    }

    /**
     * Taps through Backend.tap and then drains the main looper, so the tap's immediate effects are
     * in place when the caller asserts; work posted with a delay still needs idle().
     */
    static void click(View v) {
        Backend.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment the manager holds that is an instance of type, or null. A
     * fragment the manager has not created yet is not found, hence h3's fallback that selects the
     * message tab first.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static TDialog dialog(androidx.fragment.app.FragmentActivity a, String tag) {
        // Draining the main looper first commits any pending dialog show, so the lookup by tag
        // sees it; the result is null while no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (TDialog) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * True when any stored message goes from from to to and its content contains text as a
     * substring, so longer content that holds the text still counts.
     */
    static boolean greeted(Store.User from, Store.User to, String text) {
        Store st = Backend.server().store();
        synchronized (st) {
            for (Store.Msg m : st.messages)
                if (m.senderUserId.equals(from.id()) && m.targetId.equals(to.id()) && m.content.contains(text)) return true;
        }
        return false;
    }

    /**
     * Logs in a new user of sex 1, whose nick is made unique by the nanoTime suffix, places them
     * in city at 31.23, 121.47, and builds MainActivity through setup(), so create, start and
     * resume have all run on return. Distances in h1 are measured from these coordinates.
     */
    private ActivityController<MainActivity> main(String city) {
        me = Backend.loggedInUser(1, "阿明" + System.nanoTime() % 10000);
        me.appUser.city = city;
        me.latitude = 31.23;
        me.longitude = 121.47;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private FgFriends home(MainActivity a) {
        FgFriends home = fragment(a.getSupportFragmentManager(), FgFriends.class);
        assertNotNull(home);
        return home;
    }

    /**
     * Each list fragment here keeps its list under recycler_view; getView is null until the
     * fragment's view exists.
     */
    private RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void mainScreenShowsItsTabsAndTheDialogsOnResume() {
        try (ActivityController<MainActivity> c = main("上海")) {
            MainActivity a = c.get();
            ViewPager pager = a.findViewById(R.id.viewPager);
            assertEquals(4, pager.getAdapter().getCount());
            assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof FgMine);
            BottomNavigationBar bar = a.findViewById(R.id.bottom_navigation_bar);
            // Selecting bottom tab 2 is expected to move the pager to the same index.
            bar.selectTab(2);
            assertEquals(2, pager.getCurrentItem());
            assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof FgMessage);
            assertNotNull("write-a-diary dialog for a man who never posted", dialog(a, "showDialogType_cash"));
            assertEquals(1, SPutils.getInt_start("isfist_home", 0));
            // The address list is stored only after a delay, so the clock is advanced 2.5 s before
            // waiting up to 5 s for it.
            idle(2500);
            Backend.idleUntil(() -> SPutils.getLoginBeanBykey("xbapp_adress_loacal") != null, 5000);
            assertEquals("全国", SPutils.getLoginBeanBykey("xbapp_adress_loacal").getList().get(0).getProvince());
        }
    }

    @Test
    public void unverifiedWomanGetsTheVerificationDialogAndCannotGoBack() {
        // Sex 2 with no verification on file; resuming is expected to put up the Dialogweb dialog.
        me = Backend.loggedInUser(2, "小雅" + System.nanoTime() % 10000);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            Backend.idleUntil(() -> dialog(c.get(), "Dialogweb") != null, 10000);
            // Back is refused while unverified: a toast appears and the activity does not finish.
            c.get().onBackPressed();
            assertEquals("认证后才能使用哦", ShadowToast.getTextOfLatestToast());
            assertFalse(c.get().isFinishing());
        }
    }

    @Test
    public void doubleTapOnTheDiaryTabRefreshesTheDiaryTab() throws Exception {
        try (ActivityController<MainActivity> c = main("上海")) {
            MainActivity a = c.get();
            BottomNavigationBar bar = a.findViewById(R.id.bottom_navigation_bar);
            bar.selectTab(1);
            // BottomNavigationBar offers no public access to its tab views, so its private
            // mTabContainer is read; child 1 is the tab that selectTab(1) chose.
            java.lang.reflect.Field f = BottomNavigationBar.class.getDeclaredField("mTabContainer");
            f.setAccessible(true);
            View tab = ((android.view.ViewGroup) f.get(bar)).getChildAt(1).findViewById(R.id.fixed_bottom_navigation_container);
            // Two ACTION_DOWN events on the already selected tab make the double tap. After 2 s,
            // iv_refresh_icon2 is expected to have turned a full 360 degrees and iv_refresh_icon4
            // not at all.
            for (int i = 0; i < 2; i++) {
                tab.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            }
            idle(2000);
            assertEquals(360f, a.findViewById(R.id.iv_refresh_icon2).getRotation(), 0.1f);
            assertEquals(0f, a.findViewById(R.id.iv_refresh_icon4).getRotation(), 0.1f);
        }
    }

    @Test
    public void h1_browseTheHomeTab() {
        // near differs from me only in latitude, by 0.018 degrees; at about 111 km per degree that
        // is 2.0 km, the distance its row should show. far lives in another city, and fresh has no
        // location.
        Store.User near = user(2, "小美", "上海", 31.248, 121.47), far = user(2, "小芳", "北京", 39.9, 116.4);
        Store.User fresh = user(2, "新人小云", "上海", 0, 0);
        try (ActivityController<MainActivity> c = main("上海")) {
            FgFriends home = home(c.get());
            FgFriendsNearbyData nearby = fragment(home.getChildFragmentManager(), FgFriendsNearbyData.class);
            FgFriendsData news = fragment(home.getChildFragmentManager(), FgFriendsData.class);
            RecyclerView recomment = home.getView().findViewById(R.id.rcycler_horizontal);
            // The nearby, newest and horizontal recommendation lists load separately, so all three
            // are awaited before any is read.
            Backend.idleUntil(() -> list(nearby).getAdapter().getItemCount() > 0 && list(news).getAdapter().getItemCount() > 0
                    && recomment.getAdapter().getItemCount() > 0, 10000);
            assertTrue(names(list(nearby), R.id.tv_name).contains(near.appUser.nick));
            assertTrue(names(list(nearby), R.id.tv_distance).contains("2.0km"));
            assertFalse("nearby lists only users with a location", names(list(nearby), R.id.tv_name).contains(fresh.appUser.nick));
            // fresh is the last user created in this test and is expected at the top of the newest
            // list.
            assertEquals(fresh.appUser.nick, names(list(news), R.id.tv_name).get(0));
            assertEquals(View.VISIBLE, home.getView().findViewById(R.id.tv_recomment_tag).getVisibility());
            com.youth.banner.Banner banner = home.getView().findViewById(R.id.home_banner);
            Backend.idleUntil(() -> banner.getAdapter() != null, 10000);
            // The banner is expected to hold one page per banner in the store.
            assertEquals(Backend.server().store().banners.size(), banner.getAdapter().getRealCount());

            // The province list arrives after a delay and must be stored before the address picker
            // can show it.
            idle(2500);
            Backend.idleUntil(() -> SPutils.getLoginBeanBykey("xbapp_adress_loacal") != null, 5000);
            click(home.getView().findViewById(R.id.tv_adress_friend));
            RecyclerView provinces = home.getView().findViewById(R.id.recycler_privnce_view);
            RecyclerView cities = home.getView().findViewById(R.id.recycler_city_view);
            // Province row 1 is expected to list 北京 first. Choosing it sets the static
            // FgFriends.cityStr, and the newest list then reloads with far and without near.
            click(item(provinces, 1));
            assertEquals("北京", ((TextView) item(cities, 0).findViewById(R.id.tv_jineng_name)).getText().toString());
            click(item(cities, 0));
            assertEquals("北京", FgFriends.cityStr);
            Backend.idleUntil(() -> names(list(news), R.id.tv_name).contains(far.appUser.nick)
                    && !names(list(news), R.id.tv_name).contains(near.appUser.nick), 10000);
            // cityStr is static, so it is reset for the tests that follow.
            FgFriends.cityStr = "";
        }
    }

    @Test
    public void h2_sayHiWithOneTap() {
        // The nanoTime suffix keeps the nick distinct between runs; as the newest user she is
        // expected in row 0.
        Store.User her = user(2, "一键小红" + System.nanoTime() % 1000, "上海", 31.24, 121.48);
        try (ActivityController<MainActivity> c = main("上海")) {
            FgFriendsData news = fragment(home(c.get()).getChildFragmentManager(), FgFriendsData.class);
            Backend.idleUntil(() -> list(news).getAdapter().getItemCount() > 0, 10000);
            View row = item(list(news), 0);
            assertEquals(her.appUser.nick, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            // The first tap on ll_say_hello sends 你好 to her. Once that greeting is stored, a
            // second tap on the same row opens ChartActivity instead.
            click(row.findViewById(R.id.ll_say_hello));
            Backend.idleUntil(() -> greeted(me, her, "你好"), 10000);
            click(row.findViewById(R.id.ll_say_hello));
            Intent chat = Backend.nextStarted(c.get());
            assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
        }
    }

    @Test
    public void h3_turnOnAutomaticGreetings() {
        Store.User online = user(2, "在线小丽", "上海", 0, 0);
        try (ActivityController<MainActivity> c = main("上海")) {
            MainActivity a = c.get();
            // The write-a-diary dialog shown on resume uses the same tag, so it is dismissed
            // first; otherwise the next wait would find that dialog at once.
            dialog(a, "showDialogType_cash").dismiss();
            click(home(a).getView().findViewById(R.id.tv_home_sayhello));
            Backend.idleUntil(() -> dialog(a, "showDialogType_cash") != null, 10000);
            View dialog = dialog(a, "showDialogType_cash").getView();
            ((EditText) dialog.findViewById(R.id.tv_dialog_content)).setText("晚上好，交个朋友吧");
            // Confirming the edited greeting is expected to turn automatic greetings on and send
            // the text to online, a user created for this test.
            click(dialog.findViewById(R.id.btn_dialog_sure));
            Backend.idleUntil(() -> "自动打招呼已开启".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertTrue(greeted(me, online, "晚上好，交个朋友吧"));

            FgMessage msg = fragment(a.getSupportFragmentManager(), FgMessage.class);
            // The pager may not have created FgMessage yet, since it makes pages as they are
            // needed; selecting its tab and idling creates it.
            if (msg == null) {
                ((BottomNavigationBar) a.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
                idle(100);
                msg = fragment(a.getSupportFragmentManager(), FgMessage.class);
            }
            android.widget.Switch sw = msg.getView().findViewById(R.id.switch_online);
            sw.setChecked(true);
            sw.setChecked(false);
            // Turning the switch on and then off should leave the newest record, the last in
            // records, as an autoSayHello for me with state 0; the store is locked while it is
            // read.
            Backend.idleUntil(() -> {
                synchronized (Backend.server().store()) {
                    Store.Record r = Backend.server().store().records.get(Backend.server().store().records.size() - 1);
                    return r.kind.equals("autoSayHello") && r.userId.equals(me.id()) && r.state == 0;
                }
            }, 10000);
        }
    }

    @Test
    public void h4_browseSameCityDiaries() {
        // Logs in directly in 杭州. her has authRealPhoto 1 and a token, and her post goes through
        // the app's own Retrofit API as if she posted it.
        me = Backend.loggedInUser(1, "同城阿强");
        me.appUser.city = "杭州";
        Store.User her = user(2, "杭州小雨", "杭州", 0, 0);
        her.userDesc.authRealPhoto = 1;
        her.appUser.token = "her-token";
        com.sydatra.tzxs.bean.DynamicModel post = new com.sydatra.tzxs.bean.DynamicModel();
        post.setToken(her.appUser.token);
        post.setTrends(new com.sydatra.tzxs.bean.DynamicModel.TrendsBean());
        post.getTrends().setUserId(her.id());
        post.getTrends().setContent("西湖边散步");
        post.getTrends().setCity("杭州");
        // blockingFirst waits for the response, so the post has been handled before the store is
        // read.
        assertEquals(200, com.sydatra.tzxs.net.RetrofitClient.getInstance().getApi().addDynamic(post).blockingFirst().getStatus());
        // A diary added in 杭州 is expected to leave a system message from the sender 同城日记 to me, a
        // user in the same city; get() throws if there is none.
        Store.Msg note = Backend.server().store().messages.stream()
                .filter(m -> "同城日记".equals(m.senderUserId) && me.id().equals(m.targetId)).findFirst().get();
        assertEquals("system", note.conversationType);
        try (ActivityController<SameCityActivity> c = Robolectric.buildActivity(SameCityActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
            assertEquals(her.appUser.nick, names(list, R.id.tv_user_name).get(0));
            // Tapping the first row's user area opens DynamicListActivity for her, with her id
            // under the extra key targeid.
            click(item(list, 0).findViewById(R.id.cl_item_user_lauout));
            Intent next = Backend.nextStarted(c.get());
            assertEquals(DynamicListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(her.id(), next.getStringExtra("targeid"));
        }
    }

    @Test
    public void h5_greetSeveralSuggestedUsersWithATemplate() {
        Store.User a1 = user(2, "推荐一", "上海", 0, 0), a2 = user(2, "推荐二", "上海", 0, 0);
        // The flow spans two activities: the intent MainActivity starts is kept and replayed into
        // a new SayHelloActivity after the first controller closes.
        Intent started;
        try (ActivityController<MainActivity> c = main("上海")) {
            FgFriends home = home(c.get());
            Backend.idleUntil(() -> home.getView().findViewById(R.id.tv_recomment_tag).getVisibility() == View.VISIBLE, 10000);
            click(home.getView().findViewById(R.id.tv_recomment_tag));
            started = Backend.nextStarted(c.get());
            assertEquals(SayHelloActivity.class.getName(), started.getComponent().getClassName());
        }
        try (ActivityController<SayHelloActivity> c = Robolectric.buildActivity(SayHelloActivity.class, started).setup()) {
            SayHelloActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recycler_view);
            Backend.idleUntil(() -> list.getAdapter().getItemCount() >= 2, 10000);
            // Sending with nobody selected is refused with a toast first.
            click(a.findViewById(R.id.tv_sayhello));
            assertEquals("请选择您要打招呼的用户", ShadowToast.getTextOfLatestToast());
            // Tapping an avatar selects that user. Rows 0 and 1 are expected to be a1 and a2,
            // since the greeting is checked for both.
            click(item(list, 0).findViewById(R.id.giv_header));
            click(item(list, 1).findViewById(R.id.giv_header));
            click(a.findViewById(R.id.tv_sayhello));
            // The sayHello dialog fills its content container with templates after it shows, so
            // the wait covers both the dialog and at least one child; child 1, the second
            // template, is expected to contain 在吗.
            Backend.idleUntil(() -> dialog(a, "sayHello") != null
                    && ((android.view.ViewGroup) dialog(a, "sayHello").getView().findViewById(io.rong.imkit.R.id.content)).getChildCount() > 0, 10000);
            android.view.ViewGroup templates = dialog(a, "sayHello").getView().findViewById(io.rong.imkit.R.id.content);
            click(templates.getChildAt(1));
            // The activity finishes once the greetings are sent, so isFinishing marks completion.
            Backend.idleUntil(a::isFinishing, 10000);
            assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
            assertTrue(greeted(me, a1, "在吗") && greeted(me, a2, "在吗"));
        }
    }

    @Test
    public void h6_searchUsersByCardIdOrNickname() {
        Store.User her = user(2, "搜索小青", "上海", 0, 0);
        Intent started;
        try (ActivityController<MainActivity> c = main("上海")) {
            click(home(c.get()).getView().findViewById(R.id.tv_search));
            started = Backend.nextStarted(c.get());
            assertEquals(UserSeachActivity.class.getName(), started.getComponent().getClassName());
        }
        try (ActivityController<UserSeachActivity> c = Robolectric.buildActivity(UserSeachActivity.class, started).setup()) {
            UserSeachActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            ((EditText) a.findViewById(R.id.et_search)).setText(her.userQrCode.cardId);
            click(a.findViewById(R.id.tv_search));
            Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
            assertEquals(her.appUser.nick, ((TextView) item(list, 0).findViewById(R.id.tv_user_name)).getText().toString());
            ((EditText) a.findViewById(R.id.et_search)).setText("索小");
            click(a.findViewById(R.id.tv_search));
            Backend.idleUntil(() -> names(list, R.id.tv_user_name).contains(her.appUser.nick), 10000);
        }
    }

    @Test
    public void emptyHomeListShowsNoData() {
        // cityStr is set before the activity exists, so the first load already asks for 拉萨, where
        // no user in these tests is placed; finally resets it even if a wait fails.
        FgFriends.cityStr = "拉萨";
        try (ActivityController<MainActivity> c = main("拉萨")) {
            FgFriendsData news = fragment(home(c.get()).getChildFragmentManager(), FgFriendsData.class);
            Backend.idleUntil(() -> news.getView().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE, 10000);
            assertEquals("没有获取到您想要的数据哦！", ((TextView) news.getView().findViewById(R.id.tv_nodata_txt)).getText().toString());
        } finally {
            FgFriends.cityStr = "";
        }
    }

    @Test
    public void homeListLogsOutOn402() {
        try (ActivityController<MainActivity> c = main("上海")) {
            FgFriendsNearbyData nearby = fragment(home(c.get()).getChildFragmentManager(), FgFriendsNearbyData.class);
            // Changing my token in the store makes the token the app holds stale, so the next
            // request is expected to be refused and the app to log out.
            synchronized (Backend.server().store()) {
                me.appUser.token = "expired";
            }
            nearby.refreshData();
            Backend.idleUntil(() -> SPutils.getLoginInfo() == null, 10000);
            Intent login = Backend.nextStarted(c.get());
            // Other activities may have started first, so started intents are taken in order until
            // LoginNewActivity; the loop ends on null when none are left, and the assert then
            // fails.
            while (login != null && !login.getComponent().getClassName().equals(LoginNewActivity.class.getName()))
                login = Backend.nextStarted(c.get());
            assertNotNull(login);
        }
    }
}
