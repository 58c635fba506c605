/*
 * Opens an app's page in a vendor app store chosen from the device manufacturer. It falls back to
 * a given web URL when no store scheme is known or the store intent cannot be started. startMarket
 * uses the calling app's own package name, and if the browser also fails, a toast asks the user to
 * update through the store manually.
 */
package com.bravatro.driver.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

public class AppStoreRedirect {

    /**
     * 直接跳转到AppStore。
     *
     */
    public static void startMarket(Context context, String url) {
        redirectToAppStore(context, context.getPackageName(), url);
    }

    /**
     * 跳转到应用商店应用详情
     *
     * @param context     上下文
     * @param packageName 需要指定的包名
     */
    public static void redirectToAppStore(Context context, String packageName, String url) {
        String appmkaretUrl = null;
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "xiaomi":
                appmkaretUrl = "market://details?id=" + packageName;
                break;
            case "oppo":
            case "oneplus":
            case "realme":
                appmkaretUrl = "market://details?id=" + packageName;
                break;
            case "vivo":
            case "iqoo":
                appmkaretUrl = "vivomarket://details?id=" + packageName;
                break;
            case "huawei":
            case "honor":
            case "wiko":
            case "ptac":
                appmkaretUrl = "appmarket://details?id=" + packageName + "&actionType=update";
                break;
            case "meizu":
                break;
            default:
                break;

        }
        if (!TextUtils.isEmpty(appmkaretUrl)) {
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appmkaretUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                openInBrowser(context,packageName,url);
            }
        }else{
            openInBrowser(context, packageName, url);
        }
    }

    private static void openInBrowser(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "请手动前往应用商店搜索更新", Toast.LENGTH_SHORT).show();
        }
    }
}
