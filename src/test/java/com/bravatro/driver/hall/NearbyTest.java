package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.home.HomeNearbyFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 8: nearby goods from the device's location. */
@RunWith(AppTestRunner.class)
public class NearbyTest {
    @Test
    public void nearbyListsClosestGoodsFirstWithCity() throws Exception {
        String shipper = Hall.login("13800000801");
        Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL8北京货", "13800000801");
        Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL8广州货", "13800000801");
        Hall.login("13900000801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device stands in Guangzhou's Tianhe district
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(113.36);
        here.setLatitude(23.12);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        TabLayout tabs = a.findViewById(R.id.mytab_sticky);
        tabs.getTabAt(1).select();
        HomeNearbyFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof HomeNearbyFragment) f = (HomeNearbyFragment) x;
        HomeNearbyFragment page = f;
        Hall.until(() -> Hall.texts(page.getView()).contains("广州市"));

        Hall.until(() -> Hall.texts(page.getView()).contains("HALL8北京货"));
        List<String> texts = Hall.texts(page.getView());
        assertTrue(texts.indexOf("HALL8广州货") < texts.indexOf("HALL8北京货"));
    }
}
