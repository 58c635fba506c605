// Stand-in for XXPermissions (com.hjq.permissions.IPermissionInterceptor): hooks around a permission request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * 权限申请拦截器。默认行为：直接发起申请，把结果原样交给回调。
 * 实现类可先说明用途再调用 {@code IPermissionInterceptor.super.launchPermissionRequest(...)}，
 * 或在被拒绝时引导到设置页（{@link XXPermissions#startPermissionActivity}）。
 */
public interface IPermissionInterceptor {

    /** 发起申请（仍有未授予的权限时调用） */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    /** 有权限被授予 */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    /** 有权限被拒绝 */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    /** 申请结束（skipRequest 为 true 表示权限早已全部授予，未弹出申请） */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
