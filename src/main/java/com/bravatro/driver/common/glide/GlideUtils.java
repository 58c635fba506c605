/*
 * Loads images into ImageViews through Glide, with each public method choosing a scaling or shape
 * option before into(). Every load first passes canLoad, which drops the request when the context
 * is null or is an Activity that is finishing or destroyed. The rounded-corner variants all go
 * through roundOptions, which center-crops and then rounds the corners with a pixel radius derived
 * from the dp argument.
 */
package com.bravatro.driver.common.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bravatro.driver.R;
import com.bravatro.driver.common.DensityUtils;

/**
 * 图片加载（Glide）
 */
public class GlideUtils {

    /** 页面已关闭时不再加载 */
    private static boolean canLoad(Context context) {
        // Glide refuses to start a load for a destroyed Activity, so this returns false instead of
        // letting with() fail; other contexts, such as the Application, only need to be non-null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** 车型图标：完整显示 */
    public static void loadCarImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).centerInside().into(imageView);
    }

    /** 轮播图：铺满裁剪 */
    public static void loadCarWashBannerImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** 圆形图（头像） */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** 圆角图，radius 为 dp */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        // The int radius widens to float, so this, loadRoundCircleImage and loadCommonImage all
        // build the same request.
        loadRound(context, url, imageView, radius);
    }

    /** 圆角图，radius 为 dp */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        loadRound(context, url, imageView, radius);
    }

    /** 圆角图，radius 为 dp */
    public static void loadCommonImage(Context context, String url, ImageView imageView, float radius) {
        loadRound(context, url, imageView, radius);
    }

    /** 圆角头像，radius 为 dp，加载失败显示默认头像 */
    public static void loadRoundCircleHeadImage(Context context, String url, ImageView imageView, float radius) {
        if (!canLoad(context)) return;
        // The default head image replaces the rounded result only when the load fails; the same
        // rounding options still apply.
        Glide.with(context).load(url)
                .apply(roundOptions(context, radius).error(R.mipmap.index_list_head))
                .into(imageView);
    }

    private static void loadRound(Context context, String url, ImageView imageView, float radius) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).apply(roundOptions(context, radius)).into(imageView);
    }

    private static RequestOptions roundOptions(Context context, float radius) {
        // RoundedCorners needs a radius above zero, so the pixel value is clamped to at least 1,
        // and a radius of 0 dp gives 1 px. CenterCrop runs first, so the corners are cut on the
        // already cropped bitmap.
        int px = Math.max(1, DensityUtils.dip2px(context, radius));
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }
}
