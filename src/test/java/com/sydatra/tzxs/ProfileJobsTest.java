/*
 * Robolectric tests that drive the app's profile screens against the in-process Backend, then
 * check both the UI and the records in the Backend store. Each test builds a logged-in user with
 * me() and plain stored users with other(), then opens screens from real intents or ARouter routes
 * and taps views with Backend.tap. Replies from the backend are awaited with Backend.idleUntil,
 * which polls a condition for up to 10000 ms. Purely local UI steps just flush the main looper.
 * Results from child screens are passed back with receiveResult, so a child must be built from the
 * exact intent its parent started.
 */
package com.sydatra.tzxs;

import static com.sydatra.tzxs.DiariesJobsTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.ui.activity.user.CheckNameActivity;
import com.sydatra.tzxs.ui.activity.user.ComplaintActivity;
import com.sydatra.tzxs.ui.activity.user.ComplaitReasonActivity;
import com.sydatra.tzxs.ui.activity.user.OtherInfoActivity2;
import com.sydatra.tzxs.ui.activity.user.OtherInfoDetalActivity;
import com.sydatra.tzxs.ui.activity.user.EditeMyInfoActivity;
import com.sydatra.tzxs.ui.activity.user.LookMeActivity;
import com.sydatra.tzxs.ui.activity.user.PicListActivity;
import com.sydatra.tzxs.ui.activity.user.MyPicActivity;
import com.sydatra.tzxs.ui.activity.user.CardInfoByIdNewActivity;
import com.sydatra.tzxs.ui.activity.user.UserTypeActivity;
import com.sydatra.tzxs.ui.activity.user.MyContactActivity;
import com.sydatra.tzxs.ui.activity.user.MyVideoActivity;
import com.luck.picture.lib.PictureSelector;
import java.lang.reflect.Field;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import com.sydatra.tzxs.ui.activity.user.OtherVideoActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import android.widget.GridView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import backend.Store;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.fragment.FgMailList;
import com.sydatra.tzxs.ui.fragment.FgMine;
import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import utils.SPutils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** U1–U16: profiles, albums and videos, contacts, follows, blacklist, reports and visitors. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Calls Backend.server() once before any test runs, so the server is up before the first
     * request.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /**
     * Before each test the app is routed to the backend. Both location permissions are granted up
     * front so that screens asking for location go on without a permission prompt.
     */
    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A logged-in user with a WeChat set (else most profile actions ask for one), with the prices MainActivity saves at start. */
    private static Store.User me(String nick, int sex) {
        // Backend.loggedInUser takes a customizer that runs on the new user. It sets wechatNum to
        // "wx_" plus the id and authWechat to 2, so a user with id 7 gets wx_7.
        Store.User u = Backend.loggedInUser(sex, nick, x -> {
            x.appUser.wechatNum = "wx_" + x.id();
            x.userDesc.authWechat = 2;
        });
        Gson gson = new Gson();
        // The store's price table is serialized with Gson and parsed back as a BaseBean, because
        // SPutils keeps a BaseBean under xbapp_price. Only JSON names that match BaseBean fields
        // carry over; Gson drops the rest.
        SPutils.saveBaseBeanBykey("xbapp_price", gson.fromJson(gson.toJson(Backend.server().store().prices), BaseBean.class));
        return u;
    }

    /**
     * Reads a private instance field by reflection. Only fields declared on the object's own class
     * are found, so an inherited field raises NoSuchFieldException, which is rethrown as an
     * AssertionError and fails the test.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search of the fragment tree. Each fragment is tested before its children, and
     * the first match in that order is returned, or null when nothing in the tree matches.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** MainActivity on its tab (0 friends, 1 diaries, 2 messages with the contacts page, 3 mine). */
    private static MainActivity mainOn(int tab) {
        // setup() runs create, start and resume, so the bottom bar and its fragments exist before
        // selectTab. Idling the main looper afterward lets the tab switch commit its fragment
        // transaction.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void u1_myProfileSummary() {
        Store.User me = me("阿飞", 1);
        me.appUser.diamondNum = 88;
        MainActivity main = mainOn(3);
        View mine = find(main.getSupportFragmentManager().getFragments(), FgMine.class).getView();
        TextView diamonds = mine.findViewById(R.id.tv_diamand_num);
        // The diamond text only becomes 88, the value put on the stored user above, once the
        // profile refresh from the backend has reached the page.
        Backend.idleUntil(() -> "88".equals(diamonds.getText().toString()), 10000);
        assertEquals("阿飞", ((TextView) mine.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("闹巷ID:" + me.userQrCode.cardId, ((TextView) mine.findViewById(R.id.tv_user_id)).getText().toString());
        assertTrue(Backend.onScreen(mine.findViewById(R.id.tv_nick), mine) && Backend.onScreen(mine.findViewById(R.id.tv_user_id), mine) && Backend.onScreen(diamonds, mine));
        // Besides the page, the refresh must also have updated the cached login info and saved a
        // non-empty list under app_zuanshi_list.
        assertEquals(88, SPutils.getLoginInfo().getAppUser().getDiamondNum());
        assertTrue(SPutils.getListData("app_zuanshi_list", BaseBean.class).size() > 0);
        // Tap point is v_user_info's window position minus the page's window position, plus 1
        // pixel, which lands just inside its top-left corner in page coordinates. A view at
        // (40,300) on a page at (0,100) is touched at (41,201).
        int[] at = new int[2], page = new int[2];
        mine.findViewById(R.id.v_user_info).getLocationInWindow(at);
        mine.getLocationInWindow(page);
        // A DOWN then an UP are dispatched through the page root rather than calling performClick,
        // so v_user_info must really be the view hit at that point for the editor to open.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            mine.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] - page[0] + 1, at[1] - page[1] + 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditeMyInfoActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
    }

    /** Picks the item at index in the open option picker and confirms it. */
    private static void pick(Activity activity, int index) {
        // Takes the last view found with the text 确定 as the confirm button of the picker just
        // opened. The layout is assumed: the button's grandparent is the panel, and the panel's
        // second child holds the NumberPicker as its first child. Any other layout throws a cast
        // or index exception.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        // findViewsWithText requires an ArrayList<View>; the double cast reuses found as is, which
        // works because it was created as an ArrayList.
        decor.findViewsWithText((ArrayList<View>) (List<?>) found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup panel = (ViewGroup) found.get(found.size() - 1).getParent().getParent();
        ((NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(0)).setValue(index);
        // NumberPicker.setValue does not fire the value-change listener, so the result depends on
        // the confirm handler reading the picker's current value when tapped.
        Backend.tap(found.get(found.size() - 1));
    }

    /**
     * Taps the view, then flushes the main looper so posted work such as starting an activity or
     * showing a dialog has run before the next step. Backend replies are waited for with
     * Backend.idleUntil instead.
     */
    private static void click(Activity activity, int id) {
        Backend.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void u2_editMyProfile() throws Exception {
        Store.User me = me("阿明", 1);
        // try-with-resources closes the controller, which destroys the activity when the test
        // ends.
        try (ActivityController<EditeMyInfoActivity> c = Robolectric.buildActivity(EditeMyInfoActivity.class).setup()) {
            EditeMyInfoActivity edit = c.get();
            click(edit, R.id.cl_name);
            // The name screen is built from the intent the editor started. Its result goes back
            // with that same intent, so the editor sees the request it made.
            Intent toName = Backend.nextStarted(edit);
            CheckNameActivity name = Robolectric.buildActivity(CheckNameActivity.class, toName).setup().get();
            ((EditText) name.findViewById(R.id.et_nickname)).setText("大明");
            click(name, R.id.tv_top_right);
            shadowOf(edit).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
            click(edit, R.id.cl_age);
            // Index 7 of the age picker is expected to display as 25岁, and 25 is what the backend
            // must store after saving.
            pick(edit, 7);
            assertEquals("25岁", ((TextView) edit.findViewById(R.id.tv_age)).getText().toString());
            click(edit, R.id.tv_top_right);
            // Nick and age are saved in one request; the store is checked only after the success
            // toast shows.
            Backend.idleUntil(() -> "个人信息修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("大明", me.appUser.nick);
            assertEquals(25, me.appUser.age);
            click(edit, R.id.iv_head);
            // Picking an avatar is simulated by answering the picker launch with picked(), a
            // 4-byte temporary .jpg.
            shadowOf(edit).receiveResult(Backend.nextStarted(edit), Activity.RESULT_OK, picked(".jpg"));
            Backend.idleUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertTrue(Backend.server().store().files.containsKey(me.appUser.userheads.replaceAll(".*/", "")));
        }
    }

    /**
     * Creates a stored user who is not logged in. Only sex and nick are set; everything else keeps
     * the store's defaults.
     */
    private static Store.User other(int sex, String nick) {
        Store.User u = Backend.server().store().newUser();
        u.appUser.sex = sex;
        u.appUser.nick = nick;
        return u;
    }

    /** Opens a profile the way every list does: the ARouter route with the target's id. */
    static ActivityController<OtherInfoActivity2> profileOf(Store.User u) {
        // navigation() is called with no context, so the started intent is read back from the
        // application's shadow. The activity is then built from it by Robolectric.
        ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", u.id()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OtherInfoActivity2> c = Robolectric.buildActivity(OtherInfoActivity2.class, intent).setup();
        TextView name = c.get().findViewById(R.id.tv_name);
        // The profile counts as ready only when the name shows and the private fields userTimes
        // and newPricebean are filled. Waiting on both keeps later taps on paid actions from
        // running before those replies arrive.
        Backend.idleUntil(() -> u.appUser.nick.equals(name.getText().toString()) && field(c.get(), "userTimes") != null
                && field(c.get(), "newPricebean") != null, 10000);
        return c;
    }

    @Test
    public void u5_anotherUsersProfile() {
        Store.User me = me("阿强", 1);
        Store.User her = other(2, "小红");
        her.appUser.age = 23;
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            assertEquals("23岁", ((TextView) c.get().findViewById(R.id.tv_age_other)).getText().toString());
            // The newest entry in visits must be the view just made, from me to her. Joining both
            // ids as visitor>user puts both in a failure message.
            Store.Visit v = Backend.server().store().visits.get(Backend.server().store().visits.size() - 1);
            assertEquals(me.id() + ">" + her.id(), v.visitorId + ">" + v.userId);
            click(c.get(), R.id.ll_other_userinfo);
            Intent details = Backend.nextStarted(c.get());
            assertEquals(OtherInfoDetalActivity.class.getName(), details.getComponent().getClassName());
            // Only checks that the detail screen can be created from that intent without throwing.
            Robolectric.buildActivity(OtherInfoDetalActivity.class, details).setup();
        }
    }

    /** The list of one tab of the contacts page (FgMyFriend pageType 2 follows, 3 fans, 4 blacklist). */
    private static RecyclerView tab(MainActivity main, int pageType) {
        // Finds FgMailList anywhere in the tree, then picks its child whose pageType argument
        // matches. A child with no arguments would throw a NullPointerException here.
        Fragment mail = find(main.getSupportFragmentManager().getFragments(), FgMailList.class);
        for (Fragment f : mail.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("pageType") == pageType) return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no tab " + pageType);
    }

    private static View row(RecyclerView list, int nameId, String nick) {
        // Forces a layout pass so the RecyclerView binds its children, then compares the name text
        // of each attached child. Rows that were not laid out are not found.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (nick.equals(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString())) return list.getChildAt(i);
        return null;
    }

    private static TextView rowButton(RecyclerView list, String nick) {
        // Returns the right-hand button of the named row, or null when the row is absent, so
        // idleUntil can wait for a row to appear or disappear.
        View row = row(list, R.id.tv_name, nick);
        return row == null ? null : row.findViewById(R.id.tv_right_dis);
    }

    @Test
    public void u13_followUnfollowFansAndFollows() {
        Store.User me = me("阿伟", 1);
        Store.User fan = other(2, "小芳");
        // Adding me to her follows makes her one of my fans on the server before the page loads.
        fan.follows.add(me.id());
        MainActivity host = mainOn(2);
        Backend.idleUntil(() -> rowButton(tab(host, 3), "小芳") != null, 10000);
        assertEquals("回关", rowButton(tab(host, 3), "小芳").getText().toString());
        Backend.tap(rowButton(tab(host, 3), "小芳"));
        // Following back moves her into the follows tab (pageType 2), where the button reads 相互关注
        // since both now follow each other.
        Backend.idleUntil(() -> rowButton(tab(host, 2), "小芳") != null, 10000);
        assertTrue(me.follows.contains(fan.id()));
        assertEquals("相互关注", rowButton(tab(host, 2), "小芳").getText().toString());
        // Tapping that button in the follows tab unfollows her, so her row leaves the list and my
        // follows set is empty again.
        Backend.tap(rowButton(tab(host, 2), "小芳"));
        Backend.idleUntil(() -> rowButton(tab(host, 2), "小芳") == null, 10000);
        assertTrue(me.follows.isEmpty());
        // A plain Activity is only the launching context for ChartActivity.jump; the chat screen
        // is built from its next started intent.
        Activity from = Robolectric.setupActivity(Activity.class);
        ChartActivity.jump(from, fan.id(), "小芳", "0", "");
        try (ActivityController<ChartActivity> c = Robolectric.buildActivity(ChartActivity.class, Backend.nextStarted(from)).setup()) {
            TextView follow = c.get().findViewById(R.id.tv_guanzhu);
            Backend.idleUntil(() -> "+关注".equals(follow.getText().toString()), 10000);
            Backend.tap(follow);
            // Following from the chat header must also show up in the follows tab of host, which
            // is still alive, so both conditions are waited on together.
            Backend.idleUntil(() -> "已关注".equals(follow.getText().toString()) && rowButton(tab(host, 2), "小芳") != null, 10000);
            // otherInfo is the chat screen's private copy of the peer. Its hasAttention is 1 after
            // following and 0 after unfollowing.
            assertEquals(1, ((LoginBean) field(c.get(), "otherInfo")).getHasAttention());
            Backend.tap(follow);
            Backend.idleUntil(() -> "+关注".equals(follow.getText().toString()) && rowButton(tab(host, 2), "小芳") == null, 10000);
            assertEquals(0, ((LoginBean) field(c.get(), "otherInfo")).getHasAttention());
            assertTrue(me.follows.isEmpty());
        }
    }

    @Test
    public void aWomanAmongMyFansShowsHerAge() {
        Store.User me = me("阿松", 1);
        Store.User fan = other(2, "小桃");
        fan.appUser.age = 22;
        fan.follows.add(me.id());
        MainActivity host = mainOn(2);
        Backend.idleUntil(() -> row(tab(host, 3), R.id.tv_name, "小桃") != null, 10000);
        TextView age = row(tab(host, 3), R.id.tv_name, "小桃").findViewById(R.id.tv_age);
        // On a fan row the age view must be shown and hold only the number 22, without the 岁
        // suffix the profile page uses.
        assertTrue(age.isShown());
        assertEquals("22", age.getText().toString());
    }

    @Test
    public void sayHelloOnAProfileOffersGreetingsAndOpensTheChat() {
        me("阿木", 1);
        Store.User her = other(2, "小桔");
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.ll_say_hello);
            // HomeJobsTest.dialog finds the dialog fragment tagged sayHello. The wait also needs
            // at least one greeting inside its content container before the first one can be
            // tapped.
            Backend.idleUntil(() -> HomeJobsTest.dialog(c.get(), "sayHello") != null
                    && ((ViewGroup) HomeJobsTest.dialog(c.get(), "sayHello").getView().findViewById(io.rong.imkit.R.id.content)).getChildCount() > 0, 10000);
            ViewGroup greetings = HomeJobsTest.dialog(c.get(), "sayHello").getView().findViewById(io.rong.imkit.R.id.content);
            Backend.tap(greetings.getChildAt(0));
            Intent chat = Backend.nextStarted(c.get());
            assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(her.id(), chat.getStringExtra("targetId"));
            // The chat intent uses the extra name targetId, while profile routes use targeId.
            assertEquals("3", chat.getStringExtra("zhPageType"));
        }
    }

    @Test
    public void u14_blockAndUnblock() {
        Store.User me = me("阿杰", 1);
        Store.User her = other(2, "小兰");
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            // iv_follow opens a popup window, not a dialog, so its items are looked up through the
            // window manager. The block item is rb_male, as its text 拉黑 confirms.
            click(c.get(), R.id.iv_follow);
            TextView block = menuItem(c.get(), R.id.rb_male);
            assertEquals("拉黑", block.getText().toString());
            Backend.tap(block);
            // Blocking asks for confirmation in an AlertDialog; the positive button sends the
            // request.
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> me.blacklist.contains(her.id()), 10000);
        }
        // A fresh MainActivity on the messages tab loads the blacklist (pageType 4), where her
        // row's button removes her again.
        MainActivity host = mainOn(2);
        Backend.idleUntil(() -> rowButton(tab(host, 4), "小兰") != null, 10000);
        Backend.tap(rowButton(tab(host, 4), "小兰"));
        Backend.idleUntil(() -> rowButton(tab(host, 4), "小兰") == null, 10000);
        assertTrue(me.blacklist.isEmpty());
    }

    private static TextView menuItem(Activity activity, int id) {
        // Robolectric's window manager shadow records the views of added windows. The last one is
        // taken as the popup just opened, and the item is looked up in it, giving null if it is
        // absent.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1).findViewById(id);
    }

    @Test
    public void u15_reportAUser() {
        Store.User me = me("阿峰", 1);
        Store.User her = other(2, "小丽");
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.iv_follow);
            // rb_all in the same popup opens the report screen.
            Backend.tap(menuItem(c.get(), R.id.rb_all));
            Intent toReport = Backend.nextStarted(c.get());
            ComplaintActivity report = Robolectric.buildActivity(ComplaintActivity.class, toReport).setup().get();
            click(report, R.id.ll_reason);
            Intent toReason = Backend.nextStarted(report);
            // The reason is chosen on its own screen and sent back with receiveResult; ll_reason3
            // is expected to map to 骚扰广告.
            ComplaitReasonActivity reason = Robolectric.buildActivity(ComplaitReasonActivity.class, toReason).setup().get();
            click(reason, R.id.ll_reason3);
            click(reason, R.id.tv_top_right);
            shadowOf(report).receiveResult(toReason, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
            assertEquals("骚扰广告", ((TextView) report.findViewById(R.id.tv_reason_type)).getText().toString());
            ((EditText) report.findViewById(R.id.tv_content)).setText("总是发广告");
            click(report, R.id.tv_top_right);
            // Submitting finishes the report screen, so waiting on isFinishing covers the backend
            // round trip.
            Backend.idleUntil(report::isFinishing, 10000);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            // The last stored record must be a complaint by me against her, with the chosen reason
            // and text. Joining all the fields into one string shows every one of them in a
            // failure message.
            Store.Record r = Backend.server().store().records.get(Backend.server().store().records.size() - 1);
            assertEquals("complaint " + me.id() + " " + her.id() + " 骚扰广告 总是发广告",
                    r.kind + " " + r.userId + " " + r.fields.get("complainedId") + " " + r.fields.get("reason") + " " + r.fields.get("content"));
        }
    }

    @Test
    public void u16_whoViewedMeAndWhomIViewed() {
        // The logged-in user is a woman. A visit from 小王 to me is put straight into the store,
        // while my visit to 大刘 is made by opening his profile.
        Store.User me = me("阿亮", 2);
        Store.User him = other(1, "大刘");
        Store.Visit v = new Store.Visit();
        v.visitorId = other(1, "小王").id();
        v.userId = me.id();
        v.time = System.currentTimeMillis();
        Backend.server().store().visits.add(v);
        // Opening and closing his profile records my visit. As checked next, it also stores a
        // system message to him from sender 谁看过我.
        profileOf(him).close();
        Store.Msg note = Backend.server().store().messages.get(Backend.server().store().messages.size() - 1);
        assertEquals("谁看过我 system " + him.id(), note.senderUserId + " " + note.conversationType + " " + note.targetId);
        ARouter.getInstance().build("/ui/user/LookMeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<LookMeActivity> c = Robolectric.buildActivity(LookMeActivity.class, intent).setup()) {
            List<Fragment> tabs = c.get().getSupportFragmentManager().getFragments();
            Backend.idleUntil(() -> row(tabs.get(0).getView().findViewById(R.id.recycler_view), R.id.tv_user_name, "小王") != null
                    && row(tabs.get(1).getView().findViewById(R.id.recycler_view), R.id.tv_user_name, "大刘") != null, 10000);
            // The counts cover visits to me: the single visit from 小王, timed now, counts toward
            // both the total and today.
            assertEquals("总访问人数：1    今日访问人数：1", ((TextView) c.get().findViewById(R.id.tv_user_num)).getText().toString());
        }
    }

    /**
     * Adds an album entry to u with a fresh store id; the URL carries the id, so id 12 gives
     * p12.jpg. As u7 and u10 check, type 1 items fill the public grid and type 3 the private one.
     */
    private static Store.Album photo(Store.User u, int type) {
        Store.Album a = new Store.Album();
        a.id = Backend.server().store().nextId();
        a.photo = "http://127.0.0.1/files/p" + a.id + ".jpg";
        a.type = type;
        u.albums.add(a);
        return a;
    }

    /**
     * Flushes first so a dialog posted by the previous tap is showing, taps the button in the
     * latest dialog, then flushes again so the click's posted work runs.
     */
    private static void dialogButton(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void u7_albumWithPaidPrivatePhotos() {
        Store.User me = me("阿东", 1);
        // With 100 diamonds, opening the private album must cost 30, leave 70 and put her in
        // albumPaid.
        me.appUser.diamondNum = 100;
        Store.User her = other(2, "小雪");
        photo(her, 1);
        photo(her, 3);
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.ll_user_pic_layout);
            PicListActivity album = Robolectric.buildActivity(PicListActivity.class, Backend.nextStarted(c.get())).setup().get();
            GridView privatePhotos = album.findViewById(R.id.gv_image_privte);
            Backend.idleUntil(() -> privatePhotos.getAdapter().getCount() == 1, 10000);
            assertEquals(1, ((GridView) album.findViewById(R.id.gv_image)).getAdapter().getCount());
            // The private photos are already in the adapter but stay hidden until paid for.
            assertTrue(privatePhotos.getVisibility() != View.VISIBLE);
            click(album, R.id.btn_open);
            dialogButton(R.id.btn_dialog_left);
            Backend.idleUntil(() -> privatePhotos.getVisibility() == View.VISIBLE, 10000);
            assertTrue(me.albumPaid.contains(her.id()));
            assertEquals(100 - 30, me.appUser.diamondNum);
        }
    }

    private static Store.Video video(Store.User u) {
        Store.Video v = new Store.Video();
        v.id = Backend.server().store().nextId();
        v.video = "http://127.0.0.1/files/v" + v.id + ".mp4";
        v.createTime = "" + System.currentTimeMillis();
        u.videos.add(v);
        return v;
    }

    @Test
    public void u8_videosWithPaidUnlock() {
        Store.User me = me("阿辉", 1);
        // Unlocking her videos must cost 40 of the 100 diamonds and put her in videoPaid.
        me.appUser.diamondNum = 100;
        Store.User her = other(2, "小静");
        Store.Video v = video(her);
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.cl_video_layout);
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_left) != null, 10000);
            dialogButton(R.id.btn_dialog_left);
            Intent[] started = new Intent[1];
            // A lambda cannot assign a local, so the one-slot array carries out the intent it
            // catches. The wait ends once the video list has been started.
            Backend.idleUntil(() -> (started[0] = Backend.nextStarted(c.get())) != null, 10000);
            assertTrue(me.videoPaid.contains(her.id()));
            assertEquals(100 - 40, me.appUser.diamondNum);
            OtherVideoActivity videos = Robolectric.buildActivity(OtherVideoActivity.class, started[0]).setup().get();
            RecyclerView list = videos.findViewById(R.id.recycler_view);
            // The layout pass binds the list so its first child, her single video, exists to tap.
            layout(list);
            Backend.tap(list.getChildAt(0));
            Intent play = Backend.nextStarted(videos);
            assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
            Robolectric.buildActivity(PlayVideoActivity.class, play).setup();
        }
    }

    @Test
    public void u9_seeWechatAndQqPaid() {
        Store.User me = me("阿成", 1);
        me.appUser.diamondNum = 150;
        Store.User her = other(2, "小敏");
        her.appUser.wechatNum = "xiaomin_88";
        her.appUser.qq = "123456";
        // wechatState 1 lets others pay to view the contact. Viewing costs 100 of 150 diamonds,
        // after which the dialog shows both the wechatNum and qq values.
        her.appUser.wechatState = 1;
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.ll_check_wx);
            dialogButton(R.id.btn_dia_open);
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_wx_value) != null, 10000);
            assertEquals("xiaomin_88", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_wx_value)).getText().toString());
            assertEquals("123456", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_qq_value)).getText().toString());
            assertTrue(me.wechatPaid.contains(her.id()));
            assertEquals(150 - 100, me.appUser.diamondNum);
        }
    }

    private static Intent picked(String suffix) throws Exception {
        // Writes a 4-byte temporary file with the given suffix and wraps it as the picture
        // selector's result. The real, plain and cut paths all point at it, so whichever path a
        // screen reads resolves to the same file.
        File file = File.createTempFile("media", suffix);
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static View cell(Activity activity, int gridId, int position) {
        // Flushes so the grid has laid out its children, then returns the img view of one child.
        // position counts laid-out children, not adapter items.
        GridView grid = activity.findViewById(gridId);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(position).findViewById(R.id.img);
    }

    @Test
    public void u10_manageMyAlbum() throws Exception {
        Store.User me = me("小燕", 2);
        Store.Album old = photo(me, 3);
        try (ActivityController<MyPicActivity> c = Robolectric.buildActivity(MyPicActivity.class).setup()) {
            MyPicActivity album = c.get();
            // Each grid reports one more adapter item than stored photos: 2 for the one private
            // photo here, and 2 in the public grid after one upload. Cell 0 of the public grid is
            // what starts the picker.
            Backend.idleUntil(() -> ((GridView) album.findViewById(R.id.gv_image_privte)).getAdapter().getCount() == 2, 10000);
            Backend.tap(cell(album, R.id.gv_image, 0));
            shadowOf(album).receiveResult(Backend.nextStarted(album), Activity.RESULT_OK, picked(".jpg"));
            Backend.idleUntil(() -> ((GridView) album.findViewById(R.id.gv_image)).getAdapter().getCount() == 2, 10000);
            assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
            // The upload is appended after the existing private photo, so index 1 is the new one,
            // and its type must be 1.
            assertEquals(1, me.albums.get(1).type);
            assertTrue(Backend.server().store().files.containsKey(me.albums.get(1).photoKey));
            // A long press on the old photo's cell asks to delete it. After confirming, the store
            // loses it and the private grid drops to one child with the counter at 0/12张.
            cell(album, R.id.gv_image_privte, 1).performLongClick();
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> !me.albums.contains(old), 10000);
            Backend.idleUntil(() -> ((GridView) album.findViewById(R.id.gv_image_privte)).getChildCount() == 1, 10000);
            assertEquals("0/12张", ((TextView) album.findViewById(R.id.tv_privet_num)).getText().toString());
        }
    }

    @Test
    public void u11_manageMyVideos() throws Exception {
        Store.User me = me("小琪", 2);
        try (ActivityController<MyVideoActivity> c = Robolectric.buildActivity(MyVideoActivity.class).setup()) {
            MyVideoActivity videos = c.get();
            RecyclerView list = videos.findViewById(R.id.recycler_view);
            // rtv_uploac starts the picker, which is answered with a 4-byte .mp4 to upload.
            click(videos, R.id.rtv_uploac);
            shadowOf(videos).receiveResult(Backend.nextStarted(videos), Activity.RESULT_OK, picked(".mp4"));
            Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
            // The cached login info must hold the same video URL that the store recorded.
            assertEquals(me.videos.get(0).video, SPutils.getLoginInfo().getUserVideos().get(0).getVideo());
            layout(list);
            Backend.tap(list.getChildAt(0));
            assertEquals(PlayVideoActivity.class.getName(), Backend.nextStarted(videos).getComponent().getClassName());
            // The delete icon sits inside the first row. Confirming removes the video from both
            // the list and the store.
            Backend.tap(list.getChildAt(0).findViewById(R.id.iv_video_delete));
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000);
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            assertTrue(me.videos.isEmpty());
        }
    }

    @Test
    public void u12_setMyWechatQqAndVisibility() {
        Store.User me = me("小雯", 2);
        try (ActivityController<MyContactActivity> c = Robolectric.buildActivity(MyContactActivity.class).setup()) {
            MyContactActivity contact = c.get();
            // The switch sets wechatState to 1 on its own request, before the form is saved.
            click(contact, R.id.switch_pay_btn);
            Backend.idleUntil(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals(1, me.appUser.wechatState);
            ((EditText) contact.findViewById(R.id.et_wx)).setText("wenwen_01");
            ((EditText) contact.findViewById(R.id.et_qq)).setText("778899");
            click(contact, R.id.btn_save);
            Backend.idleUntil(contact::isFinishing, 10000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals("wenwen_01,778899", me.appUser.wechatNum + "," + me.appUser.qq);
        }
    }

    @Test
    public void u6_pickMyTypeAndLikedType() {
        Store.User me = me("小佳", 2);
        try (ActivityController<EditeMyInfoActivity> c = Robolectric.buildActivity(EditeMyInfoActivity.class).setup()) {
            EditeMyInfoActivity edit = c.get();
            click(edit, R.id.ll_user_mytype);
            Intent toType = Backend.nextStarted(edit);
            // The user is a woman, so the type screen is opened with sextag 2; it must then show
            // five chips.
            assertEquals(2, toType.getIntExtra("sextag", 0));
            UserTypeActivity types = Robolectric.buildActivity(UserTypeActivity.class, toType).setup().get();
            ViewGroup chips = types.findViewById(R.id.waveLineView);
            Backend.idleUntil(() -> chips.getChildCount() == 5, 10000);
            Backend.tap(chips.getChildAt(1));
            click(types, R.id.tv_top_right);
            // The second chip is expected to come back with an empty user_type_icon extra and to
            // show as 可爱 in the editor.
            assertEquals("", shadowOf(types).getResultIntent().getStringExtra("user_type_icon"));
            shadowOf(edit).receiveResult(toType, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
            assertEquals("可爱", ((TextView) edit.findViewById(R.id.tv_user_mytype_value)).getText().toString());
            click(edit, R.id.tv_top_right);
            // The chosen type is stored only by the editor's own save, into userQrCode.myType.
            Backend.idleUntil(() -> "可爱".equals(me.userQrCode.myType), 10000);
        }
    }

    @Test
    public void u3_changeMyProfileBackground() throws Exception {
        Store.User me = me("小蕾", 2);
        try (ActivityController<EditeMyInfoActivity> c = Robolectric.buildActivity(EditeMyInfoActivity.class).setup()) {
            EditeMyInfoActivity edit = c.get();
            click(edit, R.id.iv_logo);
            shadowOf(edit).receiveResult(Backend.nextStarted(edit), Activity.RESULT_OK, picked(".jpg"));
            Backend.idleUntil(() -> "个人背景修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            // Same check as for the avatar: the last path segment of bgImg must name a file held
            // by the store.
            assertTrue(Backend.server().store().files.containsKey(me.appUser.bgImg.replaceAll(".*/", "")));
        }
    }

    @Test
    public void u4_editAndPublishMyFriendCard() throws Exception {
        Store.User me = me("小秋", 2);
        me.userQrCode.myType = "温柔";
        // The card screen is opened by route with my own id and a label. The existing myType 温柔
        // must show once its data loads.
        ARouter.getInstance().build("/ui/user/CardInfoByIdNewActivity").withString("targeId", me.id()).withString("targeName", "我的名片").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<CardInfoByIdNewActivity> c = Robolectric.buildActivity(CardInfoByIdNewActivity.class, intent).setup()) {
            CardInfoByIdNewActivity card = c.get();
            Backend.idleUntil(() -> "温柔".equals(((TextView) card.findViewById(R.id.tv_user_mytype_value)).getText().toString()), 10000);
            // The file count is taken before the upload so the wait can detect a new file. The
            // wait also requires the latest dialog to be dismissed.
            int files = Backend.server().store().files.size();
            click(card, R.id.ll_user_pic);
            shadowOf(card).receiveResult(Backend.nextStarted(card), Activity.RESULT_OK, picked(".jpg"));
            Backend.idleUntil(() -> Backend.server().store().files.size() > files && !ShadowDialog.getLatestDialog().isShowing(), 10000);
            click(card, R.id.ll_my_time);
            // tv_time_wanshang in the time dialog sets the activity time, which is stored as 晚上
            // after saving.
            dialogButton(R.id.tv_time_wanshang);
            click(card, R.id.tv_save_btn);
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("晚上", me.userQrCode.activityTime);
            assertTrue(Backend.server().store().files.containsKey(me.userQrCode.img.replaceAll(".*/", "")));
            click(card, R.id.tv_fabu_btn);
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            // Publishing posts the card as my newest trend, with trendsType 3.
            assertEquals(3, Backend.server().store().trendsOf(me).get(0).trendsType);
        }
    }

    private static String alertMessage() {
        // Flushes, then reads the message of the latest dialog through its AlertDialog shadow. If
        // that dialog is not an AlertDialog, the cast throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowAlertDialog) Shadow.extract(ShadowDialog.getLatestDialog())).getMessage().toString();
    }

    @Test
    public void tooFewDiamondsOffersARecharge() {
        // This user gets no diamonds, so paying for the album is refused with a recharge offer.
        // Confirming it starts a screen whose class name ends with GifListActivity, and nothing is
        // recorded as paid.
        Store.User me = me("阿贵", 1);
        Store.User her = other(2, "小梅");
        photo(her, 3);
        // The album is opened directly with explicit targeId, targeName and targeSex extras, not
        // through a profile.
        PicListActivity album = Robolectric.buildActivity(PicListActivity.class, new Intent()
                .putExtra("targeId", her.id()).putExtra("targeName", "小梅").putExtra("targeSex", 2)).setup().get();
        Backend.idleUntil(() -> ((GridView) album.findViewById(R.id.gv_image_privte)).getAdapter().getCount() == 1, 10000);
        click(album, R.id.btn_open);
        dialogButton(R.id.btn_dialog_left);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        assertEquals("您的钻石余额不足，是否去充值钻石", alertMessage());
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("GifListActivity"));
        assertTrue(me.albumPaid.isEmpty());
    }

    @Test
    public void aVipSeesAContactWithAFreeViewAndOthersAreTold() {
        Store.User me = me("阿龙", 1);
        // grantVip marks me as VIP on the server. The cached login is also set to vipState 2 so
        // the client treats me as VIP without waiting for a refresh.
        Backend.server().store().grantVip(me, 30, false);
        Store.User her = other(2, "小月"), hidden = other(2, "小云"), none = other(2, "小星");
        // Three targets: her, with a contact and wechatState 1; hidden, with a contact but
        // wechatState left unset; and none, with no contact at all.
        her.appUser.wechatNum = hidden.appUser.wechatNum = "yue_1";
        her.appUser.wechatState = 1;
        me.appUser.diamondNum = 10;
        LoginBean login = SPutils.getLoginInfo();
        login.getAppUser().setVipState(2);
        SPutils.saveLoginInfo(login);
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            click(c.get(), R.id.ll_check_wx);
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
            // A VIP is first offered a free view, with 3 left today. Accepting records her as paid
            // and leaves the 10 diamonds untouched.
            assertEquals("今日剩余3次免费查看机会，是否继续？", alertMessage());
            Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> me.wechatPaid.contains(her.id()), 10000);
            assertEquals(10, me.appUser.diamondNum);
        }
        // hidden and none get a hint dialog instead, whose text tells a contact that may not be
        // viewed apart from one never set.
        for (Store.User u : new Store.User[] {hidden, none}) {
            try (ActivityController<OtherInfoActivity2> c = profileOf(u)) {
                click(c.get(), R.id.ll_check_wx);
                Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint) != null, 10000);
                assertEquals(u == hidden ? "对方不允许查看联系方式！" : "对方还未设置联系方式哦！",
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint)).getText().toString());
            }
        }
    }

    @Test
    public void followingNeedsVipWhenTheConfigSaysSoAndABlockedUserCannotBeFollowed() {
        Store.User me = me("阿海", 1);
        Store.User fan = other(2, "小诗"), blocker = other(2, "小画");
        fan.follows.add(me.id());
        blocker.follows.add(me.id());
        MainActivity host = mainOn(2);
        Backend.idleUntil(() -> rowButton(tab(host, 3), "小画") != null, 10000);
        // The block is added only after her row shows, so the page still offers follow-back. The
        // refusal toast must then come from the follow request itself.
        blocker.blacklist.add(me.id());
        Backend.tap(rowButton(tab(host, 3), "小画"));
        Backend.idleUntil(() -> "无法关注该用户".equals(ShadowToast.getTextOfLatestToast()), 10000);
        BaseBean config = Global.getGlobalConfig();
        // Setting isFollowVip to 1 in the global config makes the next follow tap show a
        // members-only alert for this non-VIP user, and nothing is followed.
        config.setIsFollowVip(1);
        Global.setGlobalConfig(config);
        Backend.tap(rowButton(tab(host, 3), "小诗"));
        assertEquals("为保证日记玩法，会员方可关注对方", alertMessage());
        assertTrue(me.follows.isEmpty());
    }

    @Test
    public void emptyFieldsAreRefusedAndMyOwnProfileCloses() {
        Store.User me = me("阿明", 1);
        // Each form is submitted empty: the report without a reason, the contact form with its
        // field cleared, and the name screen with nothing typed. Each must show its own refusal
        // toast.
        ComplaintActivity report = Robolectric.buildActivity(ComplaintActivity.class, new Intent().putExtra("targeId", other(2, "小花").id())).setup().get();
        click(report, R.id.tv_top_right);
        assertEquals("投诉原因不能为空哦！", ShadowToast.getTextOfLatestToast());
        MyContactActivity contact = Robolectric.buildActivity(MyContactActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.et_wx)).setText("");
        click(contact, R.id.btn_save);
        assertEquals("请填写微信号哦", ShadowToast.getTextOfLatestToast());
        CheckNameActivity name = Robolectric.buildActivity(CheckNameActivity.class).setup().get();
        click(name, R.id.tv_top_right);
        assertEquals("不能为空哦", ShadowToast.getTextOfLatestToast());
        // Only create() is run, because opening OtherInfoActivity2 with my own id must finish it
        // at once.
        OtherInfoActivity2 mine = Robolectric.buildActivity(OtherInfoActivity2.class, new Intent().putExtra("targeId", me.id())).create().get();
        assertTrue(mine.isFinishing());
    }
}
