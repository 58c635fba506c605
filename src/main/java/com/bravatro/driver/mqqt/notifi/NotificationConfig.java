/*
 * Supplies the content of a foreground notification. The channel, text, icon and service id are
 * copied from BlackConfig's static fields when each instance is created.
 */
package com.bravatro.driver.mqqt.notifi;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import com.bravatro.driver.R;
import com.bravatro.driver.mqqt.BlackConfig;

/**
 * 保活服务前台通知的内容，默认取 BlackConfig
 */
public class NotificationConfig {
    /**
     * These six fields have getters only, so within this class they keep their initial values for
     * the object's lifetime.
     */
    private String channelId = BlackConfig.channelId;
    private String channelName = BlackConfig.channelName;
    private String title = BlackConfig.title;
    private String content = BlackConfig.content;
    private int smallIcon = R.mipmap.yc_logo;
    private int serviceId = BlackConfig.service_id;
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

    /**
     * The only setter in the class; pendingIntent stays null until this is called.
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }
}
