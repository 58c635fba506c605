/*
 * Converts a pixel value to dp by dividing by the display density of the context's resources.
 */
package com.bravatro.driver.common.utils.loadsir;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * px 转 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest dp: 31 px at
        // density 2.0 gives 15.5 + 0.5 = 16, while 30 px gives 15.
        return (int) (pxValue / scale + 0.5f);
    }
}
