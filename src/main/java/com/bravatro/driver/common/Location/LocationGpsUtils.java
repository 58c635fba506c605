/*
 * Obtains one location fix for a caller through Android's LocationManager and falls back to the
 * AMap helper when that path cannot be used. getLocation clears any earlier listener, resets the
 * delivery flag, picks the network, GPS or passive provider in that order and requests a single
 * update. It then tries to answer at once from that provider's last known location or from
 * coordinates already held in IApp.locationData. setLocation delivers at most one result per
 * getLocation call, guarded by mIsGetLocationData, and then unregisters the listener. The manager,
 * listener and flag are static, so a new request replaces any request still pending.
 */
package com.bravatro.driver.common.Location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bravatro.driver.IApp;
import com.bravatro.driver.view.LoadingUtils;

import java.util.List;

public class LocationGpsUtils {
    /**
     * Shared with removeLocationUpdatesListener, which needs the same manager and listener that
     * registered the request.
     */
    private static LocationManager locationManager;
    static LocationListenerIml locationListener;
    private static final String TAG = "LocationGps";
    /**
     * Set to true by the first delivery after getLocation resets it; later fixes from the same
     * request are not passed to the callback.
     */
    private static boolean mIsGetLocationData = false;


    public static void getLocation(ICallback callback) {
        // The previous request's listener is unregistered before it is replaced, so its callback
        // can no longer fire.
        removeLocationUpdatesListener();
        locationListener = new LocationListenerIml(callback);
        mIsGetLocationData = false;
        try {
            locationManager = (LocationManager) IApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Without fine or coarse location permission the method returns here, and the
                // callback is never called.
                if (ActivityCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                List<String> providers = locationManager.getProviders(true);
                Log.e(TAG, "providers: " + "原生定位" + providers.size());
                // Starts as the passive provider because the passive branch below leaves it
                // unchanged, so getLastKnownLocation reads the passive cache in that case.
                String provider = LocationManager.PASSIVE_PROVIDER;
                if (providers == null || providers.isEmpty()) {
                    getGodLocation(callback);
                    return;
                } else {
                    Log.e(TAG, "providers: " + "原生定位");
                    // Network is tried before GPS, and GPS before passive. One single update is
                    // requested with a null Looper, so the callback runs on the calling thread's
                    // looper.
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        provider = LocationManager.NETWORK_PROVIDER;
                        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        provider = LocationManager.GPS_PROVIDER;
                        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);
                    } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                        locationManager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER, locationListener, null);
                    } else {
                        // Providers are enabled, but none of the three known ones, so AMap is used
                        // instead.
                        getGodLocation(callback);
                        return;
                    }
                }
                Log.e(TAG, "providers: " + provider);
                // A cached fix is delivered immediately when present. The single update still
                // arrives later but is ignored, because setLocation has already set the flag and
                // removed the listener.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    Log.e(TAG, "location: " + location.getLatitude() + "<--->" + location.getLongitude());
                    IApp.locationData.setLatitude(location.getLatitude());
                    IApp.locationData.setLongitude(location.getLongitude());
                    setLocation(callback, IApp.locationData);
                } else {
                    // With no last known fix, earlier coordinates are reused only when both are
                    // nonzero. If either is zero, nothing is delivered now and the caller waits
                    // for the single update.
                    if (IApp.locationData != null) {
                        if (IApp.locationData.getLatitude() != 0 && IApp.locationData.getLongitude() != 0) {
                            setLocation(callback, IApp.locationData);
                        }
                    } else {
                        // AMap is asked only when IApp.locationData itself is null.
                        getGodLocation(callback);
                    }
                }
            } else {
                getGodLocation(callback);
            }
        } catch (Exception e) {
            // Any exception in the steps above sends the request to AMap instead.
            e.printStackTrace();
            getGodLocation(callback);
        }
    }


    /**
     * Passes each fix to setLocation together with the callback it was created with; the status
     * and provider hooks do nothing.
     */
    static class LocationListenerIml implements LocationListener {


        private ICallback callback;

        public LocationListenerIml(ICallback iCallback) {
            callback = iCallback;
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            // Updates the shared coordinates even when the flag is already set; in that case only
            // the callback is suppressed.
            if (location != null) {
                IApp.locationData.setLatitude(location.getLatitude());
                IApp.locationData.setLongitude(location.getLongitude());
                setLocation(callback, IApp.locationData);
                Log.e(TAG, "onLocationChanged: " + location);
                Log.e(TAG, "onLocationChanged: " + location.getLatitude() + "----" + location.getLongitude());
            }
        }


        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }


        @Override
        public void onProviderEnabled(@NonNull String s) {

        }


        @Override
        public void onProviderDisabled(@NonNull String s) {

        }
    }

    private static void setLocation(ICallback callback, LocationData data) {
        // The first delivery wins: the flag is flipped before the callback runs, so a call made
        // from inside the callback cannot deliver a second time.
        if (!mIsGetLocationData) {
            mIsGetLocationData = true;
            IApp.locationData.setLatitude(data.getLatitude());
            IApp.locationData.setLongitude(data.getLongitude());
            if (callback != null) {
                if (callback != null) {
                    callback.onLocationData(IApp.locationData);
                }
            } else {
                // With no callback, the coordinates are still stored in IApp.locationData.
                IApp.locationData.setLatitude(data.getLatitude());
                IApp.locationData.setLongitude(data.getLongitude());
            }
        }

        // Runs on every call after a delivery, so the listener is unregistered even when an
        // earlier delivery already set the flag.
        if (mIsGetLocationData) {
            try {
                removeLocationUpdatesListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void removeLocationUpdatesListener() {
        // Uses the same permission check as getLocation; without fine or coarse permission,
        // nothing is removed.
        if (ActivityCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    private static void getGodLocation(ICallback callback) {
        Log.e(TAG, "getGodLocation: 高德定位");
        // Dismisses any loading indicator before the AMap request starts.
        LoadingUtils.dismiss();
        // Resetting the gate lets the next successful AMap fix reach the callback installed below,
        // even if an earlier AMap fix already used the gate up.
        LocationGdUtils.atomicBoolean.set(false);
        // startLocation does nothing when the AMap client is already running, so an ongoing
        // session keeps going and supplies the fix.
        LocationGdUtils.getInstance(IApp.getInstance()).startLocation();
        // Replaces any earlier callback on the singleton. AMap failures reach the caller as code
        // "2" with a fixed message instead of the AMap error.
        LocationGdUtils.getInstance(IApp.getInstance()).setLocationCallback(new LocationGdUtils.LocationCallback() {
            @Override
            public void onLocationSuccess(LocationData data) {
                callback.onLocationData(data);
            }

            @Override
            public void onLocationError(String errorCode) {
                callback.onLocationError("2", "获取定位失败，请退出重试");
            }
        });
    }


}
