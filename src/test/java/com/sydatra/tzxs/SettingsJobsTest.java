/*
 * Exercises the settings screens against Backend. A logged-in user is created per test, with
 * camera, audio and storage permissions granted. Screens are reached through SettingActivity rows
 * or launched directly, using helpers shared from VerificationJobsTest. Results are read from
 * toasts, SPutils preferences, Rong's notification quiet hours, and the store's user fields and
 * per-user records. open chains row click, intent check and launch, so each child screen is
 * reached the way the real row reaches it.
 */
package com.sydatra.tzxs;

import static com.sydatra.tzxs.VerificationJobsTest.choose;
import static com.sydatra.tzxs.VerificationJobsTest.click;
import static com.sydatra.tzxs.VerificationJobsTest.launch;
import static com.sydatra.tzxs.VerificationJobsTest.photo;
import static com.sydatra.tzxs.VerificationJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;
import androidx.fragment.app.DialogFragment;
import backend.Store;
import com.sydatra.tzxs.ui.activity.WebActivity;
import com.sydatra.tzxs.ui.activity.setting.AboutActivity;
import com.sydatra.tzxs.ui.activity.setting.AppSettingActivity;
import com.sydatra.tzxs.ui.activity.setting.BeautifiActivity;
import com.sydatra.tzxs.ui.activity.setting.HiActivity;
import com.sydatra.tzxs.ui.activity.setting.HiVoiceActivity;
import com.sydatra.tzxs.ui.activity.setting.ProposalActivity;
import com.sydatra.tzxs.ui.activity.setting.SettingActivity;
import com.sydatra.tzxs.ui.activity.user.LoginNewActivity;
import com.sydatra.tzxs.ui.activity.user.UpdatePwdActivity;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** T1–T8: message settings, stealth mode, password, account deletion, cache, feedback, about, beauty/push/hi voice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Replaced in every setUp, so assertions on password, hide or deleted see only this test's
     * changes.
     */
    private Store.User user;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        // Granting these up front lets photo picking and voice recording run without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Later checks depend on this user's password being "123456" and on a phone number long
        // enough for substring(7).
        user = Backend.loggedInUser(2, "用户");
    }

    /**
     * Fails fast if the row starts any screen other than the expected one, then launches that
     * intent so extras carry through.
     */
    private <T extends android.app.Activity> T open(SettingActivity setting, int row, Class<T> screen) {
        click(setting, row);
        Intent next = Backend.nextStarted(setting);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    private static void confirm() {
        // Assumes the newest dialog is an AlertDialog; the cast fails otherwise. Idling afterwards
        // runs the positive handler's posted work.
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Store.Record> records(String kind) {
        List<Store.Record> l = new ArrayList<>();
        // Copies matching records while holding the store's lock, so callers can read the list
        // without it.
        synchronized (Backend.server().store()) {
            for (Store.Record r : Backend.server().store().records) if (kind.equals(r.kind) && user.id().equals(r.userId)) l.add(r);
        }
        return l;
    }

    @Test
    public void t1_messageSettings() {
        AppSettingActivity app = open(launch(SettingActivity.class, null), R.id.cl_message, AppSettingActivity.class);
        String[] quiet = new String[1];
        int[] span = new int[1];
        // One callback serves both reads: each onSuccess overwrites quiet[0], so a null after the
        // second read proves the callback ran and quiet hours were cleared.
        RongIMClient.GetNotificationQuietHoursCallback read = new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                quiet[0] = startTime;
                span[0] = spanMinutes;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
        // First toggle sets quiet hours from 00:00:00 for 1439 minutes, one short of 24 × 60 =
        // 1440, and stores "close" under voiceseting.
        click(app, R.id.switch_btn_setting);
        RongIMClient.getInstance().getNotificationQuietHours(read);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:00", quiet[0]);
        assertEquals(1439, span[0]);
        assertEquals("close", SPutils.getData("voiceseting", ""));
        click(app, R.id.switch_btn_setting);
        RongIMClient.getInstance().getNotificationQuietHours(read);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(quiet[0]);
        click(app, R.id.switch_btn_content);
        assertEquals("open", SPutils.getData("contentseting", ""));
        click(app, R.id.switch_btn_zhendong);
        click(app, R.id.switch_btn_dating);
        // A fresh screen must show the three toggled switches still checked, so their state
        // persists past the first screen.
        AppSettingActivity again = open(launch(SettingActivity.class, null), R.id.cl_message, AppSettingActivity.class);
        for (int id : new int[] {R.id.switch_btn_content, R.id.switch_btn_zhendong, R.id.switch_btn_dating}) {
            assertTrue(((Switch) again.findViewById(id)).isChecked());
        }
    }

    @Test
    public void t2_stealthMode() {
        AppSettingActivity app = open(launch(SettingActivity.class, null), R.id.cl_message, AppSettingActivity.class);
        click(app, R.id.switch_btn_yinshen);
        // The toast signals that the server answered; after that, hide is 2 both in the store and
        // in the cached login info, and a second toggle brings the store back to 1.
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(2, user.userDesc.hide);
        assertEquals(2, SPutils.getLoginInfo().getUserDesc().getHide());
        click(app, R.id.switch_btn_yinshen);
        Backend.idleUntil(() -> user.userDesc.hide == 1, 10000);
    }

    /**
     * Shared by both password tests; it returns once the send-code button text has switched to its
     * 重新获取 form.
     */
    private UpdatePwdActivity codeSent() {
        UpdatePwdActivity pwd = open(launch(SettingActivity.class, null), R.id.cl_modify_pwd, UpdatePwdActivity.class);
        assertEquals("当前绑定的手机尾号为：" + user.appUser.phoneNum.substring(7), text(pwd, R.id.tv_user_phone));
        click(pwd, R.id.tv_send_code);
        Backend.idleUntil(() -> text(pwd, R.id.tv_send_code).startsWith("重新获取"), 10000);
        return pwd;
    }

    @Test
    public void t3_changePassword() {
        // The store's anyPhoneCode is accepted as the verification code.
        UpdatePwdActivity pwd = codeSent();
        ((EditText) pwd.findViewById(R.id.et_code)).setText(Backend.server().store().anyPhoneCode);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("654321");
        click(pwd, R.id.tv_sure);
        // Saving asks for confirmation first; only after confirm() does the change finish the
        // screen and send the user to LoginNewActivity.
        confirm();
        Backend.idleUntil(pwd::isFinishing, 10000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user.password);
        assertEquals(LoginNewActivity.class.getName(), Backend.nextStarted(pwd).getComponent().getClassName());
    }

    /**
     * A code of "0000" is refused with a toast, the screen stays open and the password remains
     * "123456".
     */
    @Test
    public void wrongCodeKeepsThePassword() {
        UpdatePwdActivity pwd = codeSent();
        ((EditText) pwd.findViewById(R.id.et_code)).setText("0000");
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("654321");
        click(pwd, R.id.tv_sure);
        confirm();
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(pwd.isFinishing());
        assertEquals("123456", user.password);
    }

    private DialogFragment deleteDialog(SettingActivity setting, String password) {
        click(setting, R.id.cl_cancel_phone);
        // The delete-account dialog is a DialogFragment tagged "zhuxiao"; its password field and
        // sure button live in its Dialog.
        DialogFragment dialog = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("zhuxiao");
        ((EditText) dialog.getDialog().findViewById(R.id.et_pwd)).setText(password);
        Backend.tap(dialog.getDialog().findViewById(R.id.tv_sure));
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void t4_deleteAccount() {
        SettingActivity setting = launch(SettingActivity.class, null);
        deleteDialog(setting, "123456");
        Backend.idleUntil(setting::isFinishing, 10000);
        assertTrue(user.deleted);
        assertNull(SPutils.getLoginInfo());
        assertEquals(LoginNewActivity.class.getName(), Backend.nextStarted(setting).getComponent().getClassName());
    }

    @Test
    public void deletingNeedsTheRightPassword() {
        SettingActivity setting = launch(SettingActivity.class, null);
        // An empty password is refused at once with a local toast; a wrong one needs the server,
        // so the second call waits for its toast and the account stays.
        deleteDialog(setting, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        deleteDialog(setting, "000000");
        Backend.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(user.deleted);
    }

    @Test
    public void t5_clearCache() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // 3 × 1024 = 3072 bytes in the cache dir is shown as "3.00KB"; after clearing, the label
        // reads "0K" and the file is gone.
        Files.write(junk.toPath(), new byte[3 * 1024]);
        SettingActivity setting = launch(SettingActivity.class, null);
        assertEquals("3.00KB", text(setting, R.id.tv_cach_size));
        click(setting, R.id.cl_clear);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(setting, R.id.tv_cach_size));
        assertFalse(junk.exists());
    }

    @Test
    public void t6_feedbackWithScreenshots() throws Exception {
        ProposalActivity proposal = open(launch(SettingActivity.class, null), R.id.cl_proposal, ProposalActivity.class);
        ((EditText) proposal.findViewById(R.id.tv_content)).setText("闪退了");
        // Text alone is refused; at least one screenshot is needed before a submit goes through.
        click(proposal, R.id.btn_submit);
        assertEquals("至少上传1张截图哦！", ShadowToast.getTextOfLatestToast());
        GridView grid = proposal.findViewById(R.id.gv_image);
        // Two photos are picked through the first grid cell's image; the stored record then holds
        // an image2 path containing "/files/".
        choose(proposal, grid.getChildAt(0).findViewById(R.id.img), photo("s1.jpg"), photo("s2.jpg"));
        click(proposal, R.id.btn_submit);
        Backend.idleUntil(proposal::isFinishing, 10000);
        Store.Record r = records("feedback").get(0);
        assertEquals("闪退了", r.fields.get("content"));
        assertEquals(user.appUser.phoneNum, r.fields.get("phone"));
        assertTrue(r.fields.get("image2").contains("/files/"));
        // A successful submit leaves FEEDCONTENTKEY empty, so no draft is offered next time.
        assertEquals("", SPutils.getData("FEEDCONTENTKEY", ""));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        ProposalActivity proposal = launch(ProposalActivity.class, null);
        click(proposal, R.id.btn_submit);
        assertEquals("内容不能为空哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(records("feedback").isEmpty());
    }

    @Test
    public void backWithADraftOffersToSaveIt() {
        ProposalActivity proposal = launch(ProposalActivity.class, null);
        ((EditText) proposal.findViewById(R.id.tv_content)).setText("草稿");
        // With unsent text, back shows a confirm dialog instead of finishing; confirming saves the
        // draft, which the next ProposalActivity restores.
        proposal.onBackPressed();
        assertFalse(proposal.isFinishing());
        confirm();
        assertTrue(proposal.isFinishing());
        assertEquals("草稿", SPutils.getData("FEEDCONTENTKEY", ""));
        ProposalActivity again = launch(ProposalActivity.class, null);
        assertEquals("草稿", text(again, R.id.tv_content));
    }

    @Test
    public void t7_aboutAndAgreements() {
        AboutActivity about = open(launch(SettingActivity.class, null), R.id.cl_about, AboutActivity.class);
        // The agreement row starts WebActivity, which must show the 用户协议 title and load the
        // agreement address into its WebView.
        click(about, R.id.ll_xieyi);
        Intent next = Backend.nextStarted(about);
        WebActivity web = launch(WebActivity.class, next);
        assertEquals("用户协议", text(web, R.id.tv_top_title));
        assertEquals("https://www.site.example/share/X_B/user", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void t8_beautyPushAndHiVoice() throws Exception {
        SettingActivity setting = launch(SettingActivity.class, null);
        // The push switch and the beauty switch each store "close" under their own preference key.
        click(setting, R.id.switch_btn_tuisong);
        assertEquals("close", SPutils.getData("tuisongs_sp", ""));
        BeautifiActivity beauty = open(setting, R.id.ll_meiyan, BeautifiActivity.class);
        click(beauty, R.id.switch_btn_meiyan);
        assertEquals("close", SPutils.getData("meiyan_sp", ""));
        // SettingActivity hides the entry to this screen (cl_hi): start it as that entry does.
        HiActivity hi = launch(HiActivity.class, new Intent(setting, HiActivity.class));
        click(hi, R.id.switch_online);
        // Turning the online switch posts a helloState record whose state is "1".
        Backend.idleUntil(() -> !records("helloState").isEmpty(), 10000);
        assertEquals("1", records("helloState").get(0).fields.get("state"));
        click(hi, R.id.ll_hi_voice);
        HiVoiceActivity voice = launch(HiVoiceActivity.class, Backend.nextStarted(hi));
        // Save with no recording is refused with a toast, and the screen stays open.
        click(voice, R.id.tv_save);
        assertEquals("请先录制语音招呼", ShadowToast.getTextOfLatestToast());
        click(voice, R.id.tv_start);
        RecordAudioDialogFragment dialog = (RecordAudioDialogFragment) voice.getSupportFragmentManager()
                .findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName());
        // The 3 passed to record comes back as voiceTime "3" in the sayHello record saved after
        // this.
        VerificationJobsTest.record(dialog, 3);
        click(voice, R.id.tv_save);
        Backend.idleUntil(voice::isFinishing, 10000);
        assertEquals("3", records("sayHello").get(0).fields.get("voiceTime"));
    }
}
