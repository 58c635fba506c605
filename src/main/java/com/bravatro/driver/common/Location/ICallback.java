/*
 * Receives a location request's result: the coordinates on success, or an error code and message.
 */
package com.bravatro.driver.common.Location;

public interface ICallback {
    void onLocationData(LocationData data);

    void onLocationError(String errorCode, String errorMsg);
}
