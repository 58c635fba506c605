/*
 * Picks one push channel per device from its manufacturer string and registers the caller's
 * IPushHandler with it, so each vendor token, or a JPush one, reaches the same callback.
 * initialize switches on the manufacturer: Xiaomi and Huawei-family devices register directly,
 * while OPPO-family, vivo and Honor devices first ask their proxy's isSupport and drop to JPush
 * when it answers false. Unknown manufacturers and any exception thrown during registration also
 * end in JPush.
 */
package com.bravatro.driver.common.push.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.common.push.JpushProxy;
import com.bravatro.driver.common.push.honor.HonorPushProxy;
import com.bravatro.driver.common.push.huawi.HuwePushProxy;
import com.bravatro.driver.common.push.oppo.OppoPushProxy;
import com.bravatro.driver.common.push.proxy.DeviceType;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.vivo.VivoPushProxy;
import com.bravatro.driver.common.push.xiaomi.XiaomiPushProxy;

/**
 * 统一接入推送管理类
 */
public class PushManager {
    public static final String TAG = "PushManager";
    private static PushManager mInstance;

    private PushManager() {
    }

    /**
     * The unsynchronised null test skips the lock once the instance exists, and the second test
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static PushManager getInstance() {
        if (mInstance == null)
            synchronized (PushManager.class) {
                if (mInstance == null) {
                    mInstance = new PushManager();
                }
            }
        return mInstance;

    }

    /**
     * 初始化推送
     *
     * @param context
     * @param mMessageHandler
     */
    public void initialize(Context context, IPushHandler mMessageHandler) { //多厂商定制化的需要在这里进行各自的设置
        String deviceManufacturer = DeviceUtils.getManufacturer();
        // With no manufacturer string the method returns here, so no push channel at all is
        // registered on that path.
        if (TextUtils.isEmpty(deviceManufacturer)) {
            Log.e(TAG, "deviceManufacturer: 使用默认极光推送");
            return;
        }
        Log.e(TAG, "deviceManufacturer: " + deviceManufacturer);
        // Any exception thrown while registering is logged and registration falls back to JPush.
        try {
            // The string switch matches exactly and case-sensitively against DeviceType: "realme"
            // takes the OPPO path and "vivo" the vivo path, while "VIVO" or "samsung" fall to the
            // default JPush branch.
            switch (deviceManufacturer) {
                case DeviceType.Xiaomi:
                    XiaomiPushProxy.getInstance().register(context, mMessageHandler);
                    Log.e(TAG, "deviceManufacturer: " + deviceManufacturer);
                    break;
                case DeviceType.OPPO:
                case DeviceType.realme:
                case DeviceType.OnePlus:
                    handleOppoPush(context, mMessageHandler);
                    break;
                case DeviceType.PTAC:
                case DeviceType.HUAWEI:
                case DeviceType.WIKO:
                    // Huawei registration runs on its own thread, so failures there never reach
                    // this catch; that proxy does its own JPush fallback.
                    HuwePushProxy.getInstance().register(context, mMessageHandler);
                    break;
                case DeviceType.VIVO:
                    handleVivoPush(context, mMessageHandler);
                    break;
                case DeviceType.HONOR:
                    handleHonorPush(context, mMessageHandler);
                    break;
                default:
                    Logger.e("deviceManufacturer: 极光");
                    registerDefaultPush(context, mMessageHandler);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "register push failed, 使用默认极光推送", e);
            registerDefaultPush(context, mMessageHandler);
        }

    }

    /**
     * oppo注册 若是不适配推送 直接切到极光推送
     *
     * @param context
     * @param mMessageHandler
     */
    private void handleOppoPush(Context context, IPushHandler mMessageHandler) {
        Logger.e("handleOppoPush: " + OppoPushProxy.getInstance().isSupport(context));
        if (OppoPushProxy.getInstance().isSupport(context)) {
            OppoPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            registerDefaultPush(context, mMessageHandler);
        }
    }

    /**
     * 注册极光推送
     *
     * @param context
     * @param mMessageHandler
     */
    private void registerDefaultPush(Context context, IPushHandler mMessageHandler) {
        JpushProxy.getInstance().register(context, mMessageHandler);
    }


    /**
     * 注册荣耀
     *
     * @param context
     * @param mMessageHandler
     */
    public void handleHonorPush(Context context, IPushHandler mMessageHandler) {
        if (HonorPushProxy.getInstance().isSupport(context)) {
            HonorPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            registerDefaultPush(context, mMessageHandler);
        }
    }

    /**
     * vivo注册 若是不适配推送 直接切到极光推送
     *
     * @param context
     * @param mMessageHandler
     */
    private void handleVivoPush(Context context, IPushHandler mMessageHandler) {
        if (VivoPushProxy.getInstance().isSupport(context)) {
            VivoPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            registerDefaultPush(context, mMessageHandler);
        }
    }

}
