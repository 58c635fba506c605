/*
 * Checks the home page's nearby tab with the device placed by Hall.locate. Goods nearer the fix
 * must come first, under the resolved city. The nearby tab must keep its own length filter when
 * the latest tab filters on a different length. Leaving right after a nearby filter must not
 * crash.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;

import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.home.HomeNearbyFragment;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job 8: nearby goods from the device's location. */
@RunWith(AppTestRunner.class)
public class NearbyTest {
    /** Signs the driver in at Suzhou, Gusu, and opens the home page's nearby tab. */
    private static MainActivity openNearby(String phone) throws Exception {
        Hall.login(phone);
        // Location is granted and set before the activity is built, so the nearby tab finds a fix
        // when it opens.
        Hall.locate(120.62, 31.34);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home page finish loading before its tab is switched.
        Hall.settle();
        ((TabLayout) a.findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        return a;
    }

    @Test
    public void nearbyListsClosestGoodsFirstWithCity() throws Exception {
        String shipper = Hall.login("13800000801");
        Hall.publish(shipper, "310101", "110105", "3000", "[3]", "HALL8上海货", "13800000801");
        // One goods leaves from Shanghai and one from Suzhou; the Suzhou one is nearer the
        // device's fix.
        Hall.publish(shipper, "320508", "440106", "2500", "[4]", "HALL8苏州货", "13800000801");
        MainActivity a = openNearby("13900000801");
        HomeNearbyFragment page = Hall.fragment(a, HomeNearbyFragment.class);
        // The city label comes from the located fix and is awaited before the list is read.
        Hall.until(() -> Screen.texts(page.getView()).contains("苏州市"));
        Hall.until(() -> Screen.texts(page.getView()).contains("HALL8上海货"));
        List<String> texts = Screen.texts(page.getView());
        // A smaller index means higher on screen, so the nearer goods must lead.
        assertTrue(texts.indexOf("HALL8苏州货") < texts.indexOf("HALL8上海货"));
    }

    @Test
    public void nearbyKeepsItsFilterWhenTheLatestPageFilters() throws Exception {
        String shipper = Hall.login("13800000802");
        Hall.publish(shipper, "320508", "110105", "3000", "[3]", "HALL8九米六", "13800000802");
        // Both goods leave from the same place, so only their car lengths set them apart.
        Hall.publish(shipper, "320508", "440106", "2500", "[4]", "HALL8十三米", "13800000802");
        MainActivity a = openNearby("13900000802");
        TabLayout tabs = a.findViewById(R.id.mytab_sticky);
        View nearby = Hall.fragment(a, HomeNearbyFragment.class).getView();
        Hall.until(() -> Screen.texts(nearby).contains("HALL8十三米"));
        // nearby filters on 9.6米
        Hall.filterByLength(nearby, "9.6米");
        Hall.until(() -> !Screen.texts(nearby).contains("HALL8十三米"));
        // the latest page filters on 13米
        tabs.getTabAt(0).select();
        // Lets the latest tab load before its filter is opened.
        Hall.settle();
        View latest = Hall.fragment(a, HomeNewFragment.class).getView();
        // If the two tabs shared one filter, this different length would replace the nearby tab's
        // filter.
        Hall.filterByLength(latest, "13米");
        Hall.settle();
        // back on nearby, a refresh still lists only 9.6米 goods
        tabs.getTabAt(1).select();
        ((SmartRefreshLayout) nearby.findViewById(R.id.refreshLayout)).autoRefresh();
        // Starts the nearby reload; the wait below gives the reply time to arrive.
        Hall.settle();
        Hall.until(() -> Screen.texts(nearby).contains("HALL8九米六"));
        // Still hidden, so the nearby tab kept 9.6米 and did not take over the latest tab's 13米.
        assertFalse(Screen.texts(nearby).contains("HALL8十三米"));
    }

    @Test
    public void leavingRightAfterANearbyFilterDoesNotCrash() throws Exception {
        Hall.login("13900000803");
        Hall.locate(120.62, 31.34);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Hall.settle();
        ((TabLayout) c.get().findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        Hall.filterByLength(Hall.fragment(c.get(), HomeNearbyFragment.class).getView(), "9.6米");
        // the list reloads 500 ms later; the user leaves before that
        c.pause().stop().destroy();
        // Covers the 500 ms reload delay on the looper clock after destroy; the test passes if
        // nothing throws.
        Hall.settle();
    }
}
