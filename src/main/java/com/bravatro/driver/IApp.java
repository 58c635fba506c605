/*
 * Sets up app-wide services when the process starts and holds global state in static fields and in
 * one application instance. onCreate sets instance first, then MMKV before anything that reads
 * SpUtil, then toast, logging, networking, WeChat and the LoadSir pages, and finally registers
 * AppLifecycle. AppLifecycle counts started activities to raise front and back events and keeps
 * ForegroundActivityManager's current activity. Font scale is stored through SpUtil and applied by
 * recreating every open activity.
 */
package com.bravatro.driver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.callphone.CallStateListener;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.loadsir.EmptyCallback;
import com.bravatro.driver.common.utils.loadsir.EmptyHomeCallback;
import com.bravatro.driver.common.utils.loadsir.EmptyPublicCallback;
import com.bravatro.driver.common.utils.loadsir.ErrorCallback;
import com.bravatro.driver.common.utils.loadsir.LoadingCallback;
import com.bravatro.driver.common.utils.loadsir.SearchEmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ShimmerCallback;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.mqqt.notifi.ForegroundActivityManager;
import com.bravatro.driver.view.adresss.bean.AddressNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：初始化存储、网络、日志、微信、加载页，保存全局状态
 */
public class IApp extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application is
     * created.
     */
    private static IApp instance;

    /**
     * [0] 服务器地址（请求地址 = [0] + 接口名），[1] 版本号前的文字。
     * 设置 app.server 时 [0] 换成本地替身服务器，见 AppConfig.server。
     */
    public static String[] SERVER_BODY_ADDRESS = {
            AppConfig.server(Keys.tpmy_driver_formal_serverbody),
            "V"
    };
    /** 1 = 接口返回的 data 为 DES3 加密串 */
    public static int mServerbodyFlag = 0;
    /** 最近一次定位 */
    public static LocationData locationData = new LocationData();
    /** 屏幕高度（像素） */
    public static int screenHeight;
    /** 正在安装新版本 */
    public static boolean mIsInstallApk = false;
    /** 回到首页时重新请求版本信息 */
    public static boolean mIsRerequestUpdate = true;
    /** 微信 */
    public static IWXAPI mApi;
    /** 保活服务已在运行：再次启动时只更新 clientId */
    private static boolean isMqtt = false;

    /**
     * Starts empty, and the setter turns null into an empty list, so callers can iterate it
     * without a null check.
     */
    private List<AddressNewBean> mRegionBeanList = new ArrayList<>();
    /**
     * Read only when startTelePhoneListener runs, so setmSupplyId must be called before it.
     */
    private String mSupplyId = "";
    private CallStateListener mCallStateListener;
    private OnAppStatusListener mOnAppStatusListener;
    /** 已启动（可见）的页面数 */
    private int mStartedCount = 0;

    /**
     * Returns the object set in onCreate.
     */
    public static IApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV 要在 SpUtil 之前初始化
        MMKV.initialize(this);
        Toaster.init(this);
        // isLoggable is checked on each log call, so every Logger output is suppressed unless
        // AppConfig.debug is true.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return AppConfig.debug;
            }
        });
        OkGoUtils.init(this);
        // The same WeChat id is used to create the API and to register the app; mApi stays null
        // until this runs.
        mApi = WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_ID, true);
        mApi.registerApp(AppConfig.WECHAT_ID);
        // Only callbacks registered here can be shown by LoadSir; a page without an explicit state
        // starts on the loading view.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new EmptyHomeCallback())
                .addCallback(new EmptyPublicCallback())
                .addCallback(new SearchEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new ShimmerCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // Read once at startup; nothing in this class updates it later.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        registerActivityLifecycleCallbacks(new AppLifecycle());
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void exit() {
        ActivityManager.getInstance().finishAllActivity();
    }

    public List<AddressNewBean> getmRegionBeanList() {
        return mRegionBeanList;
    }

    public void setmRegionBeanList(List<AddressNewBean> list) {
        mRegionBeanList = list == null ? new ArrayList<>() : list;
    }

    /**
     * 车辆所在地用的地区列表：去掉“全国”（100000）
     */
    public List<AddressNewBean> getmRegionCarBeanList() {
        // Builds a new list each call, so the stored list is left unchanged; for example, values
        // [100000, 110000] give [110000].
        List<AddressNewBean> list = new ArrayList<>();
        for (AddressNewBean bean : mRegionBeanList) {
            if (!"100000".equals(bean.getValue())) {
                list.add(bean);
            }
        }
        return list;
    }

    /** 正在拨打的货源 */
    public void setmSupplyId(String supplyId) {
        mSupplyId = supplyId;
    }

    /**
     * 开始监听通话状态（拨打货主电话后）
     */
    public void startTelePhoneListener() {
        try {
            // Stops the earlier listener first, so repeated calls leave only one active listener.
            if (mCallStateListener != null) {
                mCallStateListener.stopListening();
            }
            mCallStateListener = new CallStateListener(this);
            // Passes an empty first argument and the supply id set most recently; if creating or
            // starting the listener throws, the exception is caught and the app keeps running.
            mCallStateListener.startListening("", mSupplyId);
        } catch (Exception e) {
            // 没有读取通话状态权限时不监听
            e.printStackTrace();
        }
    }

    /**
     * Static flag shared across the process.
     */
    public static boolean isIsMqtt() {
        return isMqtt;
    }

    public static void setIsMqtt(boolean mqtt) {
        isMqtt = mqtt;
    }

    /** 字体缩放，默认 1.0 */
    public static float getFontScale() {
        // Any stored value that is not above zero, including 0, falls back to 1.0.
        float scale = SpUtil.getInstance().getFloat("font_scale");
        return scale > 0 ? scale : 1.0f;
    }

    /**
     * 保存字体缩放，打开的页面重建后按新大小显示（见 BaseNoModelActivity）
     */
    public static void setAppFontSize(float fontScale) {
        SpUtil.getInstance().putFloat("font_scale", fontScale);
        // The value is saved before recreating, so each recreated activity can read the new scale.
        for (Activity activity : ActivityManager.getInstance().getActivities()) {
            activity.recreate();
        }
    }

    /**
     * Holds a single listener; a new one replaces the old, and null stops the callbacks.
     */
    public void setBackListener(OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
    }

    /**
     * 应用切到后台 / 回到前台
     */
    public interface OnAppStatusListener {
        void onBack();

        void onFront();
    }

    /**
     * 按已启动的页面数判断前后台，并记下当前页面
     */
    private class AppLifecycle implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Example: A starts (1, front event); B starts before A stops (2); A stops (1); B
            // stops (0, back event). Moving between activities therefore raises no events.
            mStartedCount++;
            if (mStartedCount == 1) {
                ForegroundActivityManager.getInstance().setActive(true);
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront();
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Updated on every resume, so it follows the activity the user is looking at.
            ForegroundActivityManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            mStartedCount--;
            // Clamping at zero keeps a stop without a matching start from pushing the count
            // negative.
            if (mStartedCount <= 0) {
                mStartedCount = 0;
                ForegroundActivityManager.getInstance().setActive(false);
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Clears the reference only if it is still this activity, so a newer activity that has
            // already resumed is not wiped.
            if (ForegroundActivityManager.getInstance().getCurrentActivity() == activity) {
                ForegroundActivityManager.getInstance().setCurrentActivity(null);
            }
        }
    }
}
