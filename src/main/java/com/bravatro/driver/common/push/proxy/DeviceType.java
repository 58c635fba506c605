/*
 * Manufacturer strings that PushManager's switch matches exactly, also used as token tags; case
 * matters, so VIVO holds lowercase "vivo".
 */
package com.bravatro.driver.common.push.proxy;

public class DeviceType {
    public final static	String HUAWEI = "HUAWEI";
    public final static	String WIKO = "WIKO";
    public final static	String HONOR = "HONOR";
    public final static	String PTAC = "PTAC";
    public final static	String Xiaomi = "Xiaomi";
    public final static	String OPPO = "OPPO";
    public final static	String OnePlus = "OnePlus";
    public final static	String realme = "realme";
    public final static	String VIVO = "vivo";

}
