// Stand-in for IDCardCamera (com.wildma.idcardcamera.camera.IDCardCamera): takes an ID card photo and returns its path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * openCamera 打开拍照页（系统相机），拍完以 RESULT_CODE 回到调用方的 onActivityResult，
 * 用 getImagePath 取图片路径；requestCode 为拍照类型。
 */
public class IDCardCamera {

    /** 身份证正面 */
    public static final int TYPE_IDCARD_FRONT = 1;
    /** 身份证反面 */
    public static final int TYPE_IDCARD_BACK = 2;
    /** 拍照成功的 resultCode */
    public static final int RESULT_CODE = 0x11;

    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        Activity a = activity.get();
        if (a == null) return;
        Intent intent = new Intent(a, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        a.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
