package com.bravatro.driver.hall;

import static org.junit.Assert.*;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.home.HomeNearbyFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Job 8: nearby goods from the device's location. */
@RunWith(AppTestRunner.class)
public class NearbyTest {
    @Test
    public void nearbyListsClosestGoodsFirstWithCity() throws Exception {
        String shipper = Hall.login("13800000801");
        Hall.publish(shipper, "310101", "110105", "3000", "[3]", "HALL8上海货", "13800000801");
        Hall.publish(shipper, "320508", "440106", "2500", "[4]", "HALL8苏州货", "13800000801");
        Hall.login("13900000801");
        Hall.locate(120.62, 31.34); // Suzhou, Gusu
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        TabLayout tabs = a.findViewById(R.id.mytab_sticky);
        tabs.getTabAt(1).select();
        HomeNearbyFragment page = Hall.fragment(a, HomeNearbyFragment.class);
        Hall.until(() -> Screen.texts(page.getView()).contains("苏州市"));
        Hall.until(() -> Screen.texts(page.getView()).contains("HALL8上海货"));
        List<String> texts = Screen.texts(page.getView());
        assertTrue(texts.indexOf("HALL8苏州货") < texts.indexOf("HALL8上海货"));
    }
}
