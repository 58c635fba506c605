/*
 * Holds a request shared by several screens: getWashStoreInfo runs the store query and reduces the
 * reply to a success flag and a status string for the listener.
 */
package com.bravatro.driver.common;

import android.app.Activity;

import com.bravatro.driver.carwash.bean.CarWashStoreInfo;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;

import java.util.HashMap;

/**
 * 几个页面共用的请求
 */
public class HttpUtils {

    /**
     * 查询我的洗车店状态（new_status）：没有店铺时为 "-1"
     */
    public static void getWashStoreInfo(Activity activity, OnWashStoreStatusListener listener) {
        OkGoUtils.httpGetRequest(activity, "car_wash/wash_store", true, new HashMap<>(), new GsonResponseHandler<CarWashStoreInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // The listener is called on every path, failures included, so it must not be null.
                // Failures always pass an empty status, which differs from the "-1" that a
                // successful reply without data gives.
                listener.WashStoreStatus(false, "");
            }

            @Override
            public void onSuccess(int statusCode, CarWashStoreInfo response) {
                if (response.getCode() == 0) {
                    String status = "-1";
                    if (response.getData() != null && response.getData().getNew_status() != null) {
                        status = response.getData().getNew_status();
                    }
                    listener.WashStoreStatus(true, status);
                } else {
                    Utils.showToast(response.getMsg());
                    listener.WashStoreStatus(false, "");
                }
            }
        });
    }

    /**
     * Callback for getWashStoreInfo; success is false whenever the request failed or the code was
     * not 0.
     */
    public interface OnWashStoreStatusListener {
        void WashStoreStatus(boolean success, String status);
    }
}
