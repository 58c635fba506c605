/*
 * Wraps the UMeng share SDK to send a web page, text or image. The WeChat-specific methods first
 * check that WeChat is installed and return after a toast if it is not, then build a UMWeb card
 * with the fixed app logo as thumbnail. share opens a share board limited to WeChat friends and
 * Moments using one static board config, while the other methods share directly to a set platform.
 * shareShowPanel shows a bottom dialog from a layout, and SimpleShareListener supplies toast
 * feedback for results.
 */
package com.bravatro.driver.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.Utils;

/**
 * 分享工具类
 */

public class ShareUtils {
    /**
     * Shared by every call to share. share sets its background colour before each use, and the
     * change stays on this object for later calls.
     */
    private static ShareBoardConfig config = new ShareBoardConfig();

    /**
     * 分享面板（微信好友、朋友圈）
     */
    public static void share(Activity context, String shareUrl, String shareTitle, String shareContent, UMShareListener umShareListener) {
        // The check asks about SHARE_MEDIA.WEIXIN for both targets. When it fails, the method
        // returns after the toast and the listener is never called.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        }
        UMWeb web = new UMWeb(shareUrl);
        UMImage image = new UMImage(context, R.mipmap.share_logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        config.setShareboardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // setDisplayList limits the board to WeChat friends and Moments. open only shows the
        // board; the share starts after the user picks a target, with results reported to
        // umShareListener.
        new ShareAction(context).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).open(config);
    }

    /**
     * 微信朋友圈
     */
    public static void shareWeixinCircle(Activity context, String shareUrl, String shareTitle, String shareContent, UMShareListener umShareListener) {
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        }
        // The toast appears before share() is called, so it shows even if the share then fails.
        Utils.showToast("微信启动中...");
        UMWeb web = new UMWeb(shareUrl);
        UMImage image = new UMImage(context, R.mipmap.share_logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        // setPlatform with share() skips the board and goes straight to Moments.
        new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 微信好友
     */
    public static void shareWeixinMember(Activity context, String shareUrl, String shareTitle, String shareContent, UMShareListener umShareListener) {
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        }
        Utils.showToast("微信启动中...");
        UMWeb web = new UMWeb(shareUrl);
        UMImage image = new UMImage(context, R.mipmap.share_logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享文字
     */
    public static void shareText(Activity context, String text, UMShareListener umShareListener) {
        // No install check here, and the callbacks only write a line at error level under the tag
        // umeng.
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(text)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("umeng", "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e("umeng", "onResult");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e("umeng", "onError");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("umeng", "onCancel");
                    }
                })
                .share();
    }

    /**
     * 分享图片直接分享链接/bitmap
     */
    public static void shareImage(Activity context, Bitmap bitmap, SHARE_MEDIA media, UMShareListener umShareListener) {
        // The caller picks the platform and no install check is made. The bitmap is wrapped as the
        // shared image.
        UMImage image = new UMImage(context, bitmap);
        new ShareAction(context)
                .setPlatform(media)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享网页
     */
    public static void shareLink(Activity context, String shareUrl, String shareTitle, String shareContent, int shareImageRes, SHARE_MEDIA media, UMShareListener umShareListener) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        // The thumbnail comes from the drawable resource passed in, unlike the WeChat methods
        // above, which always use share_logo.
        web.setThumb(new UMImage(context, shareImageRes));
        new ShareAction(context)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 自定义分享弹框
     */
    public static void shareShowPanel(Context context,
                                      int shareType,
                                      int shareLocation,
                                      String shareImageUrl,
                                      String shareTitle,
                                      String shareContent,
                                      String shareLinkUrl) {
        // show() must come before setContentView. AlertDialog builds its own layout when first
        // shown, and setting the window content afterwards replaces it with um_share_dialog.
        AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        // Clearing the window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Gravity.BOTTOM plus the display width makes the dialog a full-width sheet at the bottom
        // of the screen.
        wl.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        wl.width = display.getWidth();
        window.setAttributes(wl);
        // The cancel view closes the dialog. Views are looked up on the window because the content
        // was set there.
        uDialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
            }
        });
        uDialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 微信
            }

        });
        uDialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 微信朋友圈
            }
        });
    }


    /**
     * 分享默认实现
     */
    public abstract static class SimpleShareListener implements UMShareListener {
        /**
         * onStart does nothing, while onResult, onError and onCancel each show a toast. The class
         * is abstract with no abstract methods, so an instance is made through a subclass that may
         * override any callback.
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Utils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The platform text is appended directly after the failure message, with no separator.
            Utils.showToast("分享失败" + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Utils.showToast("分享取消");
        }

    }

}
