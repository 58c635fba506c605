/*
 * Loads the current user's own listings, taking sell items from car/car_goods/my_list and buy
 * items from car/buy_car/my_list. Each page goes to a refresh or load-more LiveData, chosen by the
 * page number. A response with code 0 always delivers a non-null list, with an empty list standing
 * for a missing or empty item array. Sell errors go to the inherited error LiveData and buy errors
 * to CarBuyErro. The getters hand out the mutable LiveData objects themselves.
 */
package com.bravatro.driver.buycar.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.buycar.bean.CallBuyBean;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarShellBuyMyViewModel extends BaseViewModel {
    /**
     * Receives sell items only for page 1; every other page number goes to
     * CarSellLoadMoreListData.
     */
    protected MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellLoadMoreListData = new MutableLiveData<>();
    protected MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyLoadMoreListData = new MutableLiveData<>();
    /**
     * Set by both failure paths of the buy query and never by the sell query.
     */
    protected MutableLiveData<String> CarBuyErro = new MutableLiveData<>();

    public void getListSellCarSource(Context context, HashMap<String, Object> params, int page) {
        // page only routes the result; this method does not add it to params.
        OkGoUtils.httpGetRequest(context, "car/car_goods/my_list", true, params, new GsonResponseHandler<CarSellBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure leaves both sell channels untouched.
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarSellBean response) {
                if (response.getCode() == 0) {
                    List<CarSellBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Only page 1 is a refresh; page 0 or a negative page falls through to
                    // load-more. For example, page 1 sets CarSellRefreshListData and page 2 sets
                    // CarSellLoadMoreListData.
                    if (page == 1) {
                        if (mData != null && mData.size() > 0) {
                            CarSellRefreshListData.setValue(mData);
                        } else {
                            // An empty first page is published as an empty list rather than
                            // skipped, so the refresh observer still fires and sees no items.
                            CarSellRefreshListData.setValue(new ArrayList<>());
                        }
                    } else {
                        if (mData != null && mData.size() > 0) {

                            CarSellLoadMoreListData.setValue(mData);
                        } else {
                            // An empty later page also yields an empty list instead of no update,
                            // so each successful load-more request produces exactly one value.
                            CarSellLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    // A non-zero code routes the server message to error, and no list channel
                    // changes.
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    public void getListBuyCarSource(Context context, HashMap<String, Object> params, int page) {
        // Buy-side counterpart that uses the same page routing, but its errors go to CarBuyErro.
        OkGoUtils.httpGetRequest(context, "car/buy_car/my_list", true, params, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                CarBuyErro.setValue(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean response) {
                if (response.getCode() == 0) {
                    List<CallBuyBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Page 1 goes to CarBuyRefreshListData; pages 2, 3 or 0 go to
                    // CarBuyLoadMoreListData.
                    if (page == 1) {
                        if (mData != null && mData.size() > 0) {
                            CarBuyRefreshListData.setValue(mData);
                        } else {
                            CarBuyRefreshListData.setValue(new ArrayList<>());
                        }
                    } else {
                        if (mData != null && mData.size() > 0) {
                            CarBuyLoadMoreListData.setValue(mData);
                        } else {
                            CarBuyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    // The server message for a non-zero code also lands in CarBuyErro, so an
                    // observer cannot tell it apart from a transport failure by channel.
                    CarBuyErro.setValue(response.getMsg());
                }
            }
        });
    }



    public MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> getCarSellRefreshListData() {
        return CarSellRefreshListData;
    }

    public MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> getCarSellLoadMoreListData() {
        return CarSellLoadMoreListData;
    }

    public MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> getCarBuyRefreshListData() {
        return CarBuyRefreshListData;
    }

    public MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> getCarBuyLoadMoreListData() {
        return CarBuyLoadMoreListData;
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData view, so callers can
     * also set values on it.
     */
    public MutableLiveData<String> getCarBuyErro() {
        return CarBuyErro;
    }


}
