/*
 * Backs batch publishing of supplies: preaseBatch posts text content to supply/supply_prease,
 * supplyCheckPhone checks a list of phone numbers, supplyAdd publishes one supply and
 * supplyRefresh refreshes an existing one by id. Each call first sets the inherited showDialog to
 * true, then resolves it with loadSuccess or loadError from the response callback, and hands its
 * result to a LiveData the screen observes. supplyAdd and supplyRefresh both report the caller's
 * position through publishSupply, so an observer cannot tell which of the two produced a value.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.CheckPhoneBean;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.PublishGoodsBean;
import com.bravatro.driver.bean.SupplyBatchBean;
import com.bravatro.driver.bean.SupplyBean;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class PublishBatchViewModel extends BaseViewModel {

    /**
     * Holds the whole SupplyBatchBean response from supply/supply_prease, not just its data.
     */
    protected MutableLiveData<SupplyBatchBean> supplyPrease = new MutableLiveData<SupplyBatchBean>();
    /**
     * Receives the position passed to supplyAdd or supplyRefresh after a code 0 response.
     */
    protected MutableLiveData<Integer> publishSupply = new  MutableLiveData<Integer>();
    /**
     * Receives the supply_id that supplyAdd gets back with response code 9016.
     */
    protected MutableLiveData<String> publishSupplyErroy = new  MutableLiveData<String>();
    protected MutableLiveData<CheckPhoneBean> mCheckPhoneBean = new MutableLiveData<CheckPhoneBean>();
    public void preaseBatch(Context context, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The dialog is shown before the request starts; every callback path below ends it with
        // loadSuccess or loadError.
        showDialog.setValue(true);
        String to_jsonString = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(context, "supply/supply_prease", true, to_jsonString, new GsonResponseHandler<SupplyBatchBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyBatchBean response) {
                if (response.getCode() == 0) {
                    showDialog.loadSuccess(response.getMsg());
                    supplyPrease.setValue(response);
                } else {
                    showDialog.loadError(response.getMsg());
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }
    public void supplyAdd(Context context, PublishGoodsBean publishGoodsBean, int postion) {
        showDialog.setValue(true);
        // The whole PublishGoodsBean is serialized with Gson and posted as the JSON body.
        String to_jsonString = new Gson().toJson(publishGoodsBean);
        OkGoUtils.httpPostUpString(context, "supply/supply_add", true, to_jsonString, new GsonResponseHandler<SupplyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyBean response) {
                if (response.getCode() == 0) {
                    showDialog.loadSuccess(response.getMsg());
                    // postValue hands the position to the main thread later, so observers run
                    // after this callback returns; if two values are posted before delivery, only
                    // the last reaches observers.
                    publishSupply.postValue(postion);
                    Utils.showToast(response.getMsg());
                } else if (response.getCode() ==9016){
                    showDialog.loadSuccess("");
                    publishSupplyErroy.postValue(response.getData().getSupply_id());
                } else {
                    Utils.showToast(response.getMsg());
                    showDialog.loadError(response.getMsg());
                }
            }
        });
    }

    public void supplyCheckPhone(Context context,List<String> phoneList) {
        showDialog.setValue(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        // The list is stored under phones, so Gson writes it as a JSON array, e.g. ["a","b"]
        // becomes {"phones":["a","b"]}.
        hashMap.put("phones",phoneList);
        OkGoUtils.httpPostUpString(context, "driver/check_phone", true, new Gson().toJson(hashMap), new GsonResponseHandler<CheckPhoneBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showDialog.loadError(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CheckPhoneBean response) {
                // On code 0 the whole response is published before the dialog is resolved; on any
                // other code only the dialog receives the message, with no toast.
                if (response.getCode()==0){
                    mCheckPhoneBean.setValue(response);
                    showDialog.loadSuccess(response.getMsg());
                }else {
                    showDialog.loadError(response.getMsg());
                }
            }
        });
    }
    /**
     * Unlike supplyAdd, this sends supply_id as a GET query parameter and shows the server message
     * as a centered toast whatever the code; onFailure resolves the dialog without a toast.
     */
    public void supplyRefresh(Context context, String supply_id, int postion) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_refresh", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.getCode() == 0) {
                    showDialog.loadSuccess(response.getMsg());
                    publishSupply.postValue(postion);
                } else {
                    showDialog.loadError(response.getMsg());
                }
                ToastUtil.showCenterToast(response.getMsg());
            }
        });
    }


    public  MutableLiveData<String> getPublishSupplyErroy() {
        return publishSupplyErroy;
    }

    public MutableLiveData<CheckPhoneBean> getmCheckPhoneBean() {
        return mCheckPhoneBean;
    }

    public MutableLiveData<Integer> getPublishSupply() {
        return publishSupply;
    }

    public  MutableLiveData<SupplyBatchBean> getSupplyPrease() {
        return supplyPrease;
    }
}
