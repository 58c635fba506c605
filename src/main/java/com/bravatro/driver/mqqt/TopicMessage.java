package com.bravatro.driver.mqqt;

/**
 * 说明: 消息类型
 */
public class TopicMessage {

    /**
     * 订阅者
     * */
    public static final String MQTTX = "supply:";

}
