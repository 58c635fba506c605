// Stand-in for IDCardCamera (com.wildma.idcardcamera.utils.FileUtils): the camera's picture cache.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** 拍照图片的缓存目录 */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "idcardcamera");
        dir.mkdirs();
        return dir;
    }

    /** 删除缓存的拍照图片 */
    public static void clearCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            f.delete();
        }
    }
}
