/*
 * Wraps android.util.Log so that every level from verbose to error is written only while one
 * static switch is on. The switch starts from AppConfig.debug and can be flipped at run time with
 * setLogEnable, which affects all later calls in the process. Overloads without a tag use the
 * fixed bravatro tag.
 */
package com.bravatro.driver.common;

import android.util.Log;

import com.bravatro.driver.constant.AppConfig;

/**
 * @ClassName: LogUtils.java
 * @Description: 输出调试信息的控制类
 */
public class LogUtils {
    private static final String TAG = "bravatro";
    // 控制属性:LOG_ENABLE
    // -----true 输出,false 不输出
    // -----private修饰,无法被其他类访问修改
    private static boolean LOG_ENABLE = AppConfig.debug;

    /**
     * Returns the message unchanged through a StringBuilder. A null message comes back as the text
     * "null", since append writes that for a null String.
     */
    private static String buildMsg(String msg) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(msg);
        return buffer.toString();
    }

    /**
     * Replaces the AppConfig.debug starting value for every later log call, whatever class makes
     * it.
     */
    public static void setLogEnable(boolean isLogUtil) {
        LOG_ENABLE = isLogUtil;
    }


    /**
     * Verbose level.
     */
    public static void v(String message) {
        if (LOG_ENABLE) {
            Log.v(TAG, buildMsg(message));
        }
    }

    /**
     * The parameter named TAG hides the class field, so this overload logs under the caller's tag.
     */
    public static void v(String TAG, String message) {
        if (LOG_ENABLE) {
            Log.v(TAG, buildMsg(message));
        }
    }

    /**
     * Debug level.
     */
    public static void d(String message) {
        if (LOG_ENABLE)
            Log.d(TAG, buildMsg(message));
    }

    public static void d(String TAG, String message) {
        if (LOG_ENABLE)
            Log.d(TAG, buildMsg(message));
    }

    /**
     * Info level.
     */
    public static void i(String message) {
        if (LOG_ENABLE)
            Log.i(TAG, buildMsg(message));
    }

    public static void i(String TAG, String message) {
        if (LOG_ENABLE)
            Log.i(TAG, buildMsg(message));
    }

    /**
     * Warning level.
     */
    public static void w(String message) {
        if (LOG_ENABLE)
            Log.w(TAG, buildMsg(message));
    }

    /**
     * Because w(String, String) also exists, a call such as w("x", null) matches both and does not
     * compile. Cast the null to Exception or String to pick one.
     */
    public static void w(String text, Exception e) {
        if (LOG_ENABLE)
            Log.w(TAG, buildMsg(text), e);
    }

    public static void w(String TAG, String message) {
        if (LOG_ENABLE)
            Log.w(TAG, buildMsg(message));
    }

    public static void w(String TAG, String message, Exception e) {
        if (LOG_ENABLE)
            Log.w(TAG, buildMsg(message), e);
    }

    /**
     * Error level.
     */
    public static void e(String message) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(message));
        }
    }

    public static void e(String text, Exception e) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(text), e);
        }
    }

    public static void e(String TAG, String message) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(message));
        }
    }

    public static void e(String TAG, String message, Exception e) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(message), e);
        }
    }


}
