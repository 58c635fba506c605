/*
 * Subclasses the Honor message service with empty callbacks, so new tokens and data messages
 * delivered to it are discarded.
 */
package com.bravatro.driver.common.push.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class MyHonorMsgService extends HonorMessageService {
    // 应用可通过重写HonorMessageService的onNewToken方法接收推送token。
    @Override
    public void onNewToken(String token) {
    }

    // 应用可以通过重写HonorMessageService的onMessageReceived方法接收推送的数据消息。
    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
