// Stand-in for ImageSelector (com.donkingliang.imageselector.ImageSelectorActivity): picks from the system gallery or camera and returns file paths.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 须在 AndroidManifest 中声明（建议透明主题）。选中的图片复制到应用缓存目录，返回这些文件的路径；
 * 单选且设置了裁剪比例时，按比例居中裁剪。
 */
public class ImageSelectorActivity extends Activity {

    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_CROP_RATIO = "crop_ratio";
    public static final String KEY_ONLY_TAKE_PHOTO = "only_take_photo";

    private static final int REQUEST_PICK = 1;
    private static final String KEY_URI = "camera_uri";

    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(KEY_URI);
            return;
        }
        Intent in = getIntent();
        boolean onlyTakePhoto = in.getBooleanExtra(KEY_ONLY_TAKE_PHOTO, false);
        boolean useCamera = in.getBooleanExtra(KEY_USE_CAMERA, true);
        Intent camera = onlyTakePhoto || useCamera ? cameraIntent() : null;
        Intent target;
        if (onlyTakePhoto) {
            target = camera;
        } else {
            // Picks through the system document picker, or a chooser that also offers the camera,
            // unlike ImageSelector, which shows its own grid of gallery images.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple choice has no upper count here, unlike ImageSelector, whose builder can set
            // a maximum number of images.
            if (!in.getBooleanExtra(KEY_SINGLE, false)) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            target = pick;
            if (camera != null) {
                target = Intent.createChooser(pick, "选择图片");
                target.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(target, REQUEST_PICK);
        } catch (Exception e) {
            Toast.makeText(this, onlyTakePhoto ? "未找到可用的相机" : "未找到可用的相册", Toast.LENGTH_SHORT).show();
            dropCameraUri();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** 系统相机；照片写进一条临时的媒体库记录（没有媒体库时相机只返回缩略图） */
    private Intent cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            cameraUri = null;
        }
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_URI, cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<Uri> picked = new ArrayList<>();
            if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) picked.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    picked.add(data.getData());
                }
            }
            try {
                if (picked.isEmpty()) {
                    String p = saveCameraShot(data);
                    if (p != null) paths.add(p);
                } else {
                    // Returned paths point to copies in the app cache, not to the picked originals
                    // that ImageSelector returns.
                    for (Uri uri : picked) paths.add(copy(uri));
                }
                // The crop is automatic and centred, with no screen for the user to place it,
                // unlike ImageSelector's own crop page.
                float ratio = getIntent().getFloatExtra(KEY_CROP_RATIO, 0f);
                if (paths.size() == 1 && ratio > 0 && getIntent().getBooleanExtra(KEY_SINGLE, false)) {
                    String whole = paths.get(0);
                    String cropped = crop(whole, ratio);
                    if (!cropped.equals(whole)) new File(whole).delete();
                    paths.set(0, cropped);
                }
            } catch (IOException e) {
                paths.clear();
                Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
        dropCameraUri();
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private File newFile(String ext) {
        File dir = new File(getCacheDir(), "imageselector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + "." + ext);
    }

    private String copy(Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File out = newFile(ext != null ? ext : "jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("无法读取 " + uri);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            out.delete();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        return out.getAbsolutePath();
    }

    private String saveCameraShot(Intent data) throws IOException {
        if (cameraUri != null) {
            try {
                String p = copy(cameraUri);
                if (new File(p).length() > 0) return p;
                new File(p).delete();
            } catch (IOException ignored) {
                // 相机没有写入原图，取缩略图
            }
        }
        Bitmap thumb = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (thumb == null) return null;
        File out = newFile("jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return out.getAbsolutePath();
    }

    /** 按宽高比居中裁剪，长边不超过 2048 像素 */
    private String crop(String path, float ratio) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(path, o);
        if (o.outWidth <= 0) return path;
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > 2048) sample *= 2;
        BitmapFactory.Options d = new BitmapFactory.Options();
        d.inSampleSize = sample;
        Bitmap src = decode(path, d);
        if (src == null) return path;
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File out = newFile("jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out.getAbsolutePath();
    }

    private static Bitmap decode(String path, BitmapFactory.Options opts) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private void dropCameraUri() {
        if (cameraUri != null) {
            try {
                getContentResolver().delete(cameraUri, null, null);
            } catch (Exception ignored) {
            }
            cameraUri = null;
        }
    }
}
