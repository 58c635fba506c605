/*
 * Runs a foreground service that owns the MQTT connection and reacts when the app moves between
 * foreground and background. Each start command posts the foreground notification, reads the
 * stored client id and account from SpUtil, and registers the app-status listener. It then either
 * builds a new MQTTManager or, when IApp's flag is set, updates the existing manager's client id
 * and clears the flag. Incoming messages are handed to MqttCallbackMessage. While the app is in
 * the background, a looping near-silent sound plays and, if allowed, a draggable floating window
 * is shown; both are undone when the app returns to front.
 */
package com.bravatro.driver.mqqt.keep;

import android.animation.Animator;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.hjq.window.EasyWindow;
import com.hjq.window.EasyWindowManager;
import com.hjq.window.draggable.AbstractWindowDraggableRule;
import com.hjq.window.draggable.SpringBackWindowDraggableRule;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.LogUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.mqqt.BlackConfig;
import com.bravatro.driver.mqqt.MQTTManager;
import com.bravatro.driver.mqqt.MqttCallbackMessage;
import com.bravatro.driver.mqqt.NotificationUtils;
import com.bravatro.driver.mqqt.notifi.NotificationConfig;
import com.bravatro.driver.ui.MainActivity;

public class KeepAliveService extends Service {

    public static final String TAG = "MQQT--->";

    /**
     * Null until the first initMqttManager call, and replaced on each later call after the
     * previous connection is disconnected.
     */
    private MQTTManager mqttManager;

    public final Handler mHandler = new Handler(Looper.getMainLooper());

    private final IBinder binder = new LocalBinder();

    private MediaPlayer mMediaPlayer;

    /**
     * A client in the same process that binds to the service gets the service object itself, so it
     * can call public methods such as stopMqttManager.
     */
    public class LocalBinder extends Binder {
        public KeepAliveService getService() {
            return KeepAliveService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e(TAG,"onBind: ");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e(TAG,"onCreate: ");
        // Prepared once per service instance; the volume of 0.01 on both channels, together with
        // looping, means that once startPlayMusic starts it, it plays almost silently without end.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ntf_ring);
        mMediaPlayer.setVolume(0.01f, 0.01f);
        mMediaPlayer.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e(TAG,"onStartCommand: ");
        // Runs first on every start command, so the service is in the foreground before the
        // connection work begins.
        setForeground();
        // The values are read fresh on each start command, so anything saved since the last start
        // takes effect here.
        String clientId = SpUtil.getInstance().getString("clientId");
        String username = SpUtil.getInstance().getString("phone_mqqt");
        String phone = SpUtil.getInstance().getString("phone_origin");
        LogUtils.e(TAG,"onStartCommand: clientId" + clientId);
        LogUtils.e(TAG,"onStartCommand: phone" + phone);
        LogUtils.e(TAG,"onStartCommand: username" + username);
        initAppFront();
        // With IApp's flag set, the existing connection is kept and only its client id and account
        // change, and resetting the flag makes the next start build a fresh manager. If no manager
        // exists yet, updateClientId does nothing.
        if (!IApp.isIsMqtt()){
            initMqttManager( clientId,username, "YOUR_MQTT_PASSWORD");
        }else {
            updateClientId(clientId,username);
            IApp.setIsMqtt(false);
        }
        // START_STICKY asks the system to recreate the service after killing it and to call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    public void initMqttManager(String clientId, String phone, String token) {
        LogUtils.e(TAG,"initMqttManager: ");
        try {
            // The old connection is disconnected before the field is replaced, so two clients are
            // not left connected. A failure there is only printed, so a new manager is still made.
            if (mqttManager != null) {
                mqttManager.disconnect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mqttManager = new MQTTManager(this,
                phone, //Acount
                token, //Password
                clientId //ClientId
        );
        // Connects, then attaches the listener. Only onMessageReceived does anything: it logs the
        // payload and passes it to MqttCallbackMessage.CallbackMessage.
        mqttManager.connectInternal();
        mqttManager.setConnectionListener(new MQTTManager.ConnectionListener() {
            public void onMessageReceived(String topic, String message) {
                Log.e(TAG, message);
                MqttCallbackMessage.CallbackMessage(message);
            }
            public void onConnectComplete(boolean reconnect) { }
            @Override
            public void onConnectFailure(Throwable exception) { }
            public void onConnectionLost(Throwable cause) { }
}           );
    }

    public void stopMqttManager() {
        // Disconnects on a new thread so the caller is not blocked while the connection shuts
        // down; the field keeps the old manager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mqttManager != null) {
                    LogUtils.e(TAG,"mqqt停止服务:");
                    mqttManager.disconnect(true);
                }
            }
        }).start();

    }

    /**
     * 设置 前台服务
     */
    private void setForeground() {
        //创建通知
        NotificationConfig notificationConfig = new NotificationConfig();

        // Tapping the notification opens MainActivity, and BlackConfig.requestCode identifies this
        // PendingIntent among others for the same activity.
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent;
        // Android 12+ requires an explicit mutability flag. Below it, the intent can be sent
        // repeatedly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12+
            contentIntent = PendingIntent.getActivity(this, BlackConfig.requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, BlackConfig.requestCode, intent, PendingIntent.FLAG_MUTABLE);
        }
        notificationConfig.setPendingIntent(contentIntent);

        // Only the content intent is set here; every other field keeps NotificationConfig's
        // default.
        NotificationUtils.sendNotification(this, notificationConfig);
    }

    private void initAppFront() {
        // These callbacks fire on every background/foreground switch. Each body is wrapped, so a
        // failure in the player or window is printed and goes no further.
        IApp.getInstance().setBackListener(new IApp.OnAppStatusListener() {
            @Override
            public void onBack() {
                try {
                    LogUtils.e("后台状态");
                    startPlayMusic();
                    showWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFront() {
                try {
                    LogUtils.e("前台状态");
                    pausePlayMusic();
                    hintWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateClientId(String clientId,String phone){
        // Does nothing until initMqttManager has made a manager.
        if (mqttManager != null){
            mqttManager.updateClientId(clientId,phone,"YOUR_MQTT_PASSWORD");
        }
    }
    private void startPlayMusic() {
        // The isPlaying check skips a redundant start, and the null check makes calls after
        // stopPlayMusic do nothing.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            LogUtils.e("开启后台");
            mMediaPlayer.start();
        }
    }

    private void pausePlayMusic() {
        if (mMediaPlayer != null) {
            LogUtils.e("关闭后台");
            // Pausing keeps the prepared player so startPlayMusic can resume it; only
            // stopPlayMusic releases it.
            mMediaPlayer.pause();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            LogUtils.e("关闭后台");
            mMediaPlayer.stop();
            // A released player cannot be reused, so the field is cleared and the null checks in
            // the other two methods skip it.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("服务销毁");
        LogUtils.e("onDestroy: ");
        // Swaps in empty callbacks so later app switches no longer reach this destroyed service's
        // player or window.
        IApp.getInstance().setBackListener(new IApp.OnAppStatusListener() {
            @Override
            public void onBack() { }

            @Override
            public void onFront() { }
        });
        stopPlayMusic();
        try {
            if (mqttManager != null){
                LogUtils.e("mqqt停止服务:");
                mqttManager.disconnect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();//停止服务
    }

    public void  showWindow(){
        // The window is shown only when the overlay permission is granted and the stored isXf flag
        // is true; hintWindow uses the same check.
        if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW") && SpUtil.getInstance().getBoolean("isXf",false)){
            getEasyWindow().show();
        }
    }

    public void  hintWindow(){
        if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW") && SpUtil.getInstance().getBoolean("isXf",false)){
            // Cancels every window EasyWindowManager tracks, not only one made by this service.
            EasyWindowManager.cancelAllWindow();
        }
    }

    /**
     * Builds a new window and drag rule on every call, so each background switch makes its own
     * window, and hintWindow removes them all together.
     */
    private EasyWindow getEasyWindow(){
        //边缘回弹规则
        SpringBackWindowDraggableRule rule = new SpringBackWindowDraggableRule(0);
        // 是否允许拖动到屏幕刘海区域内（如果不允许，效果则是拖动到刘海区域会被吸附或挤开）
        rule.setAllowMoveToScreenNotch(false);
        // 设置回弹动画监听
        rule.setSpringBackAnimCallback(new SpringBackWindowDraggableRule.SpringBackAnimCallback() {

            @Override
            public void onSpringBackAnimationStart(EasyWindow<?> easyWindow, Animator animation) {
                // 动画开始回弹
                Log.i(TAG,"onSpringBackAnimationStart");
            }
            @Override
            public void onSpringBackAnimationEnd(EasyWindow<?> easyWindow, Animator animation) {
                // 动画回弹结束
                Log.i(TAG,"onSpringBackAnimationEnd");
            }

        });

        // 设置悬浮窗口拖拽监听
        rule.setWindowDraggingListener(new AbstractWindowDraggableRule.OnWindowDraggingListener() {
            @Override
            public void onWindowDraggingStart(EasyWindow<?> easyWindow) {
                // 开始拖动
                Log.i(TAG,"onWindowDraggingStart");
            }

            @Override
            public void onWindowDraggingRunning(EasyWindow<?> easyWindow) {
                // 正在拖动
                Log.i(TAG,"onWindowDraggingRunning");

            }

            @Override
            public void onWindowDraggingStop(EasyWindow<?> easyWindow) {
                // 停止拖动
                Log.i(TAG,"onWindowDraggingStop");
            }
        });

        // The window is anchored at the bottom-end corner with offsets of 0 and 0.20 given as
        // screen percentages, and the rule's springback returns it to an edge after dragging.
        return EasyWindow.with(IApp.getInstance())
                .setContentView(R.layout.window_dialog)
                .setWindowLocationPercent(Gravity.END | Gravity.BOTTOM, 0f, 0.20f)
                .setWindowDraggableRule(rule)
                .setOnClickListenerByView(android.R.id.icon, (easyWindow, view) -> {
                    Intent intent = new Intent(this, MainActivity.class);
                    // startActivity is called from the service rather than from an activity, which
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                });
    }

}
