package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.ui.activity.user.CheckNameActivity;
import com.sydatra.tzxs.ui.activity.user.OtherInfoActivity2;
import com.sydatra.tzxs.ui.activity.user.OtherInfoDetalActivity;
import com.sydatra.tzxs.ui.activity.user.EditeMyInfoActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import backend.Store;
import androidx.fragment.app.Fragment;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.fragment.FgMine;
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

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Hosts one of MainActivity's tabs, as MainActivity's pager does. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
        }
    }

    private static Host host(Fragment tab) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void u1_myProfileSummary() {
        Store.User me = Backend.loggedInUser(2, "小美");
        me.appUser.diamondNum = 88;
        Host host = host(FgMine.newInstance(4));
        TextView diamonds = host.findViewById(R.id.tv_diamand_num);
        Backend.idleUntil(() -> "88".equals(diamonds.getText().toString()), 10000);
        assertEquals("小美", ((TextView) host.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("闹巷ID:" + me.userQrCode.cardId, ((TextView) host.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals(88, SPutils.getLoginInfo().getAppUser().getDiamondNum());
        assertTrue(SPutils.getListData("app_zuanshi_list", BaseBean.class).size() > 0);
    }

    /** Picks the item at index in the open option picker and confirms it. */
    private static void pick(Activity activity, int index) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        decor.findViewsWithText((ArrayList<View>) (List<?>) found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup panel = (ViewGroup) found.get(found.size() - 1).getParent().getParent();
        ((NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(0)).setValue(index);
        found.get(found.size() - 1).performClick();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void u2_editMyProfile() {
        Store.User me = Backend.loggedInUser(1, "阿明");
        try (ActivityController<EditeMyInfoActivity> c = Robolectric.buildActivity(EditeMyInfoActivity.class).setup()) {
            EditeMyInfoActivity edit = c.get();
            click(edit, R.id.cl_name);
            Intent toName = Backend.nextStarted(edit);
            CheckNameActivity name = Robolectric.buildActivity(CheckNameActivity.class, toName).setup().get();
            ((EditText) name.findViewById(R.id.et_nickname)).setText("大明");
            click(name, R.id.tv_top_right);
            shadowOf(edit).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
            click(edit, R.id.cl_age);
            pick(edit, 7);
            assertEquals("25岁", ((TextView) edit.findViewById(R.id.tv_age)).getText().toString());
            click(edit, R.id.tv_top_right);
            Backend.idleUntil(() -> "个人信息修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("大明", me.appUser.nick);
            assertEquals(25, me.appUser.age);
        }
    }

    private static Store.User other(int sex, String nick) {
        Store.User u = Backend.server().store().newUser();
        u.appUser.sex = sex;
        u.appUser.nick = nick;
        return u;
    }

    /** Opens a profile the way every list does: the ARouter route with the target's id. */
    private static ActivityController<OtherInfoActivity2> profileOf(Store.User u) {
        ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", u.id()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OtherInfoActivity2> c = Robolectric.buildActivity(OtherInfoActivity2.class, intent).setup();
        TextView name = c.get().findViewById(R.id.tv_name);
        Backend.idleUntil(() -> u.appUser.nick.equals(name.getText().toString()), 10000);
        return c;
    }

    @Test
    public void u5_anotherUsersProfile() {
        Store.User me = Backend.loggedInUser(1, "阿强");
        Store.User her = other(2, "小红");
        her.appUser.age = 23;
        try (ActivityController<OtherInfoActivity2> c = profileOf(her)) {
            assertEquals("23岁", ((TextView) c.get().findViewById(R.id.tv_age_other)).getText().toString());
            Store.Visit v = Backend.server().store().visits.get(Backend.server().store().visits.size() - 1);
            assertEquals(me.id() + ">" + her.id(), v.visitorId + ">" + v.userId);
            click(c.get(), R.id.ll_other_userinfo);
            assertEquals(OtherInfoDetalActivity.class.getName(), Backend.nextStarted(c.get()).getComponent().getClassName());
        }
    }
}
