// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService): switches a registered target between its content and the state pages.
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;

/**
 * 切换在主线程进行（其他线程调用时转到主线程）。
 */
public class LoadService {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        runOnMain(() -> loadLayout.show(null));
    }

    public void showCallback(Class<? extends Callback> callback) {
        runOnMain(() -> loadLayout.show(callback));
    }

    /** 取得该状态页的视图交给 transport 处理（如设置按钮点击） */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        runOnMain(() -> transport.order(loadLayout.getContext(), loadLayout.callbackView(callback)));
        return this;
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
