/*
 * Checks the one-off device location lookup in LocationGpsUtils when two lookups start before any
 * fix exists. It grants both location permissions, enables the network provider on Robolectric's
 * LocationManager shadow, and clears IApp's shared cached fix. One simulated fix is then delivered
 * by idling the main looper. Only the second lookup's callback is reported the fix, and neither
 * reports an error.
 */
package com.bravatro.driver.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.IApp;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The one-off device location lookup that the wash, nearby and detail screens start. */
@RunWith(AppTestRunner.class)
public class LocationTest {

    /**
     * Each callback appends its name, or its name plus " error", to the shared list, so the list
     * shows which callbacks ran and in what order.
     */
    private static ICallback named(String name, List<String> got) {
        return new ICallback() {
            @Override public void onLocationData(LocationData data) { got.add(name); }
            @Override public void onLocationError(String errCode, String errInfo) { got.add(name + " error"); }
        };
    }

    @Test
    public void aSecondLookupStartedBeforeTheFirstFixGetsTheFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // no fix cached yet, so both lookups wait for the device
        IApp.locationData = new LocationData();
        // The shadow LocationManager only delivers fixes for providers enabled on it, so the
        // network provider is turned on first.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        List<String> got = new ArrayList<>();
        LocationGpsUtils.getLocation(named("first", got));
        LocationGpsUtils.getLocation(named("second", got));

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(116.4);
        here.setLatitude(39.9);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        // Idling the main looper runs the listener callbacks queued by the simulated fix.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact one-item list: the first lookup got neither the fix nor an error.
        assertEquals(List.of("second"), got);
    }
}
