/*
 * Supplies a CarWashView with the data for the car-wash home screen: coordinates via getLoaction,
 * then banners, region data, distance filters and scope filters, each from its own GET request.
 * None of these methods calls another. Each callback checks getView() for null before reporting,
 * and the HTTP callbacks report only when the response code is 0. Transport failures appear as
 * toasts and are not passed to the view.
 */
package com.bravatro.driver.carwash.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BasePresenter;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.carwash.bean.RegionDataBean;
import com.bravatro.driver.carwash.mvp.view.CarWashView;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 洗车
 */
public class CarWashPresenter extends BasePresenter<CarWashView> {

    /**
     * The Activity given to the base constructor, kept for permission checks, dialogs, resource
     * strings and as the request context.
     */
    private Activity mContext;

    public CarWashPresenter(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    /**
     * 获取定位
     */
    public void getLoaction(String loadinglocations) {
        // With location services off, only the settings dialog appears and the method returns.
        // Confirming opens GPS settings but does not retry, so getLoaction has to be called again.
        if (!Utils.isLocationEnabled(mContext)) {
            DialogUtils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.location_permission),
                    "取消", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            //点击去开启GPS
                            Utils.openGpsSettings(mContext);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
            return;
        }

        // Any non-empty loadinglocations takes the coordinates already held in IApp.locationData,
        // with no permission check and no new fix.
        if (!TextUtils.isEmpty(loadinglocations)) {
            if (getView() != null) {
                getView().loctionData(IApp.locationData.getLongitude(), IApp.locationData.getLatitude());
            }
        } else {
            // Locating starts at once only when both coarse and fine permissions are held.
            // Otherwise the system request is made straight away, and the explanation text goes to
            // the interceptor instead of a separate dialog.
            if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                //进行定位
                LocationGpsUtils.getLocation(new ICallback() {
                    @Override
                    public void onLocationData(LocationData locationData) {
                        String mLatitude = locationData.getLongitude() + "," + locationData.getLatitude();
                        if (getView() != null) {
                            getView().loctionData(locationData.getLongitude(), locationData.getLatitude());
                        }
                    }

                    // A location error is ignored, so no loctionData call follows a failed fix.
                    @Override
                    public void onLocationError(String errorCode, String errorInfo) {

                    }
                });
            } else {
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.setting_location_pernission)))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant, such as coarse without fine, gives all ==
                                // false, and no fix is requested.
                                if (!all) {
                                    return;
                                }
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationData(LocationData locationData) {
                                        if (getView() != null) {
                                            getView().loctionData(locationData.getLongitude(), locationData.getLatitude());
                                        }
                                    }

                                    @Override
                                    public void onLocationError(String errorCode, String errorInfo) {

                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Denial is left to the library's default handling, and the view
                                // gets no coordinates.
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });

            }
        }

    }

    /**
     * 获取banner
     */
    public void getBannerData(int type) {
        // type selects the position parameter: 1 sends "3", 2 sends "6" and 3 sends "5". Any other
        // type sends an empty map.
        HashMap<String, Object> map = new HashMap<>();
        if (type == 1) {
            map.put("position", "3");
        } else if (type == 2) {
            map.put("position", "6");
        } else if (type == 3) {
            map.put("position", "5");
        }

        // Uses the caching request variant with the key "banner", which every type shares. A
        // non-zero code is dropped without any message.
        OkGoUtils.httpGetCacheRequest(mContext, "setting/carousel", true, map, "banner",
                new GsonResponseHandler<NewBannerBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, NewBannerBean response) {
                        if (response.getCode() == 0) {
                            if (getView() != null) {
                                getView().setBanerData(response.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 获取地址筛选数据
     */
    public void getRegionData(double longitude, double latitude) {
        HashMap<String, Object> map = new HashMap<>();
        // Coordinates go in as double values.
        map.put("lon", longitude);
        map.put("lat", latitude);

        OkGoUtils.httpGetRequest(mContext, "car_wash/get_region", true, map, new GsonResponseHandler<RegionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, RegionDataBean response) {
                // A non-zero code is dropped silently, so setAdress is not called.
                if (response.getCode() == 0) {
                    RegionDataBean.DataDTO dataDTOXdataDTO = response.getData();
                    if (getView() != null) {
                        getView().setAdress(dataDTOXdataDTO);
                    }
                }
            }
        });
    }

    /**
     * 获取距离筛选
     */
    public void getCarWashDistance() {
        HashMap<String, Object> map = new HashMap<>();
        // No parameters are sent, so the request is the same on every call.
        OkGoUtils.httpGetRequest(mContext, "car_wash/distance_filter", true, map, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                if (response.getCode() == 0) {
                    List<FilterNewDataBean.DataBean> dataBeans = response.getData();
                    if (getView() != null) {
                        getView().setWashDistance(dataBeans);
                    }
                } else {
                    // Unlike getRegionData, a non-zero code here shows the server message as a
                    // toast.
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取范围筛选
     */
    public void getCarWashScope(int category) {
        HashMap<String, Object> map = new HashMap<>();
        // Only category is sent. The returned options reach setWashScope, and a non-zero code
        // shows the server message.
        map.put("category", category);
        OkGoUtils.httpGetRequest(mContext, "car_wash/scope_filter", true, map, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                if (response.getCode() == 0) {
                    List<FilterNewDataBean.DataBean> dataBeans = response.getData();
                    if (getView() != null) {
                        getView().setWashScope(dataBeans);
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }
}
