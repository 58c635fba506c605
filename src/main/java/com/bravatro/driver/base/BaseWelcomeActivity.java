/*
 * Provides an abstract base screen that shows a subclass-supplied view binding under a transparent
 * status bar, keeps itself in the shared ActivityManager stack from creation to destruction, and
 * wraps the runtime-permission flow. Creation runs setContentView, fitSystemBar, the status-bar
 * mode and stack registration, then initView and initData. A permission request either calls
 * permissionSuccess at once or opens the system dialog. The dialog's answer comes back through
 * onRequestPermissionsResult to permissionSuccess or permissionFail, matched by the request code
 * saved in the latest call.
 */
package com.bravatro.driver.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.StatusBarUtil;
import com.bravatro.driver.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWelcomeActivity extends AppCompatActivity {

    /**
     * Static, so one flag serves every instance of every subclass: it is true after any of them
     * resumes and false after any of them pauses.
     */
    public static boolean isForeground = false;
    private String dialogTitle;//权限弹框的Title
    private Context mContext;//上下文
    private Toast toast;
    /**
     * Overwritten by each requestPermission call; onRequestPermissionsResult answers only results
     * carrying this code.
     */
    private int REQUEST_CODE_PERMISSION = 0x00099;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewBinding().getRoot());
        fitSystemBar();
        StatusBarUtil.darkMode(this, true); //白色模式
        ActivityManager.getInstance().addActivity(this); //添加Activity到栈中
        // A failure in initView or initData is only printed, so the screen still opens; if
        // initView throws, initData is skipped.
        try {
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this); //移除activity栈中对应Activity
        super.onDestroy();
    }

    protected abstract ViewBinding getViewBinding();

    protected abstract void initView() throws Exception;

    protected abstract void initData() throws Exception;

    /**
     * description ：沉浸式状态栏，全屏显示
     */
    private void fitSystemBar() {
        //沉浸式状态栏，全屏显示
        if (getSystemBarHeight() > 0) {
            // Runs only when a status bar height resolves above zero: content is laid out beneath
            // the bar and the bar is made transparent so the layout shows through it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /**
     * description ：获取状态栏高度
     */
    public int getSystemBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the framework dimension is missing, which leaves the result
        // at 0; a 24dp bar at density 2.0 returns 48 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * description ：请求权限
     */
    public void requestPermission(String[] permissions, int requestCode, Context mContext, String dialogTitle) {
        this.REQUEST_CODE_PERMISSION = requestCode;
        this.dialogTitle = dialogTitle;
        this.mContext = mContext;
        // When every permission is already granted, or the array is empty, permissionSuccess runs
        // at once with no dialog.
        if (checkPermissions(permissions)) {//拥有权限
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {//没有权限，申请权限
            List<String> deniedPermissions = getDeniedPermissions(permissions);
            // Only not-yet-granted permissions reach the dialog; a second call with a different
            // code before the answer arrives means the first answer matches nothing and gets no
            // callback.
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * description ：校验是否已具有所有权限
     */
    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {//只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * description ：获取请求权限中需要授权的权限
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {//如果应用之前请求过此权限但用户拒绝了请求或没有向系统请求过
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // An empty grantResults array counts as success.
            if (verifyPermissions(grantResults)) {
                permissionSuccess(REQUEST_CODE_PERMISSION);
            } else {
                permissionFail(REQUEST_CODE_PERMISSION);
            }
        }
    }

    /**
     * description ：授权成功回调方法
     */
    public void permissionSuccess(int requestCode) {

    }

    /**
     * description ：权限失败回调方法
     */
    public void permissionFail(int requestCode) {

    }

    /**
     * description ：确认所有权限是否都已被授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Stops at the first non-granted entry, so [GRANTED, DENIED] returns false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * description ：启动应用的设置
     */
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page, where the user can change its
        // permissions outside the request dialog.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
