// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * 有权限被授予时回调
     *
     * @param permissions 已授予的权限
     * @param allGranted  是否全部授予
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * 有权限被拒绝时回调
     *
     * @param permissions   被拒绝的权限
     * @param doNotAskAgain 是否被永久拒绝（系统不再弹窗，需到设置页开启）
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
