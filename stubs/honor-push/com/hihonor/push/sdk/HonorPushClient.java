// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushClient): Honor push can't be had on this device; it is not supported and asking for a token fails.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    /** 本设备不支持荣耀推送时的错误码 */
    private static final int ERROR_NOT_SUPPORTED = 8001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "Honor push is not available on this device");
        }
    }
}
