/*
 * Holds a title and content pair that is set once in the constructor and only read afterwards
 * through the two getters.
 */
package com.bravatro.driver.mqqt.notifi;

/**
 * 应用不在前台时排队的通知
 */
public class NotificationInfo {
    private final String title;
    private final String content;

    public NotificationInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
