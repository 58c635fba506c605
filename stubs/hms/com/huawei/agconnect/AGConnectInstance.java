// Stand-in for Huawei AGConnect (com.huawei.agconnect.AGConnectInstance): AGConnect services can't be had here; it holds no configuration.
package com.huawei.agconnect;

public class AGConnectInstance {
    private static final AGConnectInstance INSTANCE = new AGConnectInstance();
    private final AGConnectOptions options = new AGConnectOptions();

    public static AGConnectInstance getInstance() {
        return INSTANCE;
    }

    public AGConnectOptions getOptions() {
        return options;
    }
}
