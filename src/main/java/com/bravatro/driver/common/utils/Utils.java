/*
 * Static helpers used across the app: toasts and dialogs, package version lookups, network and
 * proxy checks, file paths and device identifiers, login state, system settings intents, dialing,
 * navigation, date formatting and MD5 hashing. Most methods hold no state of their own. Shared
 * state lives in SpUtil preferences (login flag, user fields, device id, daily markers) and in
 * ActivityManager, which memberExit uses to close every page before opening the login screen.
 */
package com.bravatro.driver.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.toast.Toaster;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.mqqt.keep.KeepAliveService;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.view.LoadingDialog;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 常用工具：提示、版本、网络、登录状态、系统设置、拨号、导航等
 */
public class Utils {

    // ---------------------------------- 提示 ----------------------------------

    public static void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public static void showToastLong(String msg) {
        ToastUtil.showToastLong(msg);
    }

    /** 屏幕中间显示 */
    public static void showCenterToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // Toaster.setGravity is a global setting, so later Toaster toasts stay centered unless the
        // gravity is set again.
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        ToastUtil.showCenterToast(msg);
    }

    /**
     * 显示“请稍候…”加载框并返回它
     */
    public static Dialog showWaitDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setLoadingMsg("请稍候…");
        dialog.show();
        // The caller owns the returned dialog and must dismiss it.
        return dialog;
    }

    /**
     * 登录提示框：确定去登录，取消留在当前页
     */
    public static void showLoginDialog(Activity activity, String msg, OnDialogClick onDialogClick) {
        // Adapts the public OnDialogClick to DialogUtils' own callback; onDialogClick must not be
        // null, or either button throws.
        DialogUtils.showLoginDialog(activity, msg, new DialogUtils.OnDialogClick() {
            @Override
            public void dialogInnerSure() {
                onDialogClick.dialogInnerSure();
            }

            @Override
            public void dialogInnerBack() {
                onDialogClick.dialogInnerBack();
            }
        });
    }

    public interface OnDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();
    }

    // ---------------------------------- 版本 ----------------------------------

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns 0 when the package lookup fails, which makes any positive server code count as
        // an update in isUpdate.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing versionName yields an empty string rather than null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 服务器版本号比本机大时需要更新 */
    public static boolean isUpdate(Context context, int serverCode) {
        // Example: server code 12 against local 11 means an update is needed; equal codes do not.
        return serverCode > getVersionCode(context);
    }

    // ---------------------------------- 网络 ----------------------------------

    /** 是否走 VPN */
    public static boolean checkVPN(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Only the active network is checked; having no active network counts as no VPN.
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** 是否设置了网络代理 */
    public static boolean isWifiProxy(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        ProxyInfo proxy = cm.getDefaultProxy();
        // A proxy needs both a host and a positive port to count.
        return proxy != null && !TextUtils.isEmpty(proxy.getHost()) && proxy.getPort() > 0;
    }

    // ---------------------------------- 文件 ----------------------------------

    /** 图片压缩输出目录 */
    public static String getPath() {
        // The folder sits under the internal cache dir, so CacheDataManager.clearAllCache removes
        // it along with its contents.
        File dir = new File(IApp.getInstance().getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** 应用的外部存储目录（下载安装包用），不可用时为内部目录 */
    public static String getSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    // ---------------------------------- 设备 ----------------------------------

    /** 设备号：ANDROID_ID，取不到时用保存的随机号 */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Without an ANDROID_ID, a 32-character hex UUID without dashes is generated once and
        // stored under DID, so later calls return the same value.
        id = SpUtil.getInstance().getString("DID", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtil.getInstance().putString("DID", id);
        }
        return id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** 16 位随机字母数字（请求签名的 scene） */
    public static String getStringRandom() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Each of the 16 characters is drawn from the 62-character alphabet with SecureRandom.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static int getScreenWidth() {
        // System resources give the whole display's metrics, independent of any activity's
        // configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dip2px(context, dpValue);
    }

    /** 打开或关闭窗口标志位 */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        ToastUtil.setWindowFlag(activity, bits, on);
    }

    // ---------------------------------- 登录 ----------------------------------

    public static boolean IsLogin(Context context) {
        // Reads only the islogin flag that memberExit clears; the context argument is not used.
        return SpUtil.getInstance().getBoolean("islogin", false);
    }

    /**
     * 打开登录页（从下往上滑入）
     */
    public static void loadAnimLoginActivity(Context context, int logintype) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // slide animation can only be applied when the caller is an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }

    /**
     * 退出登录：清掉登录信息，停止货源推送，关闭所有页面并打开登录页。
     * type "0" 为主动退出，"1" 为登录失效（已退出时不再处理）。
     */
    public static void memberExit(Context context, String type) {
        boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
        // An expiry notice while already logged out returns early, so several failed requests lead
        // to one logout and one toast; any other type always proceeds.
        if ("1".equals(type) && !isLogin) {
            return;
        }
        SpUtil sp = SpUtil.getInstance();
        sp.putBoolean("islogin", false);
        sp.putString(Keys.AUTHORIZATION, "");
        sp.putString("phone_origin", "");
        sp.putString(Keys.PHONE_MQQT, "");
        sp.putInt(Keys.USER_ID, 0);
        sp.putInt("authentication", 0);
        sp.putInt("audit", 0);
        sp.putString("real_name", "");
        sp.putString("id_card", "");
        sp.putString("avatar", "");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The application context is used for the service and the new task because the calling
        // pages are about to be finished.
        app.stopService(new Intent(app, KeepAliveService.class));
        if ("1".equals(type)) {
            showToast("登录已失效，请重新登录");
        }
        // Pages are finished first; NEW_TASK with CLEAR_TASK then makes the login page the only
        // page of its task.
        ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(app, LoginActivity.class);
        intent.putExtra("logintype", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    /** 今天第一次启动 */
    public static boolean isTodayFirstStartApp() {
        return isTodayFirst(Keys.START_UP_APP_TIME);
    }

    /** 今天第一次提示认证 */
    public static boolean isTodayCertificationStartApp() {
        return isTodayFirst(Keys.START_CERTIFICATION_UP_APP_TIME);
    }

    private static boolean isTodayFirst(String key) {
        // Compares today's date string with the stored one and writes it on the first call, so the
        // check itself uses up the day: a second call on the same date returns false.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (today.equals(SpUtil.getInstance().getString(key, ""))) {
            return false;
        }
        SpUtil.getInstance().putString(key, today);
        return true;
    }

    // ---------------------------------- 系统 ----------------------------------

    /** 定位服务是否打开 */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being on counts as enabled.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** 打开系统定位设置 */
    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 是否装了某个应用 */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // A successful lookup means the package is installed; NameNotFoundException means it
            // is not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 通知是否打开 */
    public static boolean isNotifyEnabled(Context context) {
        // This reflects the app-level notification switch, not individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 拨打电话；没有拨号权限时打开拨号盘 */
    public static void callingPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Without the call permission, startActivity throws SecurityException, and the same
            // intent is retried as ACTION_DIAL, which only opens the dialer with the number filled
            // in.
            context.startActivity(intent);
        } catch (SecurityException e) {
            intent.setAction(Intent.ACTION_DIAL);
            context.startActivity(intent);
        }
    }

    /**
     * 用高德地图导航到目的地
     */
    public static void goToNaviActivity(Context context, String poiname, String lat, String lon) {
        // The app name and poiname are URI-encoded, while lat and lon are inserted as given; dev
        // and style are fixed values.
        String uri = "androidamap://navi?sourceApplication=" + Uri.encode(context.getString(R.string.app_name))
                + "&poiname=" + Uri.encode(poiname) + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The intent targets one navigation app package; if that app is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 秒级时间戳 → yyyy-MM-dd */
    public static String tuYMD(long seconds) {
        // Seconds are scaled to milliseconds, and the date is formatted in the device's default
        // time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * MD5（小写 32 位），用于请求签名
     */
    public static class MD5 {
        public static String getMD5(String text) throws NoSuchAlgorithmException {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Hashing the UTF-8 bytes keeps the digest independent of the platform's default
            // charset.
            byte[] digest = md.digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns negative bytes into two hex digits, so the 16-byte
                // digest always becomes 32 lowercase characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        }
    }
}
