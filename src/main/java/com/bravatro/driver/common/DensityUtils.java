/*
 * Converts between dp, sp and px using the density and scaledDensity of the display metrics. Each
 * result adds 0.5 before the int cast, which rounds positive values to the nearest pixel: 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.bravatro.driver.common;

import android.content.Context;

/**
 * dp、sp、px 换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
