// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption): the options the
// client reads (interval, single fix, GPS first).
package com.amap.api.location;

/**
 * 定位参数；替身只用到间隔、单次定位和 GPS 优先，其余参数只保存
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP, HTTPS
    }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;
    long interval = 2000;
    boolean onceLocation;
    boolean gpsFirst;
    /**
     * mode is never read here, because provider() chooses only by gpsFirst, so Battery_Saving can
     * still use GPS; in the real SDK that mode uses network location only.
     */
    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    private long httpTimeOut = 30000;
    private boolean needAddress = true;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean cacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        httpTimeOut = timeOut;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    /** 只取一次最新位置（替身按单次定位处理） */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        if (latest) onceLocation = true;
        return this;
    }

    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        sensorEnable = enable;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean scan) {
        wifiScan = scan;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        cacheEnable = enable;
        return this;
    }
}
