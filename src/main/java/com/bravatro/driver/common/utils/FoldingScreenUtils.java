/*
 * Refreshes the shared IApp.screenHeight from the activity's current display metrics after a
 * configuration change such as folding.
 */
package com.bravatro.driver.common.utils;

import android.app.Activity;
import android.content.res.Configuration;

import com.bravatro.driver.IApp;

/**
 * 折叠屏展开、折叠后屏幕尺寸变化
 */
public class FoldingScreenUtils {

    /** 更新记录的屏幕高度 */
    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        IApp.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
    }
}
