/*
 * Adapts the vivo push SDK to the IPushProxy interface behind a lazily created singleton. register
 * stores the handler, initializes the client with the privacy statement accepted, checks the
 * manifest, and then turns push on. Once the SDK reports state 0, it queries the registration id
 * and hands it to the handler tagged "VIVO".
 */
package com.bravatro.driver.common.push.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

public class VivoPushProxy implements IPushProxy {
    /**
     * Created on the first getInstance call; the method is synchronized so that concurrent first
     * calls get the same instance.
     */
    private static VivoPushProxy singleton;

    public static synchronized VivoPushProxy getInstance() {
        if (null == singleton) {
            singleton = new VivoPushProxy();
        }
        return singleton;
    }

    private IPushHandler mMessageHandler;

    @Override
    public void register(Context context, IPushHandler messageHandler) {

        try {
            mMessageHandler = messageHandler;
            PushClient.getInstance(context).initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
            PushClient.getInstance(context).checkManifest();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        // Runs even when initialization above threw, because the catch only prints the stack
        // trace.
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.d("PushApplication", " state= " + state);
                // Only state 0 leads to a token request; any other state is just logged.
                if (state == 0) {
                    PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            messageHandler.onReceiveToken("VIVO", regId);
                        }

                        @Override
                        public void onFail(Integer integer) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean isSupport(Context context) {
        return PushClient.getInstance(context).isSupport();
    }

    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        }
        return null;
    }
}
