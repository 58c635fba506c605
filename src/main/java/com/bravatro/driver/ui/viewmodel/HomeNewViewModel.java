/*
 * Feeds a home screen with a paged supply list, a banner list and the city for a location, each
 * fetched asynchronously and published to its own LiveData. getSupplyList splits page 1 results
 * into a refresh stream and later pages into a load-more stream. The banner call uses the caching
 * GET helper, and the city lookup forwards the bean as received. Failures of the list and banner
 * calls go to error, while the city call reports to errorInfo.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.CityBean;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewViewModel extends BaseViewModel {


    /**
     * Receives page 1 results, and holds a new empty list rather than null when the page had no
     * items.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyRefreshListData = new MutableLiveData<>();
    /**
     * Receives results for every page after 1, with an empty list when a page returned nothing.
     */
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyLoadMoreListData = new MutableLiveData<>();
    protected MutableLiveData<List<NewBannerBean.DataBean>> bannerListData = new MutableLiveData<>();
    protected MutableLiveData<CityBean> cityData = new MutableLiveData<>();

    /**
     * Posts the map as a JSON body. page is used only to pick the target LiveData, so the map must
     * carry any paging keys itself.
     */
    public void getSupplyList(Context context, HashMap<String, Object> mObjectHashMap, int page) {
        OkGoUtils.httpPostUpString(context, "supply/supply_list", true, new Gson().toJson(mObjectHashMap), new GsonResponseHandler<SupplyListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, SupplyListBean bean) {
                if (bean.getCode() == 0) {
                    List<SupplyListBean.DataDTO> dataList = bean.getData();

                    // Example: page 2 with 5 items sets supplyLoadMoreListData to those 5, while
                    // page 1 with an empty array sets supplyRefreshListData to a new empty list.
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
                    error.setValue(bean.getMsg());
                }

            }
        });
    }

    public void getBannerData(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // The position value is fixed at 1 for every banner request.
        params.put("position", 1);
        // Unlike the other calls here, this goes through httpGetCacheRequest with the extra
        // "banner" argument.
        OkGoUtils.httpGetCacheRequest(context, "setting/carousel", true, params, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, NewBannerBean bean) {
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        bannerListData.setValue(bean.getData());
                    } else {
                        bannerListData.setValue(new ArrayList<>());
                    }
                } else {
                    error.setValue(bean.getMsg());
                }


            }
        });
    }

    public void getCityByLatAndLong(Context context, String location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("location", location);
        OkGoUtils.httpGetRequest(context, "supply/user_city", true, params, new GsonResponseHandler<CityBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                // Reports to errorInfo instead of error, so observers that watch only error never
                // see city lookup failures.
                errorInfo.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, CityBean cityBean) {
                // The bean is published without checking its code, so observers of cityData must
                // check the code themselves.
                cityData.setValue(cityBean);
            }
        });
    }

    public MutableLiveData<CityBean> getCityData() {
        return cityData;
    }

    public MutableLiveData<List<NewBannerBean.DataBean>> getBannerListData() {
        return bannerListData;
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyLoadMoreListData() {
        return supplyLoadMoreListData;
    }

    public MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyRefreshListData() {
        return supplyRefreshListData;
    }
}
