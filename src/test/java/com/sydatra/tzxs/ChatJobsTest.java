package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import backend.Store;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import io.rong.imlib.RongIMClient;
import utils.SPutils;

/** C1–C10: chat through the IM stand-in and the backend relay between two users. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Store st;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        st = Backend.server().store();
        BaseModel model = new BaseModel();
        model.setSysNum("5");
        model.setType("36");
        model.setMobile(2);
        Global.setGlobalConfig(RetrofitClient.getInstance().getApi().getGlobal(model).blockingFirst().getData());
    }

    /** Logs in as the app does (login, prices cached by MainActivity, IM connected with userDesc.ryToken). */
    private Store.User login(String nick, int sex, int diamonds) {
        Store.User u = Backend.loggedInUser(nick, sex, diamonds);
        SPutils.saveBaseBeanBykey("xbapp_price", RetrofitClient.getInstance().getApi().getPrice("", u.id()).blockingFirst().getData());
        Baseapplicton.conectRong();
        Backend.idleUntil(() -> u.id().equals(RongIMClient.getInstance().getCurrentUserId()), 10000);
        return u;
    }

    private Store.User peer(String nick, int sex) {
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.nick = nick;
            u.appUser.sex = sex;
            u.userDesc.authRealPhoto = u.userDesc.authWechat = 1;
            return u;
        }
    }

    /** The peer's phone sends through the relay with its own IM token. */
    private static void imSend(Store.User from, String targetId, String objectName, String content) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.backendUrl() + "/im/send").openConnection();
        c.setDoOutput(true);
        String body = "token=" + from.userDesc.ryToken + "&targetId=" + targetId + "&objectName=" + objectName
                + "&content=" + URLEncoder.encode(content, "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private ChartActivity openChat(Store.User other, String zhPageType, String hello) {
        Activity from = Robolectric.setupActivity(Activity.class);
        ChartActivity.jump(from, other.id(), other.appUser.nick, zhPageType, hello);
        return Robolectric.buildActivity(ChartActivity.class, Backend.nextStarted(from)).setup().get();
    }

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

    private static void type(ChartActivity a, String text) {
        View box = a.findViewById(R.id.conversation);
        input(box).setText(text);
        find(box, "发送").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(id).performClick();
        else d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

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
        imSend(woman, man.id(), "RC:TxtMsg", "{\"content\":\"你好呀\"}");
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> shows(chat, "你好呀"), 10000);
        Backend.idleUntil(() -> chat.findViewById(R.id.iv_jiesuo).getVisibility() == View.GONE, 10000);
        assertEquals("小美", ((TextView) chat.findViewById(R.id.tv_user_nick)).getText().toString());
        type(chat, "周末一起吃饭吗");
        Backend.idleUntil(() -> stored(man, woman, "RC:TxtMsg", "周末一起吃饭吗"), 10000);
        Backend.idleUntil(() -> shows(chat, "周末一起吃饭吗"), 10000);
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
        clickInDialog(AlertDialog.BUTTON_POSITIVE);
        Backend.idleUntil(() -> chat.findViewById(R.id.iv_jiesuo).getVisibility() == View.GONE, 10000);
        assertTrue(man.chatUnlocked.contains(woman.id()));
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
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您当前钻石不足以解锁聊天,立即充值？"));
        assertTrue(man.chatUnlocked.isEmpty());
        assertEquals(10, man.appUser.diamondNum);
    }

    private Store.User womanWithCard(String nick) {
        Store.User woman = peer(nick, 2);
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
            packet = st.addRedPacket(woman, 100, 5, "报名红包");
        }
        Store.User man = login("阿亮", 1, 100);
        ChartActivity chat = openChat(woman, "0", "");
        Backend.idleUntil(() -> text(chat, R.id.tv_baoming_card).equals("报名"), 10000);
        click(chat, R.id.tv_baoming_card);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_redpaper) != null, 10000);
        clickInDialog(R.id.iv_open_redpaper);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt_2) != null, 10000);
        assertEquals(1, packet.grabs.size());
        int got = packet.grabs.get(0).price;
        assertEquals(got + "钻石", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt_2)).getText().toString());
        assertEquals(man.id(), packet.grabs.get(0).userId);
    }
}
