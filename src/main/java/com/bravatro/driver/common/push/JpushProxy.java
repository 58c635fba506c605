/*
 * Gives a push handler an immediate token labelled "jpush" through one lazily created shared
 * instance, and always reports the service as unsupported.
 */
package com.bravatro.driver.common.push;

import android.content.Context;

import com.bravatro.driver.common.UniqueStringGenerator;
import com.bravatro.driver.common.push.proxy.IPushHandler;
import com.bravatro.driver.common.push.proxy.IPushProxy;

public class JpushProxy implements IPushProxy {
    private static JpushProxy singleton;

    public static synchronized JpushProxy getInstance() {
        if (singleton == null)  {
            singleton = new JpushProxy();
        }

        return singleton;
    }

    @Override
    public void register(Context context, IPushHandler handler) {
        // The token is made locally by the random generator, with no push service call.
        handler.onReceiveToken("jpush", UniqueStringGenerator.generateRandomString());
    }

    @Override
    public boolean isSupport(Context context) {
        return false;
    }
}
