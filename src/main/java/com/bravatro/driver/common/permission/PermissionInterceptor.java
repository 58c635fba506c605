/*
 * Hooks into the XXPermissions request flow. Before the request it shows the optional purpose text
 * as a long toast. After a denial it shows a toast, and it opens the app's permission settings
 * page for the denied permissions when the user chose not to be asked again.
 */
package com.bravatro.driver.common.permission;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.common.utils.Utils;

import java.util.List;

/**
 * 权限申请拦截器：申请时提示用途，被永久拒绝时引导去设置页
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    /** 权限用途说明 */
    private final String mDescription;

    public PermissionInterceptor() {
        this("");
    }

    public PermissionInterceptor(String description) {
        mDescription = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The no-argument constructor stores an empty description, so no toast appears before the
        // request.
        if (!TextUtils.isEmpty(mDescription)) {
            Utils.showToastLong(mDescription);
        }
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        // The library's default denial handling runs before these extra hints are shown.
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
        if (doNotAskAgain) {
            Utils.showToastLong("权限已被拒绝，请在设置中手动授予");
            XXPermissions.startPermissionActivity(activity, deniedPermissions);
        } else {
            Utils.showToast("授权失败，请允许权限后重试");
        }
    }
}
