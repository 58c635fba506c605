// Stand-in for XXPermissions (com.hjq.permissions.PermissionFragment): a headless fragment that runs one permission request for its activity.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 先逐个打开特殊权限（悬浮窗、所有文件访问）的设置页，再一次申请全部运行时权限，最后按结果回调拦截器。
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_SPECIAL = 1024;
    private static final int REQUEST_RUNTIME = 1025;

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private final ArrayDeque<String> specialQueue = new ArrayDeque<>();
    private boolean started;

    public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // 界面重建后恢复的空实例，不再继续
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || allPermissions == null) return;
        started = true;
        for (String p : allPermissions) {
            if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(getActivity(), p)) specialQueue.add(p);
        }
        nextStep();
    }

    private void nextStep() {
        while (!specialQueue.isEmpty()) {
            String p = specialQueue.poll();
            List<String> one = new ArrayList<>();
            one.add(p);
            try {
                startActivityForResult(XXPermissions.settingsIntent(getActivity(), one), REQUEST_SPECIAL);
                return;
            } catch (Exception ignored) {
                // 没有对应的设置页，跳过
            }
        }
        Set<String> runtime = new LinkedHashSet<>();
        for (String p : allPermissions) {
            if (XXPermissions.isSpecial(p)) continue;
            for (String name : XXPermissions.runtimeNames(p)) {
                if (!XXPermissions.isGranted(getActivity(), name)) runtime.add(name);
            }
        }
        if (runtime.isEmpty()) {
            finishRequest();
        } else {
            // Every runtime name goes into one system request here, background location included;
            // XXPermissions asks for background location in a separate request after the
            // foreground location permissions.
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            nextStep();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            finishRequest();
        }
    }

    private void finishRequest() {
        Activity activity = getActivity();
        if (activity == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String p : allPermissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!XXPermissions.isSpecial(p)) {
                    for (String name : XXPermissions.runtimeNames(p)) {
                        // 拒绝后系统不再给出说明，即为“不再询问”
                        if (!XXPermissions.isGranted(activity, name) && !activity.shouldShowRequestPermissionRationale(name)) {
                            doNotAskAgain = true;
                        }
                    }
                }
            }
        }
        detach();
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
