// Stand-in for Huawei AGConnect (com.huawei.agconnect.AGConnectOptions): there is no agconnect-services.json here, so every value is absent (null).
package com.huawei.agconnect;

public class AGConnectOptions {

    public String getString(String path) {
        return null;
    }
}
