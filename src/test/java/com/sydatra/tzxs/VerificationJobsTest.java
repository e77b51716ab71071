/*
 * Exercises the verification screens end to end under Robolectric: each test logs in a backend
 * user, launches the screens the app would start, plays the picker, camera and microphone parts
 * itself, and checks both the screen labels and what the shared backend store holds. Helpers build
 * screens from intents, tap and drain the looper, answer the image picker with generated files,
 * and record audio by writing into the voice dialog's private file. Store reads go through
 * records, which filters by kind and by the user set up before each test.
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;
import backend.Store;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.FaceCalledActivity;
import com.sydatra.tzxs.ui.activity.user.FaceLivenessExpActivity;
import com.sydatra.tzxs.ui.activity.user.RealUserRZActivity;
import com.sydatra.tzxs.ui.activity.user.UserCarRenzhenActivity;
import com.sydatra.tzxs.ui.activity.user.UserCarRenzhenStartActivity;
import com.sydatra.tzxs.ui.activity.user.UserCardRenzhenActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import utils.qiniu.QinNiusYunUtils;
import static org.junit.Assert.assertNull;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** V1–V5: real-person photo and face liveness, ID card, voice, video and car-owner verification. */
@RunWith(RobolectricTestRunner.class)
public class VerificationJobsTest {
    /**
     * The user logged in by setUp; tests read its userDesc flags directly to see what the backend
     * granted, and records filters by its id.
     */
    private Store.User user;

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each test starts as a freshly logged-in user made with 2 and the given name;
        // manWithoutTheCarFeeIsAskedToPay replaces it with one made with 1.
        user = Backend.loggedInUser(2, "用户");
    }

    /**
     * Builds the activity through its full setup lifecycle with the given intent, which is null
     * when a test opens a screen directly.
     */
    static <T extends Activity> T launch(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Taps the view and drains the main looper so the click's posted work has run before the
     * caller asserts.
     */
    static void click(Activity a, int id) {
        Backend.tap(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void choose(Activity a, int id, File... files) throws InterruptedException {
        choose(a, a.findViewById(id), files);
    }

    /** Opens the picker with a click (it ignores opens less than 800 ms apart) and plays its part: answers with these files. */
    static void choose(Activity a, View opener, File... files) throws InterruptedException {
        Thread.sleep(850);
        Backend.tap(opener);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes started-for-result requests in order, skipping any whose intent has no component,
        // and requires one with an explicit component to remain.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        while (request != null && request.intent.getComponent() == null) request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(request);
        // Wraps each file as a picked media entry whose path and real path are both the file's
        // path; with no files the result list is empty.
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            list.add(m);
        }
        // Delivers the list as a successful result for the request the screen made, as the picker
        // would.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        // The latest dialog right after the result is taken as the upload's progress dialog; the
        // wait ends once it is no longer showing, or at once if there was none, within the 10000
        // limit.
        Dialog progress = ShadowDialog.getLatestDialog();
        Backend.idleUntil(() -> progress == null || !progress.isShowing(), 10000);
    }

    /**
     * Writes a 40 by 40 JPEG into the app's cache dir and then appends the file name's bytes, so
     * files with different names have different contents.
     */
    static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.write(name.getBytes());
        }
        return f;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Collects this user's records of one kind, holding the store's monitor while iterating, as
     * the other store reads here do.
     */
    List<Store.Record> records(String kind) {
        List<Store.Record> l = new ArrayList<>();
        synchronized (Backend.server().store()) {
            for (Store.Record r : Backend.server().store().records) if (kind.equals(r.kind) && user.id().equals(r.userId)) l.add(r);
        }
        return l;
    }

    @Test
    public void v1_realPhotoAndFaceLiveness() throws Exception {
        AuthenticationActivity auth = launch(AuthenticationActivity.class, null);
        // V1 starts unverified, taps the real-person row, submits one photo and follows the chain
        // to face liveness and then the result screen.
        assertEquals("未认证", text(auth, R.id.tv_renzheng_zhenren));
        click(auth, R.id.cl_zhenren);
        Intent next = Backend.nextStarted(auth);
        assertEquals(RealUserRZActivity.class.getName(), next.getComponent().getClassName());
        RealUserRZActivity real = launch(RealUserRZActivity.class, next);
        choose(real, R.id.tv_sub_rz, photo("me.jpg"));
        // The photo screen finishes after the upload; exactly one realPhoto record must exist for
        // this user.
        Backend.idleUntil(() -> real.isFinishing(), 10000);
        assertEquals(1, records("realPhoto").size());
        next = Backend.nextStarted(real);
        assertEquals(FaceLivenessExpActivity.class.getName(), next.getComponent().getClassName());
        FaceLivenessExpActivity face = launch(FaceLivenessExpActivity.class, next);
        // The liveness screen finishes itself once the looper runs and starts the result screen,
        // which is then built from that started intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.isFinishing());
        FaceCalledActivity called = launch(FaceCalledActivity.class, Backend.nextStarted(face));
        Backend.idleUntil(() -> "认证成功".equals(text(called, R.id.tv_type_title)), 10000);
        // Success must show in three places: the store user's authRealPhoto, one face record and
        // the saved login info.
        assertEquals(1, user.userDesc.authRealPhoto);
        assertEquals(1, records("face").size());
        assertEquals(1, SPutils.getLoginInfo().getUserDesc().getAuthRealPhoto());
        // Confirming the success screen must save success under renzheng_tag_new.
        click(called, R.id.btn_sure);
        assertEquals("success", SPutils.getData("renzheng_tag_new", ""));
    }

    @Test
    public void v2_idCard() throws Exception {
        // The controller is kept so the auth screen can be paused and resumed at the end to reload
        // its labels.
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        AuthenticationActivity auth = controller.get();
        click(auth, R.id.cl_shiming);
        UserCardRenzhenActivity card = launch(UserCardRenzhenActivity.class, Backend.nextStarted(auth));
        // An empty submit is refused for the name first; with name and number filled it is refused
        // for the missing hand-held photo.
        click(card, R.id.btn_submit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) card.findViewById(R.id.et_user_card_num)).setText("110101199001011234");
        click(card, R.id.btn_submit);
        assertEquals("请上传手持身份证照", ShadowToast.getTextOfLatestToast());
        choose(card, R.id.btn_update_pic, photo("card.jpg"));
        click(card, R.id.btn_submit);
        // After the photo and a third submit the screen finishes; the record keeps the name and a
        // cardImg that ends with its cardImgKey.
        Backend.idleUntil(card::isFinishing, 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Store.Record r = records("idCard").get(0);
        assertEquals("张三", r.fields.get("name"));
        assertTrue(r.fields.get("cardImg").endsWith(r.fields.get("cardImgKey")));
        // A submission leaves authIdCard at 0, and the reloaded auth screen reads 审核中 on the ID
        // row.
        assertEquals(0, user.userDesc.authIdCard);
        controller.pause().resume();
        assertEquals("审核中", text(auth, R.id.tv_renzheng_shenfen));
    }

    @Test
    public void v3_voice() throws Exception {
        AuthenticationActivity auth = launch(AuthenticationActivity.class, null);
        // Tapping the voice row shows the recording dialog, found by its class's simple name used
        // as the fragment tag.
        click(auth, R.id.cl_yuyin);
        RecordAudioDialogFragment dialog = (RecordAudioDialogFragment) auth.getSupportFragmentManager()
                .findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName());
        // Three seconds of recording; the auth row then must reach 审核中 while authVoice stays 0.
        record(dialog, 3);
        Backend.idleUntil(() -> "审核中".equals(text(auth, R.id.tv_renzheng_yuyin)), 10000);
        assertEquals(0, user.userDesc.authVoice);
        Store.Record r = records("voice").get(0);
        // The voice record must name the AUDIO bucket constant from the upload helper.
        assertEquals(QinNiusYunUtils.AUDIO, r.fields.get("voiceBucket"));
        // A second tap on the row while under review must leave a dialog showing.
        click(auth, R.id.cl_yuyin);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void v4_video() throws Exception {
        AuthenticationActivity auth = launch(AuthenticationActivity.class, null);
        // The video row opens the picker directly; it is answered with a generated file named
        // me.mp4 whose bytes come from photo.
        choose(auth, R.id.cl_shipin, photo("me.mp4"));
        Backend.idleUntil(() -> "审核中".equals(text(auth, R.id.tv_renzheng_shipin)), 10000);
        assertEquals(0, user.userDesc.authVideo);
        // The store user's video URL must equal the videoAddr kept in the record.
        assertEquals(user.authVideoUrl, records("video").get(0).fields.get("videoAddr"));
    }

    @Test
    public void v5_carOwner() throws Exception {
        AuthenticationActivity auth = launch(AuthenticationActivity.class, null);
        click(auth, R.id.cl_chezhu);
        UserCarRenzhenStartActivity start = launch(UserCarRenzhenStartActivity.class, Backend.nextStarted(auth));
        assertEquals("未认证", text(start, R.id.tv_renzheng_stata));
        click(start, R.id.ll_qurenzheng);
        UserCarRenzhenActivity car = launch(UserCarRenzhenActivity.class, Backend.nextStarted(start));
        // The car form needs both pictures: with only the licence picture, submit is refused for
        // the car photo.
        choose(car, R.id.giv_user_card_pic1, photo("licence.jpg"));
        click(car, R.id.btn_submit);
        assertEquals("请上传车辆照片", ShadowToast.getTextOfLatestToast());
        choose(car, R.id.giv_user_card_pic2, photo("car.jpg"));
        click(car, R.id.btn_submit);
        Backend.idleUntil(car::isFinishing, 10000);
        Store.Record r = records("car").get(0);
        // The key must end with /files/ followed by the last key of the store's files map.
        assertTrue(r.fields.get("cardImgKey").endsWith("/files/" + Backend.server().store().files.keySet().toArray()[Backend.server().store().files.size() - 1]));
        // Car images go to the ICON bucket, and authCar stays 0 while under review.
        assertEquals(QinNiusYunUtils.ICON, r.fields.get("cardImgBucket"));
        assertEquals(0, user.userDesc.authCar);
    }

    @Test
    public void manWithoutTheCarFeeIsAskedToPay() {
        // Swaps in a user made with 1 and saves an empty BaseBean as xbapp_price; submitting must
        // then start no screen and add the fragment tagged showDialogType4_1 instead.
        user = Backend.loggedInUser(1, "用户");
        SPutils.saveBaseBeanBykey("xbapp_price", new BaseBean());
        UserCarRenzhenStartActivity start = launch(UserCarRenzhenStartActivity.class, null);
        click(start, R.id.btn_submit);
        assertNull(Backend.nextStarted(start));
        assertNotNull(start.getSupportFragmentManager().findFragmentByTag("showDialogType4_1"));
    }

    @Test
    public void faceTimeoutOffersAnotherTry() {
        // Type 1 with an empty image string gives the timeout title; retrying starts liveness
        // again and finishes this screen.
        FaceCalledActivity called = launch(FaceCalledActivity.class, new Intent().putExtra("type", 1).putExtra("imageBaseStr", ""));
        assertEquals("认证超时", text(called, R.id.tv_type_title));
        click(called, R.id.btn_sure);
        assertEquals(FaceLivenessExpActivity.class.getName(), Backend.nextStarted(called).getComponent().getClassName());
        assertTrue(called.isFinishing());
        // The timeout leaves authRealPhoto at 3 for this user.
        assertEquals(3, user.userDesc.authRealPhoto);
    }

    /** Plays the microphone's part: records for this long into the dialog's file. */
    static void record(RecordAudioDialogFragment dialog, int seconds) throws Exception {
        // Starts recording from the button labelled 开始 inside the dialog's own view.
        Backend.tap(byText(dialog.getView(), "开始"));
        // Reads the dialog's private file field by reflection and writes a fixed 8-byte header
        // into it in place of real audio; the recording time passes by advancing the main looper
        // before tapping 完成.
        Field file = RecordAudioDialogFragment.class.getDeclaredField("file");
        file.setAccessible(true);
        Files.write(((File) file.get(dialog)).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
        Backend.tap(byText(dialog.getView(), "完成"));
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose text equals the given
     * text; returns null when nothing matches or the view is null.
     */
    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aFaceUploadThatCannotReachTheServerShowsTheFailureWithoutACrash() throws Exception {
        FaceLivenessExpActivity face = launch(FaceLivenessExpActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = Backend.nextStarted(face);
        // Keeps the current backend address so finally can restore it for the tests that follow.
        String backend = System.getProperty("tzxs.backend");
        int nobody;
        // Binding port 0 gets a free port, and closing the socket at once leaves that port with no
        // listener, so requests to it cannot connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            nobody = closed.getLocalPort();
        }
        System.setProperty("tzxs.backend", "http://127.0.0.1:" + nobody); // the connection is gone while the photo uploads
        List<Throwable> crashes;
        try {
            // DiariesJobsTest.crashesDuring wraps launching the result screen and waiting up to
            // 20000 for 认证失败; the list it returns must be empty.
            crashes = DiariesJobsTest.crashesDuring(() -> {
                FaceCalledActivity called = launch(FaceCalledActivity.class, next);
                Backend.idleUntil(() -> "认证失败".equals(text(called, R.id.tv_type_title)), 20000);
            });
        } finally {
            System.setProperty("tzxs.backend", backend);
        }
        assertEquals(List.of(), crashes);
        // The failed upload leaves authRealPhoto at 3 and stores no face record.
        assertEquals(3, user.userDesc.authRealPhoto);
        assertTrue(records("face").isEmpty());
    }
}
