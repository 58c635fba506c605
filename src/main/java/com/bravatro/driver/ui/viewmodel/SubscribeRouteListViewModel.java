/*
 * Loads pages of the subscribed-route supply list. getSupplyList posts the caller's parameter map
 * as JSON and uses the page number to pick which of two LiveData gets the result: page 1 goes to
 * the refresh stream and any other page to the load-more stream. A transport failure and a
 * non-zero body code both go to the inherited error LiveData.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscribeRouteListViewModel extends BaseViewModel {

    /**
     * Receives only page 1 results; once set it is never null, and an empty list marks an empty
     * first page.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyRefreshListData = new MutableLiveData<>();

    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyLoadMoreListData = new MutableLiveData<>();

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyLoadMoreListData() {
        return supplyLoadMoreListData;
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyRefreshListData() {
        return supplyRefreshListData;
    }


    /**
     * page only chooses the target LiveData and is not itself added to params.
     */
    public void getSupplyList(Context mContext, HashMap<String, Object> params,int page) {
        OkGoUtils.httpPostUpString(mContext, "driver/subscription_supply_list", true, new Gson().toJson(params), new GsonResponseHandler<SupplyListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                error.setValue(msg);
            }

            @Override
            public void onSuccess(int code, SupplyListBean bean) {
                if (bean.getCode() == 0) {
                    List<SupplyListBean.DataDTO> list = bean.getData();
                    if (page == 1){
                        if (list != null && list.size() > 0) {
                            supplyRefreshListData.setValue(bean.getData());
                        } else {
                            // A null or empty list is replaced with a new empty list so that
                            // observers never receive null; the load-more branch below follows the
                            // same rule.
                            supplyRefreshListData.setValue(new ArrayList<>());
                        }
                    }else{
                        if (list != null && list.size() > 0) {
                            supplyLoadMoreListData.setValue(bean.getData());
                        } else {
                            supplyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    error.setValue(bean.getMsg());
                }
            }
        });
    }
}
