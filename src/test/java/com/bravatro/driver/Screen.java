package com.bravatro.driver;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What a screen shows: its visible texts, and a PNG of it (under native graphics). */
public final class Screen {
    private Screen() {}

    /** The root views on screen: the activity's window, then a showing dialog on top of it. */
    static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) collect(root, out);
        return out;
    }

    /** The visible texts under ROOT, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first visible TextView under ROOT whose text is TEXT, or null. */
    public static TextView find(View root, String text) {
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

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Writes target/NAME.png (each window drawn in turn) and target/NAME.txt (its texts). */
    public static void save(Activity activity, String name) throws IOException {
        List<View> roots = roots(activity);
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File("target/" + name + ".txt").toPath(), String.join("\n", texts(activity)).getBytes(StandardCharsets.UTF_8));
    }
}
