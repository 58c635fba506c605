/*
 * Builds one page request for the car-wash list and sends the result to the view. refreshData
 * receives it when isSetData is true, and loadMoreData receives it otherwise. A transport failure
 * and a non-zero response code both end in the view's showError.
 */
package com.bravatro.driver.carwash.mvp;

import android.app.Activity;
import android.util.Log;

import com.bravatro.driver.base.mvp.BasePresenter;
import com.bravatro.driver.carwash.bean.CarWashListBean;
import com.bravatro.driver.carwash.mvp.view.CarWashListView;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

public class CarWashListPresenter extends BasePresenter<CarWashListView> {
    /**
     * The Activity given to the base constructor, passed on to OkGoUtils as the request context.
     */
    private Activity context;

    public CarWashListPresenter(Activity activity) {
        super(activity);
        this.context = activity;
    }

    //Fetch car wash list data
    public void getListWashCarSource(boolean isSetData, int current_page,
                                     String longitude, String latitude,
                                     String sortAdress, String sortRegion,
                                     HashMap<String, Object> filersMap, HashMap<String, Object> sortMap, int category) {
        // The fixed keys go in first, then filersMap and then sortMap are added with putAll, so
        // either map can replace them. A key present in both takes sortMap's value; for example, a
        // "lat" entry in sortMap overrides the latitude argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("current_page", String.valueOf(current_page));
        map.put("lat", latitude);
        map.put("lon", longitude);
        // Page size is fixed at 10. current_page is sent as text, while category goes in as an
        // Integer.
        map.put("limit", "10");
        map.put("region", sortRegion);
        map.put("new_status", sortAdress);
        map.put("category", category);
        map.putAll(filersMap);
        map.putAll(sortMap);
        OkGoUtils.httpGetRequest(context, "car_wash/get_wash_list", true, map, new GsonResponseHandler<CarWashListBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                if (getView() != null) {
                    getView().showError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, CarWashListBean response) {
                if (response.getCode() == 0) {
                    // The list sits two levels down, in data.data, and is handed to the view
                    // unchanged.
                    List<CarWashListBean.DataDTOX.DataDTO> base_data = response.getData().getData();

                    if (isSetData) {
                        if (getView() != null)
                            getView().refreshData(base_data);
                    } else {
                        if (getView() != null)
                            getView().loadMoreData(base_data);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(response.getMsg());
                    }

                }
            }
        });
    }


}
