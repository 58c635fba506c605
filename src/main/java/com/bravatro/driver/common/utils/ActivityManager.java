/*
 * Lazily created singleton that keeps open Activities in opening order, so the last entry is the
 * top page. Callers add and remove pages themselves. Every access to the list is synchronized, and
 * getActivities hands out a copy so readers can iterate without holding the lock.
 * finishAllActivity walks such a copy, which lets pages remove themselves while it runs.
 */
package com.bravatro.driver.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈（基类页面创建时加入、销毁时移除）
 */
public class ActivityManager {
    private static volatile ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are skipped, so adding the same page twice still needs only one remove.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 最后打开的页面，没有时为 null */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 某个页面是否还开着 */
    public synchronized boolean existActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // A page that is already finishing counts as closed, even while it is still in the
            // list.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    /** 关闭所有页面 */
    public void finishAllActivity() {
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
