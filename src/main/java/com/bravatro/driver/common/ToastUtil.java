/*
 * Helpers that show toast messages through the Toaster library at fixed screen positions, plus one
 * that sets or clears window layout flags on an activity.
 */
package com.bravatro.driver.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.Toaster;

public class ToastUtil {


    /**
     * Sets the bits with OR when on is true and clears them with AND NOT otherwise, leaving other
     * flags untouched; for example, flags 0x5 with bits 0x4 cleared become 0x1.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }

        win.setAttributes(winParams);
    }


    /**
     * Null or empty text shows nothing. Gravity is set on each call because Toaster keeps it for
     * later toasts, so otherwise the last helper used would decide the placement.
     */
    public static void showToast(String s) {
        if (s != null && !s.equals("")) {
            Toaster.setGravity(Gravity.BOTTOM, 0, 500);
            Toaster.show(s);
        }
    }

    /**
     * Places the toast lower than showToast does, with a y offset of 200 instead of 500, and uses
     * the long duration.
     */
    public static void showToastLong(String s) {
        if (s != null && !s.equals("")) {
            Toaster.setGravity(Gravity.BOTTOM, 0, 200);
            Toaster.showLong(s);
        }
    }

    public static void showCenterToast(String s) {
        if (s != null && !s.equals("")) {
            Toaster.setGravity(Gravity.CENTER, 0, 0);
            Toaster.show(s);

        }
    }

    public static void showCenterLongToast(String s) {
        if (s != null && !s.equals("")) {
            Toaster.setGravity(Gravity.CENTER, 0, 0);
            Toaster.showLong(s);
        }
    }


}
