/*
 * Loads two kinds of paged supply history from the server and hands each page to the UI through
 * LiveData. getHistorySupplyList posts the caller's map as a JSON body, while
 * getVoiceHistorySupplyList sends its map as GET parameters; both parse a SupplyListBean. A
 * response code of 0 is routed by page number into either a refresh stream or a load-more stream.
 * Transport failures and non-zero codes both end up in the inherited error LiveData.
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

public class HistoryGoodsViewModel extends BaseViewModel {

    /**
     * Set only by page 1 requests, and holds an empty list rather than null when that page
     * returned nothing.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyRefreshListData = new MutableLiveData<>();
    /**
     * Set by requests for any page other than 1, so an empty list here means that page came back
     * empty.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyLoadMoreListData = new MutableLiveData<>();

    /**
     * Voice counterparts of the two streams above, filled only by getVoiceHistorySupplyList with
     * the same page rules.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> voiceSupplyRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<SupplyListBean.DataDTO>> voiceSupplyLoadMoreListData = new MutableLiveData<>();

    /**
     * page only chooses which LiveData receives the result and is not added to the request, so any
     * paging keys must already be in mObjectHashMap.
     */
    public void getHistorySupplyList(Context context, HashMap<String, Object> mObjectHashMap, int page) {
        OkGoUtils.httpPostUpString(context, "supply/supply_history", true, new Gson().toJson(mObjectHashMap), new GsonResponseHandler<SupplyListBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, SupplyListBean bean) {
                if (bean.getCode() == 0) {
                    List<SupplyListBean.DataDTO> dataList = bean.getData();

                    // Example: page 1 with 10 items sets supplyRefreshListData to those items,
                    // while page 3 with null data sets supplyLoadMoreListData to a new empty list.
                    if (page == 1) {
                        if (dataList != null && dataList.size() > 0) {
                            supplyRefreshListData.setValue(bean.getData());
                        } else {
                            supplyRefreshListData.setValue(new ArrayList<>());
                        }
                    } else {
                        if (dataList != null && dataList.size() > 0) {
                            supplyLoadMoreListData.setValue(bean.getData());
                        } else {
                            supplyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }

                } else {
                    // A non-zero code leaves both list streams untouched and sends the server
                    // message to error instead.
                    error.setValue(bean.getMsg());
                }
            }
        });
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyRefreshListData() {
        return supplyRefreshListData;
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyLoadMoreListData() {
        return supplyLoadMoreListData;
    }

    public void getVoiceHistorySupplyList(Context context, HashMap<String, Object> mObjectHashMap, int page) {
        OkGoUtils.httpGetRequest(context, "driver/push_log", true, mObjectHashMap, new GsonResponseHandler<SupplyListBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, SupplyListBean bean) {
                if (bean.getCode() == 0) {
                    List<SupplyListBean.DataDTO> dataList = bean.getData();

                    if (page == 1) {
                        if (dataList != null && dataList.size() > 0) {
                            voiceSupplyRefreshListData.setValue(bean.getData());
                        } else {
                            voiceSupplyRefreshListData.setValue(new ArrayList<>());
                        }
                    } else {
                        if (dataList != null && dataList.size() > 0) {
                            voiceSupplyLoadMoreListData.setValue(bean.getData());
                        } else {
                            voiceSupplyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }

                } else {
                    error.setValue(bean.getMsg());
                }
            }
        });
    }


    public MutableLiveData<List<SupplyListBean.DataDTO>> getVoiceSupplyRefreshListData() {
        return voiceSupplyRefreshListData;
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getVoiceSupplyLoadMoreListData() {
        return voiceSupplyLoadMoreListData;
    }
}
