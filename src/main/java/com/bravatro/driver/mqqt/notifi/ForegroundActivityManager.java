/*
 * Keeps one process-wide record of the current foreground activity and an active flag. Code
 * elsewhere sets both; the notification manager reads them to choose a window and to decide
 * whether a dialog shows now or waits.
 */
package com.bravatro.driver.mqqt.notifi;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ForegroundActivityManager {

    private static final ForegroundActivityManager instance = new ForegroundActivityManager();
    /**
     * Weak, so this record does not keep a destroyed activity alive. getCurrentActivity can then
     * return null.
     */
    private WeakReference<Activity> currentActivityWeakRef = null;
    private boolean mIsActive = false;
    private static final String TAG = "ForegroundActivityManager";

    public static ForegroundActivityManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        if (currentActivityWeakRef != null) {
            return currentActivityWeakRef.get();
        }
        return null;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivityWeakRef = new WeakReference<Activity>(activity);
    }

    public void setActive(boolean isActive){
        mIsActive = isActive;
    }

    public boolean getActive(){
        return mIsActive;
    }
}
