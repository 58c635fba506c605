package com.bravatro.driver.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravatro.driver.IApp;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.ActivityManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Steps of the launch-area tests: a fresh store, waiting for the server's answers, following a started screen. */
final class Flow {
    private Flow() {}

    /**
     * A fresh install. The app's singletons outlive a test (one JVM runs them all): SpUtil's store is
     * dropped and opened again on this test's app, and the screens of earlier tests leave ActivityManager.
     */
    static void freshStart() throws Exception {
        Field f = SpUtil.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        for (Activity a : ActivityManager.getInstance().getActivities()) ActivityManager.getInstance().removeActivity(a);
        IApp.mIsRerequestUpdate = true;
    }

    /** Runs the main looper until COND holds (at most 5 s). */
    static boolean await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return cond.getAsBoolean();
    }

    /** Lets pending work and answers arrive for about a second. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Starts the screen FROM asked for last, as Android would. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
