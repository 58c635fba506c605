/*
 * Adapts the Xiaomi push SDK to the IPushProxy interface behind a lazily created singleton. It
 * registers with the SDK only when called from the application's main process, and isSupport
 * always answers false.
 */
package com.bravatro.driver.common.push.xiaomi;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

import java.util.List;

public class XiaomiPushProxy implements IPushProxy {
    private static XiaomiPushProxy singleton;

    public static synchronized XiaomiPushProxy getInstance() {
        if (null == singleton) {
            singleton = new XiaomiPushProxy();
        }
        return singleton;
    }

    private IPushHandler mMessageHandler;

    @Override
    public void register(Context context, IPushHandler messageHandler) {
        // In any other process the handler is not stored and no registration is made, so
        // getMessageHandler keeps returning null.
        if (shouldInit(context)) {
            mMessageHandler = messageHandler;
            MiPushClient.registerPush(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        }
    }

    @Override
    public boolean isSupport(Context context) {
        return false;
    }

    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        }
        return null;
    }

    // Only the main process should register for push
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        // Finds this process's entry by pid and accepts it only if its name equals the main
        // process name from the application info, which defaults to the package name; if no entry
        // matches, the method returns false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
