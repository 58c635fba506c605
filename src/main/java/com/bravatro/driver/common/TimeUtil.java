/*
 * Formats times in the device's default time zone, using the 24-hour HH field, for example
 * 14:05:09. A new SimpleDateFormat is built on each call, so no formatter instance is shared
 * between threads.
 */
package com.bravatro.driver.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    /**
     * 当前时间 HH:mm:ss
     */
    public static String currentHHmmss() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 毫秒时间戳 → yyyy-MM-dd HH:mm:ss
     */
    public static String yyyyMMddHHmmss(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
