/*
 * Drives the car-wash detail screen for a CarWashDetailsView. getLoaction reports coordinates
 * through loctionData, getData fetches the detail bean for given coordinates and an id, and the
 * remaining methods open bottom-sheet dialogs for calling or navigating to the wash. Every
 * location and network callback checks getView() for null before reporting. Calling runs from
 * showCallingDialog to callPhone's runtime permission request and then to callMethod's ACTION_CALL
 * intent; navigation runs from showNaviDialog to carWashAmap. The one Activity serves as context
 * for dialogs, permission checks, resource strings and started activities.
 */
package com.bravatro.driver.carwash.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BasePresenter;
import com.bravatro.driver.carwash.adapter.CallWashPhoneAdapter;
import com.bravatro.driver.carwash.bean.CarWashDetailBean;
import com.bravatro.driver.carwash.mvp.view.CarWashDetailsView;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 洗车详情
 */
public class CarWashDetailsPrsenter extends BasePresenter<CarWashDetailsView> {

    /**
     * The Activity given to the base constructor, kept here for dialogs, permission checks,
     * resource strings and starting the call intent.
     */
    private Activity mContext;

    public CarWashDetailsPrsenter(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    /**
     * 获取定位
     */
    public void getLoaction(String loadinglocations) {

        // 定位服务未开启时提示去设置
        if (!Utils.isLocationEnabled(mContext)) {
            // With system location services off, only this dialog appears and the method returns.
            // Its confirm button opens GPS settings but nothing retries, so getLoaction has to be
            // called again once the user comes back.
            DialogUtils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.location_permission), "取消", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(mContext);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return;
        }

        // 获取保存在本地的位置
        if (!TextUtils.isEmpty(loadinglocations)) {
            // Any non-empty loadinglocations, whatever its content, selects the coordinates
            // already held in IApp.locationData. This branch makes no permission check and
            // requests no new fix.
            if (getView() != null) {
                getView().loctionData(IApp.locationData.getLongitude(), IApp.locationData.getLatitude());
            }
        } else {
            // Locating starts at once only when both coarse and fine location are already granted.
            // If either is missing, an explanatory dialog comes first, and the system request
            // starts only if the user confirms it.
            if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                //进行定位
                LocationGpsUtils.getLocation(new ICallback() {
                    @Override
                    public void onLocationData(LocationData locationData) {
                        String mLatitude = locationData.getLongitude() + "," + locationData.getLatitude();
                        if (getView() != null) {
                            // Longitude goes before latitude, the order loctionData takes in every
                            // branch of this method.
                            getView().loctionData(locationData.getLongitude(), locationData.getLatitude());
                        }


                    }

                    // A location error is ignored, so the view gets no loctionData call after a
                    // failed fix.
                    @Override
                    public void onLocationError(String errorCode, String errorInfo) {

                    }
                });
            } else {
                DialogUtils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.setting_location_pernission), "", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // Runs only after the user confirms the dialog; this PermissionInterceptor
                        // is built without a message, unlike the one in callPhone.
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant, for example coarse given and fine
                                        // refused, gives all == false and stops here. A fix is
                                        // requested only when both permissions are held.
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
                                        // Denial is left to the library's default handling; no
                                        // view method is called, so the screen receives no
                                        // coordinates.
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                    }
                                });
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        }

    }

    /**
     * 获取数据
     */
    public void getData(String longitude, String latitude, String carWashId) {
        // lon, lat and id are sent as the strings given, without any check; a null argument goes
        // into the map as is.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", longitude);
        map.put("lat", latitude);
        map.put("id", carWashId);

        // A transport failure only raises a toast. A response whose code is not 0 goes to the
        // view's showError, and only code 0 reaches setDetails.
        OkGoUtils.httpGetRequest(mContext, "car_wash/get_wash_detail", true, map, new GsonResponseHandler<CarWashDetailBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashDetailBean response) {
                if (response.getCode() == 0) {
                    CarWashDetailBean.DataDTO dataDTOXdataDTO = response.getData();
                    if (getView() != null) {
                        getView().setDetails(dataDTOXdataDTO);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Bottom sheet listing the given phone numbers. Tapping a row closes the sheet and hands that
     * number to callPhone; the cancel button only dismisses. The list is passed straight to the
     * adapter's setList.
     */
    public void showCallingDialog(List<String> Calllist) {
        // 底部选择框
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        View dialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_calling_car_wash_layout, null);

        dialog.setContentView(dialogView);

        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel_call_tv_btn);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        RecyclerView rvMessageInfo = dialogView.findViewById(R.id.supply_of_goods_details_calling_list);
        rvMessageInfo.setVisibility(View.VISIBLE);
        // 初始化 RecyclerView
        rvMessageInfo.setLayoutManager(new LinearLayoutManager(mContext));
        CallWashPhoneAdapter callWashPhoneAdapter = new CallWashPhoneAdapter();
        rvMessageInfo.setAdapter(callWashPhoneAdapter);
        callWashPhoneAdapter.notifyDataSetChanged();
        callWashPhoneAdapter.setList(Calllist);

        callWashPhoneAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // getItem reads from the adapter's current list, so the number matches the row that
            // was tapped.
            String phone = callWashPhoneAdapter.getItem(position);
            // The sheet is dismissed before callPhone, so it is gone by the time the permission
            // request or the call screen appears.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            callPhone(phone);
        }));
        dialog.show();

    }

    /**
     * 拨打电话
     */
    private void callPhone(String phone) {
        // 拨打电话
        XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.open_calling_listener_permission)))
                .request(new OnPermissionCallback() {

                    // Both CALL_PHONE and READ_PHONE_STATE must be granted, and a partial grant
                    // returns without dialing. The request is tied to ActivityManager's top
                    // activity, while the interceptor's message still comes from mContext's
                    // resources.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        callMethod(phone);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial falls through to the library default, and no call is placed.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * 拨打电话
     */
    private void callMethod(String phone) {
        // ACTION_CALL places the call directly instead of only opening the dialer, which is why
        // callPhone must obtain CALL_PHONE first. For the number "12345" the data URI becomes
        // "tel:12345".
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * Offers two actions for the wash. The navigation button passes the coordinates and address to
     * carWashAmap, and the copy button puts the address on the clipboard and shows a toast. Both
     * dismiss the sheet first; cancel only dismisses.
     */
    public void showNaviDialog(String longitude, String latitude, String address) {
        // 底部选择框
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        View dialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_nav_car_wash_item, null);

        dialog.setContentView(dialogView);

        // 返回
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel_call_tv_btn);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //调用高德导航
        TextView textView = dialogView.findViewById(R.id.tv_gd);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Prefixing "" leaves the String arguments unchanged, except that a null becomes
                // the text "null".
                carWashAmap("" + longitude, "" + latitude, address);
            }
        });

        TextView tv_copy = dialogView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only the address text is copied; the coordinates are not included.
                ClipboardUtils.copyText(address);
                Utils.showToast("已复制到剪贴板");
            }
        });

        dialog.show();
    }

    /**
     * 高德导航
     */
    public void carWashAmap(String longitude, String latitude, String des) {
        Activity context = mContext;
        // Navigation needs an installed app with the package name checked here. When that app is
        // absent, only a toast is shown and nothing is launched.
        boolean isAvilible = Utils.isAvilible(context, "com.autonavi.minimap");
        if (!isAvilible) {
            Utils.showToast("请安装高德地图可使用导航");
        } else {
            Utils.showToast("即将用高德地图打开导航");
            // goToNaviActivity takes the destination, then latitude, then longitude. That is the
            // reverse of this method's longitude-then-latitude parameters, so keep this argument
            // order when editing.
            Utils.goToNaviActivity(context, des, latitude, longitude);
        }
    }
}
