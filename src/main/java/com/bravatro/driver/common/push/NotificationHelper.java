/*
 * Creates notification channels whose IDs depend on the device maker: one for subscription notices
 * and one for messages. Each channel has high importance, lights, vibration, public lock-screen
 * visibility and the app's bundled notification sound. Both create methods pick a channel ID from
 * the lowercased maker name and return without creating anything when the maker has no matching
 * case. A third method reads back the channels the system holds, fetched by reflection and null on
 * any failure.
 */
package com.bravatro.driver.common.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bravatro.driver.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
    private static final String TAG = "NotificationHelper";

    /**
     * These are per-maker channel IDs. The system keys a channel on its ID, not its display name,
     * so changing an ID here creates a separate channel alongside the old one.
     */
    private static final String CHANNEL_ID_HUAWEI_HONOR = "hwcustomizing";
    private static final String CHANNEL_MEASSAGE_ID_HONOR = "honoroperations";
    private static final String CHANNEL_ID_HONOR = "honorcustomizing";
    private static final String CHANNEL_ID_XIAOMI = "136410";
    public static final String CHANNEL_MEASSAGE_ID_XIAOMI = "136516";
    public static final String CHANNEL_ID_VIVO = "SUBSCRIPTION";
    private static final String CHANNEL_MARKETING_ID_VIVO = "MARKETING";
    private static final String CHANNEL_ID_OPPO = "45896275";

    /**
     * OPPO推送专属
     */
    public static final String CHANNEL_SUBSCRIBE_ID_OPPO = "push_oplus_category_service";
    /**
     * 其他推送专属
     */
    private static final String CHANNEL_ID_OTHER = "tpmy8899";

    /**
     * These display names appear in system settings: subscription notices and message notices.
     */
    private static final String CHANNEL_NAME_SUBSCRIBE = "订阅通知";
    private static final String CHANNEL_NAME_MESSAGE = "消息通知";

    public static void createNotificationSubscribeChannel(Context context) {
        // The maker name is lowercased so that, for example, "Xiaomi" matches the "xiaomi" case
        // below.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service no channel can be made, so the method returns quietly.
        if (notificationManager == null) {
            return;
        }
        NotificationChannel channel = null;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.yc_driver_notification);
        if (!TextUtils.isEmpty(manufacturer)) {
            switch (manufacturer) {
                case "xiaomi":
                    // 小米
                    channel = new NotificationChannel(CHANNEL_ID_XIAOMI, CHANNEL_NAME_SUBSCRIBE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                // Huawei and Wiko fall through to share one channel ID.
                case "huawei":
                case "wiko":
                    // 华为/wiko
                    channel = new NotificationChannel(CHANNEL_ID_HUAWEI_HONOR, CHANNEL_NAME_SUBSCRIBE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                case "honor":
                    // 荣耀
                    channel = new NotificationChannel(CHANNEL_ID_HONOR, CHANNEL_NAME_SUBSCRIBE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                case "vivo":
                    channel = new NotificationChannel(CHANNEL_ID_VIVO, CHANNEL_NAME_SUBSCRIBE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                // Any other maker, OPPO included, leaves the channel null.
                default:
                    break;
            }
        }
        // No channel is created for makers without a case above.
        if (channel == null) {
            return;
        }
        // These settings must be made before createNotificationChannel. Once a channel with this
        // ID exists, the system keeps its sound, vibration and lights, and a repeated create with
        // the same ID does not change them.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setSound(soundUri, audioAttributes);
        notificationManager.createNotificationChannel(channel);
    }

    public static void createNotificationMessageChannel(Context context) {
        // This follows the same steps as the subscribe channel, but with message IDs and no Huawei
        // or Wiko case, so those makers get no message channel.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        NotificationChannel channel = null;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.yc_driver_notification);
        if (!TextUtils.isEmpty(manufacturer)) {
            switch (manufacturer) {
                case "xiaomi":
                    // 小米
                    channel = new NotificationChannel(CHANNEL_MEASSAGE_ID_XIAOMI, CHANNEL_NAME_MESSAGE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                case "honor":
                    // 荣耀
                    channel = new NotificationChannel(CHANNEL_MEASSAGE_ID_HONOR, CHANNEL_NAME_MESSAGE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                case "vivo":
                    channel = new NotificationChannel(CHANNEL_MARKETING_ID_VIVO, CHANNEL_NAME_MESSAGE, NotificationManager.IMPORTANCE_HIGH);
                    break;
                default:
                    break;
            }
        }
        if (channel == null) {
            return;
        }
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setSound(soundUri, audioAttributes);
        notificationManager.createNotificationChannel(channel);
    }

    public static List<NotificationChannel> getAllNotificationChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            // Returns null, not an empty list, when the service is missing, when the call yields
            // null, or when any exception is thrown. Callers must check for null.
            return null;
        }
        try {
            // getNotificationChannels is looked up and invoked by reflection on this manager
            // instance. Any failure falls to the catch below, which prints the stack trace.
            Method method = android.app.NotificationManager.class.getDeclaredMethod("getNotificationChannels");
            method.setAccessible(true);
            Object channelList = method.invoke(notificationManager);
            if (channelList != null) {
                // The cast assumes the result is an ArrayList. Any other type throws
                // ClassCastException, which the catch turns into a null return.
                return (ArrayList<NotificationChannel>) channelList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
