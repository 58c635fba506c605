// Stand-in for MMKV (com.tencent.mmkv.MMKV): the same key-value store in plain Java, kept in SharedPreferences (the real AAR needs native .so files).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 每个 id 对应一个 SharedPreferences 文件，值写入后立即可读并持久保存。
 */
public class MMKV {

    private static Context appContext;

    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    /** 使用前须在 Application 中调用；返回存储目录 */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Returns the shared_prefs directory beside the files directory, whereas the real MMKV
        // returns its own root directory, files/mmkv by default.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        sp.edit().putString(key, value).apply();
        // The result is always true here; the real MMKV returns whether the native write
        // succeeded.
        return true;
    }

    public boolean encode(String key, int value) {
        sp.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        sp.edit().putFloat(key, value).apply();
        return true;
    }

    // 键存在但类型不同时返回默认值（与按类型解码的行为一致）

    public String decodeString(String key, String defaultValue) {
        try {
            return sp.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return sp.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return sp.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return sp.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
