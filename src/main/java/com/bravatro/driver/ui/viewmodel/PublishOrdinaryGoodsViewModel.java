/*
 * Backs the screen for publishing an ordinary goods listing. Each public method sends one HTTP
 * request through OkGoUtils and, in the response callback, pushes the result into a
 * MutableLiveData that a getter exposes. The distance lookup, the two smart-recognition type lists
 * and the phone check only fill their LiveData. Submitting and refreshing a listing also drive the
 * inherited showDialog state and post on LiveDataBus. A response body counts as success only when
 * its own code is 0, whatever the callback's code argument. The calls are independent of each
 * other, and their results reach observers asynchronously.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.CheckPhoneBean;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommmenStringBean;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.bean.PublishGoodsBean;
import com.bravatro.driver.bean.SupplyBean;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class PublishOrdinaryGoodsViewModel extends BaseViewModel {

    /**
     * Filled by getSmartReconGnition and read through getSmartReconBean, not through a getter
     * named after the field.
     */
    protected MutableLiveData<List<DictionaryTypeBean.DataDTO>> AllTypeBean = new MutableLiveData<>();
    /**
     * Filled only by getSmartRecognitionAllTypeSub; a non-zero body code leaves the previous value
     * in place and shows nothing.
     */
    protected MutableLiveData<List<DictionaryTypeBean.DataDTO>> mAllBigBean = new MutableLiveData<>();
    protected MutableLiveData<CheckPhoneBean> mCheckPhoneBean = new MutableLiveData<>();
    /**
     * Receives the supply_id that supplyAdd gets back with body code 9016, kept apart from the
     * generic error path.
     */
    protected MutableLiveData<String> publishSupplyErroy = new MutableLiveData<>();
    /**
     * Holds either a whole-number distance as text or a fixed failure message, so both outcomes
     * arrive as the same String type.
     */
    protected MutableLiveData<String> supplyDistance = new MutableLiveData<>();

    /**
     * from and to go unchanged into the query; the result comes back only through supplyDistance,
     * and a transport failure only shows a toast and leaves the LiveData untouched.
     */
    public void getSupplyDistance(Context mContext, String from, String to) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("from", from);
        params.put("to", to);
        OkGoUtils.httpGetRequest(mContext, "supply/supply_distance", true, params, new GsonResponseHandler<CommmenStringBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, CommmenStringBean bean) {
                if (bean.getCode() == 0) {
                    // Rounds the numeric data to the nearest whole number, halves going up, before
                    // turning it into text: 12.5 becomes 13 and 12.49 becomes 12.
                    String sss = String.valueOf(Math.round(bean.getData().floatValue()));
                    supplyDistance.setValue(sss);
                } else {
                    supplyDistance.setValue("获取里程失败");
                }
            }
        });
    }

    /**
     * Sends an empty parameter map; success replaces AllTypeBean wholesale, while a non-zero body
     * code toasts the server message and keeps the old list.
     */
    public void getSmartReconGnition(Context mContext) {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(mContext, "smart_recognition/all_type", true, params, new GsonResponseHandler<DictionaryTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, DictionaryTypeBean bean) {
                if (bean.getCode() == 0) {
                    AllTypeBean.setValue(bean.getData());
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }
        });
    }

    public void supplyAdd(Context mContext, PublishGoodsBean bean) {
        // Raises the inherited loading state before the request; every branch below resolves it
        // through loadSuccess or loadError.
        showDialog.setValue(true);
        // A fresh Gson instance serializes the whole bean and posts it as the raw request body, so
        // the field names of PublishGoodsBean become the JSON keys.
        OkGoUtils.httpPostUpString(mContext, "supply/supply_add", true, new Gson().toJson(bean), new GsonResponseHandler<SupplyBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, SupplyBean bean) {
                if (bean.getCode() == 0) {
                    showDialog.loadSuccess(bean.getMsg());
                    // After a successful publish, notifies the observers of both bus keys;
                    // supplyRefresh posts the same pair.
                    LiveDataBus.get().with("GoodsStatus").setValue("刷新");
                    LiveDataBus.get().with("goods_switch_page").setValue("刷新");
                } else if (bean.getCode() == 9016) {
                    showDialog.loadSuccess("");
                    publishSupplyErroy.setValue(bean.getData().getSupply_id());
                } else {
                    showDialog.loadError(bean.getMsg());
                    Utils.showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Unlike getSmartReconGnition, this method drops a non-zero body code silently.
     */
    public void getSmartRecognitionAllTypeSub(Context mContext) {
        OkGoUtils.httpGetRequest(mContext, "smart_recognition/all_type_sub", true, new HashMap<>(), new GsonResponseHandler<DictionaryTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, DictionaryTypeBean bean) {
                if (bean.getCode() == 0) {
                    mAllBigBean.setValue(bean.getData());
                }
            }
        });
    }

    /**
     * The list is wrapped under the key phones and posted as a JSON body, so two numbers become an
     * object whose phones entry is a two-element array.
     */
    public void supplyCheckPhone(Context context, List<String> phones) {
        showDialog.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("phones", phones);
        OkGoUtils.httpPostUpString(context, "driver/check_phone", true, new Gson().toJson(params), new GsonResponseHandler<CheckPhoneBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, CheckPhoneBean bean) {
                if (bean.getCode() == 0) {
                    // Publishes the full response bean, not just its data, so observers can read
                    // both the code and the payload.
                    mCheckPhoneBean.setValue(bean);
                    showDialog.loadSuccess(bean.getMsg());
                } else {
                    showDialog.loadError(bean.getMsg());
                }
            }
        });
    }


    public MutableLiveData<String> getPublishSupplyErroy() {
        return publishSupplyErroy;
    }


    /**
     * Refreshes an existing supply by id; on body code 0 it sends the same two bus notifications
     * as supplyAdd.
     */
    public void supplyRefresh(Context mContext, String supply_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(mContext, "supply/supply_refresh", true, params, new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    showDialog.loadSuccess(bean.getMsg());
                    LiveDataBus.get().with("GoodsStatus").setValue("刷新");
                    LiveDataBus.get().with("goods_switch_page").setValue("刷新");
                } else {
                    showDialog.loadError(bean.getMsg());
                }
                // Runs after both branches, so the server message is toasted on success and on a
                // non-zero code alike; a transport failure skips it.
                ToastUtil.showCenterToast(bean.getMsg());
            }
        });
    }

    public MutableLiveData<List<DictionaryTypeBean.DataDTO>> getmAllBigBean() {
        return mAllBigBean;
    }

    public MutableLiveData<List<DictionaryTypeBean.DataDTO>> getSmartReconBean() {
        return AllTypeBean;
    }


    public MutableLiveData<String> getSupplyDistance() {
        return supplyDistance;
    }

    public MutableLiveData<CheckPhoneBean> getmCheckPhoneBean() {
        return mCheckPhoneBean;
    }

}
