/*
 * Wraps the Honor push SDK behind IPushProxy as a lazily created singleton. isSupport asks the SDK
 * whether this device can use Honor push, and register initialises the client and then requests a
 * token asynchronously.
 */
package com.bravatro.driver.common.push.honor;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.bravatro.driver.common.push.manager.PushManager;
import com.bravatro.driver.common.push.proxy.DeviceType;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

public class HonorPushProxy implements IPushProxy {

    private static HonorPushProxy singleton;

    public static synchronized HonorPushProxy getInstance() {
        if (singleton == null) {
            singleton = new HonorPushProxy();
        }
        return singleton;
        }

    private IPushHandler mMessageHandler;

    @Override
    public boolean isSupport(Context context) {
        return HonorPushClient.getInstance().checkSupportHonorPush(context);
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {
        HonorPushClient.getInstance().init(context, true);

        // The token arrives later through this callback, so register returns before onReceiveToken
        // runs; init is called on the same client first.
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String optional) {
                messageHandler.onReceiveToken(DeviceType.HONOR , optional);
            }
            // On failure only a log line is written: no token reaches the handler and no JPush
            // fallback starts here.
            @Override
            public void onFailure(int errorCode, String errorString) {
                // 应用获取token失败后自定义异常处理
                Log.e(PushManager.TAG, "errorCode:"+errorCode+"errorString"+errorString);
            }
        });
    }
}
