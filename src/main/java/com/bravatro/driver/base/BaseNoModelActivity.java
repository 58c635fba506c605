/*
 * Base for pages without a ViewModel. onCreate locks portrait, applies the saved font scale,
 * inflates the generic ViewBinding as content, draws under a transparent status bar, and registers
 * with ActivityManager (undone in onDestroy), then runs the subclass hooks. LoadSir state pages
 * are opt-in: showContent, showEmpty, showFailure and showLoading do nothing until setLoadSir has
 * run. Further helpers cover navigation, permission checks, the soft keyboard, WeChat customer
 * service and pushed-notification popups.
 */
package com.bravatro.driver.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.GenericsUtil;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.FoldingScreenUtils;
import com.bravatro.driver.common.utils.StatusBarUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.common.utils.loadsir.EmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ErrorCallback;
import com.bravatro.driver.common.utils.loadsir.LoadingCallback;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.mqqt.NotificationToast;
import com.bravatro.driver.mqqt.bean.MqqtBean;
import com.bravatro.driver.ui.login.LoginActivity;

import java.lang.reflect.Method;

/**
 * 普通的Activity父类，不带ViewModel：竖屏、内容画到透明状态栏下，
 * 按泛型 VB 创建 ViewBinding，再依次调用 onCreate(View, Bundle)、initView、initData、initlister
 */
public abstract class BaseNoModelActivity<VB extends ViewBinding> extends AppCompatActivity {
    private static final String TAG = "BaseNoModelActivity";

    protected VB binding;
    protected Context context;
    protected LoadService mLoadService;
    /** 显示过内容后，再失败只提示，不换成错误页 */
    private boolean isShowedContent = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The font scale is applied before the binding is inflated so that the inflated views pick
        // up the new scale.
        applyFontScale();
        // createBinding runs outside the try below, so a missing or wrong VB stops the activity
        // with IllegalStateException instead of being printed.
        binding = createBinding();
        setContentView(binding.getRoot());
        fitSystemBar();
        StatusBarUtil.darkMode(this, true);
        ActivityManager.getInstance().addActivity(this);
        // 顺序：onCreate 准备页面，initView 设置控件，initData 取数据，initlister 绑定事件；异常只打印
        try {
            // An exception in any hook skips the hooks after it and is only printed; the activity
            // stays open, partly set up.
            onCreate(binding.getRoot(), savedInstanceState);
            initView();
            initData();
            initlister();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 按泛型里 databinding 包下的类调用其静态 inflate(LayoutInflater)
     */
    @SuppressWarnings("unchecked")
    private VB createBinding() {
        try {
            // Any failure here, such as no matching class or no static inflate(LayoutInflater) on
            // it, ends in the catch below.
            Class<?> clazz = GenericsUtil.get(getClass(), "databinding");
            Method method = clazz.getMethod("inflate", LayoutInflater.class);
            // inflate is static, so the receiver passed to invoke is null.
            return (VB) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            Log.e(TAG, "Please set VB(ViewBinding).", e);
            throw new IllegalStateException("无法创建 " + getClass().getSimpleName() + " 的 ViewBinding", e);
        }
    }

    protected abstract void onCreate(View contentView, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initlister();

    /** 按保存的字体缩放显示（设置里的“字体大小”） */
    @SuppressWarnings("deprecation")
    private void applyFontScale() {
        Configuration config = getResources().getConfiguration();
        float scale = IApp.getFontScale();
        // The comparison is exact, so updateConfiguration runs only when the values differ, e.g. a
        // saved 1.15 against the current 1.0.
        if (config.fontScale != scale) {
            config.fontScale = scale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    private void fitSystemBar() {
        // 状态栏高度取得到时，内容画到状态栏下面，布局里用 statusBarLl 占位
        if (getSystemBarHeight() > 0) {
            // Reached only when the height is above 0; otherwise the window keeps its default
            // status bar and nothing is drawn under it.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Called with false for FLAG_TRANSLUCENT_STATUS, because the platform ignores
            // setStatusBarColor while that flag is set.
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    // 获取状态栏高度
    public int getSystemBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimen; getIdentifier returns 0 when it is not
        // found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // FoldingScreenUtils sees the new configuration before super handles it.
        FoldingScreenUtils.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Utils.showToast(msg);
    }

    public void loadAnimLoginActivity(Context context, int logintype) {
        // The context argument is used only to build the Intent; the start and the slide animation
        // always run on this activity.
        Intent intent = new Intent(context, LoginActivity.class);
        // logintype is passed through unchanged as the "logintype" extra.
        intent.putExtra("logintype", logintype);
        startActivity(intent);
        // Must follow startActivity directly so that it replaces the transition of that start.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     * 设置加载框
     */
    public void setLoadSir(View view) {
        // Registers only once; later calls, even with another view, are ignored, so only the first
        // view gets state pages.
        if (null == mLoadService) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Retry taps on a state page go to onRetryBtnClick, which does nothing unless
                    // a subclass overrides it.
                    onRetryBtnClick();
                }
            });
        }
    }

    public void showContent() {
        if (null != mLoadService) {
            // Once set, this stays true for the life of the activity, because no method here
            // resets it.
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    /**
     * 展示没有数据页面
     */
    public void showEmpty() {
        if (null != mLoadService) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    /***
     * 展示错误页面
     */
    public void showFailure(String error) {
        if (null != mLoadService) {
            // Before any content has shown, the error page replaces the view; after that the error
            // is only toasted, so the loaded content stays visible.
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                Utils.showToast(error);
            }
        }
    }

    /**
     * 展示加载中页面
     */
    public void showLoading() {
        if (null != mLoadService) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 重试
     */
    protected void onRetryBtnClick() {
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** 存储权限：Android 11 起看“所有文件访问”，之前看读写存储 */
    public boolean hasManageExternalStoragePermission() {
        // From Android 11 (API 30), the all-files access check replaces the read and write storage
        // permissions; both must be granted on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Returns false when nothing has focus; otherwise returns what hideSoftInputFromWindow
        // reports.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public void wxKefu() {
        // 微信版本需支持打开企业微信客服
        if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
            // Reached only when the installed WeChat support API level meets the threshold; below
            // it the request is not sent and the user sees nothing.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = AppConfig.CORP_ID; // 企业ID
            req.url = AppConfig.CUSTOMER_SERVICE_URL;
            IApp.mApi.sendReq(req);
        }
    }

    /**
     * 页面顶部弹出推送来的新货源
     */
    public void showNotification(MqqtBean bean) {
        // Skipped on a finishing or destroyed activity, so no popup is attached to a window that
        // is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // No shadow plus touch-through leaves the page underneath usable while the notification
        // shows.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .asCustom(new NotificationToast(this, bean))
                .show();
    }
}
