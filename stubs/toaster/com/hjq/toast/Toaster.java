// Stand-in for Toaster (com.hjq.toast.Toaster): shows text as an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 新的吐司会取消上一个；位置由 setGravity 设定，之后的吐司都按此显示。
 */
public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast current;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset = 0;
    private static int yOffset = 0;
    private static boolean gravitySet;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
        gravitySet = true;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (text == null || text.length() == 0) return;
        Runnable r = () -> {
            Context context = context();
            if (current != null) current.cancel();
            // The text shows in the plain system Toast look in this stub, unlike Toaster, whose
            // default style draws its own toast view.
            current = Toast.makeText(context, text, duration);
            if (gravitySet) current.setGravity(gravity, xOffset, yOffset);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }

    private static Context context() {
        if (application == null) {
            throw new IllegalStateException("Toaster 未初始化，请先调用 Toaster.init(Application)");
        }
        return application;
    }
}
