/*
 * Popup attached to an anchor view, offering the same two customer-service rows as the bottom
 * sheet but with a confirmation step before a call. The phone in the DataDTO passed in decides
 * whether the phone row and the call-time row show. The hotline text and the dialled number come
 * from the "telphone" and "desc" values stored in SpUtil. Tapping the phone row opens a one-button
 * "contact customer service" dialog, either directly when call permission is held or after all
 * requested permissions are granted, and that dialog's button places the call. Each row dismisses
 * this popup once its tap is handled.
 */
package com.bravatro.driver.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.kefuInfoBean;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.List;

public class KeFuDialog extends AttachPopupView {

    /**
     * Must be non-null by the time onCreate runs, since onCreate reads its phone to choose row
     * visibility.
     */
    private kefuInfoBean.DataDTO DataDTO;
    private Context mContext;

    public KeFuDialog(Context context, kefuInfoBean.DataDTO DataDTO) {
        super(context);
        this.DataDTO = DataDTO;
        mContext = context;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout tell_customer_service_ll = findViewById(R.id.tell_customer_service_ll);
        LinearLayout wx_customer_service_ll = findViewById(R.id.wx_customer_service_ll);
        LinearLayout call_time_ll = findViewById(R.id.ll_time);


        // An empty or null phone hides the phone row and the call-time row together.
        if (TextUtils.isEmpty(DataDTO.getPhone())) {
            tell_customer_service_ll.setVisibility(View.GONE);
            call_time_ll.setVisibility(View.GONE);
        } else {
            tell_customer_service_ll.setVisibility(View.VISIBLE);
            call_time_ll.setVisibility(View.VISIBLE);
        }

        tell_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // The cast needs mContext to be an Activity. The dialog text is the hotline
                    // label followed directly by the stored number and then the "desc" text, with
                    // no separator added between them.
                    DialogUtils.showCommonOneBtnTitleDialog((Activity) mContext, true, "联系客服", "客服热线：" + SpUtil.getInstance().getString("telphone") + SpUtil.getInstance().getString("desc"), "拨打", new DialogUtils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.callingPhone(mContext, SpUtil.getInstance().getString("telphone"));
                        }
                    });

                } else {
                    XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                            .permission(Manifest.permission.CALL_PHONE)
                            .permission(Manifest.permission.READ_PHONE_STATE)
                            .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.open_calling_listener_permission)))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Any partial grant returns without showing the confirmation
                                    // dialog, so no call can be placed from this path.
                                    if (!all) {
                                        return;
                                    }
                                    // In this path the dialog is anchored on getActivity() instead
                                    // of casting mContext as the already-granted path does.
                                    DialogUtils.showCommonOneBtnTitleDialog(getActivity(), true, "联系客服", "客服热线：" + SpUtil.getInstance().getString("telphone") + SpUtil.getInstance().getString("desc"), "拨打", new DialogUtils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            Utils.callingPhone(mContext, SpUtil.getInstance().getString("telphone"));

                                        }
                                    });

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);


                                }
                            });
                }

                // The popup closes right after the tap; the dialog and permission callbacks refer
                // to mContext and SpUtil, not to this popup's views.
                dismiss();
            }
        });

        wx_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same threshold as the bottom sheet: below it, nothing is sent and the tap only
                // dismisses the popup.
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


    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_customer_service;
    }
}
