/*
 * Bottom sheet offering two ways to reach customer service: a phone row, and a row that opens a
 * WeChat customer-service chat through the app-wide API object in IApp. The phone row shows only
 * when a "telphone" value is stored in SpUtil. Tapping it dials at once when call permission is
 * already granted; otherwise it requests the call and phone-state permissions and dials only if
 * all of them are granted. Each row dismisses the sheet right after its tap is handled, so a
 * permission request may still be in progress when the sheet closes.
 */
package com.bravatro.driver.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.kefuInfoBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.List;

public class KeFuBottomDialog extends BottomPopupView {

    private kefuInfoBean.DataDTO DataDTO;
    private Context mContext;

    public KeFuBottomDialog(Context context, kefuInfoBean.DataDTO DataDTO) {
        super(context);
        this.DataDTO = DataDTO;
        mContext = context;

    }

    public KeFuBottomDialog(Context context) {
        super(context);
        mContext = context;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout tell_customer_service_ll = findViewById(R.id.tell_customer_service_ll);
        LinearLayout wx_customer_service_ll = findViewById(R.id.wx_customer_service_ll);
        LinearLayout call_time_ll = findViewById(R.id.ll_time);


        // Only the stored "telphone" string decides whether the phone row shows; an empty or
        // missing value hides it.
        if (TextUtils.isEmpty(SpUtil.getInstance().getString("telphone"))) {
            tell_customer_service_ll.setVisibility(View.GONE);
        } else {
            tell_customer_service_ll.setVisibility(View.VISIBLE);
        }

        tell_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {

                    Utils.callingPhone(mContext,SpUtil.getInstance().getString("telphone"));

                } else {
                    // The request is anchored on the top activity from ActivityManager rather than
                    // on mContext, and PermissionInterceptor receives the
                    // open_calling_listener_permission string.
                    XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                            .permission(Manifest.permission.CALL_PHONE)
                            .permission(Manifest.permission.READ_PHONE_STATE)
                            .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.open_calling_listener_permission)))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant, for example CALL_PHONE allowed but
                                    // READ_PHONE_STATE refused, arrives with all set to false and
                                    // places no call.
                                    if (!all) {
                                        return;
                                    }

                                    Utils.callingPhone(mContext,SpUtil.getInstance().getString("telphone"));

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A denial falls through to the library's default handling;
                                    // this class places no call and shows no message of its own.
                                    OnPermissionCallback.super.onDenied(permissions, never);


                                }
                            });
                }

                // Runs as soon as the permission request has been started, not after it completes;
                // the callbacks use mContext and SpUtil and touch no view of this sheet.
                dismiss();
            }
        });

        wx_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The chat request is built and sent only when the reported supported API level is
                // at or above this threshold; below it, the tap just closes the sheet.
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

                    req.corpId = AppConfig.CORP_ID; // 企业ID

                    req.url = AppConfig.CUSTOMER_SERVICE_URL; // URL 可从客服管理后台获取

                    IApp.mApi.sendReq(req);
                }

                dismiss();
            }
        });
    }


    /**
     * Half the screen height, for example 1920 × 0.5 = 960 pixels.
     */
    @Override
    protected int getMaxHeight() {
// 设置高度为屏幕的50%
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_bottom_customer_service;
    }
}
