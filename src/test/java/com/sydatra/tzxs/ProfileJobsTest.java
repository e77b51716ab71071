package com.sydatra.tzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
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
}
