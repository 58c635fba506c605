/*
 * Loads the driver's profile, uploaded images and car list, caching profile fields in SpUtil and
 * exposing each result through LiveData. getDetailInfo finishes all its SpUtil writes before
 * publishing the profile, so readers of SpUtil see them by the time observers run. It writes
 * several of the same keys as MainViewModel.getUserInfo, so whichever response arrives last
 * decides the stored values. getUserImages and getCarList publish only non-empty lists and
 * otherwise leave the previous value in place.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.CommonImagBean;
import com.bravatro.driver.bean.UserDetailInfoBean;
import com.bravatro.driver.bean.UserOtherImgBean;
import com.bravatro.driver.car.bean.CarManagerBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class IdentificationCardViewModel extends BaseViewModel {


    /**
     * Profile data, set by getDetailInfo after all its SpUtil writes are done.
     */
    protected MutableLiveData<UserDetailInfoBean.DataDTO> UserDetail = new MutableLiveData <>();
    /**
     * Posted only with a non-empty image list, so an empty or failed response leaves the earlier
     * value.
     */
    protected MutableLiveData<List<CommonImagBean>> imagebean = new MutableLiveData <>();
    /**
     * Filled by getCarList through postValue, which delivers later on the main thread.
     */
    protected MutableLiveData<List<CarManagerBean.DataDTO>> carList = new MutableLiveData <>();

    public void getDetailInfo(Context context) {
        OkGoUtils.httpGetRequest(context, "driver/user_detail", true, new HashMap <>(), new GsonResponseHandler <UserDetailInfoBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, UserDetailInfoBean bean) {
                // A non-zero code skips every SpUtil write and reports the server message to error
                // instead.
                if (bean.getCode() == 0) {

                    UserDetailInfoBean.DataDTO data = bean.getData();

                    UserDetailInfoBean.DataDTO.UserDTO user = data.getUser();

                    // These six keys are also written by MainViewModel.getUserInfo, which
                    // additionally saves avatar.
                    SpUtil.getInstance().putString("phone_origin", user.getReal_phone());
                    SpUtil.getInstance().putInt("user_id", user.getId());
                    SpUtil.getInstance().putInt("authentication", user.getAuthentication());
                    SpUtil.getInstance().putString("real_name", user.getRealname());
                    SpUtil.getInstance().putString("id_card", user.getCard());
                    SpUtil.getInstance().putInt("audit", user.getAudit());

                    UserDetailInfoBean.DataDTO.AuthenticationDTO authentication = data.getAuthentication();

                    // Each optional document section writes empty strings when it is absent, so
                    // image URLs from an earlier response do not linger in SpUtil.
                    if (authentication != null) {
                        SpUtil.getInstance().putString("id_card_front", authentication.getCard_front());
                        SpUtil.getInstance().putString("id_card_verso", authentication.getCard_verso());
                    } else {
                        SpUtil.getInstance().putString("id_card_front", "");
                        SpUtil.getInstance().putString("id_card_verso", "");

                    }

                    UserDetailInfoBean.DataDTO.DrivingLicenseDTO driving_license = data.getDriving_license();
                    if (driving_license != null) {
                        SpUtil.getInstance().putString("vehicle_license_front", driving_license.getCard_front());
                        SpUtil.getInstance().putString("vehicle_license_verso", driving_license.getCard_verso());
                    } else {
                        SpUtil.getInstance().putString("vehicle_license_front", "");
                        SpUtil.getInstance().putString("vehicle_license_verso", "");
                    }

                    UserDetailInfoBean.DataDTO.VehicleLicenseDTO vehicle_license = data.getVehicle_license();
                    if (vehicle_license != null) {
                        SpUtil.getInstance().putString("driving_license_front", vehicle_license.getCard_front());
                        SpUtil.getInstance().putString("driving_license_verso", vehicle_license.getCard_verso());
                    } else {
                        SpUtil.getInstance().putString("driving_license_front", "");
                        SpUtil.getInstance().putString("driving_license_verso", "");
                    }
                    UserDetailInfoBean.DataDTO.FilingsDTO filings = data.getFilings();
                    if (filings != null) {
                        SpUtil.getInstance().putString("filings", filings.getImg());
                    } else {
                        SpUtil.getInstance().putString("filings", "");
                    }

                    // setValue runs only after every SpUtil write, so observers can read the
                    // cached keys immediately.
                    UserDetail.setValue(data);
                } else {
                    error.setValue(bean.getMsg());
                }

            }
        });

    }

    public MutableLiveData<UserDetailInfoBean.DataDTO> getUserDetail() {
        return UserDetail;
    }


    public MutableLiveData<List<CommonImagBean>> getImagebean() {
        return imagebean;
    }

    public MutableLiveData<List<CarManagerBean.DataDTO>> getCarList() {
        return carList;
    }

    public void getUserImages(Context context) {
        OkGoUtils.httpGetRequest(context, "driver/user_images", true, new HashMap <>(), new GsonResponseHandler <UserOtherImgBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, UserOtherImgBean bean) {
                if (bean.getCode() == 0) {
                    List<CommonImagBean> data = bean.getData();
                    // An empty list is not posted, so observers keep the previous images. A
                    // non-zero code is dropped without touching error.
                    if (!data.isEmpty()) {
                        imagebean.postValue(data);
                    }


                }

            }
        });
    }


    /**
     * Always requests the first page with a limit of 20, both passed as strings, and no later
     * pages are fetched here.
     */
    public void getCarList(Context context) {
        HashMap <String, Object> params = new HashMap <>();
        params.put("current_page", "1");
        params.put("limit", "20");
        OkGoUtils.httpGetRequest(context, "car/get_driver_car", true, params, new GsonResponseHandler <CarManagerBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures are shown as a toast instead of going to error, so observers of error
                // do not hear about them.
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, CarManagerBean loginBean) {
                if (loginBean.getCode() == 0) {
                    // As in getUserImages, an empty car list is not posted and the previous value
                    // stays.
                    if (!loginBean.getData().isEmpty()){
                        carList.postValue(loginBean.getData());
                    }
                }
            }
        });
    }
}
