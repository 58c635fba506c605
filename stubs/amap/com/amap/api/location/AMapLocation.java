// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): one fix from the device's
// LocationManager, or a failure with its error code.
package com.amap.api.location;

import android.location.Location;

/**
 * 一次定位结果：错误码 0 为成功；没有逆地理信息，城市为空
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** 缺少定位权限 */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** 定位服务都已关闭，取不到位置 */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    static AMapLocation failure(int code, String info) {
        AMapLocation l = new AMapLocation("");
        l.errorCode = code;
        l.errorInfo = info;
        l.locationDetail = info;
        return l;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCity() {
        return city;
    }
}
