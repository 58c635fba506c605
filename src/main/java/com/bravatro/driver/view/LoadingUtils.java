package com.bravatro.driver.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 全局加载框: show 显示一个LoadingDialog (同一时间只有一个), dismiss 关闭它.
 */
public class LoadingUtils {

    private static LoadingDialog sDialog;

    private LoadingUtils() {
    }

    /**
     * @param msg 提示文字; 为空时保留布局里的默认文字
     */
    public static void show(Context context, String msg) {
        Activity activity = findActivity(context);
        // A dialog needs a live activity window; without one nothing is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss();
        try {
            sDialog = new LoadingDialog(activity);
            sDialog.setLoadingMsg(msg);
            sDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            sDialog = null;
        }
    }

    public static void dismiss() {
        LoadingDialog dialog = sDialog;
        sDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = findActivity(dialog.getContext());
        // Dismissing after the activity is gone would throw "not attached to window manager".
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
