// Stand-in for IDCardCamera (com.wildma.idcardcamera.camera.CameraActivity): hands the shot to the system camera and returns the saved file's path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 须在 AndroidManifest 中声明（建议透明主题）。系统相机把照片写进一条临时的媒体库记录，
 * 复制到应用缓存目录后删除该记录；没有媒体库时取相机返回的缩略图。
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_URI = "output_uri";

    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable(KEY_URI);
            return;
        }
        // Shoots with the system camera app, unlike IDCardCamera, whose own camera screen shows a
        // card outline and crops the shot to it; the saved file here is the whole uncropped photo.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "idcard_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            outputUri = null;
        }
        if (outputUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (Exception e) {
            Toast.makeText(this, "未找到可用的相机", Toast.LENGTH_SHORT).show();
            dropOutput();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_URI, outputUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        String path = null;
        if (resultCode == RESULT_OK) {
            int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
            File out = new File(FileUtils.getCacheDir(this),
                    (type == IDCardCamera.TYPE_IDCARD_BACK ? "idCardBack_" : "idCardFront_") + System.currentTimeMillis() + ".jpg");
            if (save(data, out)) path = out.getAbsolutePath();
        }
        dropOutput();
        if (path != null) {
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** 优先取相机写入的原图，没有时取返回的缩略图 */
    private boolean save(Intent data, File out) {
        if (outputUri != null) {
            try (InputStream in = getContentResolver().openInputStream(outputUri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in != null) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                }
            } catch (Exception ignored) {
            }
            if (out.length() > 0) return true;
        }
        Bitmap thumb = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (thumb != null) {
            try (OutputStream os = new FileOutputStream(out)) {
                if (thumb.compress(Bitmap.CompressFormat.JPEG, 95, os)) return true;
            } catch (Exception ignored) {
            }
        }
        out.delete();
        return false;
    }

    private void dropOutput() {
        if (outputUri != null) {
            try {
                getContentResolver().delete(outputUri, null, null);
            } catch (Exception ignored) {
            }
            outputUri = null;
        }
    }
}
