/*
 * Loads the owner details for one supply with a single GET request and exposes them through
 * ownerData. onFailure messages and non-zero response messages both go to the inherited error
 * LiveData.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.OwnerBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;

public class OwnerInfoViewModel extends BaseViewModel {

    protected MutableLiveData<OwnerBean.DataDTO> ownerData = new MutableLiveData<OwnerBean.DataDTO>();

    /**
     * supplyId is sent as the supply_id query parameter; each successful response replaces the
     * previous value in ownerData.
     */
    public void getOwnerData(Context context, String supplyId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("supply_id",supplyId);
        OkGoUtils.httpGetRequest(context, "supply/supply_owner", true, map, new GsonResponseHandler<OwnerBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, OwnerBean response) {
                if (response.getCode()==0){
                    OwnerBean.DataDTO data = response.getData();
                    ownerData.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }
    //车主信息
    public MutableLiveData<OwnerBean.DataDTO>  getOwnerData() {
        return ownerData;
    }
}
