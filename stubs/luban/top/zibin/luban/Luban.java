// Stand-in for Luban (top.zibin.luban.Luban): compresses image files to smaller JPEGs with Bitmap.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 长边缩到不小于 1280 像素的最小 2 的幂采样，按 EXIF 方向摆正，以 JPEG 质量 60 写入目标目录。
 * 不超过 ignoreBy（KB）的文件、被 filter 排除的文件、不是图片的文件，以及无需旋转且压缩后没有变小的文件，返回原文件。
 */
public class Luban {

    private static final int MIN_LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            if (path != null) paths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            predicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        /** 同步压缩全部文件（在调用线程） */
        public List<File> get() throws IOException {
            ArrayList<File> result = new ArrayList<>();
            for (String p : paths) {
                result.add(compress(p));
            }
            return result;
        }

        /** 在后台线程逐个压缩，结果在主线程回调 */
        public void launch() {
            // Each file gets its own thread, so results may arrive in any order, and onStart for
            // every file is posted before any work starts; the real Luban compresses the files one
            // at a time on AsyncTask's serial executor and reports onError when no path was
            // loaded.
            Handler main = new Handler(Looper.getMainLooper());
            final List<String> list = new ArrayList<>(paths);
            for (String p : list) {
                main.post(() -> {
                    if (listener != null) listener.onStart();
                });
                new Thread(() -> {
                    try {
                        File f = compress(p);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(f);
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }, "Luban").start();
            }
        }

        private File compress(String path) throws IOException {
            File src = new File(path);
            if (!src.isFile()) throw new IOException("文件不存在：" + path);
            if (predicate != null && !predicate.apply(path)) return src;
            if (src.length() <= ignoreKb * 1024L) return src;

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return src;

            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MIN_LONG_SIDE) sample *= 2;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = decode(path, opts);
            if (bitmap == null) throw new IOException("无法解码图片：" + path);

            int degree = readDegree(path);
            if (degree != 0) {
                Matrix m = new Matrix();
                m.postRotate(degree);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }

            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("无法创建目录：" + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            if (out.length() == 0 || (out.length() >= src.length() && degree == 0)) {
                out.delete();
                return src;
            }
            return out;
        }

        private static Bitmap decode(String path, BitmapFactory.Options opts) throws IOException {
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        }

        private static int readDegree(String path) {
            try (InputStream in = new FileInputStream(path)) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (o) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
