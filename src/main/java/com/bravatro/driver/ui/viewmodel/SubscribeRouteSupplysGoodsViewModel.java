/*
 * Drives the subscribed-routes screen. getSubscribeRouteSupplysGoods fetches the subscription data
 * into DataDTO. subscriptionDelete removes one subscription by id and reports back the list
 * position it was given. checkSubscribeRoute calls driver/check_subscription and reports the
 * outcome as a string. Delete and check wrap their requests in the inherited showDialog state,
 * while the list fetch reports problems only through the inherited error LiveData.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.SubscriptionListBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;

public class SubscribeRouteSupplysGoodsViewModel extends BaseViewModel {

    /**
     * Named after its type; holds the data object of the latest successful subscription_list
     * response, which may be null if the server sent none.
     */
    protected MutableLiveData<SubscriptionListBean.DataDTO> DataDTO = new MutableLiveData<>();
    protected MutableLiveData<String> subscriptionDelete = new MutableLiveData<>();
    protected MutableLiveData<String> subscriptionCheck = new MutableLiveData<>();


    public void getSubscribeRouteSupplysGoods(Context context) {
        OkGoUtils.httpGetRequest(context, "driver/subscription_list", true, new HashMap<>(), new GsonResponseHandler<SubscriptionListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                error.setValue(msg);
            }

            @Override
            public void onSuccess(int code, SubscriptionListBean bean) {
                if (bean.getCode() == 0) {
                    SubscriptionListBean.DataDTO dto = bean.getData();
                    DataDTO.setValue(dto);
                } else {
                    error.setValue(bean.getMsg());
                }
            }
        });
    }

    /**
     * id is sent as a string query parameter; postion is never sent and only comes back on
     * success, so position 3 posts the text 3 to subscriptionDelete.
     */
    public void subscriptionDelete(Context context, int id, int postion) {
        showDialog.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        OkGoUtils.httpGetRequest(context, "driver/subscription_delete", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);

            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    // Set before loadSuccess, so observers of subscriptionDelete run before the
                    // loading state is resolved.
                    subscriptionDelete.setValue(postion + "");
                    showDialog.loadSuccess(bean.getMsg());
                } else {
                    showDialog.loadError(bean.getMsg());
                }
            }
        });

    }


    /**
     * The result is a single string: the text 0 when the body code is 0, otherwise the server
     * message; a transport failure sets nothing here and only resolves the loading state.
     */
    public void checkSubscribeRoute(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "driver/check_subscription", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    subscriptionCheck.setValue("0");
                    showDialog.loadSuccess(bean.getMsg());
                } else {
                    subscriptionCheck.setValue(bean.getMsg());
                    showDialog.loadError(bean.getMsg());
                }

            }
        });
    }

    public MutableLiveData<String> getSubscriptionCheck() {
        return subscriptionCheck;
    }


    public MutableLiveData<String> getSubscriptionDelete() {
        return subscriptionDelete;
    }

    public MutableLiveData<SubscriptionListBean.DataDTO> getDataDTO() {
        return DataDTO;
    }
}
