/*
 * Shows the merchant home card for a car-wash store. Each time the screen resumes it fetches the
 * store record from car_wash/wash_store and fills in the image, name and view count. Tapping the
 * card opens WashStoreDetailsActivity with "2", but only after two checks pass in order. First the
 * system location service must be on. Then both coarse and fine location permissions must be
 * granted, and if they are not, they are requested through XXPermissions after an explanation
 * dialog.
 */
package com.bravatro.driver.carwash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.carwash.bean.CarWashRequestBean;
import com.bravatro.driver.carwash.bean.CarWashStoreInfo;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarWashStoreBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarWashStoreActivity extends BaseNoModelActivity<ActivityCarWashStoreBinding> {


    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setLoadSir(binding.nsContent);

        // Sizes the status-bar spacer from the int stored under the key statusbarhight, and falls
        // back to 75 when nothing has been stored.
        binding.statusBarLl.getLayoutParams().height=SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家首页");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch is here rather than in initData, the card reloads on every return to
        // this screen, so changes made while another screen was on top show up without a restart.
        getWashStoreInfo();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.llItem.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                //判断系统GPS是否打开和拥有权限
                if(!Utils.isLocationEnabled(CarWashStoreActivity.this)){//系统GPS是否打开
                    //弹窗提示用户手动开启
                    DialogUtils.showCommPermissionDialog(CarWashStoreActivity.this,
                            getResources().getString(R.string.location_permission), "取消", new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Utils.openGpsSettings(CarWashStoreActivity.this);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                    // Returns early so that no permission check or navigation happens while
                    // location is off. Confirming the dialog only opens the settings, so the user
                    // has to tap the card again afterwards.
                    return;
                }


                // Both permissions must already be granted for the direct path. If either is
                // missing, the explanation dialog is shown first, and the system request starts
                // only when the user confirms it.
                if (ContextCompat.checkSelfPermission(CarWashStoreActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(CarWashStoreActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
                    WashStoreDetailsActivity.startActivity(CarWashStoreActivity.this,"2");
                } else {
                    //不具备获取位置方案权限
                    DialogUtils.showCommPermissionDialog(CarWashStoreActivity.this,
                            getResources().getString(R.string.setting_location_pernission),
                            "",
                            new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    //申请权限提示框
                                    XXPermissions.with(CarWashStoreActivity.this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .interceptor(new PermissionInterceptor())
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // A partial grant, for example coarse granted but
                                                    // fine refused, reports all as false, and in that
                                                    // case the tap ends without opening anything.
                                                    if (!all) {
                                                        return;
                                                    }
                                                    WashStoreDetailsActivity.startActivity(CarWashStoreActivity.this,"2");
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // Hands the denial to the callback's default
                                                    // handling, and nothing else happens here, so the
                                                    // screen stays as it is.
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
        });
    }


    /**
     * Issues a GET to car_wash/wash_store with an empty parameter map and parses the reply as
     * CarWashStoreInfo.
     */
    public void getWashStoreInfo() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/wash_store", true, map, new GsonResponseHandler<CarWashStoreInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashStoreInfo response) {
                // showContent runs before the code check, so a reply with a nonzero code first
                // switches to content and then to the failure state in the else branch.
                showContent();
                if (response.getCode() == 0) {

                    CarWashRequestBean data = response.getData();
                    GlideUtils.loadCommonImage(CarWashStoreActivity.this,data.getWash_img2(),binding.ivIcon,10f);
                    // Concatenating with an empty string turns a null name into the text null
                    // instead of throwing.
                    binding.tvTitle.setText(""+data.getName());
                    binding.tvCount.setText(data.getView_count());


                } else {
                    // A nonzero code is handled like a transport failure: the message goes both to
                    // showFailure and to a toast.
                    showFailure(response.getMsg());
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

}
