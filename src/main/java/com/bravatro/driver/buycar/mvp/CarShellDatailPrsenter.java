/*
 * Loads buy-listing and sell-listing details, reads and sets a listing's favourite state, takes
 * either kind of listing offline, and places phone calls, all for a view implementing
 * CarShellBuyDatailView. Each network method builds a parameter map, sends it through OkGoUtils,
 * and receives the parsed bean in a GsonResponseHandler whose callbacks pass results on to the
 * view. A reply counts as success only when its code is 0. Any other code, or a transport failure,
 * goes to view.showError for the detail calls and to a toast for the rest. Every callback that
 * touches the view first checks that a view is present, so a reply that arrives after it detaches
 * is dropped.
 */
package com.bravatro.driver.buycar.mvp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BasePresenter;
import com.bravatro.driver.bean.ResponseBean;
import com.bravatro.driver.buycar.bean.CarAddCollectBean;
import com.bravatro.driver.buycar.bean.CarBuyDetailBean;
import com.bravatro.driver.buycar.bean.CarCollectBean;
import com.bravatro.driver.buycar.bean.CarSellDetailBean;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarShellDatailPrsenter extends BasePresenter<CarShellBuyDatailView> {
    /**
     * Context passed to every OkGoUtils request, used to read string resources and to start the
     * call activity.
     */
    private Context mContext;

    public CarShellDatailPrsenter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Requests a buy-listing detail by id from car/buy_car/detail. On code 0 the data goes to
     * getBuyDetailInfo; otherwise the server message goes to showError.
     */
    public void getBuyDetail(String id) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        OkGoUtils.httpGetRequest(mContext, "car/buy_car/detail", true, param, new GsonResponseHandler<CarBuyDetailBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures here go to the view's error display, not a toast as in the collect and
                // offline calls.
                if (getView() != null) {
                    getView().showError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, CarBuyDetailBean response) {
                // Code 0 is the only success case; the data object is passed on without a null
                // check.
                if (response.getCode() == 0) {
                    CarBuyDetailBean.DataDTO data = response.getData();
                    // Checked after reading the data, so a detached view simply drops the result.
                    if (getView() == null) {
                        return;
                    }
                    getView().getBuyDetailInfo(data);
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 卖车详情
     *
     * @param id
     */
    public void getSellDetail(String id) {
        // Same flow as getBuyDetail, but against car/car_goods/detail and delivering to
        // getShellDetailInfo.
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        OkGoUtils.httpGetRequest(mContext, "car/car_goods/detail", true, param, new GsonResponseHandler<CarSellDetailBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarSellDetailBean response) {
                if (response.getCode() == 0) {
                    CarSellDetailBean.DataDTO data = response.getData();
                    if (getView() == null) {
                        return;
                    }
                    getView().getShellDetailInfo(data);
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取收藏状态
     *
     * @param collectId id
     */
    public void getCollect(String collectId, String carType) {
        // Asks whether the listing is a favourite, identified by collectId together with carType.
        // On success is_collect goes to the view; every failure is only toasted and leaves the
        // view untouched.
        HashMap<String, Object> param = new HashMap<>();
        param.put("collect_id", collectId);
        param.put("car_type", carType);
        OkGoUtils.httpGetRequest(mContext, "car/get_collect", true, param, new GsonResponseHandler<CarCollectBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarCollectBean response) {
                if (response.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().getCollect(response.getData().getIs_collect());
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then posts collect_id, car_type and collect_type as a JSON string
     * body. collect_type arrives as a String and is converted here, so a non-numeric value throws
     * NumberFormatException before the request is sent.
     */
    public void addCollect(String collectId, String carType, String collect_type) {
        LoadingUtils.show(mContext, "");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("collect_id", collectId);
        paramsMap.put("car_type", carType);
        // Integer.valueOf makes Gson write a JSON number, so "1" is sent as 1 rather than "1".
        paramsMap.put("collect_type", Integer.valueOf(collect_type));
        OkGoUtils.httpPostUpString(mContext, "car/add_collect", true, new Gson().toJson(paramsMap), new GsonResponseHandler<CarAddCollectBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks dismiss the loading dialog first, so it closes whether the
                // request fails or succeeds.
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarAddCollectBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    if (isViewAttached()) {
                        // The view gets back the collect_type that was requested, parsed again
                        // from the same string; the response body is not read for it.
                        getView().addCollect(Integer.parseInt(collect_type));
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        // Requests CALL_PHONE and READ_PHONE_STATE on the top activity, with PermissionInterceptor
        // given an explanation string. The number is dialled only when every requested permission
        // is granted.
        XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.open_calling_listener_permission)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // onGranted can also fire for a partial grant; allGranted false means at
                        // least one permission was refused, so nothing is dialled.
                        if (!allGranted) {
                            return;
                        }
                        callMethod(phone);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A denial falls back to the interface's default handling and makes no
                        // call.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    }
                });
    }

    /**
     * Builds an ACTION_CALL intent with a tel: URI, e.g. phone "123" gives "tel:123". ACTION_CALL
     * dials at once without the dialer screen, which is why CALL_PHONE has to be granted first.
     */
    private void callMethod(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    //卖车下架
    public void carGoodsOfflin(String id) {
        // Takes a sell listing offline via car/car_goods/offline. On code 0 the view's
        // removeCarSell runs; otherwise the message is toasted.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        OkGoUtils.httpGetRequest(mContext, "car/car_goods/offline", true, paramsMap, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                if (response.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().removeCarSell();
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    public void carBuyOfflin(String id) {
        // Buy-listing counterpart of carGoodsOfflin, calling car/buy_car/offline and then
        // removeCarBuy.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        OkGoUtils.httpGetRequest(mContext, "car/buy_car/offline", true, paramsMap, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                if (response.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().removeCarBuy();
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }
}
