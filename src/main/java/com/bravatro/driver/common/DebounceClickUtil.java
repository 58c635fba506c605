/*
 * A single static timestamp is shared by every caller. A call within INTERVAL of the last accepted
 * one is refused and does not move that timestamp: accepted at 1000 ms, refused at 1500, accepted
 * at 1850.
 */
package com.bravatro.driver.common;

/**
 * 防重复点击
 */
public class DebounceClickUtil {
    /** 两次点击的最小间隔（毫秒） */
    private static final long INTERVAL = 800;
    private static long lastClickTime = 0;

    /**
     * 距上次有效点击超过间隔才返回 true
     */
    public static synchronized boolean checkCanClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
