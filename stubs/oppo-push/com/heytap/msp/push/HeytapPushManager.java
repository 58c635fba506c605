// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.HeytapPushManager): HeyTap push can't be had on this device; it is not supported and registering fails with no register id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** 本设备不支持 HeyTap 推送时的返回码 */
    private static final int CODE_NOT_SUPPORTED = -2;

    public static boolean isSupportPush(Context context) {
        return false;
    }

    /** 注册失败：返回码非 0，没有 registerId */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null, "HeyTap push is not available on this device", null);
        }
    }
}
