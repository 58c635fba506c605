// Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId): HMS Core can't be had on this device, so no push token is available (null).
package com.huawei.hms.aaid;

import android.content.Context;
import android.util.Log;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /** 本设备没有 HMS，拿不到 token，返回 null */
    public String getToken(String appId, String scope) {
        Log.w("HmsInstanceId", "HMS push is not available on this device: no token");
        return null;
    }
}
