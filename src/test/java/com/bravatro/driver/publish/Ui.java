package com.bravatro.driver.publish;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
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

    static void settle() {
        until(() -> false);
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

    /** Starts the main screen and taps a bottom tab. */
    static MainActivity main(int tab) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = a.findViewById(R.id.bottomTabView);
        tabs.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static boolean shows(Activity a, String text) {
        for (String t : Screen.texts(a)) if (t.contains(text)) return true;
        return false;
    }

    /** The first visible TextView under root whose text equals text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps a view a second after the last tap (the app's click listeners drop quicker repeats). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        if (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            click((View) v.getParent());
            return;
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text under root (or the nearest parent that takes taps). */
    static void tap(View root, String text) {
        TextView t = find(root, text);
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

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
