// Stand-in for XXPermissions (com.hjq.permissions.Permission): the permission names the app asks for.
package com.hjq.permissions;

/**
 * Only a few names are defined here; XXPermissions' own Permission class declares many more,
 * SYSTEM_ALERT_WINDOW among them.
 */
public final class Permission {

    private Permission() {
    }

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /** 特殊权限（Android 11+ 所有文件访问），在系统设置页授予 */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
}
