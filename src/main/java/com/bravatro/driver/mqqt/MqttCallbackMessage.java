/*
 * Parses an incoming JSON payload into MqqtBean and acts only when its id differs from the last
 * one handled. It then shows an in-app notification on the foreground activity and, depending on a
 * setting, speaks the message's voice text.
 */
package com.bravatro.driver.mqqt;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.mqqt.bean.MqqtBean;
import com.bravatro.driver.mqqt.notifi.ForegroundActivityManager;
import com.bravatro.driver.voice.VoiceUtils;

public class MqttCallbackMessage {
    /**
     * Id of the last handled message, shared by all calls; it starts at 0, so a payload with id 0
     * is ignored until a different id arrives.
     */
    private static int id;

    public static void CallbackMessage(String payload) {

        try {
            Gson gson = new Gson();
            MqqtBean mqqtBean = gson.fromJson(payload, MqqtBean.class);
            int currentId = mqqtBean.getId();
            if (id != currentId) {
                id = currentId;
                Activity current = ForegroundActivityManager.getInstance().getCurrentActivity();
                if (current instanceof BaseNoModelActivity) {
                    BaseNoModelActivity currentActivity = (BaseNoModelActivity) current;
                    currentActivity.runOnUiThread(() -> currentActivity.showNotification(mqqtBean));
                }


                // A setting of 0 plays the speech; any other value skips it.
                int isVoice = AppConfigManger.getIsVoice();
                if (isVoice == 0) {
                    VoiceUtils.playTtsVoice(mqqtBean.getVoice());
                } else {
                    Log.e("MQQT-->", "MyMqttService收到消息：不播放声音");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
