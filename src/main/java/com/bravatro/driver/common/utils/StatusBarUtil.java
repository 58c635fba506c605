/*
 * Switches the status bar's icon colour by toggling only the light-status-bar bit in the decor
 * view's system UI flags, leaving every other flag as it was.
 */
package com.bravatro.driver.common.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtil {

    /**
     * dark 为 true 时状态栏文字、图标为深色（浅色背景），否则为浅色
     */
    public static void darkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
