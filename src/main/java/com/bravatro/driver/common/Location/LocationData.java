/*
 * Holds one location fix in public fields that also have getters and setters, so callers may use
 * either. city is a reference and stays null until it is set, while the coordinates default to 0.
 */
package com.bravatro.driver.common.Location;

/**
 * 一次定位结果（经纬度为 0 表示还没有定位）
 */
public class LocationData {
    public double latitude;
    public double longitude;
    public String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
