/*
 * Guesses the device maker, reporting Xiaomi whenever the MIUI version property reads non-empty
 * and otherwise a normalised Build.MANUFACTURER.
 */
package com.bravatro.driver.common.push.proxy;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceUtils {
    public static final String TAG = "DeviceUtils";
    public final static	String HUAWEI = "HUAWEI";
    public final static	String HONOR = "HONOR";
    public final static	String Xiaomi = "Xiaomi";
    public final static	String OPPO = "OPPO";
    public final static	String VIVO = "VIVO";
    public final static	String jPush = "jpush";

    public static String getDeviceManufacturer(){//厂商判断
        String line = "";

        BufferedReader input = null;
        Process p = null;
        try {
            // Runs getprop as a child process and reads its first output line; a missing property
            // yields an empty or null line, and both count as empty below.
            p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            Log.e(TAG,"Unable to read sysprop "+p);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG,"Unable to read sysprop ro.miui.ui.version.name");

        } finally {
            // Closes the reader again and destroys the process whether or not reading succeeded.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {

                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        if(TextUtils.isEmpty(line)) {
            // Hyphens become underscores, and only an exact "vivo" is upper-cased: "vivo" returns
            // "VIVO", "Sony-X" returns "Sony_X".
            String manufacturer = Build.MANUFACTURER.replace("-", "_");
            return "vivo".equals(manufacturer) ? manufacturer.toUpperCase() : manufacturer;
        } else {
            return DeviceUtils.Xiaomi;
        }
    }
}
