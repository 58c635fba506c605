package com.bravatro.driver.hall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the hall tests: waiting for the main looper, publishing goods, finding views by text. */
final class Hall {
    private Hall() {}

    /** Runs the main looper (its clock too) until the condition holds (at most 5 s). */
    static void until(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (c.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 5 s");
    }

    /** Lets pending replies arrive for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Waits out the app's one-second guard against double taps before the same button is tapped again. */
    static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** A shipper publishes one goods on the stand-in and gets its id. */
    static String publish(String auth, String from, String to, String money, String carLength, String description, String... phones)
            throws Exception {
        String ph = "\"" + String.join("\",\"", phones) + "\"";
        JsonObject r = Session.post("supply/supply_add", "{\"from_address\":[\"" + from + "\"],\"to_address\":[\"" + to + "\"],"
                + "\"goods_type\":1,\"goods_name\":101,\"money\":\"" + money + "\",\"money_type\":3,\"car_num\":1,"
                + "\"car_length\":" + carLength + ",\"phone\":[" + ph + "],\"description\":\"" + description + "\"}", auth);
        if (r.get("code").getAsInt() != 0) throw new AssertionError(r.toString());
        return r.getAsJsonObject("data").get("supply_id").getAsString();
    }

    /** Signs PHONE in as LoginActivity stores it, with its user id. */
    static String login(String phone) throws Exception {
        String auth = Session.login(phone);
        Object id = stubserver.TestServer.get().db().users.get(phone).get("id");
        SpUtil.getInstance().putInt("user_id", ((Number) id).intValue());
        return auth;
    }

    /** Opens the goods detail of ID as SupplysGoodsDetailActivity.actionStartActivity does, and waits for it. */
    static SupplysGoodsDetailActivity detail(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class).putExtra("id", id);
        SupplysGoodsDetailActivity d = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, i).setup().get();
        until(() -> ((TextView) d.findViewById(R.id.tv_from)).getText().length() > 0);
        return d;
    }

    /** The shown fragment of class C in A. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Grants location and puts the device at LON, LAT (fed through Robolectric's LocationManager). */
    static void locate(double lon, double lat) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        place(lon, lat);
    }

    /** Puts the device at LON, LAT without granting location. */
    static void place(double lon, double lat) {
        // a fresh start has no cached fix (the static one outlives earlier tests)
        IApp.locationData = new LocationData();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lon);
        here.setLatitude(lat);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** Grants the permission request the app made through XXPermissions (its headless fragment). */
    @SuppressWarnings("deprecation")
    static void grantRequest(Activity a) throws InterruptedException {
        android.app.Fragment f = a.getFragmentManager().findFragmentByTag("XXPermissions");
        if (f == null) throw new AssertionError("no permission request");
        String[] asked = shadowOf(a).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        f.onRequestPermissionsResult(1025, asked, new int[asked.length]);
        settle();
    }

    /** The list row (a child of a RecyclerView) that shows TEXT. */
    static View row(View root, String text) {
        View v = Screen.find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the view showing TEXT, or its nearest ancestor that takes clicks. */
    static void click(View root, String text) {
        TextView t = Screen.find(root, text);
        if (t == null) throw new AssertionError("no view shows " + text);
        View v = t;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens PAGE's advanced filter, picks the vehicle length LENGTH and confirms. */
    static void filterByLength(View page, String length) throws InterruptedException {
        page.findViewById(R.id.filter_item_ll).performClick();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        settle();
        click(filter, length);
        click(filter, "确定");
    }
}
