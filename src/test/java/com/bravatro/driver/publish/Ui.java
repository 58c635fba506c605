package com.bravatro.driver.publish;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for this area's tests: waiting on the looper, the main screen's tabs, views by text. */
final class Ui {
    private Ui() {}

    /** Idles the main looper until the condition holds (at most 5 s); returns whether it held. */
    static boolean until(BooleanSupplier c) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return c.getAsBoolean();
    }

    /** Lets pending work (responses, posted tasks) land for about a second. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end);
    }

    /** The server's record of a user (by phone). */
    static Map<String, Object> user(String phone) {
        return stubserver.TestServer.get().db().users.get(phone);
    }

    /** Marks a user certified on the server (authentication 2, audit 1), as the review would. */
    static void certify(String phone) {
        synchronized (stubserver.TestServer.get().db()) {
            user(phone).put("authentication", 2);
            user(phone).put("audit", 1);
        }
    }

    /** Starts the main screen as the signed-in driver PHONE, waits for the user data it loads, and
     *  taps a bottom tab. The app's statics outlive a test, so the tab's once-a-day certification
     *  check is reset first. */
    static MainActivity main(String phone, int tab) {
        SpUtil.getInstance().putString(Keys.START_CERTIFICATION_UP_APP_TIME, "");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int id = ((Number) user(phone).get("id")).intValue();
        until(() -> SpUtil.getInstance().getInt("user_id") == id);
        ViewGroup tabs = a.findViewById(R.id.bottomTabView);
        click(tabs.getChildAt(tab));
        return a;
    }

    /** The first fragment of the given class in a fragment manager. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Whether the activity's window or a showing dialog shows a text containing text. */
    static boolean shows(Activity a, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        for (View r : roots) if (contains(r, text)) return true;
        return false;
    }

    private static boolean contains(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static final Map<View, Long> lastTap = new WeakHashMap<>();

    /** Taps a view (or its nearest parent that takes taps), at least a second after the last tap on
     *  it: the app's CustomClickListener drops quicker repeats, timed by the real clock. */
    static void click(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        Long last = lastTap.get(v);
        long wait = last == null ? 0 : last + 1050 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        lastTap.put(v, System.currentTimeMillis());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text under root (or the nearest parent that takes taps). */
    static void tap(View root, String text) {
        TextView t = Screen.find(root, text);
        if (t == null) throw new AssertionError("no view shows " + text);
        click(t);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last that is still showing, or null. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }
}
