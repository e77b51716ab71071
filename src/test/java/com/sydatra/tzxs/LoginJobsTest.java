/*
 * Walks the login, registration, password-recovery and logout screens under Robolectric against
 * the Backend store, checking toasts, started activities, saved prefs and store records. account()
 * seeds users with unique phone numbers, and loggedIn() also saves a session in SPutils. click,
 * type, next and opens move a flow from screen to screen by waiting for each started intent and
 * setting up the activity it names. setUp resets the device id, the static registerBean and the
 * global config before each test, since tests change them. answer() hands a result intent back to
 * the activity that asked, as if the opened screen had returned it.
 */
package com.sydatra.tzxs;

import static com.sydatra.tzxs.HomeJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import backend.Store;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RegisterBean;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.sydatra.tzxs.ui.activity.setting.SettingActivity;
import com.sydatra.tzxs.ui.activity.user.EditCardInfoActivity;
import com.sydatra.tzxs.ui.activity.user.ForgetPwdActivity;
import com.sydatra.tzxs.ui.activity.user.JinengOneActivity;
import com.sydatra.tzxs.ui.activity.user.LoginActivity;
import com.sydatra.tzxs.ui.activity.user.LoginManualActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import com.sydatra.tzxs.ui.activity.user.LoginselectActivity;
import com.sydatra.tzxs.ui.activity.user.OtherInfoActivity2;
import com.sydatra.tzxs.ui.activity.user.RegisterAutoActivity;
import com.sydatra.tzxs.ui.activity.user.RegisterBaseActivty;
import com.sydatra.tzxs.ui.activity.user.RegisterPhoneActivity2;
import com.sydatra.tzxs.ui.activity.user.RegisterPicActivity;
import com.sydatra.tzxs.ui.activity.user.RegisterUserInfoActivity2;
import com.sydatra.tzxs.ui.activity.user.UserPayActivity;
import com.sydatra.tzxs.ui.activity.user.UserTypeActivity;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** L1–L7: login by password or SMS code, one-click login and register, password recovery, register, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Phone suffix counter shared by every test of the class run: the first account gets
     * 13800000100, the next 13800000101.
     */
    private static int phones = 100;
    /**
     * Kept in a field because the lambda in waitStarted cannot assign a local variable.
     */
    private Intent started;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        // Every test runs as device phone-a; tests that need an unfamiliar device give the account
        // only phone-b.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-a");
        // registerBean is static and filled during registration, so one left over would leak into
        // the next test.
        RegisterBaseActivty.registerBean = null;
        // A Gson round trip copies the store's config into a fresh BaseBean, so tests that change
        // the app's config leave the store's untouched and each test starts from it again.
        Global.setGlobalConfig(new Gson().fromJson(new Gson().toJson(Backend.server().store().config), BaseBean.class));
    }

    static Store.User account(int sex, String password) {
        Store st = Backend.server().store();
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.phoneNum = "13800000" + (phones++);
            u.appUser.nick = "用户" + u.id();
            u.appUser.sex = sex;
            // With oneSend 1, login goes straight to MainActivity; the test that sets 0 is sent to
            // FristAddDynamicActivity instead.
            u.appUser.oneSend = "1";
            u.password = password;
            return u;
        }
    }

    /**
     * Like account, but also gives the user the token t plus id in the store and saves a matching
     * session and app_token, as a past login would.
     */
    static Store.User loggedIn(int sex) {
        Store.User u = account(sex, "abc123");
        Store st = Backend.server().store();
        synchronized (st) {
            u.appUser.token = "t" + u.id();
            // userBean builds the store's login reply, and the Gson round trip turns it into the
            // app's LoginBean type.
            SPutils.saveLoginInfo(new Gson().fromJson(new Gson().toJson(st.userBean(u, u)), LoginBean.class));
        }
        SPutils.putData("app_token", u.appUser.token);
        return u;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        Backend.tap(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent waitStarted(Activity a) {
        Backend.idleUntil(() -> (started = Backend.nextStarted(a)) != null, 10000);
        return started;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the store's anyPhoneCode under its lock; the tests enter it wherever an SMS code is
     * asked for.
     */
    private static String smsCode() {
        Store st = Backend.server().store();
        synchronized (st) {
            return st.anyPhoneCode;
        }
    }

    /**
     * The text of the most recent dialog's tv_page_hint, where the one-click login and register
     * pages show their refusal.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint)).getText().toString();
    }

    /**
     * Depth-first search from v for the first view of type whose text equals text, or of type
     * alone when text is null. When text is given, the match is cast to TextView, so type must
     * then be a TextView type. It reaches the picker and 确定 button inside pop-ups through the
     * decor view.
     */
    private static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fails unless the next started intent names type, and returns it so the caller can build that
     * activity with its extras.
     */
    private Intent opens(Activity from, Class<?> type) {
        assertEquals(type.getName(), waitStarted(from).getComponent().getClassName());
        return started;
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opens(from, type)).setup().get();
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
        opens(a, MainActivity.class);
        assertEquals(u.appUser.token, SPutils.getData("app_token", ""));
        assertEquals(u.id(), SPutils.getLoginInfo().getAppUser().getId());
        // The chat client connects after login without blocking, so its current user id is
        // awaited.
        Backend.idleUntil(() -> u.id().equals(RongIMClient.getInstance().getCurrentUserId()), 10000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void l2_loginWithSmsCodeOnAnUnfamiliarDevice() {
        Store.User u = account(2, "abc123");
        // phone-b is the only known device, so phone-a is unfamiliar. The password login goes to
        // LoginManualActivity with a toast, and there the same password step brings up the code
        // field.
        u.devices.add("phone-b");
        LoginNewActivity a = loginNew(u.appUser.phoneNum, "abc123");
        click(a, R.id.tv_login);
        LoginManualActivity m = next(a, LoginManualActivity.class);
        assertEquals("非常用设备登录，需要短信验证哦！", ShadowToast.getTextOfLatestToast());
        type(m, R.id.et_phone, u.appUser.phoneNum);
        type(m, R.id.et_password, "abc123");
        click(m, R.id.btn_key_login);
        Backend.idleUntil(() -> m.findViewById(R.id.ll_login_code_tag).getVisibility() == View.VISIBLE, 10000);
        assertEquals("非常用设备", text(m, R.id.tv_login_title));
        click(m, R.id.tv_send_code);
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(m, R.id.et_code, smsCode());
        click(m, R.id.btn_key_login);
        opens(m, MainActivity.class);
        assertEquals(u.appUser.token, SPutils.getData("app_token", ""));
        // A code login from phone-a adds it to the account's known devices.
        assertTrue(u.devices.contains("phone-a"));
    }

    @Test
    public void l3_oneClickLoginFallsBackToTheAppsOwnLogin() {
        // LoginselectActivity is expected to start nothing on its own; only its button, with
        // consent ticked, opens LoginNewActivity.
        LoginselectActivity select = Robolectric.setupActivity(LoginselectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Backend.nextStarted(select));
        ((CheckBox) select.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        click(select, R.id.btn_login);
        opens(select, LoginNewActivity.class);

        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        click(a, R.id.btn_key_login);
        // One-click login is refused in this environment with a hint dialog, and the manual login
        // stays on offer.
        assertEquals("当前环境不支持运营商本机号码认证，请使用其他方式登录", dialogText());
        click(a, R.id.tv_login_manual);
        opens(a, LoginManualActivity.class);
    }

    @Test
    public void l4_recoverPasswordWithSmsCode() {
        Store.User u = account(1, "abc123");
        // The password is left empty. ll_find_back opens ForgetPwdActivity showing the typed
        // phone, and the store's anyPhoneCode is typed without requesting a code there.
        LoginNewActivity a = loginNew(u.appUser.phoneNum, "");
        click(a, R.id.ll_find_back);
        ForgetPwdActivity f = next(a, ForgetPwdActivity.class);
        assertTrue(text(f, R.id.tv_phone).contains(u.appUser.phoneNum));
        ((CheckBox) f.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        type(f, R.id.et_code, smsCode());
        type(f, R.id.et_password, "new1234");
        click(f, R.id.tv_find_back);
        opens(f, LoginNewActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is written on the store's own user object.
        assertEquals("new1234", u.password);
    }

    @Test
    public void l6_oneClickRegisterFallsBackToTheRegisterForm() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_go_register);
        RegisterAutoActivity a = next(login, RegisterAutoActivity.class);
        click(a, R.id.btn_key_register);
        assertEquals("当前环境不支持运营商本机号码认证，请使用其他方式登录", dialogText());
        click(a, R.id.tv_register_manual);
        opens(a, RegisterPhoneActivity2.class);
    }

    /** Answers RegisterPicActivity's pages up to its last 下一步: where you heard of us, three picture cards, wishes and an emergency phone. */
    private static void answerTheQuestions(RegisterPicActivity pic) {
        click(pic, R.id.rb_douyin);
        click(pic, R.id.tv_next);
        // Each of the three card pages needs one card chosen before 下一步 moves on.
        for (int card : new int[] {R.id.cv_card11, R.id.cv_card21, R.id.cv_card31}) {
            click(pic, card);
            click(pic, R.id.tv_next);
        }
        // The last page is filled in, but its 下一步 is left to the caller, which must wait for the
        // avatar upload first.
        type(pic, R.id.et_yaoqiu, "真诚");
        type(pic, R.id.et_jinji, "13900000000");
    }

    @Test
    public void l5_afterALogoutRegisterThenLogInAutomaticallyAndClaimTheNewUserGift() throws Exception {
        // A man is logged in and then out through settings, so registration starts from the login
        // page that logout leaves.
        loggedIn(1);
        LoginNewActivity login = logOut();
        // Sets the location that the area field picks up, read back as 广东省-深圳市.
        Backend.place(22.54, 114.06, "广东省", "深圳市", "深南大道", "市民中心");
        click(login, R.id.tv_register);
        RegisterPhoneActivity2 phone = next(login, RegisterPhoneActivity2.class);
        type(phone, R.id.et_phone, "13911112222");
        type(phone, R.id.et_password, "abc123");
        click(phone, R.id.tv_get_code);
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(phone, R.id.et_code, smsCode());
        ((CheckBox) phone.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        click(phone, R.id.tv_register);
        RegisterUserInfoActivity2 info = next(phone, RegisterUserInfoActivity2.class);
        Backend.idleUntil(() -> text(info, R.id.et_nick).length() > 0, 10000);
        String nick = text(info, R.id.et_nick);
        click(info, R.id.tv_area);
        Backend.idleUntil(() -> text(info, R.id.tv_area).equals("广东省-深圳市"), 10000);
        // The avatar comes from the photo picker, and answer feeds it the temp file from picked().
        answer(info, R.id.iv_header_add, PictureSelectorActivity.class, picked());
        click(info, R.id.tv_age);
        View decor = info.getWindow().getDecorView();
        // Picker value 7 is expected to read back as age 25.
        find(decor, NumberPicker.class, null).setValue(7);
        Backend.tap(find(decor, TextView.class, "确定"));
        assertEquals("25", text(info, R.id.tv_age));
        type(info, R.id.et_wx_num, "wx_reg");
        click(info, R.id.tv_next);
        RegisterPicActivity pic = next(info, RegisterPicActivity.class);
        answerTheQuestions(pic);
        // The avatar uploads in the background, so its key is awaited both in registerBean and
        // among the store's files before submitting.
        Backend.idleUntil(() -> RegisterBaseActivty.registerBean.getHeadKey() != null
                && Backend.server().store().files.containsKey(RegisterBaseActivty.registerBean.getHeadKey()), 10000);
        click(pic, R.id.tv_next);
        MainActivity main = next(pic, MainActivity.class);
        // Registration leaves MainActivity showing the new-user gift under showDialogType_cash.
        // Claiming it toasts 领取成功, and the diary dialog follows under the same tag.
        Backend.tap(dialog(main, "showDialogType_cash").getView().findViewById(R.id.tv_lingqu));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertNotNull("then the write-a-diary dialog", dialog(main, "showDialogType_cash"));
        Store.User u = Backend.server().store().userByPhone("13911112222");
        assertEquals(nick, u.appUser.nick);
        assertEquals(25, u.appUser.age);
        assertEquals("深圳市", u.appUser.city);
        assertEquals("wx_reg", u.appUser.wechatNum);
        // xiaoImg holds the answer chosen with rb_douyin.
        assertEquals("抖音", u.userQrCode.xiaoImg);
        // Removing everything up to /files/ from userheads leaves the store's file key; for
        // example, a/files/k1 becomes k1.
        assertTrue(Backend.server().store().files.containsKey(u.appUser.userheads.replaceAll(".*/files/", "")));
        assertEquals(u.appUser.token, SPutils.getData("app_token", ""));
    }

    /** Logs out from 设置 over MainActivity, which the system then destroys; nothing of it runs two seconds later. */
    private LoginNewActivity logOut() {
        // MainActivity is built underneath so the check can confirm that logout finishes it too.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        click(a, R.id.ll_loginout);
        // Logout asks for confirmation in an AlertDialog, and its positive button confirms.
        Backend.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        LoginNewActivity login = next(a, LoginNewActivity.class);
        assertNull(SPutils.getLoginInfo());
        assertEquals("", SPutils.getData("app_token", ""));
        assertTrue(a.isFinishing() && main.get().isFinishing());
        main.close();
        // After closing, the clock is advanced 3 s so delayed tasks of the finished screens are
        // drained before the login page is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((CheckBox) login.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        return login;
    }

    @Test
    public void l7_logOutFromSettingsThenLogInAgain() {
        Store.User u = loggedIn(1);
        LoginNewActivity login = logOut();
        type(login, R.id.et_phone, u.appUser.phoneNum);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        opens(login, MainActivity.class);
    }

    @Test
    public void anExpiredTokenLogsOut() {
        // The store's token is changed after the session was saved, so the token the app sends is
        // stale. Opening another user's profile should then toast, clear the session and finish
        // the profile.
        Store.User u = loggedIn(2), other = account(1, "abc123");
        u.appUser.token = "renewed";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity2.class).putExtra("targeId", other.id());
        OtherInfoActivity2 a = Robolectric.buildActivity(OtherInfoActivity2.class, i).setup().get();
        opens(a, LoginNewActivity.class);
        assertEquals("token失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(SPutils.getLoginInfo());
        assertTrue(a.isFinishing());
    }

    /**
     * Writes a small temp .png file and wraps it as a cropped LocalMedia in PictureSelector's
     * result intent, ready for answer() to deliver.
     */
    private static Intent picked() throws Exception {
        File photo = File.createTempFile("pic", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(photo.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /**
     * Taps clickId, asserts that screen was started, and delivers result as RESULT_OK for that
     * very intent.
     */
    private void answer(Activity a, int clickId, Class<?> screen, Intent result) {
        click(a, clickId);
        shadowOf(a).receiveResult(opens(a, screen), Activity.RESULT_OK, result);
    }

    @Test
    public void l5_aWomanRegistersWithHerFriendCard() throws Exception {
        Store st = Backend.server().store();
        String code;
        synchronized (st) {
            // Skips the phone page: a code is issued for the number under the store's lock and
            // put, with phone and password, into registerBean for the later pages to submit.
            code = st.newSmsCode("13922223333");
        }
        RegisterBaseActivty.registerBean = new RegisterBean();
        RegisterBaseActivty.registerBean.setPhoneNum("13922223333");
        RegisterBaseActivty.registerBean.setPassword("abc123");
        RegisterBaseActivty.registerBean.setCheckCode(code);
        RegisterUserInfoActivity2 info = Robolectric.setupActivity(RegisterUserInfoActivity2.class);
        Backend.idleUntil(() -> text(info, R.id.et_nick).length() > 0, 10000);
        click(info, R.id.rll_sex_girl);
        click(info, R.id.tv_age);
        // The age picker's 确定 is tapped with its default value.
        Backend.tap(find(info.getWindow().getDecorView(), TextView.class, "确定"));
        click(info, R.id.tv_next);
        // With no social account filled, 下一步 is refused; a QQ number alone is enough.
        assertEquals("社交账号必须填写一个哦", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_qq_num, "10001");
        click(info, R.id.tv_next);
        EditCardInfoActivity card = next(info, EditCardInfoActivity.class);
        // Each field of the card page is answered by the screen it opens: a photo, two types and a
        // skills string.
        answer(card, R.id.ll_user_pic, PictureSelectorActivity.class, picked());
        answer(card, R.id.ll_user_mytype, UserTypeActivity.class, new Intent().putExtra("user_type", "温柔"));
        answer(card, R.id.ll_user_liketype, UserTypeActivity.class, new Intent().putExtra("user_type", "阳光"));
        answer(card, R.id.ll_user_jineng, JinengOneActivity.class, new Intent().putExtra("jineng_data", "逛街,旅行"));
        click(card, R.id.ll_user_adress);
        // The address picker's default 确定 is expected to give 北京.
        Backend.tap(find(card.getWindow().getDecorView(), TextView.class, "确定"));
        // The card photo uploads in the background, and its key must be in registerBean before
        // submitting.
        Backend.idleUntil(() -> RegisterBaseActivty.registerBean.getCardImg() != null, 10000);
        click(card, R.id.tv_top_right);
        opens(card, MainActivity.class);
        Store.User u = st.userByPhone("13922223333");
        assertEquals(2, u.appUser.sex);
        assertEquals("10001", u.appUser.qq);
        assertEquals("北京", u.appUser.city);
        // Types and skills are stored as given, so the joined string reads back exactly.
        assertEquals("温柔|阳光|逛街,旅行", u.userQrCode.myType + "|" + u.userQrCode.likeType + "|" + u.userQrCode.makeFiendSkill);
        assertTrue(st.files.containsKey(u.userQrCode.img.replaceAll(".*/files/", "")));
    }

    @Test
    public void loginRefusesAWrongPasswordAndChecksItsFieldsFirst() {
        Store.User u = account(2, "abc123");
        // An empty phone is refused before any request. A wrong password toasts 密码错误 and leaves
        // the account without a token and the app without a session.
        LoginNewActivity a = loginNew("", "abc123");
        click(a, R.id.tv_login);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, u.appUser.phoneNum);
        type(a, R.id.et_password, "abc999");
        click(a, R.id.tv_login);
        Backend.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(u.appUser.token);
        assertNull(SPutils.getLoginInfo());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void codeLoginNeedsTheRightCode() {
        Store.User u = account(2, "abc123");
        u.devices.add("phone-b");
        LoginManualActivity m = Robolectric.setupActivity(LoginManualActivity.class);
        type(m, R.id.et_phone, u.appUser.phoneNum);
        type(m, R.id.et_password, "abc123");
        click(m, R.id.btn_key_login);
        Backend.idleUntil(() -> m.findViewById(R.id.ll_login_code_tag).getVisibility() == View.VISIBLE, 10000);
        // Once the code field shows, each gap is refused in turn: no phone when sending, no code
        // when logging in, then a wrong code.
        click(m, R.id.iv_phone_clean);
        click(m, R.id.tv_send_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(m, R.id.et_phone, u.appUser.phoneNum);
        click(m, R.id.btn_key_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(m, R.id.et_code, "0000");
        click(m, R.id.btn_key_login);
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(u.appUser.token);
    }

    @Test
    public void registerRefusesATakenNickAndAWrongCode() {
        Store.User taken = account(1, "abc123");
        RegisterPhoneActivity2 phone = Robolectric.setupActivity(RegisterPhoneActivity2.class);
        ((CheckBox) phone.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        type(phone, R.id.et_phone, "13933334444");
        type(phone, R.id.et_password, "abc123");
        click(phone, R.id.tv_register);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // The phone page accepts the wrong code 0000; it is only rejected when the registration is
        // submitted.
        type(phone, R.id.et_code, "0000");
        click(phone, R.id.tv_register);
        RegisterUserInfoActivity2 info = next(phone, RegisterUserInfoActivity2.class);
        Backend.idleUntil(() -> text(info, R.id.et_nick).length() > 0, 10000);
        click(info, R.id.tv_age);
        Backend.tap(find(info.getWindow().getDecorView(), TextView.class, "确定"));
        type(info, R.id.et_nick, taken.appUser.nick);
        click(info, R.id.tv_next);
        Backend.idleUntil(() -> "昵称已被使用".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A nick already in the store is refused, and no screen is started.
        assertNull(Backend.nextStarted(info));
        BaseBean config = Global.getGlobalConfig();
        // With isRegisterPic 0, 下一步 on the info page submits at once instead of opening
        // RegisterPicActivity.
        config.setIsRegisterPic(0);
        Global.setGlobalConfig(config);
        type(info, R.id.et_nick, "新的昵称");
        click(info, R.id.tv_next);
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(Backend.server().store().userByPhone("13933334444"));
    }

    @Test
    public void aManWithoutAFirstDiaryWritesOneAndAPayWallComesFirstWhenSet() {
        Store.User u = account(1, "abc123");
        // oneSend 0 sends this man to FristAddDynamicActivity after login; with isRegisterMoney 1
        // in the config, the pay page comes first.
        u.appUser.oneSend = "0";
        LoginNewActivity a = loginNew(u.appUser.phoneNum, "abc123");
        click(a, R.id.tv_login);
        opens(a, FristAddDynamicActivity.class);
        BaseBean config = Global.getGlobalConfig();
        config.setIsRegisterMoney(1);
        Global.setGlobalConfig(config);
        LoginNewActivity b = loginNew(u.appUser.phoneNum, "abc123");
        click(b, R.id.tv_login);
        opens(b, UserPayActivity.class);
    }

    @Test
    public void aRegistrationRefusedOnTheLastPageSaysWhyAndLeavesNoProgressShowing() {
        RegisterPhoneActivity2 phone = Robolectric.setupActivity(RegisterPhoneActivity2.class);
        ((CheckBox) phone.findViewById(R.id.cb_yinshitiaoli)).setChecked(true);
        type(phone, R.id.et_phone, "13955556666");
        type(phone, R.id.et_password, "abc123");
        // Every page is passed with the wrong code 0000, so the final submit is refused. The
        // progress dialog must be gone, the page still open and no user stored.
        type(phone, R.id.et_code, "0000");
        click(phone, R.id.tv_register);
        RegisterUserInfoActivity2 info = next(phone, RegisterUserInfoActivity2.class);
        Backend.idleUntil(() -> text(info, R.id.et_nick).length() > 0, 10000);
        click(info, R.id.tv_age);
        Backend.tap(find(info.getWindow().getDecorView(), TextView.class, "确定"));
        click(info, R.id.tv_next);
        RegisterPicActivity pic = next(info, RegisterPicActivity.class);
        answerTheQuestions(pic);
        click(pic, R.id.tv_next);
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue("no progress dialog is left up", !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!pic.isFinishing());
        assertNull(Backend.server().store().userByPhone("13955556666"));
    }
}
