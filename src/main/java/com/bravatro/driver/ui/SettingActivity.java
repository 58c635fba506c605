/*
 * Settings screen that shows the app version and cache size, and offers logout, account deletion,
 * password change, cache clearing, an update check and an agreement page. onCreate fills the
 * static parts, initData reads the cache size and calls getUpdate, whose reply decides whether the
 * update marker is shown, and initlister wires each row. logout and log_off follow one pattern:
 * show a loading dialog, send the request, dismiss the dialog on either outcome, and on response
 * code 0 run Utils.memberExit with "0" on the main thread, otherwise show the server message.
 */
package com.bravatro.driver.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.driver.IApp;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.EaseThreadManager;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.update.UpdateAppUtil;
import com.bravatro.driver.common.update.VersionDataBean;
import com.bravatro.driver.common.utils.CacheDataManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivitySettingBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.login.EditPasswordActivity;
import com.bravatro.driver.ui.web.WebViewCommonActivity;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;

/**
 * Uses the base class without a view model, so every request here is made directly through
 * OkGoUtils.
 */
public class SettingActivity extends BaseNoModelActivity<ActivitySettingBinding> {
    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        ViewGroup.LayoutParams linearParams = binding.statusBarLl.getLayoutParams(); //状态栏占位的布局参数
        // The same status bar spacer rule as other screens: the stored height, or 75 by default.
        linearParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);


        // The label is element 1 of IApp.SERVER_BODY_ADDRESS followed by the installed version
        // name.
        binding.versionCodeTv.setText(IApp.SERVER_BODY_ADDRESS[1] + Utils.getVersionName(this));
        binding.toolBar.toolbarTitle.setText("设置");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        try {
            // Any exception while measuring the cache is rethrown unchecked instead of being
            // handled here.
            binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The update check runs on each initData, so the marker reflects the server reply for this
        // visit.
        getUpdate();

    }

    @Override
    protected void initlister() {
        binding.logoutTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                logout();
            }
        });
        binding.editPwdRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(EditPasswordActivity.class);
            }
        });
        binding.clearCacheRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                try {
                    // The size is measured again after clearing, so the label shows what is left
                    // rather than the old total.
                    CacheDataManager.clearAllCache(SettingActivity.this);
                    Utils.showToast("清理缓存成功");
                    binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        binding.updateAppRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A manual check goes through UpdateAppUtil, while getUpdate only toggles the
                // marker.
                UpdateAppUtil.getInstance().getUpdate(true, SettingActivity.this);
            }
        });
        binding.closeAccountTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                log_off();
            }
        });
        binding.agreementRl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, WebViewCommonActivity.class);
                // The web view gets a url, a title and wv_type 1 as extras.
                intent.putExtra("url", "https://api.freight-app.example/article/all");
                intent.putExtra("title", "协议说明");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });
    }

    private void logout() {
        // The loading dialog is dismissed in both callbacks below, so it never stays open after a
        // reply.
        LoadingUtils.show(this, "正在退出");
        HashMap<String, Object> map = new HashMap<>();
        // POST with an empty parameter map. Only the result code of the reply is checked.
        OkGoUtils.httpPostRequest(this, "driver/login_out", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                SettingActivity.this.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {

                    // The exit step is posted to the main thread. Any exception it throws is
                    // printed and goes no further.
                    EaseThreadManager.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Utils.memberExit(SettingActivity.this, "0");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    SettingActivity.this.showToast(response.getMsg());

                }
            }
        });
    }

    private void log_off() {
        LoadingUtils.show(this, "正在注销。。");
        HashMap<String, Object> map = new HashMap<>();
        // Same flow as logout, but this one is a GET to the account-deletion endpoint, and
        // memberExit is not wrapped in a try block.
        OkGoUtils.httpGetRequest(this, "driver/user_login_off", true, map, new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                SettingActivity.this.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    EaseThreadManager.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.memberExit(SettingActivity.this, "0");

                        }
                    });
                } else {
                    SettingActivity.this.showToast(response.getMsg());

                }
            }
        });
    }

    //检测版本更新
    public void getUpdate() {
        // The server sends back a version code, and Utils.isUpdate compares it with the installed
        // app to decide whether the marker is shown. A failure only shows a toast, and a non-zero
        // code leaves the marker unchanged.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "setting/settion", true, map, new GsonResponseHandler<VersionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, VersionDataBean response) {
                if (response.getCode() == 0) {
                    try {
                        if (Utils.isUpdate(SettingActivity.this, response.getData().getCode())) {
                            binding.versionCodeClickTvBtn.setVisibility(View.VISIBLE);

                        } else {
                            binding.versionCodeClickTvBtn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }
}
