/*
 * Shows messages either as status-bar notifications or as short-lived dialogs at the top of the
 * screen, using the activity held by ForegroundActivityManager as context. When the active flag is
 * set, showNotificationDialog builds a NotificationDialog on the main thread and records it in
 * dialogList. Otherwise it queues the title and content in contentMap, and showDialogNeverVisible
 * replays them later. dismissDialogWithLifecycle closes and forgets every recorded dialog, and a
 * tap on a dialog is forwarded to an optional OnNotificationCallback.
 */
package com.bravatro.driver.mqqt.notifi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.bravatro.driver.R;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationControlManager {
    public static final String channelId = "app";
    public static final String description = "货源通知";
    /**
     * Source of notification ids. incrementAndGet makes the first posted id 1002 and gives each
     * later call a new one, so posted notifications do not replace each other.
     */
    private AtomicInteger autoIncreament = new AtomicInteger(1001);
    /**
     * Holds messages that arrived while the active flag was false. It is synchronized because it
     * can be filled from a background thread and drained on the main thread.
     */
    private List<NotificationInfo> contentMap = Collections.synchronizedList(new ArrayList<>());
    /**
     * Not synchronized. Every add below runs on the main thread, either inside runOnUiThread or in
     * the branch taken when the caller is already on the main looper.
     */
    private List<NotificationDialog> dialogList = new ArrayList<>();
    //创建单例
    private static volatile NotificationControlManager sInstance;
    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock runs the constructor only once.
     */
    public static NotificationControlManager getInstance() {
        if (sInstance == null) {
            synchronized (NotificationControlManager.class) {
                if (sInstance == null) {
                    sInstance = new NotificationControlManager();
                }
            }
        }
        return sInstance;
    }

    /** 判断是否已经有通知栏打开权限 */
    public boolean isOpenNotification() {
        // Needs a current activity to have been recorded first. The check reports whether
        // notifications are enabled for the whole app.
        NotificationManagerCompat manager = NotificationManagerCompat.from(ForegroundActivityManager.getInstance().getCurrentActivity());
        boolean isOpen = manager.areNotificationsEnabled();
        return isOpen;
    }

    /** 去设置打开系统通知栏权限 */
    public void openNotificationInSys() {
        Context context = ForegroundActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent();
        try {
            //大于8.0的版本跳转代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //其余的情况
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.putExtra("package", context.getPackageName());
            context.startActivity(intent);
        }
    }

    /**
     * 通知栏弹框
     *
     * @param title     标题
     * @param content   内容
     * @param id        订单ID
     * @param aClass    需要跳转页面的class
     */
    public void notify(String title, String content, String id, Class<?> aClass) {
        // Builds and posts a high-importance notification; tapping it opens aClass with id in the
        // "id" extra.
        Context context = ForegroundActivityManager.getInstance().getCurrentActivity();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder channelBuilder = null;
        /** 创建Intent */
        Intent intent = new Intent(context, aClass);  //点击以后希望打开的界面
        // The activity is started from a notification rather than from a running task, hence the
        // new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        /** 构建PendingIntent */
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code is the current time in milliseconds cut down to an int. Two
        // notifications posted at different times therefore get separate pending intents, and each
        // keeps its own "id" extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, flags);
        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        // Runs on every call with the same channelId. Re-creating an existing channel id does not
        // add a second channel.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, description, importance);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);  //闪灯
        notificationChannel.enableVibration(true);
        // The pattern alternates off and on durations in milliseconds, starting with a wait: 100
        // ms pause, 200 ms vibrate, 300 ms pause, and so on.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});  //震动
        manager.createNotificationChannel(notificationChannel);
        channelBuilder = new Notification.Builder(context, channelId)
                .setSmallIcon(R.mipmap.yc_logo)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentText(content);
        //设置标识
        manager.notify(autoIncreament.incrementAndGet(), channelBuilder.build());
    }

    /**
     * ignoreList holds simple class names. If the current activity's simple name matches one, the
     * message is dropped entirely rather than queued.
     */
    public void showNotificationDialog(String title, String content, List<String> ignoreList, OnNotificationCallback onCallback) {
        Log.e("NotificationControlManager", "showNotificationDialog: " + title);
        // 屏蔽一些页面
        AppCompatActivity aCompatActivity = (AppCompatActivity) ForegroundActivityManager.getInstance().getCurrentActivity();
        if (ignoreList != null) {
            for (String ignore : ignoreList) {
                if (aCompatActivity != null && aCompatActivity.getClass().getSimpleName().equals(ignore)) {
                    return;
                }
            }
        }
        // Dialogs must be built and shown on the UI thread, so calls from other threads are posted
        // through the activity's runOnUiThread.
        if (ForegroundActivityManager.getInstance().getActive()) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                aCompatActivity.runOnUiThread(() -> {
                    NotificationDialog dialog = new NotificationDialog(aCompatActivity, title, content);
                    dialogList.add(dialog);
                    dialog.showDialogAutoDismiss();
                    setDialogClick(dialog, onCallback);
                });
            } else {
                NotificationDialog dialog = new NotificationDialog(aCompatActivity, title, content);
                dialogList.add(dialog);
                dialog.showDialogAutoDismiss();
                setDialogClick(dialog, onCallback);
            }
        } else {
            // Only title and content are queued; onCallback is not kept, so the replayed dialog
            // has no click action.
            contentMap.add(new NotificationInfo(title, content));
        }
    }

    /**
     * Same display path as above, but it uses the given activity and bypasses both the ignore list
     * and the active flag.
     */
    public void showNotificationDialogWithNotLifecycle(String title, String content, AppCompatActivity aCompatActivity, OnNotificationCallback onCallback) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            aCompatActivity.runOnUiThread(() -> {
                NotificationDialog dialog = new NotificationDialog(aCompatActivity, title, content);
                dialogList.add(dialog);
                dialog.showDialogAutoDismiss();
                setDialogClick(dialog, onCallback);
            });
        } else {
            NotificationDialog dialog = new NotificationDialog(aCompatActivity, title, content);
            dialogList.add(dialog);
            dialog.showDialogAutoDismiss();
            setDialogClick(dialog, onCallback);
        }
    }

    /**
     * With a null callback no listener is set, and tapping the dialog only dismisses it.
     */
    private void setDialogClick(NotificationDialog dialog, OnNotificationCallback onCallback) {
        if (onCallback != null) {
            dialog.setOnNotificationClickListener(new NotificationDialog.OnNotificationClick() {
                @Override
                public void onClick() {
                    onCallback.onCallback();
                }
            });
        }
    }

    /**
     * Replays queued messages, one dialog per entry, in queue order.
     */
    public void showDialogNeverVisible() {
        Log.d("showDialogNeverVisible", "showDialogNeverVisible");
        if (!contentMap.isEmpty()) {
            // 遍历副本，循环中会从原列表移除
            for(NotificationInfo info : new ArrayList<>(contentMap)) {
                // Looked up again for each entry, so all replayed dialogs attach to whatever
                // activity is current at that moment.
                AppCompatActivity aCompatActivity = (AppCompatActivity) ForegroundActivityManager.getInstance().getCurrentActivity();
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    aCompatActivity.runOnUiThread(() -> {
                        NotificationDialog dialog = new NotificationDialog(aCompatActivity, info.getTitle(), info.getContent());
                        dialogList.add(dialog);
                        dialog.showDialogAutoDismiss();
                        setDialogClick(dialog, null);
                        // On the posted path an entry leaves contentMap only when its task runs on
                        // the UI thread. Until then the entry is still in the queue.
                        contentMap.remove(info);
                    });
                } else {
                    NotificationDialog dialog = new NotificationDialog(aCompatActivity, info.getTitle(), info.getContent());
                    dialogList.add(dialog);
                    dialog.showDialogAutoDismiss();
                    setDialogClick(dialog, null);
                    contentMap.remove(info);
                }
            }
        }
    }

    /**
     * Dismisses the recorded dialogs that are still showing, then clears the list in either case.
     * Dialogs already closed by their timer are dropped too.
     */
    public void dismissDialogWithLifecycle() {
        if (!dialogList.isEmpty()) {
            for (NotificationDialog dialog : dialogList) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogList.clear();
        }
    }

    public interface OnNotificationCallback {
        void onCallback();
    }
}
