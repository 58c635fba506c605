/*
 * Receives each push token tagged with the channel that produced it.
 */
package com.bravatro.driver.common.push.proxy;

/**
 * 推送token回调接口
 */
public interface IPushHandler {

    void onReceiveToken(String deviceType, String token);
}
