// Stand-in for ImageSelector (com.donkingliang.imageselector.utils.ImageSelector): starts picking or shooting images; paths come back in onActivityResult.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * 结果：resultCode 为 RESULT_OK，data.getStringArrayListExtra(SELECT_RESULT) 为图片路径。
 */
public class ImageSelector {

    /** 返回结果中图片路径列表的键 */
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean useCamera = true;
        private boolean single;
        private float cropRatio;
        private boolean canPreview = true;
        private boolean onlyTakePhoto;

        /** 相册中是否提供拍照 */
        public Builder useCamera(boolean b) {
            useCamera = b;
            return this;
        }

        /** 是否单选 */
        public Builder setSingle(boolean b) {
            single = b;
            return this;
        }

        /** 单选时按此宽高比居中裁剪，0 为不裁剪 */
        public Builder setCropRatio(float ratio) {
            cropRatio = ratio;
            return this;
        }

        /** 是否可以预览（系统相册自带预览，此处仅记录） */
        public Builder canPreview(boolean b) {
            canPreview = b;
            return this;
        }

        /** 仅拍照，不打开相册 */
        public Builder onlyTakePhoto(boolean b) {
            onlyTakePhoto = b;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.KEY_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.KEY_SINGLE, single);
            intent.putExtra(ImageSelectorActivity.KEY_CROP_RATIO, cropRatio);
            intent.putExtra(ImageSelectorActivity.KEY_ONLY_TAKE_PHOTO, onlyTakePhoto);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
