// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask): the served SDK asks Alipay's own
// servers, which can't be had here; without the Alipay app or its cashier the payment ends cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** 结果形如 resultStatus={6001};memo={...};result={}：没有支付宝服务，用户中途取消 */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
