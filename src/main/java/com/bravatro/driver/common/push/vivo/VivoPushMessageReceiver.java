/*
 * Receives callbacks from the vivo push SDK by subclassing its receiver. Every override first
 * delegates to the superclass, and pass-through messages and notification clicks are also written
 * to the error log.
 */
package com.bravatro.driver.common.push.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        Log.e("regId", "onNotificationMessageClicked: vivo regid = " + unvarnishedMessage.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage uPSNotificationMessage) {
        super.onNotificationMessageClicked(context, uPSNotificationMessage);
        // The click message is logged by string concatenation, so a null message still logs
        // without throwing.
        Log.e("regId", "onNotificationMessageClicked: vivo regid = " + uPSNotificationMessage);

    }
}
