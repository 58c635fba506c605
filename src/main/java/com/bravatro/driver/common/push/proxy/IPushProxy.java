/*
 * Common vendor contract: check device support, then register a token handler.
 */
package com.bravatro.driver.common.push.proxy;

import android.content.Context;

public interface IPushProxy {

    boolean isSupport(Context context);

    void register(Context context, IPushHandler messageHandler);

}
