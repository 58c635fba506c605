/*
 * Builds the hidden notification a service needs to run in the foreground, and starts that service
 * in the foreground. sendNotification makes a short-lived instance only to reach the
 * NotificationManager, and registers the config's channel if the system lacks it. It then builds
 * the notification through NotificationCompat and passes it to Service.startForeground. The
 * channel step comes first because the notification names that channel id.
 */
package com.bravatro.driver.mqqt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.bravatro.driver.mqqt.notifi.NotificationConfig;

/**
 * 说明:  Notification 工具类
 */
public class NotificationUtils {
    /**
     * 上下文
     * */
    private final Context mContext;

    /**
     * 通知管理者
     * 可以建立对象的方式进行完成设置通知栏
     * */
    private NotificationManager mManager;


    /**
     * Holds the channel this instance created, and stays null when the system already had one
     * under the config's id.
     */
    private NotificationChannel channel;
    /**
     * 构造函数
     * */
    private NotificationUtils(Context context) {
        this.mContext = context;

    }

    /**
     * Description 采用高版本的 方式去创建 Notification
     *
     * @param context
     * @return Notification
     */
    public static Notification getNotification25(Context context, NotificationConfig notificationConfig) {
        String CHANNEL_ONE_ID = notificationConfig.getChannelId();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID);
            // Secret visibility keeps the notification off the lock screen, and minimum priority
            // puts it low in the shade; title, text and icon come straight from the config.
            builder.setContentTitle(notificationConfig.getTitle()).    //标题
            setContentText(notificationConfig.getContent()).
            setSmallIcon(notificationConfig.getSmallIcon()).
            setWhen(System.currentTimeMillis()).
            setVisibility(Notification.VISIBILITY_SECRET).
            setPriority(NotificationCompat.PRIORITY_MIN);  //隐藏通知

        // Both optional parts are applied only when the config supplies them, and a supplied
        // RemoteViews replaces the standard title-and-text layout.
        if (notificationConfig.getPendingIntent() != null) {
            builder.setContentIntent(notificationConfig.getPendingIntent());
        }
        if (notificationConfig.getRemoteViews() != null){
            builder.setContent(notificationConfig.getRemoteViews());
        }
        return builder.build();
    }

    /**
     * Description 采用老版本的 方式去创建 Notification
     *
     * @param context Context
     * @return Notification
     */
    private static Notification getNotification(Context context, NotificationConfig notificationConfig) {
        // Uses the platform builder instead of NotificationCompat and sets neither visibility nor
        // priority, unlike getNotification25.
        Notification.Builder builder = new Notification.Builder(context, notificationConfig.getChannelId());
        builder.setSmallIcon(notificationConfig.getSmallIcon()).
            setContentTitle(notificationConfig.getTitle()).
            setContentText(notificationConfig.getContent()).
            setWhen(System.currentTimeMillis());
        if (notificationConfig.getPendingIntent() != null) {
            builder.setContentIntent(notificationConfig.getPendingIntent());
        }
        if (notificationConfig.getRemoteViews() != null){
            builder.setContent(notificationConfig.getRemoteViews());
        }
        return builder.build();
    }

    /**
     * startForeground both promotes the service and shows the notification under the config's
     * service id.
     */
    public static void sendNotification(Service context, NotificationConfig notificationConfig) {
        NotificationUtils notificationUtils = new NotificationUtils(context);
        notificationUtils.createNotificationChannel(notificationConfig);
        Notification notification = NotificationUtils.getNotification25(context, notificationConfig);
        context.startForeground(notificationConfig.getServiceId(), notification);
    }

    synchronized private void createNotificationChannel(NotificationConfig notificationConfig) {
        getManager();
        // An existing channel is left untouched, so only a missing one is created, with default
        // importance and hidden on the lock screen.
        if (getManager().getNotificationChannel(notificationConfig.getChannelId()) == null) {
            channel = new NotificationChannel(
                notificationConfig.getChannelId(), //channel id (渠道ID)
                notificationConfig.getChannelName(), //channel name (渠道名字)
                NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);  //在锁屏界面隐藏通知
            getManager().createNotificationChannel(channel);
        }
    }

    /**
     * Description  获取通知管理者的实例化对象
     *
     * @return NotificationManager
     */
    private NotificationManager getManager() {
        // Fetches the system NotificationManager on first use and reuses it for this instance's
        // later calls.
        if (mManager == null) {
            mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }


}
