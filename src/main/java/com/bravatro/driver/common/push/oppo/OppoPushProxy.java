/*
 * Registers OPPO-family devices with the Heytap push SDK as a lazily created singleton and passes
 * the resulting register id to the handler. isSupport defers to the SDK's own device check, which
 * PushManager calls before register.
 */
package com.bravatro.driver.common.push.oppo;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.bravatro.driver.common.push.proxy.DeviceType;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

public class OppoPushProxy implements IPushProxy {
    private static final String TAG = "OppoPushProxy";
    private static OppoPushProxy singleton;

    public static synchronized OppoPushProxy getInstance() {
        if (singleton == null) {
            singleton = new OppoPushProxy();
        }
        return singleton;
    }

    @Override
    public boolean isSupport(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    /**
     * The SDK reports the outcome asynchronously through the callback object, so register returns
     * before any token is delivered.
     */
    @Override
    public void register(Context context, IPushHandler messageHandler) {
        //初始化push,第二个参数为AppKey，第三个参数为AppSecret
        HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                    @Override
                    public void onRegister(int code, String registerId, String content, String extra) {
                        // Only code 0 forwards the id; any other code is dropped without a token
                        // or a JPush fallback.
                        if(code==0){
                            Log.d(TAG, "注册成功，registerId:" + registerId);
                            Log.e("regId", "OPPO->" + registerId);
                            // Always tagged OPPO, even when PushManager chose this proxy for a
                            // realme or OnePlus device.
                            messageHandler.onReceiveToken(DeviceType.OPPO , registerId);
                        }
                    }

                    @Override
                    public void onUnRegister(int code, String message, String extra) {

                    }

                    @Override
                    public void onGetPushStatus(int code, int message) {

                    }

                    @Override
                    public void onGetNotificationStatus(int code, int message) {

                    }

                    @Override
                    public void onSetPushTime(int code, String s) {

                    }

                    // Errors are ignored, like the other status callbacks, so a failed
                    // registration leaves the handler without a token.
                    @Override
                    public void onError(int code, String message, String content, String extra) {

                    }
                });
    }


}
