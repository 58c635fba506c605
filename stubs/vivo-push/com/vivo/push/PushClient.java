// Stand-in for vivo push (com.vivo.push.PushClient): vivo push can't be had on this device; it is not supported, turning on reports a failed state and no reg id is available.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** 本设备不支持 vivo 推送时的状态码 */
    private static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
    }

    public void checkManifest() throws VivoPushException {
    }

    /** 回调非 0 状态：没有打开 */
    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    /** 没有 reg id */
    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) {
            listener.onFail(STATE_NOT_SUPPORTED);
        }
    }

    public boolean isSupport() {
        return false;
    }
}
