// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): asks for permissions through the activity and calls back granted/denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * No manifest check is made here, unlike XXPermissions, which in its debug check mode fails
     * when a requested permission is not declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor it = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (all.isEmpty()) return;
        if (isGranted(context, all.toArray(new String[0]))) {
            it.grantedPermissionRequest(activity, all, all, true, callback);
            it.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // 没有可用的 Activity，无法弹出申请：按当前状态直接回调
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                if (isGranted(context, p)) granted.add(p); else denied.add(p);
            }
            if (callback != null) {
                if (!granted.isEmpty()) callback.onGranted(granted, false);
                callback.onDenied(denied, false);
            }
            return;
        }
        it.launchPermissionRequest(activity, all, callback);
    }

    /** 权限是否全部授予（特殊权限查询对应的系统开关） */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (SYSTEM_ALERT_WINDOW.equals(p)) {
                if (!Settings.canDrawOverlays(context)) return false;
            } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) return false;
            } else {
                for (String name : runtimeNames(p)) {
                    if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) return false;
                }
            }
        }
        return true;
    }

    /** 打开权限对应的设置页：悬浮窗、所有文件访问，其余为应用详情页 */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    /**
     * Only these two count as special here; XXPermissions treats more as special, such as
     * installing packages, and checks each through its own system setting.
     */
    static boolean isSpecial(String permission) {
        return SYSTEM_ALERT_WINDOW.equals(permission)
                || (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30);
    }

    /**
     * Only the overlay and all-files pages are known here, and any other permission opens the app
     * details page; XXPermissions also opens dedicated pages for its other special permissions.
     */
    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && permissions.contains(SYSTEM_ALERT_WINDOW)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
        }
        if (permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    /** 运行时权限在当前系统版本上实际申请的名字（新权限在旧系统上对应旧的存储权限） */
    static List<String> runtimeNames(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return sdk >= 30 ? Collections.emptyList() : listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            case Permission.READ_MEDIA_IMAGES:
            case Permission.READ_MEDIA_VIDEO:
            case Permission.READ_MEDIA_AUDIO:
                return sdk >= 33 ? listOf(permission) : listOf(READ_EXTERNAL_STORAGE);
            case Permission.READ_MEDIA_VISUAL_USER_SELECTED:
                if (sdk >= 34) return listOf(permission);
                return sdk >= 33 ? listOf(Permission.READ_MEDIA_IMAGES) : listOf(READ_EXTERNAL_STORAGE);
            default:
                return listOf(permission);
        }
    }

    private static List<String> listOf(String... names) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, names);
        return list;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
