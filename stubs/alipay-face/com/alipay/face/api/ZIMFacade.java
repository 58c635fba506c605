// Stand-in for Alipay face verification (com.alipay.face.api.ZIMFacade): the face SDK can't be had on this device, so every verification answers not verified.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** 本设备无法进行人脸识别时的结果码（1000 才是通过） */
    private static final int CODE_NOT_SUPPORTED = 1001;

    ZIMFacade() {
    }

    /** 设备信息（JSON 对象），服务端据此发起认证 */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("appName", context.getPackageName());
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
        }
        return meta.toString();
    }

    /** 不能刷脸：稍后在主线程回调未通过 */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        // certifyId, useMsgBox and extParams are ignored in this stub, and no face scan is
        // started; the real SDK opens a face scan for the verification that certifyId names.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_SUPPORTED;
            response.reason = "本设备不支持人脸识别";
            callback.response(response);
        });
    }
}
