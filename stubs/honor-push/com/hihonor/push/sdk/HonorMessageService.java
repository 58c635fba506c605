// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService): Honor push can't be had here, so no token or message is ever delivered to it.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
