/*
 * Base fragment that inflates its ViewBinding by reflection, then runs the subclass hooks
 * initView, initData and initListener in that order once the view exists. It also wraps a LoadSir
 * LoadService so subclasses can switch between loading, shimmer, empty, error and content pages,
 * with retry and empty-page buttons calling overridable hooks. Other helpers show a loading
 * dialog, start activities, hide the keyboard and gate actions on certification status. That gate
 * reads the "authentication" and "audit" values from SpUtil, which getUserInfo refreshes from the
 * server. On failure it shows dialogs that lead either to identity verification or to WeChat
 * customer service.
 */
package com.bravatro.driver.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.common.GenericsUtil;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.common.utils.loadsir.EmptyCallback;
import com.bravatro.driver.common.utils.loadsir.EmptyHomeCallback;
import com.bravatro.driver.common.utils.loadsir.EmptyPublicCallback;
import com.bravatro.driver.common.utils.loadsir.ErrorCallback;
import com.bravatro.driver.common.utils.loadsir.LoadingCallback;
import com.bravatro.driver.common.utils.loadsir.SearchEmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ShimmerCallback;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.ui.mine.IdentificationCardActivity;
import com.bravatro.driver.view.LoadingDialog;
import com.bravatro.driver.view.dialog.CommonCompleteDialogManager;
import com.bravatro.driver.view.dialog.CommonDialogCertificationManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * 普通的fragment父类，不带MVP（用作一些公用的ui）
 */
public abstract class BaseNoModelFragment<VB extends ViewBinding> extends Fragment {
    private static final String TAG = "BaseNoModelFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable between those two
     * callbacks.
     */
    protected VB binding;
    protected Context context;
    protected FragmentActivity activity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach so the dialog and toast helpers have a Context before the view is
        // created.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Any exception from the three init hooks is caught and printed. A failing subclass
        // therefore leaves the view partly initialised instead of crashing, and later hooks in the
        // sequence are skipped.
        try {
            initView(view);
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @SuppressWarnings("unchecked")
    private VB createBinding() {
        try {
            Class<?> clazz = (Class<?>) GenericsUtil.get(getClass(), "databinding");
            Method method = clazz.getMethod("inflate", LayoutInflater.class);
            return (VB) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Please set VB(ViewBinding).");
        }
        return null;
    }

    protected abstract void initView(@NonNull View view);
    protected abstract void initData();
    protected abstract void initListener();
    public void startActivity(Class<?> cla) {
        startActivity(cla, null);
    }

    public void startActivityForResult(Class<?> cla, int requestCode) {
        startActivityForResult(cla, null, requestCode);
    }

    /**
     * Builds an explicit intent for cls against the host activity and attaches bundle only when it
     * is non-null; the single-argument overloads pass null here.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * If a dialog is already showing, only its message is replaced, so repeated calls never stack
     * dialogs. Otherwise a new one is created from the attached context.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * The reference is cleared only when the dialog was showing; the next showDialog then builds a
     * fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;

        }
    }

    protected void showError(Object err) {
        Toast.makeText(context, err.toString(), Toast.LENGTH_SHORT).show();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mLoadService and the content flag lets a recreated view call setLoadSir again,
        // because registration only happens while mLoadService is null. It also restarts the
        // error-page behaviour of showFailure.
        binding = null;
        mLoadService = null;
        isShowedContent = false;
    }

    protected LoadService mLoadService;
    /**
     * 设置加载框
     */
    public void setLoadSir(View view) {
        // Only the first registration takes effect; later calls with another view are ignored
        // until onDestroyView clears the service. A tap on the reload area is routed to
        // onRetryBtnClick.
        if (null == mLoadService) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }
    /**
     * Same as the view overload, but LoadSir wraps the activity's content instead of a single
     * view.
     */
    public void setLoadSir(Activity activity) {
        if (null == mLoadService) {
            mLoadService = LoadSir.getDefault().register(activity, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    public void showContent(){
        if (null != mLoadService) {
            // Set on the first showContent and reset when the view is destroyed. Until then
            // showFailure shows a toast and leaves the loaded content in place.
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }
    /**
     * 展示没有数据页面
     */
    public void showEmpty() {
        // Every show* method is a no-op until setLoadSir has been called.
        if (null != mLoadService) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }
    /**
     * 发货的空页面
     */
    public void showPublishGoodsEmpty() {
        if (null != mLoadService) {
            // The Transport runs against the callback's own view, wiring its publish_tv_btn to
            // onPublishBtnClick. setCallBack comes before showCallback so the listener is in place
            // when the page appears.
            mLoadService.setCallBack(EmptyPublicCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView goPush=view.findViewById(R.id.publish_tv_btn);
                    goPush.setOnClickListener(new CustomClickListener(){
                        @Override
                        protected void onSingleClick(View v) {
                            onPublishBtnClick();
                        }
                    });
                }
            });
            mLoadService.showCallback(EmptyPublicCallback.class);
        }
    }

    /**
     * 货源列表为空的页面
     */
    public void showHomeEmpty() {
        if (null != mLoadService) {
            // Uses the same button id as the publish page, but on this page the button calls
            // onEmptyReferchClick.
            mLoadService.setCallBack(EmptyHomeCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView goPush=view.findViewById(R.id.publish_tv_btn);
                    goPush.setOnClickListener(new CustomClickListener(){
                        @Override
                        protected void onSingleClick(View v) {
                            onEmptyReferchClick();
                        }
                    });
                }
            });
            mLoadService.showCallback(EmptyHomeCallback.class);
        }
    }

    public void showSearchEmpty() {
        if (null != mLoadService) {
            mLoadService.showCallback(SearchEmptyCallback.class);
        }
    }


    /**
     * Read only by showFailure; set in showContent and reset in onDestroyView.
     */
    private boolean isShowedContent = false;

    /***
     * 展示错误页面
     */
    public void showFailure(String error) {
        // The error string is only used in the toast branch; the error page itself does not
        // display it. For example, a failed first load shows ErrorCallback, while a failed refresh
        // after showContent only toasts the string.
        if (null != mLoadService) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                Utils.showToast(error);
            }
        }
    }
    /**
     * 展示加载中动画
     */
    public void showShimmer() {
        if (null != mLoadService) {
            mLoadService.showCallback(ShimmerCallback.class);
        }
    }

    /**
     * 展示加载中页面
     */
    public void showLoading(){
        if (null != mLoadService) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }


    /**
     * 重试
     */
    protected void onRetryBtnClick() {
    }

    /**
     * Empty by default; subclasses override it to react to the button on the home empty page.
     */
    protected void onEmptyReferchClick(){

    }
    protected void onPublishBtnClick(){

    }

    /**
     * Opens the login screen with the bottom-in animation applied to the host activity; the
     * logintype argument is not put on the intent here.
     */
    public  void loadAnimLoginActivity(Context context, int logintype) {
        startActivity(new Intent(context, LoginActivity.class));
        requireActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    public boolean hideSoftKeyboard(Activity activity)
    {
        // Returns false when no view in the activity holds focus; otherwise it returns the result
        // of InputMethodManager.hideSoftInputFromWindow.
        View view = activity.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager. HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * 认证状态码
     * authentication ：是否认证状态(0 未提交 1待认证 2已认证 )
     *
     *audit :( 0 待审核 1已通过 2不通过)
     */

    public boolean isAudit() {
        // Only authentication == 2 together with audit == 1 returns true; every other combination
        // shows a dialog and returns false. For audit 0 or 2, getUserInfo re-fetches the status so
        // a later call can see an approval. The default audit branch does not refresh.
        int audit = SpUtil.getInstance().getInt("audit");
        int authentication = SpUtil.getInstance().getInt("authentication");
        if (authentication == 2) {//待人工审核
            switch (audit) {
                case 0://待审核
                    showCertification("实人认证已通过", "资料审核中，请耐心等待","确定",1);
                    getUserInfo();
                    return false;
                case 1://已经认证
                    return true;
                case 2://审核不通过
                    showCertification("审核失败","审核不通过，具体原因请联系客服","确定",2);
                    getUserInfo();
                    return false;
                default:
                    showCertification("系统错误", "未知审核状态，请联系客服","确定",2);
                    return false;
            }
        } else if (authentication == 1) {//待认证
            showPerfectProfile( "实人认证" ,"请先实人认证,才能发货","去认证",2);
            return false;
        } else if (authentication == 0) {//未提交认证
            showPerfectProfile( "温馨提示" ,"完善资料，立即发货","确定",2);
            return false;
        } else {
            showPerfectProfile( "系统错误" ,"完善资料，立即发货","确定",2);
            return false;
        }

    }


    /**
     * 新验证弹框
     */

    public void showPerfectProfile( String title, String message , String sure ,int type) {
        // The positive button opens IdentificationCardActivity; the dialog's type argument is
        // passed through unchanged.
        CommonCompleteDialogManager manager = new CommonCompleteDialogManager(requireActivity());
        manager.setMessage(title,message,sure,"取消",type);
        manager.setOnDialogPositiveClickListener(new CommonCompleteDialogManager.onDialogPositiveClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(requireActivity(), IdentificationCardActivity.class));
            }
        });
        manager.show();
    }


    public void showCertification( String title, String message,String selectStatus,int type ) {
        // The click listener is attached after show(). The lambda's type parameter is the clicked
        // button's type and shadows the method argument: 2 opens WeChat customer service, and any
        // click dismisses the dialog.
        CommonDialogCertificationManager manager = new CommonDialogCertificationManager(requireActivity());
        manager.setMessage(title, message,selectStatus,type);
        manager.show();
        manager.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {
            @Override
            public void onlClick(int  type) {
                if (type == 2) {
                    wxKefu();
                }
                manager.dismiss();

            }
        });
    }
    /**
     * 拨打电话
     */
    private void callPhone(String mPhone){
        // Permissions are requested on the top activity from ActivityManager. The call is placed
        // only when every requested permission was granted, since a partial grant returns early.
        XXPermissions.with(ActivityManager.getInstance().getTopActivity())
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .interceptor(new PermissionInterceptor(requireActivity().getResources().getString(R.string.open_calling_listener_permission)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        callingPhone(mPhone);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void callingPhone(String phone) {
        // ACTION_CALL dials directly without a confirmation screen, which is why callPhone
        // requests CALL_PHONE first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    public void wxKefu() {
        // 微信版本需支持打开企业微信客服
        if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = AppConfig.CORP_ID; // 企业ID
            req.url = AppConfig.CUSTOMER_SERVICE_URL;
            IApp.mApi.sendReq(req);
        }
    }

    /**
     * Fetches driver/current_user and, when the response code is 0, caches the phone, id,
     * authentication, name, card, avatar and audit fields in SpUtil, which isAudit reads. Failures
     * are ignored, so the cached values stay as they were.
     */
    public void getUserInfo(){
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "driver/current_user", true, params, new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onSuccess(int statusCode, DriverUserBean bean) {
                if (bean.getCode() == 0) {
                    bean.getData();
                    SpUtil.getInstance().putString("phone_origin", bean.getData().getReal_phone());
                    SpUtil.getInstance().putInt("user_id", bean.getData().getId());
                    SpUtil.getInstance().putInt("authentication", bean.getData().getAuthentication());
                    SpUtil.getInstance().putString("real_name", bean.getData().getRealname());
                    SpUtil.getInstance().putString("id_card", bean.getData().getCard());
                    SpUtil.getInstance().putString("avatar", bean.getData().getAvatar());
                    SpUtil.getInstance().putInt("audit", bean.getData().getAudit());
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {

            }
        });
    }
}
