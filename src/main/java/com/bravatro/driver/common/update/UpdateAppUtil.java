/*
 * Asks the server for the latest version and, when it is newer than the installed one, shows an
 * update dialog that sends the user to an app store. getUpdate prepares the shared dialog,
 * requests "setting/settion", stores the returned code and URL in fields, and then picks the
 * optional two-button dialog or the forced one-button dialog. In both dialogs the confirm button
 * calls AppStoreRedirect.startMarket with the stored URL. One instance is shared through a
 * holder-class singleton, so the dialog and URL carry over between calls.
 */
package com.bravatro.driver.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级
 */
public class UpdateAppUtil {

    private OnViewDismissListener onViewDismissListener;
    /**
     * Recreated on each getUpdate call unless one is still showing, and shared by both show
     * methods. Call getUpdate first, or
     * showing the dialog hits a null.
     */
    private Dialog updateDialog = null;
    /**
     * Download URL and server version code from the latest successful response, read later by the
     * store redirect.
     */
    private String mUrl;
    private int mCode;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once, without locking.
     */
    private static final class SingletonHodler {
        private static final UpdateAppUtil INSTANCE = new UpdateAppUtil();
    }

    private UpdateAppUtil() {
    }

    public static UpdateAppUtil getInstance() {
        return SingletonHodler.INSTANCE;
    }

    /**
     * @param mIsPrompt false 不允许提示用户当前已经是最新版
     * @param context
     */
    public void getUpdate(boolean mIsPrompt, Context context) {
        // Bound to this context, which must be an Activity because the update paths cast it.
        // A dialog still showing for another (e.g. recreated) activity is not reused.
        if (updateDialog == null || !updateDialog.isShowing()
                || ((ContextWrapper) updateDialog.getContext()).getBaseContext() != context) {
            // For example, an activity that calls getUpdate again while its own dialog is showing
            // keeps that dialog, so the noForceUpdata and forceUpdata checks skip showing it a
            // second time.
            updateDialog = new Dialog(context, R.style.Translucent_NoTitle);
        }
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(context, "setting/settion", true, requestParams, new GsonResponseHandler<VersionDataBean>() {

            @Override
            public void onFailure(int code, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, VersionDataBean versionBean) {
                // Only a response code of 0 is acted on; other codes show neither a dialog nor a
                // toast.
                if (versionBean.getCode() == 0) {
                    mCode = versionBean.getData().getCode();
                    mUrl = versionBean.getData().getUrl();
                    // The beianhao value is saved through SpUtil on every successful check,
                    // whether or not an update exists.
                    SpUtil.getInstance().putString("beianhao", versionBean.getData().getBeianhao());
                    Log.d("UpdateAppUtil", "onSuccess: " + mUrl);
                    String name = versionBean.getData().getVersion();
                    boolean isForce = versionBean.getData().isIs_force();
                    String desption = versionBean.getData().getDescription();
                    // An empty description is replaced by default text, so the dialog never shows
                    // a blank body.
                    if (TextUtils.isEmpty(desption)) {
                        desption = "优化页面提升用户体验";
                    }

                    try {
                        // 检测当前是否需要更新
                        if (Utils.isUpdate(context,mCode)) {
                            if (!isForce) { // 非强制升级
                                noForceUpdata(context, desption, name);
                            } else if (isForce) { // 强制升级
                                forceUpdata(context, desption, name);
                            }
                        } else {    // 版本号一致
                            if (mIsPrompt) {    // 正常检测版本
                                Utils.showToast("您已经是最新版本！");
                            }
                        }
                    } catch (Exception e) {
                        // A checked exception from the version check is rethrown unchecked inside
                        // the response callback.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    public void showUpdateDialog(Activity activity, String desption, String name, OnUpdateDialogClick onDialogClick) {
        // Inflates the two-button layout into the shared dialog, which cannot be dismissed by back
        // or an outside touch, so only the buttons close it; each button runs its callback first
        // and then cancels the dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView contentTv = view.findViewById(R.id.tips_content_tv);
        contentTv.setText(desption);
        TextView versionCodeTv = view.findViewById(R.id.version_code_tv);
        versionCodeTv.setText(name);
        TextView sureTv = view.findViewById(R.id.right_btn_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });
        TextView backTv = view.findViewById(R.id.left_btn_tv);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.dialogInnerBack();
                updateDialog.cancel();
            }
        });
    }

    public void showUpdateOneBtnTitleDialog(Activity activity, String desption, String name, OnUpdateOneBtnDialogClick onOneBtnDialogClick) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView contentTv = view.findViewById(R.id.tips_content_tv);
        contentTv.setText(desption);
        TextView versionCodeTv = view.findViewById(R.id.version_code_tv);
        versionCodeTv.setText(name);
        TextView backTv = view.findViewById(R.id.left_btn_tv);
        // Uses the same layout with the left button hidden, leaving only the confirm button.
        backTv.setVisibility(View.GONE);
        TextView sureTv = view.findViewById(R.id.right_btn_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOneBtnDialogClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });
    }

    /**
     * Dialog 点击事件
     */
    public interface OnUpdateDialogClick {
        public void dialogInnerSure();

        public void dialogInnerBack();
    }

    public interface OnUpdateOneBtnDialogClick {
        public void dialogInnerSure();
    }

    public void setOnViewDismissListener(OnViewDismissListener onViewDismissListener) {
        this.onViewDismissListener = onViewDismissListener;
    }

    public void noForceUpdata(Context context, String desption, String name) {
        if (updateDialog != null) {
            // Skips showing when the dialog is already visible, so a second check does not replace
            // its content.
            if (!updateDialog.isShowing()) {
                showUpdateDialog((Activity) context, desption, name, new OnUpdateDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                        // Back closes the dialog and clears IApp.mIsRerequestUpdate; confirm opens
                        // the store with the URL from the last response.
                        IApp.mIsRerequestUpdate = false; // 非强制更新可以继续使用APP
                    }

                    @Override
                    public void dialogInnerSure() {
                        AppStoreRedirect.startMarket(context, mUrl);
                    }
                });
            }
        }
    }

    private void forceUpdata(Context context, String desption, String name) {
        if (updateDialog != null) {
            // With a single confirm button the user cannot decline; confirming opens the store,
            // after which the dialog is cancelled.
            if (!updateDialog.isShowing()) {
                showUpdateOneBtnTitleDialog((Activity) context, desption, name, new OnUpdateOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        AppStoreRedirect.startMarket(context, mUrl);
                    }
                });
            }
        }
    }
}
