/*
 * Shared string and int constants, named for a notification channel, its title and body text, a
 * request code, a config key and a service id.
 */
package com.bravatro.driver.mqqt;

public class BlackConfig {

    public static final String channelId = "yitukeep";
    public static final String channelName = "消息通知";
    public static final String title = "温馨提示";
    public static final String content = "为确保及时获取最新货源播报，请保持在线，不要长时间离开。";
    public static final int requestCode = 1234;
    public static final String CONFIG_INFO = "configInfo";
    public static final int service_id = 10000;
}
