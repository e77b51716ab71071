package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.sydatra.tzxs.base.BaseActivity;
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
    private final Store st = Backend.server().store();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** MainActivity's diary tab (MainActivity itself needs the GIF decoder, which can't load here). */
    public static class FeedHost extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.fg_notifycation;
        }

        @Override
        public void initView() {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FgTakeDynamicNew.newInstance(2)).commitNow();
        }
    }

    private Store.Trend diary(Store.User author, String content, String label) {
        synchronized (st) {
            Store.Trend t = new Store.Trend();
            t.id = st.nextId();
            t.userId = author.id();
            t.content = content;
            t.label = label;
            t.city = author.appUser.city;
            t.createTime = st.now();
            st.trends.put(t.id, t);
            return t;
        }
    }

    private Store.User author(int sex, String nick) {
        synchronized (st) {
            Store.User u = st.newUser();
            u.appUser.sex = sex;
            u.appUser.nick = nick;
            u.appUser.age = 23;
            return u;
        }
    }

    @Test
    public void p1_browseTheDiaryFeed() {
        Store.User her = author(2, "小红");
        diary(her, "周末一起去爬山吗", "旅行,看电影");
        Backend.loggedInUser(1, "阿明", u -> { });
        try (ActivityController<FeedHost> main = Robolectric.buildActivity(FeedHost.class).setup()) {
            RecyclerView list = main.get().findViewById(R.id.recyclerview);
            Backend.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 15000);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView content = list.getChildAt(0).findViewById(R.id.tv_riji_content);
            assertEquals("周末***（多图）", content.getText().toString());
            assertEquals("来自小***的日记", ((TextView) list.getChildAt(0).findViewById(R.id.tv_suide_riji)).getText().toString());
            assertEquals("看电影", ((TextView) list.getChildAt(0).findViewById(R.id.tv_biaoqian2)).getText().toString());
        }
    }
}
