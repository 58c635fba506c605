// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient): Xiaomi push can't be had on this device; registering does nothing and no token ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPushClient", "Xiaomi push is not available on this device: no token");
    }
}
