/*
 * Makes server calls whose results mostly go into app-wide storage rather than LiveData. The
 * region tree is saved to SpUtil and IApp, the current user's fields to SpUtil, and the server
 * domain to AppConfig. modifyUserJid uploads device details and the push token and ignores the
 * reply. Only getUserInfo reports failures through error; the region call shows a toast and the
 * other calls stay silent.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.bravatro.driver.IApp;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommmenIPBean;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.bean.SupplyRegionBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;
import com.bravatro.driver.view.adresss.bean.AddressNewBean;

import java.util.HashMap;
import java.util.List;

public class MainViewModel extends BaseViewModel {


    public void getSupplyMiniRegionJsonData(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries an empty parameter map.
        OkGoUtils.httpPostRequest(context, "smart_recognition/all_region", true, params, new GsonResponseHandler<SupplyRegionBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, SupplyRegionBean bean) {
                if (bean.getCode() == 0) {
                    // The whole bean, code and message included, is stored as JSON under
                    // all_region, so a reader must parse it back as a SupplyRegionBean to reach
                    // the data.
                    String jsonData = new Gson().toJson(bean);
                    SpUtil.getInstance().putString("all_region", jsonData);
                    List<AddressNewBean> data = bean.getData();
                    // The parsed list is also kept in memory on the IApp singleton, so it can be
                    // used without reparsing.
                    IApp.getInstance().setmRegionBeanList(data);


                }
            }
        });
    }

    /**
     * 发布修改用户信息 极光id
     */
    public void modifyUserJid(Context context, String jPushId, String modelCity) {
        // Sends the phone model, the brand, a combined device message and the push token as one
        // JSON body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone_model", Utils.getModel());
        params.put("phone_brand", DeviceUtils.getManufacturer());

        try {


            // Joins manufacturer, model and SDK version name with the "、" separator. If any lookup
            // throws, phone_message is left out and the other fields are still sent.
            params.put("phone_message", DeviceUtils.getManufacturer() + "、" + DeviceUtils.getModel() + "、" + DeviceUtils.getSDKVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("push_token", jPushId);

        OkGoUtils.httpPostUpString(context, "driver/update_user_info", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {

            // Both callbacks are empty, so the outcome of the upload is never reported.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int code, CommmenBean detailBean) {

            }
        });

    }

    public void getUserInfo(Context context) {
        OkGoUtils.httpGetRequest(context, "driver/current_user", true, new HashMap<>(), new GsonResponseHandler<DriverUserBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, DriverUserBean bean) {
                if (bean.getCode() == 0) {
                    // Writes the same keys as IdentificationCardViewModel.getDetailInfo, plus
                    // avatar, so whichever response lands last decides the stored values.
                    SpUtil.getInstance().putString("phone_origin", bean.getData().getReal_phone());
                    SpUtil.getInstance().putInt("user_id", bean.getData().getId());
                    SpUtil.getInstance().putInt("authentication", bean.getData().getAuthentication());
                    SpUtil.getInstance().putString("real_name", bean.getData().getRealname());
                    SpUtil.getInstance().putString("id_card", bean.getData().getCard());
                    SpUtil.getInstance().putString("avatar", bean.getData().getAvatar());
                    SpUtil.getInstance().putInt("audit", bean.getData().getAudit());


                }

            }
        });

    }

    public void getServiceIp(Context context) {
        OkGoUtils.httpGetRequest(context, "setting/get_server_ip", true, new HashMap<>(), new GsonResponseHandler<CommmenIPBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int code, CommmenIPBean bean) {
                // Non-zero codes and transport failures leave the current domain unchanged.
                if (bean.getCode() == 0) {
                    // Only the first entry is used.
                    String s = bean.getData().get(0);
                    AppConfig.setDomin(s);
                }

            }
        });

    }

}
