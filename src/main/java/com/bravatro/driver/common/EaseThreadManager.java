/*
 * Provides one lazily created shared instance, built under a class lock with a volatile field,
 * whose Handler is bound to the main looper. runOnMainThread runs the task at once when the caller
 * is already on the main thread, so it finishes before the call returns; otherwise it posts the
 * task to run later.
 */
package com.bravatro.driver.common;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class EaseThreadManager {
    private static volatile EaseThreadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EaseThreadManager getInstance() {
        if (instance == null) {
            synchronized (EaseThreadManager.class) {
                if (instance == null) {
                    instance = new EaseThreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 已在主线程时直接执行，否则投递到主线程
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
