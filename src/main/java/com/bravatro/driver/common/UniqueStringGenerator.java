/*
 * Returns a random UUID with its four hyphens removed, leaving 32 hex characters.
 */
package com.bravatro.driver.common;

import java.util.UUID;

/**
 * 生成唯一字符串（没有厂商推送时当作推送 token）
 */
public class UniqueStringGenerator {

    public static String generateRandomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
