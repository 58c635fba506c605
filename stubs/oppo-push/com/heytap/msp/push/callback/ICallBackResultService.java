// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.callback.ICallBackResultService): the results of HeyTap push calls (code 0 = success).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int code, String registerId, String content, String extra);

    void onUnRegister(int code, String message, String extra);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String result);

    void onError(int code, String message, String content, String extra);
}
