/*
 * End-to-end chat tests in which one user is logged in on the simulated device and the peer exists
 * only in the backend Store. Incoming messages are injected by POSTing to the backend's /im/send
 * relay with the peer's IM token. Outgoing ones are checked by searching st.messages for sender,
 * target, object name and text. Views are found by their text through a recursive walk of the tree
 * and tapped through Backend.tap. Every controller start() builds is recorded in opened so
 * tearDown can destroy it. Peers are created before login, and the diamond balance of the stored
 * user then shows what each paid action cost.
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Store;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.ui.activity.AssistantActivity;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.SystemMsgActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.rongyun.SendPositionActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import com.sydatra.tzxs.ui.activity.user.OtherInfoActivity2;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.util.HomeAppListhener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** C1–C10 and M8: chat through the IM stand-in and the backend relay between two users. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * The Store of the one server started per class, set again in setUp for each test.
     */
    private Store st;
    /**
     * Each controller built by start(); tearDown walks this list so that a test's activities do
     * not outlive it. JUnit makes a new test object per method, so the list starts empty each
     * time.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        // Clears the static listener field of the call kit before each test, so one set in an
        // earlier test is not carried over.
        Field home = HomeAppListhener.class.getDeclaredField("appListhener");
        home.setAccessible(true);
        home.set(null, null);
        st = Backend.server().store();
    }

    /** Screens a test opened are closed before the next test. */
    @After
    public void tearDown() {
        // Each controller is paused, stopped and destroyed in lifecycle order.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    /**
     * setup() creates, starts, resumes and makes the activity visible before it is returned.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Logs in as the app does (login, prices cached by MainActivity, IM connected with userDesc.ryToken). */
    private Store.User login(String nick, int sex, int diamonds) {
        // The consumer runs under the Store lock. It sets the diamond balance, registerPay 1,
        // oneSend "1" and both authentication flags to 1 before the login is saved on the device.
        Store.User u = Backend.loggedInUser(sex, nick, x -> {
            x.appUser.diamondNum = diamonds;
            x.appUser.registerPay = 1;
            x.appUser.oneSend = "1";
            x.userDesc.authRealPhoto = x.userDesc.authWechat = 1;
        });
        // Fetches the price table synchronously with blockingFirst and caches it under the same
        // key that BackgroundJobsTest's m4 waits on after MainActivity starts. Chat screens can
        // then find prices even when no MainActivity has run.
        SPutils.saveBaseBeanBykey("xbapp_price", RetrofitClient.getInstance().getApi().getPrice("", u.id()).blockingFirst().getData());
        // Connecting is asynchronous; the wait returns once the IM client reports this user's id,
        // and fails after 10 s.
        Baseapplicton.conectRong();
        Backend.idleUntil(() -> u.id().equals(RongIMClient.getInstance().getCurrentUserId()), 10000);
        return u;
    }

    /**
     * A user who exists only in the backend and is never logged in on the device. Her token is
     * "tk" plus her id, so backend calls can be made as her.
     */
    private Store.User peer(String nick, int sex) {
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.nick = nick;
            u.appUser.sex = sex;
            u.userDesc.authRealPhoto = u.userDesc.authWechat = 1;
            u.appUser.token = "tk" + u.id();
            return u;
        }
    }

    /** The peer's phone sends through the relay with its own IM token. */
    private static void imSend(Store.User from, String targetId, String objectName, String content) throws Exception {
        // Only content is URL-encoded; token, targetId and objectName go into the form unchanged,
        // so they must not hold & or = characters.
        post("/im/send", "application/x-www-form-urlencoded", "token=" + from.userDesc.ryToken + "&targetId=" + targetId
                + "&objectName=" + objectName + "&content=" + URLEncoder.encode(content, "UTF-8"));
    }

    private static void post(String path, String type, String body) throws Exception {
        // backendUrl is the base URL the app itself uses, so the peer's requests reach the same
        // server as the app's.
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.backendUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the request written above; any status other than 200 fails the
        // test.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private ChartActivity openChat(Store.User other, String zhPageType, String hello) {
        // A bare Activity serves as the caller of ChartActivity.jump. Backend.nextStarted returns
        // the intent jump started, and start builds the real ChartActivity from it.
        Activity from = Robolectric.setupActivity(Activity.class);
        ChartActivity.jump(from, other.id(), other.appUser.nick, zhPageType, hello);
        return start(ChartActivity.class, Backend.nextStarted(from));
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals text. Hidden matches
     * are passed over, and null means nothing matched.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /**
     * Returns the first EditText in depth-first order, or null if the tree has none.
     */
    private static EditText input(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = input(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Fills the first input in the conversation view, taps its shown send button, then idles so
     * the send is issued before the caller starts polling.
     */
    private static void type(ChartActivity a, String text) {
        View box = a.findViewById(R.id.conversation);
        input(box).setText(text);
        Backend.tap(find(box, "发送"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row or message bubble that holds this text. */
    private static void tapText(View root, String text) {
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // row or bubble handles the click and not the text. If nothing matches, find returns null
        // and v.hasOnClickListeners throws NullPointerException.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        Backend.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity messageTab() {
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * AlertDialog buttons are found by button constant, such as BUTTON_POSITIVE; custom dialogs
     * are searched by view id. So one int parameter covers both kinds.
     */
    private static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) Backend.tap(((AlertDialog) d).getButton(id));
        else Backend.tap(d.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        Backend.tap(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * True once the backend holds a message from from to to with this object name whose content
     * contains part. For example, c1 checks for RC:TxtMsg containing the typed text.
     */
    private boolean stored(Store.User from, Store.User to, String objectName, String part) {
        synchronized (st) {
            return st.messages.stream().anyMatch(m -> m.senderUserId.equals(from.id()) && m.targetId.equals(to.id())
                    && m.objectName.equals(objectName) && m.content.contains(part));
        }
    }

    @Test
    public void c1_openChatAndSendPaidMessages() throws Exception {
        Store.User woman = peer("小美", 2);
        Store.User man = login("阿强", 1, 100);
        // The message is relayed before the chat opens, so the conversation has to show it from
        // what the IM client already received.
        imSend(woman, man.id(), "RC:TxtMsg", "{\"content\":\"你好呀\"}");
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> shows(chat, "你好呀"), 10000);
        // The lock icon must be gone before typing; in c2, with no earlier message from the peer,
        // it stays visible.
        Backend.idleUntil(() -> chat.findViewById(R.id.iv_jiesuo).getVisibility() == View.GONE, 10000);
        assertEquals("小美", ((TextView) chat.findViewById(R.id.tv_user_nick)).getText().toString());
        type(chat, "周末一起吃饭吗");
        Backend.idleUntil(() -> stored(man, woman, "RC:TxtMsg", "周末一起吃饭吗"), 10000);
        Backend.idleUntil(() -> shows(chat, "周末一起吃饭吗"), 10000);
        Rect send = new Rect(), button = new Rect();
        find(chat.findViewById(R.id.conversation), "发送").getGlobalVisibleRect(send);
        chat.findViewById(R.id.btn_yidong_layout).getGlobalVisibleRect(button);
        // The visible area of the send button must not overlap the area of the floating button
        // layout.
        assertFalse(Rect.intersects(send, button));
        // From 100 to 98: one text message costs 2 diamonds. The login saved on the device shows
        // the same balance.
        assertEquals(98, man.appUser.diamondNum);
        assertEquals(98, SPutils.getLoginInfo().getAppUser().getDiamondNum());
    }

    @Test
    public void c2_unlockChatWithDiamonds() {
        Store.User woman = peer("小雨", 2);
        Store.User man = login("阿杰", 1, 100);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小雨"), 10000);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_jiesuo).getVisibility());
        click(chat, R.id.iv_jiesuo);
        clickInDialog(R.id.btn_dia_open);
        // Unlocking takes two confirmations: the open button of the custom dialog, then the
        // positive button of the AlertDialog that follows.
        clickInDialog(AlertDialog.BUTTON_POSITIVE);
        Backend.idleUntil(() -> chat.findViewById(R.id.iv_jiesuo).getVisibility() == View.GONE, 10000);
        assertTrue(man.chatUnlocked.contains(woman.id()));
        // From 100 to 50: unlocking cost 50 diamonds, and the Store records the peer as unlocked.
        assertEquals(50, man.appUser.diamondNum);
    }

    @Test
    public void c2_unlockWithoutEnoughDiamondsOffersRecharge() {
        Store.User woman = peer("小云", 2);
        Store.User man = login("阿伟", 1, 10);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小云"), 10000);
        click(chat, R.id.iv_jiesuo);
        clickInDialog(R.id.btn_dia_open);
        clickInDialog(AlertDialog.BUTTON_POSITIVE);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        // With only 10 diamonds, the unlock is refused. Nothing is recorded as unlocked, the
        // balance stays 10, and an AlertDialog offers recharging.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您当前钻石不足以解锁聊天,立即充值？"));
        assertTrue(man.chatUnlocked.isEmpty());
        assertEquals(10, man.appUser.diamondNum);
    }

    private Store.User womanWithCard(String nick) {
        Store.User woman = peer(nick, 2);
        // A card image on the backend together with the type and skill fields lets the chat show
        // the card layout. The skill text reappears in the greeting c3 checks for.
        woman.userQrCode.img = RetrofitClient.backendUrl() + "/files/card.jpg";
        woman.userQrCode.myType = "温柔";
        woman.userQrCode.makeFiendSkill = "看电影";
        return woman;
    }

    @Test
    public void c3_enrolInFriendCardAndGreet() {
        Store.User woman = womanWithCard("小琳");
        Store.User man = login("阿明", 1, 100);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> chat.findViewById(R.id.ll_chart_card_layout).getVisibility() == View.VISIBLE, 10000);
        assertEquals("温柔", text(chat, R.id.tv_card_mytype));
        click(chat, R.id.tv_baoming_card);
        // Enrolling changes the button text, records the enrolment in the Store and sends a
        // greeting built from the card's skill text. It costs 2 diamonds, taking the balance from
        // 100 to 98.
        Backend.idleUntil(() -> text(chat, R.id.tv_baoming_card).equals("已报名"), 10000);
        assertTrue(man.enrolled.contains(woman.id()));
        Backend.idleUntil(() -> stored(man, woman, "RC:TxtMsg", "你好！你比较喜欢看电影吗？"), 10000);
        assertEquals(98, man.appUser.diamondNum);
    }

    @Test
    public void c4_openCardRedPacket() {
        Store.User woman = womanWithCard("小红");
        Store.RedPacket packet;
        synchronized (st) {
            // Adds a red packet on her card with the numbers 100 and 5; its grabs list records
            // each opening.
            packet = st.addRedPacket(woman, 100, 5, "报名红包");
        }
        Store.User man = login("阿亮", 1, 100);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_baoming_card).equals("报名"), 10000);
        click(chat, R.id.tv_baoming_card);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_redpaper) != null, 10000);
        clickInDialog(R.id.iv_open_redpaper);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt_2) != null, 10000);
        // Exactly one grab, made by the logged-in user; the dialog shows the amount of that grab
        // followed by the diamond suffix.
        assertEquals(1, packet.grabs.size());
        int got = packet.grabs.get(0).price;
        assertEquals(got + "钻石", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt_2)).getText().toString());
        assertEquals(man.id(), packet.grabs.get(0).userId);
    }

    /** The "+" panel of the conversation: picks the plugin with this title. */
    private static void plugin(ChartActivity chat, String title) {
        // The plus button opens an AlertDialog list; every item whose text equals title is
        // clicked.
        Backend.tap(find(chat.findViewById(R.id.conversation), "+"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < panel.getListView().getAdapter().getCount(); i++)
            if (title.equals(panel.getListView().getAdapter().getItem(i).toString())) shadowOf(panel).clickOnItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void c5_voiceCallIsBilledAndHangsUp() {
        Store.User woman = peer("小芳", 2);
        Store.User man = login("阿涛", 1, 100);
        // MainActivity is already running when the chat opens and the call is placed.
        start(MainActivity.class, null);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小芳"), 10000);
        plugin(chat, "语音通话");
        Intent call = Backend.nextStarted(chat);
        assertEquals(SingleCallActivity.class.getName(), call.getComponent().getClassName());
        SingleCallActivity screen = start(SingleCallActivity.class, call);
        assertTrue(shows(screen, "正在呼叫…"));
        // Four seconds of main-looper time let the call connect and be billed. From 100 to 80
        // means 20 diamonds were charged, and the call timer shows one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Backend.idleUntil(() -> man.appUser.diamondNum == 80, 10000);
        assertTrue(shows(screen, "通话中 00:01"));
        Backend.tap(find(screen.getWindow().getDecorView(), "挂断"));
        // Hanging up finishes the call screen at once, with no looper run in between.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void c6_sendGiftDuringCall() throws Exception {
        Store.User woman = peer("小雪", 2);
        Store.User man = login("阿斌", 1, 100);
        start(MainActivity.class, null);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小雪"), 10000);
        plugin(chat, "视频通话");
        SingleCallActivity screen = start(SingleCallActivity.class, Backend.nextStarted(chat));
        Backend.tap(find(screen.getWindow().getDecorView(), "礼物"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The gift's name label shares a parent with its icon; the icon is what gets tapped.
        Backend.tap(((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "玫瑰").getParent()).findViewById(R.id.iv_gift_icon));
        Backend.idleUntil(() -> stored(man, woman, "app:xbcustom_gift", "玫瑰"), 10000);
        assertTrue(st.giftItems.values().stream().anyMatch(g -> g.fromId.equals(man.id()) && g.toId.equals(woman.id()) && g.name.equals("玫瑰")));
        // The gift cost 10 of the 100 diamonds. Next, the peer's gift arrives through the relay
        // and shows in the chat as a line naming sender, receiver and gift.
        assertEquals(90, man.appUser.diamondNum);
        imSend(woman, man.id(), "app:xbcustom_gift", "{\"title\":\"爱心\",\"imgUrl\":\"\",\"sendNick\":\"小雪\",\"toNick\":\"阿斌\"}");
        Backend.idleUntil(() -> shows(chat, "小雪送给阿斌的爱心"), 10000);
    }

    @Test
    public void c7_browseConversationsAndSystemNotices() throws Exception {
        Store.User woman = peer("小丽", 2);
        Store.User man = login("阿东", 1, 100);
        MainActivity main = messageTab();
        imSend(woman, man.id(), "RC:TxtMsg", "{\"content\":\"在吗\"}");
        BaseModel enrol = new BaseModel();
        enrol.setUserId(woman.id());
        enrol.setToken(woman.appUser.token);
        enrol.setCareId(man.id());
        // Enrols the peer in the man's card through the app's own API with her id and token, which
        // gives him a system notice.
        assertEquals(200, RetrofitClient.getInstance().getApi().baomingChartCardinfo(enrol).blockingFirst().getStatus());
        Backend.idleUntil(() -> shows(main, "在吗") && shows(main, "小丽报名了你的名片"), 10000);
        // The count in spaces is expected to reach 2 after one chat message and one notice.
        Backend.idleUntil(() -> shows(main, " 2 "), 10000);
        tapText(main.getWindow().getDecorView(), "在吗");
        Intent chat = Backend.nextStarted(main);
        assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the peer under targetId, while the profile intent below uses
        // targeId.
        assertEquals(woman.id(), chat.getStringExtra("targetId"));
        tapText(main.getWindow().getDecorView(), "小丽报名了你的名片");
        Intent notices = Backend.nextStarted(main);
        assertEquals(SystemMsgActivity.class.getName(), notices.getComponent().getClassName());
        SystemMsgActivity system = start(SystemMsgActivity.class, notices);
        Backend.idleUntil(() -> shows(system, "小丽报名了你的名片"), 10000);
        tapText(system.getWindow().getDecorView(), "小丽报名了你的名片");
        Intent profile = Backend.nextStarted(system);
        assertEquals(OtherInfoActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(woman.id(), profile.getStringExtra("targeId"));
    }

    /** M8: a chat opened from the message list looks the peer up (appUser/getImage) for the name and portrait of her messages. */
    @Test
    public void m8_chatLooksUpThePeersNameAndPortrait() throws Exception {
        Store.User woman = peer("头像小娟", 2);
        woman.appUser.userheads = RetrofitClient.backendUrl() + "/files/h.jpg";
        Store.User man = login("看名字", 1, 100);
        MainActivity main = messageTab();
        imSend(woman, man.id(), "RC:TxtMsg", "{\"content\":\"看看我\"}");
        Backend.idleUntil(() -> shows(main, "看看我"), 10000);
        tapText(main.getWindow().getDecorView(), "看看我");
        ChartActivity chat = start(ChartActivity.class, Backend.nextStarted(main));
        Backend.idleUntil(() -> shows(chat, "看看我"), 10000);
        Backend.idleUntil(() -> "头像小娟".equals(RongUserInfoManager.getInstance().getUserInfo(woman.id()).getName()), 10000);
        assertEquals(woman.appUser.userheads, RongUserInfoManager.getInstance().getUserInfo(woman.id()).getPortraitUri().toString());
    }

    /** The row of a conversation that a peer started names the peer, not the logged-in user. */
    @Test
    public void aPeersConversationIsNotShownUnderMyName() throws Exception {
        Store.User woman = peer("小娜", 2);
        Store.User man = login("我叫阿森", 1, 100);
        MainActivity main = messageTab();
        imSend(woman, man.id(), "RC:TxtMsg", "{\"content\":\"认识一下\"}");
        Backend.idleUntil(() -> shows(main, "认识一下"), 10000);
        View summary = find(main.getWindow().getDecorView(), "认识一下");
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) summary.getParent()).getChildAt(0)).getChildAt(0);
        assertTrue(name.isShown());
        assertNotEquals(man.appUser.nick, name.getText().toString());
    }

    @Test
    public void c8_contactCustomerService() {
        Store.User man = login("阿超", 1, 100);
        // The Store holds a user flagged as service; get() throws if there is none.
        Store.User service = st.users.values().stream().filter(u -> u.service).findFirst().get();
        MainActivity main = messageTab();
        click(main, R.id.iv_top_right);
        Activity assistant = start(AssistantActivity.class, Backend.nextStarted(main));
        Intent intent = null;
        // AssistantActivity goes on to the chat without a tap. The loop polls for up to 10 s, and
        // if intent is still null, the next line throws NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = Backend.nextStarted(assistant);
        }
        assertEquals("1", intent.getStringExtra("zhPageType"));
        ChartActivity chat = start(ChartActivity.class, intent);
        assertEquals("官方客服", text(chat, R.id.tv_top_title));
        // The customer-service chat has no lock, and sending is free: the balance stays at 100.
        assertEquals(View.GONE, chat.findViewById(R.id.iv_jiesuo).getVisibility());
        type(chat, "怎么充值");
        Backend.idleUntil(() -> stored(man, service, "RC:TxtMsg", "怎么充值"), 10000);
        assertEquals(100, man.appUser.diamondNum);
    }

    private static void touch(View v) {
        // A single ACTION_DOWN at (0, 0) is dispatched to the view; the like and tip icons are
        // driven by touch rather than by performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void c9_likeAndTipDiaryShownAsGroupMessage() throws Exception {
        Store.User woman = peer("小慧", 2);
        Store.User man = login("阿飞", 1, 100);
        // Opens and fully closes the chat twice, removing each controller from opened so that
        // tearDown does not destroy it again.
        for (int i = 0; i < 2; i++) {
            openChat(woman, "0", "");
            opened.remove(opened.size() - 1).pause().stop().destroy();
        }
        MainActivity main = messageTab();
        // Posts the diary as the peer straight to the backend API; it then has to appear in the
        // man's message list and open as a group conversation.
        post("/xiaominew/lv2/trends/addTrends2", "application/json", "{\"token\":\"" + woman.appUser.token
                + "\",\"trends\":{\"userId\":\"" + woman.id() + "\",\"content\":\"今天去爬山了\"}}");
        Store.Trend diary = st.trendsOf(woman).get(0);
        Backend.idleUntil(() -> shows(main, "今天去爬山了"), 10000);
        tapText(main.getWindow().getDecorView(), "今天去爬山了");
        Intent group = Backend.nextStarted(main);
        assertEquals("group", group.getStringExtra("ConversationType"));
        ChartActivity chat = start(ChartActivity.class, group);
        Backend.idleUntil(() -> find(chat.findViewById(R.id.conversation), "今天去爬山了") != null, 10000);
        View box = chat.findViewById(R.id.conversation);
        touch(box.findViewById(R.id.iv_dianzan));
        Backend.idleUntil(() -> diary.lauds.contains(man.id()), 10000);
        touch(box.findViewById(R.id.iv_dashang));
        clickInDialog(R.id.btn_dialog_sure);
        // One tip, made by the man: from 100 to 80, so the tip cost 20 diamonds. The missing toast
        // shows that the single touch liked the diary only once.
        Backend.idleUntil(() -> diary.tips.size() == 1, 10000);
        assertEquals(man.id(), diary.tips.get(0).userId);
        assertEquals(80, man.appUser.diamondNum);
        assertFalse("one like per tap", ShadowToast.showedToast("已经赞过了"));
    }

    @Test
    public void c10_sendLocationAndReceiveBurnAfterReading() throws Exception {
        Store.User woman = peer("小晴", 2);
        Store.User man = login("阿辉", 1, 100);
        // A burn-after-reading message of type 1 arrives before the chat opens; the chat must show
        // its placeholder text.
        imSend(woman, man.id(), "app:lamscustom_destroy", "{\"content\":\"照片\",\"type\":1,\"rid\":\"r1\",\"userid\":\"" + woman.id() + "\"}");
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> shows(chat, "照片只能看一次"), 10000);
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小晴"), 10000);
        plugin(chat, "位置");
        Intent pick = Backend.nextStarted(chat);
        // The location is set only now, after the chat is open and just before the picker is
        // built, so the picker finds this place.
        Backend.place(30.25, 120.16, "浙江省", "杭州市", "西湖大道", "断桥");
        SendPositionActivity position = start(SendPositionActivity.class, pick);
        Backend.idleUntil(() -> shows(position, "断桥"), 10000);
        // The expected line is the city once more in front of the geocoder's address line, which
        // Backend.place builds as city + street + name.
        assertTrue(shows(position, "杭州市杭州市西湖大道断桥"));
        tapText(position.getWindow().getDecorView(), "断桥");
        assertTrue(position.isFinishing());
        // The picker's result is handed back to the chat by hand, because the two activities were
        // built separately.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(position).getResultIntent());
        Backend.idleUntil(() -> stored(man, woman, "RC:LBSMsg", "断桥"), 10000);
        // The stored location message carries both the place name and the latitude.
        assertTrue(stored(man, woman, "RC:LBSMsg", "30.25"));
    }

    @Test
    public void messageWithTooFewDiamondsOpensRechargeAndIsNotSent() {
        Store.User woman = peer("小兰", 2);
        Store.User man = login("阿成", 1, 1);
        ChartActivity chat = openChat(woman, "0", "");
        // With 1 diamond, less than the 2 a message costs in c1, the text must be refused.
        type(chat, "在干嘛");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("您当前钻石不足，请充值钻石", ShadowToast.getTextOfLatestToast());
        // The recharge panel opens and shows the balance of 1.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_liwu_layout).getVisibility());
        assertEquals("钻石：1", text(chat, R.id.tv_diamand_num));
        assertTrue(!stored(man, woman, "RC:TxtMsg", "在干嘛"));
    }

    @Test
    public void blockedPeerRefusesMessagesAndCalls() {
        Store.User woman = peer("小青", 2);
        Store.User man = login("阿海", 1, 100);
        // Set on the Store user after login; sending then shows the failure layout holding the
        // typed text, and a toast.
        woman.blacklist.add(man.id());
        start(MainActivity.class, null);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_user_nick).equals("小青"), 10000);
        type(chat, "你好");
        Backend.idleUntil(() -> chat.findViewById(R.id.ll_send_fair).getVisibility() == View.VISIBLE, 10000);
        assertEquals("你好", text(chat, R.id.tv_message_fair));
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
        plugin(chat, "语音通话");
        SingleCallActivity screen = start(SingleCallActivity.class, Backend.nextStarted(chat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Backend.idleUntil(screen::isFinishing, 10000);
        // The refused call closes its screen without help and charges nothing.
        assertEquals(100, man.appUser.diamondNum);
        assertTrue(!stored(man, woman, "RC:TxtMsg", "你好"));
    }

    @Test
    public void expiredTokenInChatLogsOut() {
        Store.User woman = peer("小梅", 2);
        Store.User man = login("阿龙", 1, 100);
        // Changing the token after login makes the chat's backend calls fail. The app must then
        // finish the chat, clear the saved login and start the login screen.
        man.appUser.token = "expired";
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(chat::isFinishing, 10000);
        assertEquals(null, SPutils.getLoginInfo());
        assertEquals(LoginNewActivity.class.getName(), Backend.nextStarted(chat).getComponent().getClassName());
    }
}
