package com.bravatro.driver.usedcar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers of the used-truck tests: the way in from the start, posts made on the server, taps and waits. */
final class Ui {
    private Ui() {}

    /** The app's way in: the main screen, the "我的" tab, the "二手车" menu item (route car_business). */
    static CarUsedActivity openUsedCars() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(text(main.getWindow().getDecorView(), "我的"));
        waitUntil("the 二手车 menu item", () -> text(main.getWindow().getDecorView(), "二手车") != null);
        tap(text(main.getWindow().getDecorView(), "二手车"));
        CarUsedActivity used = follow(main, CarUsedActivity.class);
        settle();
        return used;
    }

    /** A truck for sale posted on the server by AUTH's driver; returns its id. */
    static String sell(String auth, int brand, int type, String price) throws IOException {
        return sell(auth, brand, type, price, "110101");
    }

    static String sell(String auth, int brand, int type, String price, String region) throws IOException {
        Session.post("car/car_goods/create", "{\"car_type_id\":\"" + type + "\",\"brand_id\":\"" + brand + "\",\"car_emission_id\":\"2\","
                + "\"region_id\":\"" + region + "\",\"sell_price\":\"" + price + "\",\"mileage_driven\":\"20\",\"registration_time\":\"1600000000\","
                + "\"load\":\"25\",\"power\":\"430\",\"describe\":\"车况良好\",\"phone\":\"13700000000\",\"img1\":\"u1\",\"img2\":\"u2\","
                + "\"img3\":\"u3\",\"img4\":\"u4\"}", auth);
        return last(stubserver.TestServer.get().db().carSells);
    }

    /** A buy request posted on the server by AUTH's driver; returns its id. */
    static String buy(String auth, int type, String describe) throws IOException {
        Session.post("car/buy_car/create", "{\"car_type_id\":\"" + type + "\",\"describe\":\"" + describe + "\",\"phone\":\"13700000000\",\"region_id\":\"\"}", auth);
        return last(stubserver.TestServer.get().db().carBuys);
    }

    private static String last(List<Map<String, Object>> table) {
        synchronized (stubserver.TestServer.get().db()) {
            return String.valueOf(table.get(table.size() - 1).get("id"));
        }
    }

    /** The view of the first fragment of class CLS shown by the activity (a tab page). */
    static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** The showing dialog's window (XPopup popups and pickers are dialogs). */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return d.getWindow().getDecorView();
    }

    /** The visible view whose text is TEXT, or starts with it when PREFIX (or null). */
    static TextView text(View root, String text, boolean prefix) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView) {
            String t = String.valueOf(((TextView) root).getText());
            if (prefix ? t.startsWith(text) : t.equals(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text, prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView text(View root, String text) {
        return text(root, text, false);
    }

    /** Clicks VIEW, or the nearest view above it that takes clicks (a list row, a tab, a button). */
    static void tap(View view) {
        if (view == null) throw new AssertionError("nothing to tap");
        View v = view;
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Taps the view showing TEXT under ROOT. */
    static void tap(View root, String text) {
        TextView t = text(root, text);
        if (t == null) throw new AssertionError("no \"" + text + "\" in " + Screen.texts(root));
        tap(t);
    }

    /** The app's buttons ignore a second tap within a second (CustomClickListener). */
    static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** Builds and shows the activity FROM asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !cls.getName().equals(i.getComponent().getClassName()))
            fail("expected " + cls.getSimpleName() + " to be started, got " + i);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Idles the main looper until the condition holds (the server answers on OkHttp threads; at most 5 s). */
    static void waitUntil(String what, BooleanSupplier c) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return;
            sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the requests in flight come back. */
    static void settle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
