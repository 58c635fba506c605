// Stand-in for ImageSelector (com.donkingliang.imageselector.utils.VersionUtils): Android version checks.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    /** 是否 Android 10（Q）及以上 */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
