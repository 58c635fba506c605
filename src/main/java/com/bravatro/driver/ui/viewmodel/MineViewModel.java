/*
 * Fetches the current driver's profile, the menu entries and the customer-service contact info,
 * each with its own GET request, and exposes them as LiveData. On success the profile request also
 * writes several fields into SpUtil storage and the contact request writes two static AppConfig
 * fields, so later code reading those values sees what the latest successful call stored.
 * onFailure in each request sets the inherited error LiveData without showing a toast.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.bean.MenuBean;
import com.bravatro.driver.bean.kefuInfoBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class MineViewModel extends BaseViewModel {
    protected MutableLiveData<DriverUserBean.DataDTO> driverUser = new MutableLiveData<>();
    protected MutableLiveData<List<MenuBean.DataDTO>> menuBean = new MutableLiveData<>();
    protected MutableLiveData<kefuInfoBean.DataDTO> mKefuBean = new MutableLiveData<>();
    protected MutableLiveData<String> ErrorInfo = new MutableLiveData<>();

    public void getUserInfo(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "driver/current_user",
                true, params, new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                // On code 0 the real phone is stored under phone_origin along with the id,
                // authentication, name, card, avatar and audit values; these writes come before
                // setValue, so driverUser observers already find them in SpUtil when they run.
                if (response.getCode()==0){
                    DriverUserBean.DataDTO data = response.getData();
                    SpUtil.getInstance().putString("phone_origin", response.getData().getReal_phone());
                    SpUtil.getInstance().putInt("user_id", response.getData().getId());
                    SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    SpUtil.getInstance().putString("real_name", response.getData().getRealname());
                    SpUtil.getInstance().putString("id_card", response.getData().getCard());
                    SpUtil.getInstance().putString("avatar", response.getData().getAvatar());
                    SpUtil.getInstance().putInt("audit", response.getData().getAudit());
                    driverUser.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }
    /**
     * Loads the menu list from setting/menu into menuBean; a non-zero code sends the server
     * message to error.
     */
    public void getMenuInfo(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "setting/menu",
                true, params, new GsonResponseHandler<MenuBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MenuBean response) {
                if (response.getCode()==0){
                    List<MenuBean.DataDTO> data = response.getData();
                    menuBean.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }
    /**
     * On code 0, copies the weixin id and url into AppConfig before publishing the data, so
     * observers of mKefuBean can read either source; a non-zero code publishes nothing.
     */
    public  void getkefuInfo(Context context){
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "setting/kefu_info",
                true, params, new GsonResponseHandler<kefuInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, kefuInfoBean response) {
                if (response.getCode()==0){
                    // CORP_ID and CUSTOMER_SERVICE_URL are static, so these values outlive this
                    // view model and are shared with every other reader of AppConfig.
                    AppConfig.CORP_ID=response.getData().getWeixin_id();
                    AppConfig.CUSTOMER_SERVICE_URL=response.getData().getWeixin_url();
                    mKefuBean.setValue(response.getData());
                }
            }
        });
    }

    /**
     * Returns the mKefuBean field itself; it stays unset until a getkefuInfo call returns code 0.
     */
    public MutableLiveData<kefuInfoBean.DataDTO> getmKefuBean() {
        return mKefuBean;
    }

    public MutableLiveData<DriverUserBean.DataDTO> getDriverUser() {
        return driverUser;
    }

    public MutableLiveData<List<MenuBean.DataDTO>> getMenuBean() {
        return menuBean;
    }
}
