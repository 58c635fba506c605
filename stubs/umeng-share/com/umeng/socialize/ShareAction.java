// Stand-in for Umeng share (com.umeng.socialize.ShareAction): the Umeng share SDK can't be had here, so every share request ends with onError (no app to share to); when the target app is installed the share first starts (onStart), as the SDK does before handing over.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 收集分享内容；share()/open() 不分享，随后在主线程回调 onError；目标应用已安装时先回调 onStart。
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** 分享面板：没有可分享的应用，按列表第一项回调失败 */
    public void open(ShareBoardConfig config) {
        fail(displayList != null && displayList.length > 0 ? displayList[0] : platform);
    }

    public void share() {
        fail(platform);
    }

    private void fail(SHARE_MEDIA target) {
        UMShareListener l = listener;
        if (l == null) {
            return;
        }
        boolean installed = UMShareAPI.get(activity).isInstall(activity, target);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) l.onStart(target);
            l.onError(target, new Throwable("没有可以分享的应用"));
        });
    }
}
