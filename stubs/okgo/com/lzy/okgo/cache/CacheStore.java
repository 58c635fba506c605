// Stand-in for OkGo 3.x response cache: bodies kept as files under the app's cache dir, by cache key.
package com.lzy.okgo.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The real OkGo keeps its cache in an SQLite database, not one file per hashed key.
 */
public final class CacheStore {

    private CacheStore() {
    }

    private static File fileFor(Context context, String key) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            File dir = new File(context.getCacheDir(), "okgo");
            return new File(dir, String.format("%040x", new BigInteger(1, d)));
        } catch (Exception e) {
            return null;
        }
    }

    /** 读取未过期的缓存；cacheTime < 0 表示永不过期。没有时返回 null */
    public static synchronized String get(Context context, String key, long cacheTime) {
        if (context == null || key == null) return null;
        File f = fileFor(context, key);
        if (f == null || !f.isFile()) return null;
        if (cacheTime >= 0 && System.currentTimeMillis() - f.lastModified() > cacheTime) {
            f.delete();
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[(int) f.length()];
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(buf, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static synchronized void put(Context context, String key, String body) {
        if (context == null || key == null || body == null) return;
        File f = fileFor(context, key);
        if (f == null) return;
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
