/*
 * Pages through the public sell listings (car/car_goods/list) and buy requests (car/buy_car/list),
 * and loads three lookup lists (car types, brands and price ranges), each into its own LiveData.
 * The list queries send page 1 to a refresh channel and any other page to a load-more channel. A
 * successful page with no items is published as an empty list. The lookup methods take no query
 * parameters and do not depend on each other. Their failures show as toasts or are dropped rather
 * than going through LiveData, and the brand and price failures also dismiss the loading
 * indicator.
 */
package com.bravatro.driver.buycar.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.buycar.bean.CallBuyBean;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.bean.CarPriceBean;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;
import com.bravatro.driver.view.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarShellBuyViewModel extends BaseViewModel {
    /**
     * Sell items for page 1 only; later pages go to CarSellLoadMoreListData.
     */
    protected MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellRefreshListData = new MutableLiveData<>();
    protected  MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellLoadMoreListData = new MutableLiveData<>();
    protected  MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyRefreshListData = new MutableLiveData<>();
    protected  MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyLoadMoreListData = new MutableLiveData<>();
    /**
     * Error channel for the buy query only; sell errors use the inherited error field, and the
     * lookups use toasts.
     */
    protected MutableLiveData<String> CarBuyErro = new MutableLiveData<>();
    /**
     * Lookup results for car types, brands and prices, each set once per successful call of its
     * method.
     */
    protected MutableLiveData<List<CarTypeBean.DataDTO>> mCarTag = new MutableLiveData<>();
    protected MutableLiveData<List<CarBrandBean.DataDTO>> mCarBrand = new MutableLiveData<>();
    protected MutableLiveData<List<CarPriceBean.DataDTO>> mCarPrice = new MutableLiveData<>();
    public void getListSellCarSource(Context context, HashMap<String, Object> params, int page) {
        // page decides only the target LiveData; it is not added to params here.
        OkGoUtils.httpGetRequest(context, "car/car_goods/list", true, params, new GsonResponseHandler<CarSellBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarSellBean response) {
                if (response.getCode() == 0) {
                    List<CarSellBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Page 1 refreshes; page 2 or higher, and also page 0, goes to load-more.
                    if (page == 1) {
                        if (mData != null && mData.size() > 0) {
                            CarSellRefreshListData.setValue(mData);
                        } else {
                            CarSellRefreshListData.setValue(new ArrayList<>());
                        }
                    } else {
                        if (mData != null && mData.size() > 0) {

                            CarSellLoadMoreListData.setValue(mData);
                        } else {
                            // An empty later page still publishes an empty list, so each
                            // successful request yields one value.
                            CarSellLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    public void getListBuyCarSource(Context context, HashMap<String, Object> params, int page) {
        OkGoUtils.httpGetRequest(context, "car/buy_car/list", true, params, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // postValue queues the message for the main thread instead of setting it at once,
                // and if several are posted before delivery only the last is seen. The
                // non-zero-code branch below uses setValue, which must run on the main thread.
                CarBuyErro.postValue(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean response) {
                if (response.getCode() == 0) {
                    List<CallBuyBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Same page routing as the sell query: page 1 goes to CarBuyRefreshListData
                    // and page 4 to CarBuyLoadMoreListData.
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
                    // A server rejection reaches CarBuyErro through setValue, so it is delivered
                    // at once, unlike the queued failure message above.
                    CarBuyErro.setValue(response.getMsg());
                }
            }
        });
    }
    public void  getCarType(Context context){
        // With an empty map, the car type list is requested without filters.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "car/car_type", true, params, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure only shows a toast; mCarTag gets no value, and the loading indicator
                // is not dismissed here.
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarTypeBean response) {
                // getCode() is unboxed with intValue(), so the code is compared as an int.
                if (response.getCode().intValue() == 0) {
                    List<CarTypeBean.DataDTO> mCarTagList = response.getData();
                    // The list is published as returned, with no swap of null for an empty list as
                    // in the brand and price lookups, so an observer can receive null.
                    mCarTag.setValue(mCarTagList);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }

        });
    }
    public void getCarBrand(Context context){
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "car/logo_list", true, params, new GsonResponseHandler<CarBrandBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // Dismisses the loading indicator after the toast; the success path in this method
                // does not dismiss it.
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarBrandBean response) {
                if (response.getCode() == 0) {
                    List<CarBrandBean.DataDTO> mCarBrandList = response.getData();
                    // Null data becomes an empty list, so observers of mCarBrand always get a
                    // non-null value on success.
                    if (mCarBrandList != null) {
                        mCarBrand.setValue(mCarBrandList);
                    } else {
                        mCarBrand.setValue(new ArrayList<>());
                    }

                } else {
                    // A non-zero code shows the server message and leaves mCarBrand unchanged.
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    public void getCarPrice(Context context){
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "car/price_list", true, params, new GsonResponseHandler<CarPriceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                // A failure dismisses the loading indicator without any toast, unlike the brand
                // lookup.
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarPriceBean response) {
                if (response.getCode() == 0) {
                    List<CarPriceBean.DataDTO> mCarPriceList = response.getData();
                    // Null price data is replaced with an empty list, matching the brand lookup.
                    if (mCarPriceList != null) {
                        mCarPrice.setValue(mCarPriceList);
                    } else {
                        mCarPrice.setValue(new ArrayList<>());
                    }

                } else {
                    // A non-zero code only shows the message; mCarPrice keeps its previous value.
                    Utils.showToast(response.getMsg());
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

    public MutableLiveData<List<CarTypeBean.DataDTO>> getmCarTag() {
        return mCarTag;
    }

    public MutableLiveData<String> getCarBuyErro() {
        return CarBuyErro;
    }

    /**
     * Like the other getters, returns the MutableLiveData instance itself, so observers and
     * writers share the same object.
     */
    public MutableLiveData<List<CarBrandBean.DataDTO>> getmCarBrand() {
        return mCarBrand;
    }

    public MutableLiveData<List<CarPriceBean.DataDTO>> getmCarPrice() {
        return mCarPrice;
    }
}
