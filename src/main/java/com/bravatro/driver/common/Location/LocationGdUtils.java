/*
 * Wraps one AMap location client as a lazily created, process-wide singleton that keeps requesting
 * high-accuracy, GPS-first fixes once started. The constructor records privacy consent and then
 * builds the client, its options and its listener. startLocation, stopLocation and destroyLocation
 * then drive that client's lifecycle. Each successful fix is written into the static longitude and
 * latitude fields and into IApp.locationData. The static atomicBoolean gate lets only the first
 * success after a reset reach the registered LocationCallback, while every failure is forwarded to
 * it.
 */
package com.bravatro.driver.common.Location;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravatro.driver.IApp;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高德地图
 */
public class LocationGdUtils {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile LocationGdUtils instance = null;
    /**
     * Holds the context from the first getInstance call for the singleton's whole lifetime;
     * contexts passed to later calls are ignored.
     */
    private Context mContext;
    /**
     * Gate for the success callback: while false, the next successful fix notifies
     * locationCallback and sets it to true; LocationGpsUtils resets it to false before each AMap
     * request.
     */
    public static AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    /**
     * Last successful coordinates, overwritten on every successful fix; both stay 0 until the
     * first one arrives.
     */
    public static double longitude = 0;
    public static double latitude = 0;


    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = null;


    private LocationGdUtils(Context context) {
        this.mContext = context;
        // The AMap location SDK requires privacy display and consent to be recorded before a
        // client is constructed, so these calls must come before initLocation.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        initLocation();


    }

    // 获取单例对象
    public static LocationGdUtils getInstance(Context context) {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two racing threads from both
        // constructing one.
        if (instance == null) {
            synchronized (LocationGdUtils.class) {
                if (instance == null) {
                    instance = new LocationGdUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client

        if (locationClient == null) {
            // Reached only when no client exists, as on first construction or after
            // destroyLocation has cleared it.
            try {
                locationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        // The options and the listener are applied on every call, so calling initLocation again on
        // a live client just reapplies the defaults.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a fresh option set on each call. The interval is 2000 * 600 = 1,200,000 ms, which
        // is 20 minutes between fixes, because single-shot mode is turned off below.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(true);
        // 设置网络请求超时时间。默认为30秒。仅在设备模式（Device_Sensors）下有效
        mOption.setHttpTimeOut(30000);
        //设置定位间隔为20分钟,单位毫秒,默认为2000ms
        mOption.setInterval(2000 * 600);
        // 设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mOption.setOnceLocation(false);
        // 设置是否等待设备wifi刷新，默认为false.仅在设备模式（Device_Sensors）下有效  true 会自动变为单次定位
        mOption.setOnceLocationLatest(false);
        /* 设置网络请求的协议，可选HTTP或者HTTPS。默认为HTTP
        如果您在define中定义了https协议，则此参数定义的协议不生效。
            此方法修改定位协议后，可能会导致查询耗时变长！
            对部分算法有影响！非必要情况请勿修改！*/
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否开启传感器，如果开启了传感器，将会在设备模式（Device_Sensors）下，使用加速度传感器信息优化定位结果。默认关闭
        mOption.setSensorEnable(false);
        // 设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        // 设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);

        return mOption;
    }


    /**
     * 开启定位
     */
    public void startLocation() {
        Log.e("TAG--", "开始定位");
        // The isStarted check keeps repeated calls from restarting a running client. Nothing
        // happens at all once destroyLocation has nulled the client.
        if (locationClient != null && !locationClient.isStarted()) {
            Log.e("TAG--", "启动定位");
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        //停止定位后，本地定位服务并不会被销毁
        if (locationClient != null) {
            // The client and its options stay in place, so startLocation can resume without
            // calling initLocation.
            locationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing the references turns startLocation and stopLocation into no-ops until
            // initLocation builds a new client.
            locationClient = null;
            locationOption = null;
        }
    }


    /**
     * Holds only one callback; each call to setLocationCallback replaces the previous one.
     */
    private LocationCallback locationCallback;//定位回调

    /**
     * Receives this helper's results: on success the shared IApp.locationData object, on failure a
     * fixed message string.
     */
    public interface LocationCallback {
        void onLocationSuccess(LocationData data);

        void onLocationError(String errorCode);
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            Log.e("TAG--", "定位失败" + amapLocation);
            StringBuilder sb = new StringBuilder();
            sb.append("定位失败\n");

            // A null result skips the detail collection and reports failure directly if a callback
            // is set.
            if (amapLocation != null) {
                // AMap uses error code 0 for a successful fix; any other code is a failure,
                // described by getErrorInfo and getLocationDetail.
                if (amapLocation.getErrorCode() == 0) { // 成功了
                    longitude = amapLocation.getLongitude();
                    latitude = amapLocation.getLatitude();

                    // The shared IApp.locationData object is updated in place on every success,
                    // city included, whether or not the callback gate is open.
                    IApp.locationData.setLatitude(latitude);
                    IApp.locationData.setLongitude(longitude);
                    IApp.locationData.setCity(amapLocation.getCity());

                    // Only the first success after atomicBoolean is reset reaches the callback;
                    // later periodic fixes only refresh the stored values. The flag is set even
                    // when no callback is registered, so a fix that arrives before
                    // setLocationCallback uses up the notification.
                    if (!atomicBoolean.get()) {
                        if (locationCallback != null) {
                            locationCallback.onLocationSuccess(IApp.locationData);
                        }
                        atomicBoolean.set(true);
                        Log.e("TAG--", "定位成功 回调" + longitude + "-------" + latitude);
                    }
                    Log.e("TAG--", "定位成功" + longitude + "-------" + latitude);
                } else {
                    // These details are only logged; the callback receives the fixed text rather
                    // than the numeric code.
                    sb.append(("错误码:" + amapLocation.getErrorCode() + "\n"));
                    sb.append(("错误信息:" + amapLocation.getErrorInfo() + "\n"));
                    sb.append(("错误描述:" + amapLocation.getLocationDetail() + "\n"));
                    if (locationCallback != null) {
                        locationCallback.onLocationError("定位失败");
                    }
                    // 定位失败
                    Log.e("TAG--", "定位失败" + sb.toString());
                }
            } else if (locationCallback != null) {
                locationCallback.onLocationError("定位失败");
            }
        }
    };

    /**
     * Returns true when either the GPS provider or the network provider is enabled; the passive
     * provider is not considered.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }


}
