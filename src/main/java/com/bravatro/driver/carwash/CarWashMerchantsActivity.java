/*
 * Shows the merchant onboarding entry screen. The toolbar's exit button closes it and its right
 * button calls wxKefu(). The go button opens WashStoreDetailsActivity with argument "1" only after
 * two checks in order: device location services must be on, or the user is offered the GPS
 * settings, and both coarse and fine location must be granted, or the user sees an explanation and
 * then an XXPermissions request. The screen also closes whenever a value is posted on the
 * "finshWashPage" LiveDataBus channel, which it observes in initData and detaches from in
 * onDestroy.
 */
package com.bravatro.driver.carwash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarWashMerchantsBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.List;

//商家入驻上传
public class CarWashMerchantsActivity extends BaseNoModelActivity<ActivityCarWashMerchantsBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Sizes the status-bar spacer from the stored "statusbarhight" value, falling back to 75
        // pixels when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家入驻");
        binding.toolbarInclude.toolbarKefuRightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        //关闭页面
        LiveDataBus.get().with("finshWashPage", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // The posted string is never read; any value on the channel finishes this screen.
                finish();
            }
        });
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbarInclude.toolbarKefuRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                wxKefu();
            }
        });

        //去填写上传数据
        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Location services are checked first; when they are off, confirming the dialog
                // only opens GPS settings, so the user must tap the go button again after
                // returning.
                if (!Utils.isLocationEnabled(CarWashMerchantsActivity.this)) {
                    DialogUtils.showCommPermissionDialog(CarWashMerchantsActivity.this, getResources().getString(R.string.location_permission), "取消",
                            new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Utils.openGpsSettings(CarWashMerchantsActivity.this);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                } else {
                    // Both coarse and fine location must already be granted to skip the dialog;
                    // holding coarse location alone still leads to the request path below.
                    if (ContextCompat.checkSelfPermission(CarWashMerchantsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CarWashMerchantsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        //有定位权限直接去
                        WashStoreDetailsActivity.startActivity(CarWashMerchantsActivity.this, "1");
                    } else {
                        // Explains the need for location before the system request; dismissing it
                        // via dialogInnerBack does nothing and leaves the user on this screen.
                        DialogUtils.showCommPermissionDialog(CarWashMerchantsActivity.this, getResources().getString(R.string.setting_location_pernission), "",
                                new DialogUtils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        XXPermissions.with(CarWashMerchantsActivity.this)
                                                .permission(Permission.ACCESS_COARSE_LOCATION)
                                                .permission(Permission.ACCESS_FINE_LOCATION)
                                                .interceptor(new PermissionInterceptor())
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        //定位权限
                                                        if (!all) {
                                                            // A partial grant (all is false), such as coarse
                                                            // location without fine, stops here without opening
                                                            // the details screen.
                                                            return;
                                                        }
                                                        WashStoreDetailsActivity.startActivity(CarWashMerchantsActivity.this, "1");
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        // Denial is left to the callback interface's default
                                                        // handling; nothing on this screen changes.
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
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the shared "finshWashPage" channel when it is destroyed.
        LiveDataBus.get().with("finshWashPage", String.class).removeObservers(this);
    }
}
