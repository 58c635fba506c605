/*
 * Keeps one process-wide MMKV store under a fixed ID behind a lazily created singleton, and
 * exposes typed put and get calls. The getters without a default return an empty string, 0 or 0f
 * for a missing key.
 */
package com.bravatro.driver.common;

import com.tencent.mmkv.MMKV;

/**
 * @ Describe : 存值类
 */

public class SpUtil {

    private static SpUtil instance;

    private MMKV kv;
    private static final String MMKV_ID = "yitudriverapp";
    /**
     * MMKV.mmkvWithID only works after MMKV has been initialised, so the first getInstance call
     * must come after that setup.
     */
    private SpUtil() {
        kv = MMKV.mmkvWithID(MMKV_ID);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two wrappers.
     */
    public synchronized static SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }


    public void putString(String key, String value) {
        kv.encode(key,value);
    }

    public String getString(String key) {
        return kv.decodeString(key,"");
    }

    public String getString(String key, String def) {
        return kv.decodeString(key,def);
    }

    public void putInt(String key, int value) {
        kv.encode(key,value);
    }

    public int getInt(String key) {
        return kv.decodeInt(key,0);
    }

    public int getInt(String key, int def) {
        return kv.decodeInt(key,def);
    }

    /**
     * The Boolean is unboxed for encode, so passing null throws NullPointerException. getBoolean
     * does the same with a null default.
     */
    public void putBoolean(String key, Boolean b) {
        kv.encode(key,b);
    }

    public Boolean getBoolean(String key, Boolean def) {
        return kv.decodeBool(key,def);
    }

    public void putFloat(String key, float f) {
        kv.encode(key,f);
    }

    public Float getFloat(String key) {
        return kv.decodeFloat(key,0.00f);
    }

    public Float getFloat(String key, float f) {
        return kv.decodeFloat(key,f);
    }
}
