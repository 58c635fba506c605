/*
 * Fetches the user's collected listings from the car/collect_list endpoint, either as sell items
 * (CarSellBean) or as buy items (CallBuyBean), and republishes each page through a pair of
 * LiveData that a view observes. Each query method chooses its refresh or load-more LiveData from
 * the page number it is given. Sell failures go to the inherited error LiveData, while buy
 * failures go to CarBuyErro. A screen that shows both kinds therefore has to observe both error
 * channels.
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

public class CarShellBuyMyCollectViewModel extends BaseViewModel {
    /**
     * Refresh channel for sell items, set only when the page number is 1 or lower.
     */
    protected MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> CarSellLoadMoreListData = new MutableLiveData<>();
    protected MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> CarBuyLoadMoreListData = new MutableLiveData<>();
    /**
     * Error channel used only by the buy query; the sell query reports through the inherited error
     * field.
     */
    protected MutableLiveData<String> CarBuyErro = new MutableLiveData<>();

    public void getListSellCarSource(Context context, HashMap<String, Object> params, int page) {
        // page is not added to params here; it only chooses which LiveData receives the result.
        OkGoUtils.httpGetRequest(context, "car/collect_list", true, params, new GsonResponseHandler<CarSellBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport or parse failure publishes nothing to either sell channel, so a list
                // observer gets no value for this request.
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarSellBean response) {
                if (response.getCode() == 0) {
                    List<CarSellBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Any page above 1 counts as load-more, while page 1, 0 or a negative value
                    // all go to refresh. For example, page 2 sets CarSellLoadMoreListData and page
                    // 1 sets CarSellRefreshListData.
                    MutableLiveData<List<CarSellBean.DataDTO.ItemsDTO>> target =
                            page > 1 ? CarSellLoadMoreListData : CarSellRefreshListData;
                    // Null or empty items still publish an empty list. The observer therefore
                    // always receives a non-null value and can finish its refresh or load-more state.
                    if (mData != null && mData.size() > 0) {
                        target.setValue(mData);
                    } else {
                        target.setValue(new ArrayList<>());
                    }

                } else {
                    // A non-zero code sends the server message to error, and neither list channel
                    // is set.
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    public void getListBuyCarSource(Context context, HashMap<String, Object> params, int page) {
        // Uses the same path as the sell query, but the body is parsed as CallBuyBean; any
        // difference in what comes back rests on params.
        OkGoUtils.httpGetRequest(context, "car/collect_list", true, params, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                CarBuyErro.setValue(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean response) {
                if (response.getCode() == 0) {
                    List<CallBuyBean.DataDTO.ItemsDTO> mData = response.getData().getItems();
                    // Same page rule as the sell query: page 3 sets CarBuyLoadMoreListData and
                    // page 1 sets CarBuyRefreshListData.
                    MutableLiveData<List<CallBuyBean.DataDTO.ItemsDTO>> target =
                            page > 1 ? CarBuyLoadMoreListData : CarBuyRefreshListData;
                    // Here too an empty list stands in for null or missing items, so a successful
                    // response never delivers null.
                    if (mData != null && mData.size() > 0) {
                        target.setValue(mData);
                    } else {
                        target.setValue(new ArrayList<>());
                    }

                } else {
                    // A server-side rejection of the buy query lands in CarBuyErro, the same
                    // channel as transport failures.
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

    public MutableLiveData<String> getCarBuyErro() {
        return CarBuyErro;
    }


}
