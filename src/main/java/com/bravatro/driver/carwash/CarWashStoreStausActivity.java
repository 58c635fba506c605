/*
 * Shows the review state of a car-wash merchant's application and lets the merchant reopen the
 * store form. Each handled status value makes exactly one of llAudit, rlNoPass or rlDeactivate
 * visible and hides the other three panels. The first choice comes from the status extra passed to
 * startActivity. The choice is made again from new_status in the car_wash/wash_store reply, so the
 * server value replaces the passed one once the request returns. The modify action runs the same
 * location-service and permission checks as the store home screen, opens WashStoreDetailsActivity
 * with "3" and then closes this screen.
 */
package com.bravatro.driver.carwash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarWashStoreStausBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarWashStoreStausActivity extends BaseNoModelActivity<ActivityCarWashStoreStausBinding> {
    /**
     * Intent extra key shared by startActivity and initData.
     */
    private static final String STATUS = "status";
    /**
     * Defaults to "1" and is overwritten only when the extra is present; nothing outside initData
     * reads it.
     */
    private String status="1";
    /**
     * Callers pass the status as a string. initData recognises only "1", "3" and "4", and any
     * other value leaves the panels as the layout declares them until the server replies.
     */
    public static void startActivity(Activity activity,String status) {
        Intent intent = new Intent(activity, CarWashStoreStausActivity.class);
        intent.putExtra(STATUS,status);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Same spacer sizing as the store home screen: the stored statusbarhight value, or 75 when
        // absent.
        binding.statusBarLl.getLayoutParams().height=SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家入驻");
        binding.toolbarInclude.toolbarKefuRightBtn.setVisibility(View.VISIBLE);





    }

    @Override
    protected void initView() {
        // The right toolbar button is made visible in onCreate and is wired here to wxKefu.
        binding.toolbarInclude.toolbarKefuRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                wxKefu();
            }
        });


    }

    @Override
    protected void initData() {
        // A missing extra keeps the default "1" but skips this whole block, so no panel is toggled
        // until the server reply arrives.
        if (getIntent().getStringExtra(STATUS)!=null) {
            status = getIntent().getStringExtra(STATUS);
            if (status.equals("1")) {
                binding.rlDeactivate.setVisibility(View.GONE);
                binding.llAudit.setVisibility(View.VISIBLE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.GONE);

            }else if (status.equals("3")) {
                binding.rlDeactivate.setVisibility(View.GONE);
                binding.llAudit.setVisibility(View.GONE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.VISIBLE);

            }else if (status.equals("4")) {
                binding.llAudit.setVisibility(View.GONE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.GONE);
                binding.rlDeactivate.setVisibility(View.VISIBLE);
            }
        }

        // Requested after the switch based on the extra, so that the server's new_status overrides
        // whatever the extra selected when the reply arrives.
        getWashStoreInfo();

    }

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
                // As on the home screen, content is shown before the code is checked, and a
                // nonzero code then switches to the failure state.
                showContent();
                if (response.getCode() == 0) {
                    //根据状态判断 new_status
                    String new_status = response.getData().getNew_status();
                    CarWashRequestBean data = response.getData();
                    // Uses the same mapping as initData. "1" shows llAudit with the store name
                    // followed by 审核中, "3" shows rlNoPass with status_content as its text, and "4"
                    // shows rlDeactivate. Any other value leaves whatever panels were visible
                    // before unchanged, and no branch ever shows rlPass.
                    if (new_status.equals("1")) {
                        binding.tvAduit.setText(response.getData().getName()+"-审核中");
                        binding.llAudit.setVisibility(View.VISIBLE);
                        binding.rlPass.setVisibility(View.GONE);
                        binding.rlNoPass.setVisibility(View.GONE);
                        binding.rlDeactivate.setVisibility(View.GONE);
                    }else if (new_status.equals("3")) {
                        binding.rlDeactivate.setVisibility(View.GONE);
                        binding.llAudit.setVisibility(View.GONE);
                        binding.rlPass.setVisibility(View.GONE);
                        binding.rlNoPass.setVisibility(View.VISIBLE);
                        // Concatenating with an empty string makes a null status_content display
                        // as the text null rather than throw.
                        binding.tvDes.setText(""+data.getStatus_content());

                    }else if (new_status.equals("4")) {
                        binding.llAudit.setVisibility(View.GONE);
                        binding.rlPass.setVisibility(View.GONE);
                        binding.rlNoPass.setVisibility(View.GONE);
                        binding.rlDeactivate.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A nonzero code sends its message both to showFailure and to a toast, the
                    // same pair used for transport failures.
                    showFailure(response.getMsg());
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Runs the same two checks as the store home card, but this path passes "3" and finishes
        // this screen after launching the form, so going back from the form does not return here.
        binding.tvModify.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                //判断系统GPS是否打开和拥有权限
                if(!Utils.isLocationEnabled(CarWashStoreStausActivity.this)){//系统GPS是否打开
                    //弹窗提示用户手动开启
                    DialogUtils.showCommPermissionDialog(CarWashStoreStausActivity.this,
                            getResources().getString(R.string.location_permission), "取消", new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Utils.openGpsSettings(CarWashStoreStausActivity.this);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                    // Returns early, so the tap has no further effect; after enabling location in
                    // the settings, the user has to tap modify again.
                    return;
                }

                // The direct path needs both permissions already granted; otherwise the
                // explanation dialog comes first, and the system request runs only when the user
                // confirms.
                if (ContextCompat.checkSelfPermission(CarWashStoreStausActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(CarWashStoreStausActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
                    WashStoreDetailsActivity.startActivity(CarWashStoreStausActivity.this,"3");
                    finish();
                } else {
                    //不具备获取位置方案权限
                    DialogUtils.showCommPermissionDialog(CarWashStoreStausActivity.this,
                            getResources().getString(R.string.setting_location_pernission),
                            "",
                            new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    //申请权限提示框
                                    XXPermissions.with(CarWashStoreStausActivity.this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .interceptor(new PermissionInterceptor())
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // If only some of the permissions were granted, all
                                                    // is false and the screen stays open without
                                                    // launching the form.
                                                    if (!all) {
                                                        return;
                                                    }
                                                    // Closes this status screen once the editor has
                                                    // been started, as on the direct path.
                                                    WashStoreDetailsActivity.startActivity(CarWashStoreStausActivity.this,"3");
                                                    finish();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // Hands the denial to the callback's default
                                                    // handling; this screen stays open and unchanged.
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
}
