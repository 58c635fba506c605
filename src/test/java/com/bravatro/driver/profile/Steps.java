package com.bravatro.driver.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the profile jobs as a user takes them: open screens, tap, pick pictures, wait for the server. */
final class Steps {
    private Steps() {}

    /** Lets the looper, the compressor thread and the HTTP calls run until COND holds (at most 8 s). */
    static void until(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 160 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The camera and storage permissions the pickers ask for, granted as a user would. */
    static void grantPhotoPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // "all files access": a shared storage volume, and the switch turned on for the app
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The app's start with a signed-in driver: MainActivity, then the "我的" tab. */
    static MainActivity mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((ViewGroup) main.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        settle();
        return main;
    }

    /** Taps VIEW of FROM and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> cls) throws InterruptedException {
        tapAgain(from.findViewById(viewId));
        return next(from, cls);
    }

    /** Taps V after the app's guard against double taps (1 s of wall-clock time) has passed. */
    static void tapAgain(View v) throws InterruptedException {
        Thread.sleep(1100);
        v.performClick();
    }

    /** Starts the screen FROM has just asked for, which must be CLS. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().equals(cls.getName()));
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        CONTROLLERS.put(c.get(), c);
        settle();
        return c.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** The user is back on A (opened by next/open) after the screen above it closed. */
    static void backTo(Activity a) throws InterruptedException {
        CONTROLLERS.get(a).pause().resume();
        settle();
    }

    /** The row of RV showing TEXT (laid out first, as on screen), or null. */
    static View row(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        for (int i = 0; i < rv.getChildCount(); i++) if (find(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        return null;
    }

    /** Taps the visible text TEXT in the dialog on top. */
    static void tapInDialog(String text) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", v);
        v.performClick();
        settle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The gallery (ImageSelector) that A opened answers with the picture at PATH. */
    static void pickFromGallery(Activity a, String path) throws InterruptedException {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", req);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
        settle();
    }

    /** The ID-card camera that A opened answers with the shot at PATH. */
    static void shootIdCard(Activity a, String path) throws InterruptedException {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no camera opened", req);
        assertTrue(req.intent.getComponent().getClassName().endsWith("idcardcamera.camera.CameraActivity"));
        shadowOf(a).receiveResult(req.intent, 0x11, new Intent().putExtra("image_path", path));
        settle();
    }

    /** A photo of about 200 KB (large enough to be compressed) in the app's cache. */
    static String photo(String name) throws Exception {
        BufferedImage img = new BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(name.hashCode());
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, r.nextInt(0xffffff));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        ImageIO.write(img, "jpg", f);
        return f.getAbsolutePath();
    }

    static String texts(Activity a) {
        return String.join("|", Screen.texts(a));
    }
}
