/*
 * Regex checks on user input, where null or empty always fails. For example, 13812345678 passes
 * the mobile check but 12812345678 does not, and abc_123 fails the password rule.
 */
package com.bravatro.driver.common.utils;

import android.text.TextUtils;

/**
 * 输入格式校验
 */
public class CheckUtil {

    /** 11 位手机号，1 开头、第二位 3-9 */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** 6-16 位字母或数字 */
    public static boolean isPasswordFormat(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^[A-Za-z0-9]{6,16}$");
    }
}
