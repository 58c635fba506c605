// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): the real client locates
// through AMap's own service, which is not reachable here; this one reads Android's LocationManager
// (fed by the host) and reports each fix as an AMapLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 定位客户端：startLocation 后先给出最近一次已知位置，再按间隔接收系统定位；
 * 单次定位时收到一次结果即停止。没有权限或定位服务关闭时回调失败。
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * This stub never requires updatePrivacyShow or updatePrivacyAgree, which do nothing here, so
     * construction succeeds without them; the real SDK's constructor throws if those privacy calls
     * were not made first.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("Context 不能为空");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** 隐私弹窗已展示（替身无需处理） */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** 用户已同意隐私政策（替身无需处理） */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) return;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        String provider = provider();
        if (manager == null || provider == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位服务未开启");
            return;
        }
        started = true;
        try {
            manager.requestLocationUpdates(provider, option.interval, 0f, systemListener, Looper.getMainLooper());
            Location last = manager.getLastKnownLocation(provider);
            // With onceLocation set, this cached last-known fix becomes the single result and
            // stops updates, even after setOnceLocationLatest; the real SDK waits for a fresh fix
            // in that case.
            if (last != null) handler.post(() -> deliver(last));
        } catch (SecurityException e) {
            started = false;
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        try {
            manager.removeUpdates(systemListener);
        } catch (SecurityException ignored) {
            // 权限已被收回，系统不会再回调
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** GPS 优先时先用 GPS，否则先用网络定位 */
    private String provider() {
        if (manager == null) return null;
        String[] order = option.gpsFirst
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String p : order) if (manager.isProviderEnabled(p)) return p;
        return null;
    }

    private void deliver(Location location) {
        if (!started || location == null) return;
        if (option.onceLocation) stopLocation();
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(new AMapLocation(location));
    }

    private void fail(int code, String info) {
        AMapLocationListener l = listener;
        if (l != null) handler.post(() -> l.onLocationChanged(AMapLocation.failure(code, info)));
    }
}
