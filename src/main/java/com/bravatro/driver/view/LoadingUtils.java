package com.bravatro.driver.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.lifecycle.LoadState;

/**
 * 全局加载框: show 显示一个LoadingDialog (同一时间只有一个), dismiss 关闭它, showState 跟着 view model 的加载状态.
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

    /**
     * 按 view model 的加载状态：加载中显示加载框；结束后关掉，有提示文字就提示
     */
    public static void showState(Context context, LoadState state) {
        if (state.isShow()) {
            show(context, state.getMsg());
            return;
        }
        dismiss();
        if (!TextUtils.isEmpty(state.getMsg())) {
            Utils.showToast(state.getMsg());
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
