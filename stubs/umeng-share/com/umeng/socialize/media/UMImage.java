// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share, from a drawable resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
