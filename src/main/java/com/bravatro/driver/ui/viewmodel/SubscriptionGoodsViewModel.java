/*
 * Fetches the subscription data from driver/subscription_list with no parameters and publishes its
 * data object through DataDTO. A transport failure or a non-zero body code goes to the inherited
 * error LiveData instead. It makes the same request as
 * SubscribeRouteSupplysGoodsViewModel.getSubscribeRouteSupplysGoods.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.SubscriptionListBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;

public class SubscriptionGoodsViewModel extends BaseViewModel {

    protected MutableLiveData<SubscriptionListBean.DataDTO> DataDTO = new MutableLiveData<>();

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
                    // A successful response whose data is null is passed on as null.
                    DataDTO.setValue(dto);
                } else {
                    error.setValue(bean.getMsg());
                }
            }
        });
    }

    public MutableLiveData<SubscriptionListBean.DataDTO> getDataDTO() {
        return DataDTO;
    }
}
