package com.bravatro.driver.mqqt.notifi;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import com.bravatro.driver.R;

/**
 * 保活服务前台通知的内容
 */
public class NotificationConfig {
    private String channelId = "keep_alive";
    private String channelName = "货源播报";
    private String title = "货源播报";
    private String content = "正在接收新货源";
    private int smallIcon = R.mipmap.yc_logo;
    private int serviceId = 1001;
    private PendingIntent pendingIntent;
    private RemoteViews remoteViews;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getServiceId() {
        return serviceId;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }
}
