/*
 * Keeps a single instance tied to the application context and runs the app's voice, notification
 * and push setup. init initialises voice playback once, creates two notification channels and
 * enqueues a unique 15-minute WorkManager job. initPush registers with PushManager; when a
 * non-empty token arrives, it saves the token as clientId, uploads it through MainViewModel and
 * then starts KeepAliveService in the foreground. The static getIsVoice and setIsVoice read and
 * write the is_voice preference without using the instance.
 */
package com.bravatro.driver.constant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.ServiceUtils;
import com.bravatro.driver.IApp;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.LogUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.push.NotificationHelper;
import com.bravatro.driver.common.push.manager.PushManager;
import com.bravatro.driver.mqqt.KeepWorkUtils;
import com.bravatro.driver.mqqt.keep.KeepAliveService;
import com.bravatro.driver.ui.viewmodel.MainViewModel;
import com.bravatro.driver.voice.VoiceUtils;

import java.util.concurrent.TimeUnit;

/**
 * 登录后的配置：语音播报、通知渠道、推送注册和货源推送（MQTT 保活服务）
 */
public class AppConfigManger {
    private static final String TAG = "AppConfigManger";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile AppConfigManger instance;
    /**
     * Holding the application context instead of the caller's keeps this static singleton from
     * pinning an Activity.
     */
    private final Context mContext;
    /**
     * Makes repeated init calls run VoiceUtils.init only once for this instance.
     */
    private boolean mVoiceInited = false;

    private AppConfigManger(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppConfigManger getInstance(Context context) {
        // Only the first caller's context is used; later calls get the same instance and their
        // argument is ignored.
        if (instance == null) {
            synchronized (AppConfigManger.class) {
                if (instance == null) {
                    instance = new AppConfigManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化语音播报、通知渠道，并定时检查保活服务
     */
    public void init() {
        if (!mVoiceInited) {
            VoiceUtils.init(mContext);
            mVoiceInited = true;
        }
        NotificationHelper.createNotificationSubscribeChannel(mContext);
        NotificationHelper.createNotificationMessageChannel(mContext);
        try {
            // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(KeepWorkUtils.class, 15, TimeUnit.MINUTES).build();
            // The unique name "keep_work" with KEEP means a second init leaves an already
            // scheduled job as it is instead of replacing it.
            WorkManager.getInstance(mContext).enqueueUniquePeriodicWork("keep_work", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            // A failure here, such as WorkManager not being initialised, is only logged, so the
            // voice and channel setup above still stands.
            LogUtils.e(TAG, "保活任务未启动：" + e.getMessage());
        }
    }

    /**
     * 注册推送：拿到 token 后存为 clientId（货源推送的订阅号），上传服务器，再启动保活服务
     */
    public void initPush(Context context) {
        PushManager.getInstance().initialize(context, (deviceType, token) -> {
            LogUtils.e(TAG, "推送 token：" + deviceType + " " + token);
            // A null or empty token saves and uploads nothing and leaves the service unstarted.
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // clientId is stored before the upload and the service start, so it is already in
            // preferences when KeepAliveService starts.
            SpUtil.getInstance().putString(Keys.clientId, token);
            new MainViewModel().modifyUserJid(context, token, "");
            startKeepAliveService(context);
        });
    }

    private void startKeepAliveService(Context context) {
        // 服务已在运行时只更新 clientId，见 KeepAliveService.onStartCommand
        if (ServiceUtils.isServiceRunning(KeepAliveService.class)) {
            // Marks MQTT as active for a service that is already running; the start call below
            // still runs and delivers a fresh start command to it.
            IApp.setIsMqtt(true);
        }
        try {
            // This can throw, for example when the platform refuses a foreground start from the
            // background; the catch logs it, and the saved clientId is kept.
            ContextCompat.startForegroundService(context, new Intent(context, KeepAliveService.class));
        } catch (Exception e) {
            LogUtils.e(TAG, "保活服务启动失败：" + e.getMessage());
        }
    }

    /**
     * 静音模式：1 = 来货不播报声音
     */
    public static int getIsVoice() {
        // Returns 0 when nothing has been stored yet.
        return SpUtil.getInstance().getInt(Keys.is_voice, 0);
    }

    public static void setIsVoice(int isVoice) {
        // Stores any int as given, with no range check.
        SpUtil.getInstance().putInt(Keys.is_voice, isVoice);
    }
}
