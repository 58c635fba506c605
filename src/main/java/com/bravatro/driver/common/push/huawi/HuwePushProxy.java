/*
 * Obtains a Huawei HMS push token on a background thread and hands it to the handler tagged
 * HUAWEI, falling back to JPush registration when no token comes back. register stores the
 * handler, starts the thread and returns at once, while getRegisterId does the lookup the thread
 * waits on.
 */
package com.bravatro.driver.common.push.huawi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.hms.aaid.HmsInstanceId;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.common.push.JpushProxy;
import com.bravatro.driver.common.push.proxy.DeviceType;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

public class HuwePushProxy implements IPushProxy {

    private static HuwePushProxy singleton;

    public static synchronized HuwePushProxy getInstance() {
        if (singleton == null) {
            singleton = new HuwePushProxy();
        }
        return singleton;
    }

    private IPushHandler mMessageHandler;

    @Override
    public boolean isSupport(Context context) {
        // Always reports no support; PushManager does not consult it and registers Huawei-family
        // devices directly.
        return false;
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {
        this.mMessageHandler = messageHandler;
        new Thread(){
            @Override
            public void run() {
                // The try also covers the handler callback and the JPush fallback, so an exception
                // from either is only logged; PushManager's own try cannot see it because this
                // runs on another thread.
                try {
                    // 获取失败时改用极光推送
                    String regid = getRegisterId(context);
                    // getRegisterId returns null on any lookup error, and TextUtils.isEmpty treats
                    // null and an empty token alike, so both lead to JPush.
                    if (!TextUtils.isEmpty(regid)) {
                        messageHandler.onReceiveToken(DeviceType.HUAWEI , regid);
                        Logger.e("regid 获取到token成功",regid);
                    } else {
                        JpushProxy.getInstance().register(context, messageHandler);
                    }
                } catch (Exception e) {
                    Logger.e("regid onError2",e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();


    }
    /**
     * Returns the handler saved by the last register call, or null before any call.
     */
    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        } else {
            return null;
        }
    }



    public String getRegisterId(Context context) {
        String appId, token;

        try {
            // app id read from agconnect-services.json
            appId = AGConnectInstance.getInstance().getOptions().getString("client/app_id");
            // The token is requested for the app id read from the AGConnect options with the "HCM"
            // scope; this call blocks, so register runs it on its own thread.
            token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            Log.e("华为token", appId);
            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
