/*
 * Checks MainActivity in three ways, each test starting from a reset store. With a logged-in user,
 * the start-up sync must fill the region list, cache the splash ad, store the user id, and set the
 * user's notify_status to "1" on the server; a keep-alive worker must also log. For a guest, tabs
 * 1 to 3 must start LoginActivity and leave the pager on page 0. After login, the test checks
 * where openType extras, a LiveDataBus event and a result from the GPS settings screen lead.
 */
package com.bravatro.driver.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.task.ActiveCenterActivity;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.view.BottomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** Job 3: the main screen's start-up sync, its login-gated tabs, deep links and bus events. */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    @Before
    public void fresh() throws Exception {
        Flow.freshStart();
    }

    @Test
    public void startUpSyncLoadsTheGlobalData() throws Exception {
        Session.login("13700000011");
        Map<String, Object> user = stubserver.TestServer.get().db().users.get("13700000011");
        Robolectric.buildActivity(MainActivity.class).setup();
        // regions, splash ad, current user, and the broadcast switch from the notification setting
        assertTrue(Flow.await(() -> "1".equals(user.get("notify_status"))
                && SpUtil.getInstance().getInt("ad_status", 0) == 1
                && SpUtil.getInstance().getInt("user_id", 0) == ((Number) user.get("id")).intValue()));
        assertFalse(IApp.getInstance().getmRegionBeanList().isEmpty());
        assertTrue(SpUtil.getInstance().getString("all_region").contains("北京"));
        assertFalse(SpUtil.getInstance().getString("Ad_path").isEmpty());
        // the keep-alive check is scheduled with WorkManager and runs
        assertTrue(Flow.await(() -> !ShadowLog.getLogsForTag("KeepWorkUtils").isEmpty()));
    }

    @Test
    public void tabsAskForLoginAndDeepLinksSwitchTabs() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        BottomTabView tabs = main.findViewById(R.id.bottomTabView);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // the first-time overlay is shown only by guide(), so the tabs are not covered
        assertEquals(View.GONE, main.findViewById(R.id.guide).getVisibility());
        // Tab 0 is not checked; each of tabs 1 to 3 must start LoginActivity and keep the pager on
        // page 0.
        for (int tab = 1; tab <= 3; tab++) {
            tabs.getChildAt(tab).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, pager.getCurrentItem());
        }

        Session.login("13700000012");
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // newIntent delivers each extra to the running screen. openType "3" must show page 1, "11"
        // must start ActiveCenterActivity, and "4" must show page 3.
        c.newIntent(new Intent().putExtra("openType", "3"));
        assertEquals(1, pager.getCurrentItem());
        c.newIntent(new Intent().putExtra("openType", "11"));
        assertEquals(ActiveCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A "BitchGoods" event carrying a route text must switch the pager to page 2.
        LiveDataBus.get().with("BitchGoods", String.class).setValue("北京 到 上海 钢材 20吨");
        assertEquals(2, pager.getCurrentItem());
        c.newIntent(new Intent().putExtra("openType", "4"));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void aResultReachesTheShownTab() throws Exception {
        Session.login("13700000013");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(1).performClick();
        Flow.settle();
        // location is switched off; the service tab re-checks it on its GPS-settings code (100)
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Turning off both the GPS and network providers makes location count as disabled
        // whichever provider the tab checks.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Intent gps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        main.startActivityForResult(gps, 100);
        // Delivers a cancelled result for request code 100. The dialog showing is the sign that
        // the shown tab received the result and found location off.
        shadowOf(main).receiveResult(gps, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
