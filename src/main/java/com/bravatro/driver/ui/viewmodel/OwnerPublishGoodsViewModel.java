/*
 * Loads pages of the supply list by posting the caller's filter map as a JSON body, and splits the
 * results by page number: page 1 goes to the refresh LiveData and every later page to the
 * load-more LiveData. A non-zero code or onFailure puts the message in the inherited error
 * LiveData instead.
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

public class OwnerPublishGoodsViewModel extends BaseViewModel {

    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyLoadMoreListData = new  MutableLiveData<>();
    /**
     * page is read only to choose which LiveData receives the result and is not added to the
     * request body; params is serialized with Gson exactly as given.
     */
    public void getSupplyList(Context context, HashMap<String, Object> params, int page){
        String to_jsonString = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(context, "supply/supply_list", true, to_jsonString, new GsonResponseHandler<SupplyListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyListBean response) {
                if (response.getCode()==0){
                    List<SupplyListBean.DataDTO> data = response.getData();
                    if (page==1) {
                        // A null or empty page is published as a new empty list, so observers
                        // always receive a non-null list; for example page 3 returning null sets
                        // an empty load-more list rather than leaving the old value in place.
                        if (data!=null&&data.size()>0){
                            supplyRefreshListData.setValue(response.getData());
                        }else {
                            supplyRefreshListData.setValue(new ArrayList<>());
                        }
                    }else {
                        if (data!=null&&data.size()>0){
                            supplyLoadMoreListData.setValue(response.getData());
                        }else {
                            supplyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }
    /**
     * 刷新
     * @return
     */
    public  MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyRefreshListData() {
        return supplyRefreshListData;
    }
    /**
     * 加载更多
     * @return
     */
    public  MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyLoadMoreListData() {
        return supplyLoadMoreListData;
    }
}
