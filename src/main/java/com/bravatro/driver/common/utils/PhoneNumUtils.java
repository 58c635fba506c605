/*
 * Passes the password format check unchanged to CheckUtil.isPasswordFormat.
 */
package com.bravatro.driver.common.utils;

/**
 * 登录密码格式
 */
public class PhoneNumUtils {

    /** 6-16 位字母或数字（同 CheckUtil） */
    public static boolean isPasswordFormat(String password) {
        return CheckUtil.isPasswordFormat(password);
    }
}
