/*
 * Robolectric tests that drive the app's diary screens against the in-process backend reached
 * through Backend.server(), and check both what the screens show and what the store recorded. Each
 * test first seeds the store with users, trends and comments. It logs a writer in through
 * Backend.loggedInUser, builds the screen under test, taps views and advances the main looper
 * until asynchronous results arrive. It then asserts on displayed text and on the store's fields.
 * A screen started for a result is answered by taking the intent it launched, building or faking
 * the target screen, and handing RESULT_OK back through receiveResult. Data must be seeded before
 * a screen is built, because screens load what they show during setup().
 */
package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.ClipboardManager;
import android.content.Context;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.StartActivity;
import com.sydatra.tzxs.ui.activity.SystemMsgActivity;
import com.sydatra.tzxs.ui.activity.dynamic.AddDynamicActivity;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.sydatra.tzxs.ui.activity.dynamic.CoinActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicInfoActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;
import com.sydatra.tzxs.ui.activity.dynamic.ReplyCommentActivity;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.dynamic.SelecteLocationActivity;
import com.sydatra.tzxs.ui.activity.user.JinengOneActivity;
import com.sydatra.tzxs.ui.activity.user.RijiJinengActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import utils.SPutils;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.sydatra.tzxs.ui.fragment.FgTakeDynamicNew;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** P1–P17: the diary feed, publishing, the detail page with comments, likes and tips, lists, deleting, peeking. */
@RunWith(RobolectricTestRunner.class)
public class DiariesJobsTest {
    /**
     * The store behind the backend server, read directly by the assertions. The record-building
     * helpers lock on it so that taking a new id and putting the record into its map happen as one
     * step.
     */
    private final Store st = Backend.server().store();

    @BeforeClass
    public static void startBackend() {
        // The result is dropped. The call only makes server() run once before any test instance
        // exists, and so before the st field initializer calls it again.
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of building any screen, so each test starts from the same
        // routing.
        Backend.routeThroughThisApp();
        // Grants location, storage, audio and camera permissions up front so screens that check
        // them go on without a permission request. p2 later denies the location ones again to take
        // the denial path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** MainActivity's diary tab (MainActivity itself needs the GIF decoder, which can't load here). */
    public static class FeedHost extends BaseActivity {
        @Override
        public int getLayoutId() {
            // The layout returned here only gives the host activity a content view. The feed
            // itself is the fragment added in initView.
            return R.layout.fg_notifycation;
        }

        @Override
        public void initView() {
            // commitNow rather than commit, so the fragment's views exist as soon as setup()
            // returns. Tests then find R.id.recyclerview and the tab's buttons without another
            // looper pass. The argument 2 is passed to newInstance as is.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FgTakeDynamicNew.newInstance(2)).commitNow();
        }
    }

    /**
     * Builds a trend straight into the store, with no request through the app. Its city is copied
     * from the author and its time comes from the store's clock. The label is a comma-separated
     * tag string; in p1, "旅行,看电影" shows its second tag in the second tag field.
     */
    static Store.Trend diary(Store.User author, String content, String label) {
        Store st = Backend.server().store();
        // Locks on the store itself, the same object st holds, so id allocation and the map insert
        // are not split.
        synchronized (st) {
            Store.Trend t = new Store.Trend();
            t.id = st.nextId();
            t.userId = author.id();
            t.content = content;
            t.label = label;
            t.city = author.appUser.city;
            t.createTime = st.now();
            // Trends are keyed by their fresh id, so each call adds a new entry and never replaces
            // one.
            st.trends.put(t.id, t);
            return t;
        }
    }

    /**
     * Creates a user who is not logged in and acts as the other party whose diaries and comments
     * the writer sees. Only sex and nick vary; age is always 23.
     */
    private Store.User author(int sex, String nick) {
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.sex = sex;
            u.appUser.nick = nick;
            u.appUser.age = 23;
            return u;
        }
    }

    /** A diary writer: past the first diary, the pay wall and the WeChat prompt. */
    private static Store.User writer(int sex, String nick, Consumer<Store.User> with) {
        // The flags are set before with.accept runs, so a caller's lambda can turn one back. p2
        // resets oneSend to "0" and p4 sets send to 0 to reach the screens these flags otherwise
        // skip.
        return Backend.loggedInUser(sex, nick, u -> {
            u.appUser.oneSend = "1";
            u.appUser.send = u.appUser.registerPay = 1;
            u.userDesc.authWechat = 1;
            with.accept(u);
        });
    }

    @Test
    public void p1_browseTheDiaryFeed() {
        Store.User her = author(2, "小红");
        diary(her, "周末一起去爬山吗", "旅行,看电影");
        writer(1, "阿明", u -> { });
        // The diary and the logged-in writer exist before the host is built, since the feed
        // fragment starts loading during setup().
        try (ActivityController<FeedHost> main = Robolectric.buildActivity(FeedHost.class).setup()) {
            RecyclerView list = main.get().findViewById(R.id.recyclerview);
            // Each round advances the main looper by 500 ms of virtual time, then checks whether
            // the adapter has rows. The 15000 is the wait limit handed to idleUntil.
            Backend.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 15000);
            // Rows only become child views after a layout pass; without it getChildAt(0) can be
            // null.
            layout(list);
            TextView content = list.getChildAt(0).findViewById(R.id.tv_riji_content);
            // The feed shows a shortened, partly starred form of the content plus a suffix, not
            // the stored text. With this seed, "周末一起去爬山吗" becomes "周末***（多图）".
            assertEquals("周末***（多图）", content.getText().toString());
            TextView from = list.getChildAt(0).findViewById(R.id.tv_suide_riji);
            // The author's nick is starred the same way inside the source line, and onScreen
            // additionally requires the view to lie within the list's visible area.
            assertTrue(Backend.onScreen(from, list) && "来自小***的日记".equals(from.getText().toString()));
            assertEquals("看电影", ((TextView) list.getChildAt(0).findViewById(R.id.tv_biaoqian2)).getText().toString());
        }
    }

    private static void click(View v) {
        Backend.tap(v);
        // Draining the looper after the tap lets work the click handler posted run before the next
        // assertion reads the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on its screen, as it shows. */
    static void layout(RecyclerView list) {
        // Forces a fresh layout so the adapter binds and attaches rows. Callers run it again after
        // any change that may rebind rows, before reading them by child index.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the screen that {@code from} started for a result, as that screen would. */
    private static void answer(Activity from, Class<?> expected, Intent data) {
        Intent started = Backend.nextStarted(from);
        // Fails at once if the screen launched something other than the expected activity, instead
        // of feeding a result to the wrong request.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Passing the started intent lets Robolectric find the request code it was launched with,
        // so the activity's onActivityResult sees the matching code.
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the tags on the tag screen started from {@code from} and hands them back. */
    private static void pickTags(Activity from, String... tags) {
        // The diary editor's tag picker is RijiJinengActivity; p17 uses the other overload with
        // the feed's skill filter screen.
        pickTags(from, RijiJinengActivity.class, tags);
    }

    private static <T extends Activity> void pickTags(Activity from, Class<T> screen, String... tags) {
        Intent started = Backend.nextStarted(from);
        // The picker is built from the very intent the caller started, so it gets the same extras
        // and any preselected tags.
        try (ActivityController<T> c = Robolectric.buildActivity(screen, started).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // The tag list loads asynchronously, so nothing is tapped until rows exist.
            Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
            for (String tag : tags) {
                // Laid out again before each tag, since the previous tap may have rebound the
                // rows.
                layout(list);
                // Only rows attached after the layout are searched. A tag whose row is not laid
                // out is skipped without any failure, and every row whose name matches is tapped.
                for (int i = 0; i < list.getChildCount(); i++)
                    if (((TextView) list.getChildAt(i).findViewById(R.id.tv_jineng_name)).getText().toString().equals(tag))
                        click(list.getChildAt(i).findViewById(R.id.rl_item_jineng));
            }
            // The top-right action sets the picker's result. That result intent is then delivered
            // to the caller under the intent that started the picker.
            click(c.get().findViewById(R.id.tv_top_right));
            shadowOf(from).receiveResult(started, Activity.RESULT_OK, shadowOf(c.get()).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 8x8 PNG so the upload has a readable image file. The quality 100 has
            // no effect, because PNG is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the absolute path, which writeDiary sets as both the path and the real path of
        // the picked media.
        return f.getAbsolutePath();
    }

    /** AddDynamicActivity, opened from the feed's 写日记, with the text, two tags and the photos picked in the gallery. */
    private AddDynamicActivity writeDiary(String text, String... photos) throws Exception {
        // A fresh feed host is built only to tap its write button, so the editor opens with the
        // intent the feed itself builds.
        FeedHost feed = Robolectric.buildActivity(FeedHost.class).setup().get();
        click(feed.findViewById(R.id.tv_btn_wite));
        AddDynamicActivity a = Robolectric.buildActivity(AddDynamicActivity.class, Backend.nextStarted(feed)).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        click(a.findViewById(R.id.tv_biaoqian));
        // These two tags are always picked. p3 checks the second one in the second tag field, and
        // the voice tests see them stored as "旅行,自驾游,".
        pickTags(a, "旅行", "自驾游");
        // With no photos the editor is returned after text and tags; the voice tests take this
        // path.
        if (photos.length == 0) return a;
        // The add-picture tap starts the gallery picker, which is answered below instead of being
        // run.
        click(a.findViewById(R.id.iv_add_pic));
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : photos) {
            LocalMedia m = new LocalMedia();
            m.setPath(photo(name));
            m.setRealPath(m.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        // putIntentResult packs the list the way the picker's own result would, and answer also
        // checks that the picker was the screen started.
        answer(a, com.luck.picture.lib.PictureSelectorActivity.class, PictureSelector.putIntentResult(picked));
        return a;
    }

    @Test
    public void p3_publishWithPhotosTagAndLocation() throws Exception {
        Store.User me = writer(1, "阿明", u -> { });
        AddDynamicActivity a = writeDiary("周末去海边拍了照片", "sea1.png", "sea2.png");
        assertEquals("自驾游", ((TextView) a.findViewById(R.id.tv_biaoqian2)).getText().toString());
        // Seeds the place the location screen will list. Its single row later reads as the four
        // strings joined in this order.
        Backend.place(31.24, 121.49, "上海市", "上海市", "中山东一路", "外滩");
        click(a.findViewById(R.id.tv_adress_dynamic));
        Intent started = Backend.nextStarted(a);
        try (ActivityController<SelecteLocationActivity> c = Robolectric.buildActivity(SelecteLocationActivity.class, started).setup()) {
            RecyclerView places = c.get().findViewById(R.id.recyclerView);
            // Before any search the screen lists exactly one place, the seeded one.
            Backend.idleUntil(() -> places.getAdapter().getItemCount() == 1, 10000);
            // Emptying the geocoder's results makes the next search return nothing, so the list
            // must drop to zero rows.
            shadowOf(GeocodeSearch.geocoder(a)).setFromLocation(List.of());
            ((EditText) c.get().findViewById(R.id.et_search)).setText("火星");
            Backend.idleUntil(() -> places.getAdapter().getItemCount() == 0, 10000);
            // The place is seeded again before the second search, so that search finds one row.
            Backend.place(31.24, 121.49, "上海市", "上海市", "中山东一路", "外滩");
            ((EditText) c.get().findViewById(R.id.et_search)).setText("外滩");
            Backend.idleUntil(() -> places.getAdapter().getItemCount() == 1, 10000);
            layout(places);
            assertEquals("上海市上海市中山东一路外滩", ((TextView) places.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
            // Tapping the row sets the location screen's result, which is then handed back to the
            // editor under its starting intent.
            click(places.getChildAt(0));
            shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(c.get()).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("外滩", ((TextView) a.findViewById(R.id.tv_adress_dynamic)).getText().toString());
        click(a.findViewById(R.id.tv_top_right));
        // Publishing is asynchronous and ends with a hint dialog. The wait is for that dialog's
        // hint view, not for the store.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint) != null, 20000);
        Store.Trend t = st.trendsOf(me).get(0);
        assertEquals("周末去海边拍了照片", t.content);
        // Tags are stored joined with a comma after each tag, trailing comma included.
        assertEquals("旅行,自驾游,", t.label);
        assertEquals("外滩", t.site);
        // 3 is the value a photo diary stores here; the voice test expects 2.
        assertEquals(3, t.multimediaType);
        String files = System.getProperty("tzxs.backend") + "/files/";
        // Both photos were uploaded: image1 is a URL under the backend's files path, and image2's
        // file name, the part after that prefix, is a key of st.files.
        assertTrue(t.image1.startsWith(files) && st.files.containsKey(t.image2.substring(files.length())));
        // The writer started with no diamonds set here, so 20 is the whole publish reward,
        // matching the dialog text checked next.
        assertEquals(20, me.appUser.diamondNum);
        assertEquals("恭喜您获得20钻石", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint)).getText().toString());
    }

    /**
     * Adds a top-level comment with no parentId straight into the store, locked like diary().
     */
    private Store.Comment comment(Store.User by, Store.Trend t, String content) {
        synchronized (st) {
            Store.Comment c = new Store.Comment();
            c.id = st.nextId();
            c.trendsId = t.id;
            c.userId = by.id();
            c.content = content;
            c.createTime = st.now();
            st.comments.put(c.id, c);
            return c;
        }
    }

    /** Opens the detail page through its route, as the comment notices do, and waits for the diary and its comments. */
    private ActivityController<DynamicInfoActivity> openDetail(Store.Trend t) {
        // navigation() is called without a context, so the start is recorded on the application
        // and read from its shadow, not from an activity's.
        ARouter.getInstance().build("/ui/dynamic/DynamicInfoActivity").withString("dynamic_id", t.id).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DynamicInfoActivity> c = Robolectric.buildActivity(DynamicInfoActivity.class, started).setup();
        // The page fills the comment count header once the diary and its comments have loaded; an
        // empty or missing header means loading is not done.
        Backend.idleUntil(() -> text(c.get(), R.id.tv_pinglun_num) != null && !text(c.get(), R.id.tv_pinglun_num).isEmpty(), 10000);
        return c;
    }

    private static String text(Activity a, int id) {
        // Lays out the page's list first, if it has one, so ids inside its rows resolve.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        if (list != null) layout(list);
        // findViewById returns the first match in the tree, which for a row id is usually the
        // first comment. A null result means no such view exists, which p10 uses to see the last
        // comment gone.
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void p5_openTheDiaryDetailFromTheCommentNotices() {
        Store.User me = writer(1, "阿明", u -> { });
        Store.Trend t = diary(me, "今天去看了海，风很大", "旅行");
        // A comment by another user on my diary is what produces the notice row tapped below.
        comment(author(2, "小红"), t, "拍得真好看");
        try (ActivityController<SystemMsgActivity> notices = Robolectric.buildActivity(SystemMsgActivity.class).setup()) {
            RecyclerView list = notices.get().findViewById(R.id.recycler_view);
            Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
            layout(list);
            assertEquals("拍得真好看", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_desc)).getText().toString());
            // The row opens the detail page through its route, so the started intent is read from
            // the application once the notices screen is closed.
            click(list.getChildAt(0).findViewById(R.id.cl_item_user_lauout));
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<DynamicInfoActivity> c = Robolectric.buildActivity(DynamicInfoActivity.class, started).setup()) {
            DynamicInfoActivity a = c.get();
            // tv_content is the first comment's text, so this waits until the comments have
            // loaded, not just the diary.
            Backend.idleUntil(() -> "拍得真好看".equals(text(a, R.id.tv_content)), 10000);
            assertEquals("动态详情", text(a, R.id.tv_top_title));
            assertEquals("阿明", text(a, R.id.tv_name));
            assertEquals("今天去看了海，风很大", text(a, R.id.tv_dy_content));
            assertEquals("所有评论 (1)", text(a, R.id.tv_pinglun_num));
            // Opening the page stores the diary id in SPutils under dynamic_id.
            assertEquals(t.id, SPutils.getData("dynamic_id", ""));
        }
    }

    @Test
    public void p7_commentOnADiary() {
        Store.User her = author(2, "小红");
        Store.Trend t = diary(her, "今天去看了海，风很大", "旅行");
        Store.User me = writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> c = openDetail(t)) {
            DynamicInfoActivity a = c.get();
            ((EditText) a.findViewById(R.id.et_content)).setText("下次一起去");
            // The send tap posts the comment; the wait below is for the list to show it.
            click(a.findViewById(R.id.btn_send));
            Backend.idleUntil(() -> "下次一起去".equals(text(a, R.id.tv_content)), 10000);
            assertEquals("所有评论 (1)", text(a, R.id.tv_pinglun_num));
            // The seed had no comments on this trend, so the first one found is the one just
            // posted; get() fails if none was stored.
            Store.Comment stored = st.comments.values().stream().filter(x -> t.id.equals(x.trendsId)).findFirst().get();
            assertEquals(me.id(), stored.userId);
            assertEquals("下次一起去", stored.content);
        }
    }

    @Test
    public void p11_likeAndUnlikeADiary() {
        Store.Trend t = diary(author(2, "小红"), "今天去看了海，风很大", "旅行");
        Store.User me = writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> c = openDetail(t)) {
            DynamicInfoActivity a = c.get();
            // The same view toggles. The first tap adds my id to t.lauds and the count becomes 1;
            // the second removes it and the count returns to 0.
            click(a.findViewById(R.id.ll_dianzan));
            Backend.idleUntil(() -> "1".equals(text(a, R.id.tv_like_num)), 10000);
            assertTrue(t.lauds.contains(me.id()));
            click(a.findViewById(R.id.ll_dianzan));
            Backend.idleUntil(() -> "0".equals(text(a, R.id.tv_like_num)), 10000);
            assertTrue(t.lauds.isEmpty());
        }
    }

    /** One user's diary list, as FgMine and OtherInfoActivity2 open it. */
    static ActivityController<DynamicListActivity> openList(Store.User owner, int rows) {
        // The owner's id goes in the "targeid" extra, spelled as the screen reads it.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), DynamicListActivity.class).putExtra("targeid", owner.id());
        ActivityController<DynamicListActivity> c = Robolectric.buildActivity(DynamicListActivity.class, started).setup();
        RecyclerView list = c.get().findViewById(R.id.recycler_view);
        // Waits until the adapter holds exactly rows items, so a caller passing the wrong count
        // waits out the whole limit.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == rows, 10000);
        layout(list);
        return c;
    }

    @Test
    public void p13_oneUsersDiaryListOpensAChat() {
        Store.User her = author(2, "小红");
        diary(her, "第一篇日记", "旅行");
        diary(her, "第二篇日记", "看电影");
        writer(1, "阿明", u -> { });
        try (ActivityController<DynamicListActivity> c = openList(her, 2)) {
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // Row 0 holds the diary seeded last, so the list shows the newer entry first.
            assertEquals("第二篇日记", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dy_content)).getText().toString());
            // On another user's list each row's delete control is hidden.
            assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_shanchu).getVisibility());
            // Tapping a row of someone else's diary leads to a chat with its owner, started after
            // more asynchronous work.
            click(list.getChildAt(1));
            Intent chat = null;
            // Polls for up to 10 s of wall-clock time, idling 100 ms per round, until the screen
            // has started something.
            for (long end = System.currentTimeMillis() + 10000; chat == null && System.currentTimeMillis() < end; ) {
                Backend.idleUntil(() -> true, 100);
                chat = Backend.nextStarted(c.get());
            }
            assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(her.id(), chat.getStringExtra("targetId"));
        }
    }

    @Test
    public void p14_deleteMyOwnDiary() {
        Store.User me = writer(1, "阿明", u -> { });
        Store.Trend old = diary(me, "想删掉的日记", "旅行");
        diary(me, "留下的日记", "旅行");
        try (ActivityController<DynamicListActivity> c = openList(me, 2)) {
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // Row 1 is the diary seeded first, the one meant to go; my own list shows the delete
            // control.
            click(list.getChildAt(1).findViewById(R.id.tv_shanchu));
            // Deleting asks for confirmation; the positive button sends the request.
            Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
            // The store flags the trend as deleted, and the list drops it to one row.
            assertTrue(old.deleted);
            layout(list);
            assertEquals("留下的日记", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dy_content)).getText().toString());
        }
    }

    /** Tags of the EventBus messages posted while it is registered. */
    public static class Posted {
        /**
         * Tag ids in the order the events arrived. The list fills only between register and
         * unregister.
         */
        final List<Integer> tags = new ArrayList<>();

        /**
         * Default thread mode, so the handler runs on the posting thread during the test's own
         * looper passes.
         */
        @Subscribe
        public void on(MessageEvent e) {
            tags.add(e.getTagid());
        }
    }

    @Test
    public void p8_replyToACommentAndReadTheReplies() {
        Store.User her = author(2, "小红");
        Store.Trend t = diary(her, "今天去看了海，风很大", "旅行");
        Store.Comment c = comment(her, t, "欢迎来评论");
        Store.User me = writer(1, "阿明", u -> { });
        Posted posted = new Posted();
        // Registered before the page opens so every event from opening to replying is caught. The
        // finally below unregisters it so it cannot receive events in later tests.
        EventBus.getDefault().register(posted);
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            // The reply link appears only once the comment row is bound.
            Backend.idleUntil(() -> "回复".equals(text(detail.get(), R.id.tv_huifu)), 10000);
            click(detail.get().findViewById(R.id.tv_huifu));
            Intent started = Backend.nextStarted(detail.get());
            try (ActivityController<ReplyCommentActivity> r = Robolectric.buildActivity(ReplyCommentActivity.class, started).setup()) {
                ReplyCommentActivity a = r.get();
                assertEquals("欢迎来评论", ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
                assertTrue(Backend.onScreen(a.findViewById(R.id.tv_user_name), a.getWindow().getDecorView()));
                // The comment being answered belongs to another user, so its delete control is
                // hidden.
                assertEquals(View.GONE, a.findViewById(R.id.tv_delete).getVisibility());
                ((EditText) a.findViewById(R.id.et_content)).setText("我来啦");
                click(a.findViewById(R.id.btn_send));
                RecyclerView list = a.findViewById(R.id.recyclerView);
                Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
                layout(list);
                // The reply list is appended to, so its last row is read. The reply shows prefixed
                // with the parent author's nick.
                assertEquals("回复 小红:我来啦", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_content)).getText().toString());
                assertEquals(View.GONE, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_delete).getVisibility());
                // A reply is stored as a comment whose parentId is the answered comment's id.
                Store.Comment reply = st.comments.values().stream().filter(x -> c.id.equals(x.parentId)).findFirst().get();
                assertEquals(me.id(), reply.userId);
                assertTrue("a reply is no payment", !posted.tags.contains(1002));
            }
        } finally {
            EventBus.getDefault().unregister(posted);
        }
    }

    @Test
    public void p9_likeACommentAndUndoIt() {
        Store.User her = author(2, "小红");
        Store.Trend t = diary(her, "今天去看了海，风很大", "旅行");
        Store.Comment c = comment(her, t, "欢迎来评论");
        Store.User me = writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            DynamicInfoActivity a = detail.get();
            // Waits for the comment's like count to show 0 before the first tap, so the tap hits a
            // bound row.
            Backend.idleUntil(() -> "0".equals(text(a, R.id.tv_dianzan_num)), 10000);
            click(a.findViewById(R.id.iv_dianzan_icon));
            Backend.idleUntil(() -> "1".equals(text(a, R.id.tv_dianzan_num)), 10000);
            // c.actions maps a user id to that user's action on the comment; a like stores 1.
            assertEquals(Integer.valueOf(1), c.actions.get(me.id()));
            // A dislike after a like is refused with a toast, and the like stays in place.
            click(a.findViewById(R.id.iv_diancai_icon));
            assertEquals("您已经点赞了哦", ShadowToast.getTextOfLatestToast());
            // Tapping like again undoes it, and the user's entry leaves c.actions.
            click(a.findViewById(R.id.iv_dianzan_icon));
            Backend.idleUntil(() -> "0".equals(text(a, R.id.tv_dianzan_num)), 10000);
            assertTrue(c.actions.isEmpty());
        }
    }

    @Test
    public void p10_deleteMyOwnComment() {
        Store.Trend t = diary(author(2, "小红"), "今天去看了海，风很大", "旅行");
        Store.User me = writer(1, "阿明", u -> { });
        Store.Comment c = comment(me, t, "说错话了");
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            DynamicInfoActivity a = detail.get();
            Backend.idleUntil(() -> "说错话了".equals(text(a, R.id.tv_content)), 10000);
            // Only my own comment shows a delete control; the alert's positive button confirms the
            // deletion.
            click(a.findViewById(R.id.tv_delete));
            Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            // text() returns null once no tv_content view is left, meaning the only comment row is
            // gone.
            Backend.idleUntil(() -> text(a, R.id.tv_content) == null, 10000);
            assertTrue(c.deleted);
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void p12_tipADiaryAndSeeWhoTipped() {
        Store.User her = author(2, "小红");
        Store.Trend t = diary(her, "今天去看了海，风很大", "旅行");
        // Starts the writer with 100 diamonds so the 20-diamond tip is affordable.
        Store.User me = writer(1, "阿明", u -> u.appUser.diamondNum = 100);
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            click(detail.get().findViewById(R.id.ll_dashang_layout));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
            // After a tip the page shows the amount tipped in tv_browse_num.
            Backend.idleUntil(() -> "20".equals(text(detail.get(), R.id.tv_browse_num)), 10000);
        }
        // 100 − 20 = 80 remain for the tipper, and the author, who started with none, now has 20.
        assertEquals(80, me.appUser.diamondNum);
        assertEquals(20, her.appUser.diamondNum);
        // Gives the author a token in the form "t" plus her id, then logs in as her, so the second
        // visit is by the diary's own author.
        her.appUser.token = "t" + her.id();
        Backend.logIn(her);
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            // For the author the same tip control opens the list of tips instead of the tip
            // dialog.
            click(detail.get().findViewById(R.id.ll_dashang_layout));
            Intent started = Backend.nextStarted(detail.get());
            try (ActivityController<CoinActivity> c = Robolectric.buildActivity(CoinActivity.class, started).setup()) {
                RecyclerView list = c.get().findViewById(R.id.recyclerView);
                Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
                layout(list);
                assertEquals("阿明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
                assertEquals("+20钻石", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
                // The header totals the tips: one tip of 20 gives 20.
                assertEquals("共获得投币：20钻石", ((TextView) c.get().findViewById(R.id.tv_coin_num)).getText().toString());
            }
        }
    }

    @Test
    public void p15_reportAndShareADiary() {
        Store.Trend t = diary(author(2, "小红"), "今天去看了海，风很大", "旅行");
        Store.User me = writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> detail = openDetail(t)) {
            DynamicInfoActivity a = detail.get();
            // The top-right control opens a menu; entry 2 is the report, confirmed through the
            // alert.
            click(a.findViewById(R.id.tv_top_right));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_2));
            Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            // The report is checked in the store as a trendComplaint record carrying my user id
            // and this trend's id.
            Backend.idleUntil(() -> st.records.stream().anyMatch(r -> r.kind.equals("trendComplaint") && me.id().equals(r.userId)
                    && t.id.equals(r.fields.get("trendsId"))), 10000);
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint) != null, 10000);
            assertEquals("非常感谢您的投诉，我们会尽快核实您的投诉信息",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint)).getText().toString());
            // The menu is opened again for each share, because choosing an entry closes it.
            click(a.findViewById(R.id.tv_top_right));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_1));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.copy_the_link));
            ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying the link puts SHARE_DYNAMIC_URL followed by the trend id on the clipboard.
            assertEquals(utils.ShareUtil.SHARE_DYNAMIC_URL + t.id, clip.getText().toString());
            click(a.findViewById(R.id.tv_top_right));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_1));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat));
            // The share goes out as a chooser whose EXTRA_INTENT carries the text, and that text
            // ends with the same link.
            Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(utils.ShareUtil.SHARE_DYNAMIC_URL + t.id));
        }
    }

    @Test
    public void p17_peekAtADiaryAuthorWithTheSkillFilter() {
        Store.User yoga = author(2, "小瑜"), other = author(2, "小美");
        diary(yoga, "早上练了一小时", "瑜伽");
        diary(other, "晚上看电影", "看电影");
        // The writer is granted VIP with the values 30 and false.
        writer(1, "阿明", u -> st.grantVip(u, 30, false));
        try (ActivityController<FeedHost> c = Robolectric.buildActivity(FeedHost.class).setup()) {
            FeedHost a = c.get();
            // The feed's top-right control opens the skill filter screen, answered by pickTags
            // with one tag.
            click(a.findViewById(R.id.tv_top_right));
            pickTags(a, JinengOneActivity.class, "瑜伽");
            // Only one author has a diary tagged with the picked tag, so the chat must be with
            // that author.
            click(a.findViewById(R.id.tv_btn_look));
            Intent chat = null;
            for (long end = System.currentTimeMillis() + 10000; chat == null && System.currentTimeMillis() < end; ) {
                Backend.idleUntil(() -> true, 100);
                chat = Backend.nextStarted(a);
            }
            assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(yoga.id(), chat.getStringExtra("targetId"));
        }
    }

    /**
     * Each round idles the backend for 100 ms and also moves the main looper 1 s of virtual time,
     * so delayed posts fire. Returns null if nothing starts within ms of wall-clock time.
     */
    private static Intent nextStartedWithin(Activity from, long ms) {
        Intent next = null;
        for (long end = System.currentTimeMillis() + ms; next == null && System.currentTimeMillis() < end; ) {
            Backend.idleUntil(() -> true, 100);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            next = Backend.nextStarted(from);
        }
        return next;
    }

    @Test
    public void p2_writeTheRequiredFirstDiary() {
        // Stores 1 under isfist_home_start before StartActivity is built and reads it.
        SPutils.putInt_start("isfist_home_start", 1);
        Store.User me = writer(1, "新人", u -> u.appUser.oneSend = "0");
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        // Denies the location permissions again, so StartActivity's request can only be answered
        // with denials.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        Backend.idleUntil(() -> shadowOf(start).getLastRequestedPermission() != null, 10000);
        // Answers with the request code Robolectric recorded, and one denial for each of the three
        // permissions in the same order.
        start.onRequestPermissionsResult(shadowOf(start).getLastRequestedPermission().requestCode, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent first = nextStartedWithin(start, 10000);
        assertEquals(FristAddDynamicActivity.class.getName(), first.getComponent().getClassName());
        try (ActivityController<FristAddDynamicActivity> c = Robolectric.buildActivity(FristAddDynamicActivity.class, first).setup()) {
            FristAddDynamicActivity a = c.get();
            // The first-diary editor prefills its text from a suggestion asynchronously.
            Backend.idleUntil(() -> !((EditText) a.findViewById(R.id.et_content)).getText().toString().isEmpty(), 10000);
            // Finds the suggestion whose content matches the prefilled text; get() fails if the
            // text is not one of st.diarySuggestions.
            Map<String, Object> offered = st.diarySuggestions.stream().filter(d -> d.get("content").equals(
                    ((EditText) a.findViewById(R.id.et_content)).getText().toString())).findFirst().get();
            assertEquals(offered.get("label"), ((TextView) a.findViewById(R.id.tv_biaoqian1)).getText().toString());
            click(a.findViewById(R.id.tv_top_right));
            Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint) != null
                    && "恭喜您获得20钻石".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page_hint)).getText().toString()), 10000);
            Store.Trend t = st.trendsOf(me).get(0);
            assertEquals(offered.get("content"), t.content);
            assertEquals(offered.get("label"), t.label);
            // The stored image is the suggestion's own image file under the backend's files path.
            assertTrue(t.image1.endsWith("/files/" + offered.get("image")));
            // Publishing the first diary flips oneSend to "1" in the store, and the saved login
            // checked below shows the same.
            assertEquals("1", me.appUser.oneSend);
            // Closing the reward dialog through its left button leads to MainActivity.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
            assertEquals(MainActivity.class.getName(), Backend.nextStarted(a).getComponent().getClassName());
            assertEquals("1", SPutils.getLoginInfo().getAppUser().getOneSend());
        }
    }

    @Test
    public void p4_postTheSuggestedDiaryFromTheHomeDialog() {
        // send is set to 0 so the home dialog offering a suggested diary applies.
        Store.User me = writer(1, "阿明", u -> u.appUser.send = 0);
        try (ActivityController<FeedHost> c = Robolectric.buildActivity(FeedHost.class).setup()) {
            // The dialog is shown directly from DialogUtils on the feed host; its content field
            // fills asynchronously.
            utils.DialogUtils.getInstance().showDialogTake(c.get());
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            EditText content = dialog.findViewById(R.id.et_content);
            Backend.idleUntil(() -> content.getText().length() > 0, 10000);
            Map<String, Object> offered = st.diarySuggestions.stream().filter(d -> d.get("content").equals(content.getText().toString())).findFirst().get();
            click(dialog.findViewById(R.id.tv_send));
            Backend.idleUntil(() -> "发布日记成功，祝遇有缘人".equals(ShadowToast.getTextOfLatestToast()), 10000);
            Store.Trend t = st.trendsOf(me).get(0);
            assertEquals(offered.get("content"), t.content);
            assertEquals(offered.get("label"), t.label);
            assertTrue(t.image1.endsWith("/files/" + offered.get("image")));
            // Posting from the dialog sets the writer's send flag to 1.
            assertEquals(1, me.appUser.send);
        }
    }

    @Test
    public void p6_readTheCommentsOfACard() {
        Store.User her = author(2, "小红");
        // A card has empty content and label and trendsType 3; the detail page shows the author's
        // otherInfo as its text instead.
        Store.Trend card = diary(her, "", "");
        card.trendsType = 3;
        her.userQrCode.otherInfo = "周末想找人一起去旅行";
        comment(author(1, "路人甲"), card, "我也想去");
        comment(author(1, "路人乙"), card, "带上我");
        writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> c = openDetail(card)) {
            DynamicInfoActivity a = c.get();
            assertEquals("周末想找人一起去旅行", text(a, R.id.tv_dy_content));
            RecyclerView list = a.findViewById(R.id.recyclerView);
            // Two comments give three adapter items on this page.
            Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000);
            assertEquals("所有评论 (2)", text(a, R.id.tv_pinglun_num));
            // After scrolling to item 2, the first tv_content in the tree belongs to the second
            // comment.
            list.scrollToPosition(2);
            assertEquals("带上我", text(a, R.id.tv_content));
        }
    }

    @Test
    public void p16_aDiaryTakesAtMostThreeTags() throws Exception {
        writer(1, "阿明", u -> { });
        AddDynamicActivity a = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        click(a.findViewById(R.id.tv_biaoqian));
        Intent started = Backend.nextStarted(a);
        try (ActivityController<RijiJinengActivity> c = Robolectric.buildActivity(RijiJinengActivity.class, started).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // At least four tags are needed for the four taps below.
            Backend.idleUntil(() -> list.getAdapter().getItemCount() >= 4, 10000);
            for (int i = 0; i < 4; i++) {
                layout(list);
                click(list.getChildAt(i).findViewById(R.id.rl_item_jineng));
            }
            click(c.get().findViewById(R.id.tv_top_right));
            // The limit is checked on confirm: four selected tags give a toast, and the picker
            // stays open.
            assertEquals("一条日记只能选择三个哦", ShadowToast.getTextOfLatestToast());
            assertTrue(!c.get().isFinishing());
            layout(list);
            // Tapping row 3 again deselects it, leaving three tags, returned in list order with a
            // trailing comma each.
            click(list.getChildAt(3).findViewById(R.id.rl_item_jineng));
            click(c.get().findViewById(R.id.tv_top_right));
            assertEquals("吃饭,看电影,唱歌,", shadowOf(c.get()).getResultIntent().getStringExtra("jineng_data"));
        }
    }

    @Test
    public void emptyTextIsRefused() {
        Store.User me = writer(1, "阿明", u -> { });
        AddDynamicActivity add = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        // Publishing with no text stops at a toast.
        click(add.findViewById(R.id.tv_top_right));
        assertEquals("内容必须填写哦！", ShadowToast.getTextOfLatestToast());
        Store.Trend t = diary(author(2, "小红"), "今天去看了海，风很大", "旅行");
        try (ActivityController<DynamicInfoActivity> c = openDetail(t)) {
            // Sending an empty comment stops at a toast too.
            click(c.get().findViewById(R.id.btn_send));
            assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        }
        // Neither refusal stored anything: no trend by me and no comment on the trend.
        assertTrue(st.trendsOf(me).isEmpty());
        assertTrue(st.comments.values().stream().noneMatch(x -> t.id.equals(x.trendsId)));
    }

    @Test
    public void anUnverifiedWomanIsAskedToVerifyBeforePublishing() throws Exception {
        // authRealPhoto is set to 3 for a writer with sex 2.
        Store.User me = writer(2, "小芳", u -> u.userDesc.authRealPhoto = 3);
        AddDynamicActivity a = writeDiary("第一次写日记", "me.png");
        click(a.findViewById(R.id.tv_top_right));
        // Publishing raises an alert instead of posting, and the editor stays open.
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000);
        assertTrue(st.trendsOf(me).isEmpty());
        assertTrue(!a.isFinishing());
        // The alert's positive button opens AuthenticationActivity.
        Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals("com.sydatra.tzxs.ui.activity.user.AuthenticationActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menNeedVipToPublishWhenTheConfigSaysSo() throws Exception {
        // The store's config is changed for this test only; the finally puts 0 back so later tests
        // publish without VIP.
        st.config.put("isVipTrends", 1);
        try {
            Store.User me = writer(1, "阿明", u -> { });
            AddDynamicActivity a = writeDiary("想写日记", "me.png");
            click(a.findViewById(R.id.tv_top_right));
            Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000);
            assertTrue(st.trendsOf(me).isEmpty());
            Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            assertEquals("com.sydatra.tzxs.ui.activity.user.VipInfoActivity",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            st.config.put("isVipTrends", 0);
        }
    }

    @Test
    public void tippingWithoutEnoughDiamondsOffersARecharge() {
        Store.User her = author(2, "小红");
        Store.Trend t = diary(her, "今天去看了海，风很大", "旅行");
        // 10 diamonds is below the 20 that p12's tip takes.
        writer(1, "阿明", u -> u.appUser.diamondNum = 10);
        try (ActivityController<DynamicInfoActivity> c = openDetail(t)) {
            click(c.get().findViewById(R.id.ll_dashang_layout));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
            Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
            // The tip is refused before anything is recorded on the trend.
            assertTrue(t.tips.isEmpty());
            // The alert's positive button opens GifListActivity.
            Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            assertEquals("com.sydatra.tzxs.ui.activity.user.GifListActivity",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anExpiredLoginOnTheDetailPageLogsOut() {
        Store.Trend t = diary(author(2, "小红"), "今天去看了海，风很大", "旅行");
        Store.User me = writer(1, "阿明", u -> { });
        // The store's token for the user is replaced after logging in.
        me.appUser.token = "logged-in-elsewhere";
        ARouter.getInstance().build("/ui/dynamic/DynamicInfoActivity").withString("dynamic_id", t.id).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<DynamicInfoActivity> c = Robolectric.buildActivity(DynamicInfoActivity.class, started).setup()) {
            // The page is expected to finish on its own, open LoginNewActivity and clear the saved
            // login.
            Backend.idleUntil(() -> c.get().isFinishing(), 10000);
            assertEquals("com.sydatra.tzxs.ui.activity.user.LoginNewActivity",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, SPutils.getLoginInfo());
        }
    }

    private static TextView find(View root, String text) {
        // Depth-first, parent before children; the first TextView whose whole text equals the
        // given text wins, and null means none matched.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Records a 3-second voice on the diary screen through its recorder dialog and gives back the recorded file. */
    private static File recordThreeSeconds(AddDynamicActivity a) throws Exception {
        click(a.findViewById(R.id.iv_add_voice));
        View recorder = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The recorder dialog has no ids to look up, so its buttons are found by their labels.
        click(find(recorder, "开始"));
        // Reads the recorder fragment's private file field by reflection, to get the path it
        // records to.
        java.lang.reflect.Field file = RecordAudioDialogFragment.class.getDeclaredField("file");
        file.setAccessible(true);
        File recording = (File) file.get(a.getSupportFragmentManager().findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName()));
        // Writes 2048 zero bytes so a non-empty file exists at the recording path.
        try (FileOutputStream mic = new FileOutputStream(recording)) {
            mic.write(new byte[2048]);
        }
        // Advances the looper 3 s of virtual time; the stored length then checks as 3.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        click(find(recorder, "完成"));
        return recording;
    }

    @Test
    public void aVoiceDiaryKeepsItsTag() throws Exception {
        Store.User me = writer(1, "阿明", u -> { });
        // No photos, so the diary carries text, tags and voice only.
        AddDynamicActivity a = writeDiary("唱了一首歌");
        recordThreeSeconds(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_voice_layout).getVisibility());
        click(a.findViewById(R.id.tv_top_right));
        Backend.idleUntil(() -> !st.trendsOf(me).isEmpty(), 20000);
        Store.Trend t = st.trendsOf(me).get(0);
        // 2 is the value a voice diary stores here, and the length is the 3 s recorded.
        assertEquals(2, t.multimediaType);
        assertEquals(3, t.multimediaTime);
        assertEquals("旅行,自驾游,", t.label);
        // The voice URL's last path segment must be a key of st.files, so the recording was
        // uploaded.
        assertTrue(st.files.containsKey(t.voice.substring(t.voice.lastIndexOf('/') + 1)));
    }

    /**
     * Runs the steps and gives back what escaped on the main thread: RxJava hands an error that nobody consumes to the
     * thread's uncaught-exception handler, which on a phone ends the app.
     */
    static List<Throwable> crashesDuring(Runnable steps) {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        // Replaces the handler on the current thread, where Robolectric runs the main looper, so
        // an escaping error is collected instead of ending the run.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            steps.run();
        } finally {
            // Reset to null in finally, so later code falls back to the default handling even if
            // the steps throw.
            main.setUncaughtExceptionHandler(null);
        }
        return crashes;
    }

    @Test
    public void aVoiceDiaryWhoseRecordingIsGoneSaysTheUploadFailed() throws Exception {
        Store.User me = writer(1, "阿明", u -> { });
        AddDynamicActivity a = writeDiary("唱了一首歌");
        File recording = recordThreeSeconds(a);
        // Deleting the recording makes the upload fail.
        assertTrue(recording.delete());
        Thread.sleep(1500); // the feed's toast went through the same toast helper, which drops one within 1.5 s of the last
        List<Throwable> crashes = crashesDuring(() -> {
            click(a.findViewById(R.id.tv_top_right));
            Backend.idleUntil(() -> "上传失败,请重新上传".equals(ShadowToast.getTextOfLatestToast()), 20000);
        });
        // The failure must show as the toast only; nothing may reach the uncaught-exception
        // handler.
        assertEquals(List.of(), crashes);
        assertTrue(!a.isFinishing());
        // The editor stays open and no trend is stored.
        assertTrue(st.trendsOf(me).isEmpty());
    }

    @Test
    public void aRefusedSignUpForACardShowsWhyAndOpensNoChat() {
        Store.User her = author(2, "小红");
        Store.Trend card = diary(her, "", "");
        card.trendsType = 3;
        her.userQrCode.otherInfo = "周末想找人一起去旅行";
        Store.User me = writer(1, "阿明", u -> { });
        try (ActivityController<DynamicInfoActivity> c = openDetail(card)) {
            DynamicInfoActivity a = c.get();
            // A card page shows the sign-up button; its label must not change after a refusal.
            assertEquals("报名", text(a, R.id.tv_baoming));
            synchronized (st) {
                // Added under the store's lock, after the page loaded, so only the sign-up request
                // meets the blacklist.
                her.blacklist.add(me.id());
            }
            // Counting shown toasts first makes the wait below require a new toast, not an earlier
            // one.
            int toasts = ShadowToast.shownToastCount();
            click(a.findViewById(R.id.tv_baoming));
            Backend.idleUntil(() -> ShadowToast.shownToastCount() > toasts, 10000);
            assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
            assertEquals("报名", text(a, R.id.tv_baoming));
            // Drains every intent the page started and requires that none is a chat.
            for (Intent next; (next = Backend.nextStarted(a)) != null; )
                assertTrue(!ChartActivity.class.getName().equals(next.getComponent().getClassName()));
            // A refused sign-up adds nothing to my enrolled entries.
            assertTrue(me.enrolled.isEmpty());
        }
    }
}
