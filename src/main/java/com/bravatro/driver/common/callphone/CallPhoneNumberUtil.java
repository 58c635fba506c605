/*
 * Runs the flow for calling about one supply. Construction at once asks the server whether the
 * driver may call, then shows either a bottom sheet of numbers or a blocking membership prompt.
 * Picking a number stores it in mPhone, closes the sheet and goes through callPhone, which makes
 * sure the call and phone-state permissions are held. Then callMethod logs the call to the server,
 * and only on success does callingPhone dial and start the app's phone listener. The constructor,
 * the network callbacks and the click handlers all share the dialogs, the number list and supplyId
 * held in fields.
 */
package com.bravatro.driver.common.callphone;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.task.ActiveCenterActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.member.MemberCenterActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName CallPhoneNumberUtil
 * @description 拨打电话方法
 */
public class CallPhoneNumberUtil {
    private Dialog mCallPhoneDialog = null;
    /**
     * Rebuilt each time the sheet is shown with more than one number.
     */
    private CallingSupplysGoodsAdapter callingAdapter = null;
    /**
     * Holds the numbers passed in, filled once in the constructor; the same list instance is
     * handed to the adapter, so both read one list.
     */
    private List<String> mPhoneBeans = new ArrayList<>();
    private Activity mContext;
    private Dialog mCalldialog;//拨打电话弹框
    private Date mNowDate = null;
    private CallStateListener mCallStateListener;
    private boolean mIsDetail;//是是否详情
    /**
     * Sent with the call log and stored on IApp just before dialing.
     */
    private String supplyId;

    /**
     * 初始化打开拨打电话的提示弹窗
     *
     * @param mContext
     * @param phone
     */
    public CallPhoneNumberUtil(Activity mContext, Dialog mCalldialog, String supplyId,
                               List<String> phone, boolean isDetail) {
        this.mContext = mContext;
        this.supplyId = supplyId;
        mIsDetail = isDetail;
        mPhoneBeans.clear();
        mPhoneBeans.addAll(phone);
        mCallStateListener = new CallStateListener(mContext);
        this.mCalldialog = mCalldialog;
        // Kept after every assignment above, because the request's callbacks go on to read
        // mCalldialog, mPhoneBeans and supplyId.
        checkCallPhone();
    }

    /**
     * 初始化打开拨打电话的提示弹窗
     *
     * @param mContext
     * @param phone
     */
    public CallPhoneNumberUtil(Activity mContext, String supplyId, List<String> phone, boolean isDetail) {
        this.mContext = mContext;
        this.supplyId = supplyId;
        mIsDetail = isDetail;
        mPhoneBeans.clear();
        mPhoneBeans.addAll(phone);
        mCallStateListener = new CallStateListener(mContext);
        // Without a caller-supplied dialog, one is built on the topmost activity in the
        // translucent no-title style.
        mCalldialog = new Dialog(ActivityManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
        checkCallPhone();
    }

    /**
     * Reached from checkCallPhone when the server answers code 0; it inflates a fresh view each
     * time, puts it in mCalldialog and anchors the dialog to the bottom of the screen.
     */
    public void showCallingDialog() {
        // 展示拨打电话弹框
        View view = ActivityManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_calling_layout, null);
        Window mPhotoWindow = mCalldialog.getWindow();
        mPhotoWindow.setGravity(Gravity.BOTTOM); // 底部显示
        mCalldialog.setContentView(view);
        mCalldialog.show();
        //设置宽度
        Display d = ActivityManager.getInstance().getTopActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mCalldialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度为屏幕宽度
        // Applying the edited params after show() makes the sheet as wide as the display, e.g.
        // 1080 px on a 1080-px-wide screen.
        mCalldialog.getWindow().setAttributes(p);
        mPhotoWindow.setWindowAnimations(R.style.dialog_style);  //添加动画

        // 设置显示内容
        TextView mNumTV = view.findViewById(R.id.number_visitors_tv);
        mNumTV.setText(mLookNum);
        TextView mContactNumberTv = view.findViewById(R.id.contact_number_tv);
        mContactNumberTv.setText(mPhoneNum);
        // 取消呼叫
        view.findViewById(R.id.cancel_call_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalldialog.dismiss();
            }
        });

        LinearLayout marqueeLayout = view.findViewById(R.id.marquee_ll);
        RecyclerView callingRy     = view.findViewById(R.id.supply_of_goods_details_calling_list);
        TextView     nameTv        = view.findViewById(R.id.tv_call_name);
        TextView     tipsTv        = view.findViewById(R.id.tv_tips);
        // More than one number shows a list whose rows carry numbered labels; otherwise a single
        // name row dials the first entry.
        if (mPhoneBeans.size() > 1) {
            nameTv.setVisibility(View.GONE);
            callingRy.setVisibility(View.VISIBLE);
            tipsTv.setVisibility(View.VISIBLE);
            callingRy.setLayoutManager(new LinearLayoutManager(mContext));
            callingAdapter = new CallingSupplysGoodsAdapter(mContext, mPhoneBeans);
            callingRy.setAdapter(callingAdapter);
            callingAdapter.notifyDataSetChanged();
            callingAdapter.setOnItemCallingClickListener(new OnItemCallingClickListener() {
                @Override
                public void itemClick(Context context, String mPhone) {
                    // The choice is kept in the field because callPhone and the permission
                    // callback read mPhone rather than taking a parameter.
                    CallPhoneNumberUtil.this.mPhone = mPhone;
                    // The sheet is closed before callPhone runs, so it is not left open under the
                    // permission prompt or the call.
                    if (mCalldialog != null && mCalldialog.isShowing()) {
                        mCalldialog.dismiss();
                    }
                    callPhone();
                }
            });
        } else {
            nameTv.setVisibility(View.VISIBLE);
            callingRy.setVisibility(View.GONE);
            tipsTv.setVisibility(View.GONE);
            nameTv.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    if (mPhoneBeans != null) {
                        // In the single-number case this is always the entry at index 0.
                        mPhone = mPhoneBeans.get(0);
                        if (mCalldialog != null && mCalldialog.isShowing()) {
                            mCalldialog.dismiss();
                        }
                        callPhone();
                    }
                }
            });
        }
    }


    /**
     * 校验是否可以拨打电话
     */
    public void checkCallPhone() {
        // Sends no parameters. The server's code picks the path: 0 shows the number sheet and any
        // other value shows the membership prompt, while a failed request only shows its message
        // as a toast.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(ActivityManager.getInstance().getTopActivity(),
                "driver/prepare_phone",
                true, params, new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Utils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(int code, CommmenBean response) {

                        if (response.getCode() == 0) {//可以正常拨打电话
                            showCallingDialog();
                        } else {//需要弹窗
                            showNewCallBalanceTipsDialog();
                        }
                    }
                });
    }

    private Dialog   mDialog;
    private String   mPhoneNum;
    private String   mLookNum;
    private String   mPhone;


    /**
     * 展示弹窗
     */
    public void showNewCallBalanceTipsDialog() {
        // Only shown when some activity is on top, although the dialog and its inflater come from
        // mContext.
        if (ActivityManager.getInstance().getTopActivity() != null) {
            mDialog = new Dialog(mContext, R.style.Translucent_NoTitle);
            View view = mContext.getLayoutInflater().inflate(R.layout.dialog_vip_number_finish_layout, null);
            mDialog.setContentView(view);

            // Neither the back key nor an outside tap closes it, so the user has to use one of the
            // two buttons.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);

            mDialog.show();
            LinearLayout open_furure_layout = view.findViewById(R.id.ll_into_vip); // 开通
            LinearLayout look_oil_list_layout = view.findViewById(R.id.ll_close); // 取消
            // Opens MemberCenterActivity and then cancels the dialog.
            open_furure_layout.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(mContext, MemberCenterActivity.class);
                    mContext.startActivity(intent);
                    mDialog.cancel();
                }
            });
            // The second button also leaves by opening a screen, ActiveCenterActivity, before
            // cancelling the dialog.
            look_oil_list_layout.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View v) {

                    Intent intent = new Intent(mContext, ActiveCenterActivity.class);
                    mContext.startActivity(intent);
                    mDialog.cancel();
                }
            });
        }
    }


    /**
     * 检查权限后拨打电话
     */
    private void callPhone() {
        // Both CALL_PHONE and READ_PHONE_STATE are required. If either is missing, both are
        // requested through XXPermissions, with an interceptor built from the
        // open_calling_listener_permission string.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            callMethod(mPhone);
        } else {
            XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .interceptor(new PermissionInterceptor(mContext.getResources().getString(R.string.open_calling_listener_permission)))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant (all is false) stops here, so the number is dialed
                            // only when both permissions are held.
                            if (!all) {
                                return;
                            }
                            callMethod(mPhone);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial only runs the callback's default handling, and no call is
                            // logged or placed.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        }
    }

    /**
     * 然后才进行拨打电话的动作
     */
    private void callingPhone(String mPhone) {
        // Last step, reached only after the call log succeeded. The supply id goes to IApp before
        // ACTION_CALL starts, and the app-wide telephone listener starts after it; the parameter
        // shadows the mPhone field but carries the same value.
        IApp.getInstance().setmSupplyId(supplyId);
        Intent intent = new Intent(Intent.ACTION_CALL);
        // A number such as 12345 becomes the URI tel:12345.
        Uri data = Uri.parse("tel:" + mPhone);
        intent.setData(data);
        ActivityManager.getInstance().getTopActivity().startActivity(intent);
        IApp.getInstance().startTelePhoneListener();

    }

    /**
     * 记录拨打电话后再进行拨打
     *
     * @param mPhone
     */
    private void callMethod(String mPhone) {
        // Logs the call as a JSON body holding phone and supply_id to driver/phone_log. Dialing
        // happens only when the response code is 0; otherwise the server message, or the failure
        // message, is toasted and no call is made.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mPhone);
        params.put("supply_id", supplyId);
        OkGoUtils.httpPostUpString(mContext, "driver/phone_log",
                true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Utils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(int code, CommmenBean response) {
                        if (response.getCode() == 0) {
                            callingPhone(mPhone);
                        } else {
                            Utils.showToast(response.getMsg());
                        }
                    }
                });
    }


}
