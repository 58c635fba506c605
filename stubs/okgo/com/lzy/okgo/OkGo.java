// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo): global settings and request factory, running on OkHttp.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * 全局配置：OkHttpClient、重试次数、主线程回调 Handler；get/post 创建请求。
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Context context;
    private OkHttpClient okHttpClient;
    private int retryCount = 3;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    /** 请求在此线程池中执行，回调经 delivery 回到主线程 */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "OkGo");
        t.setDaemon(true);
        return t;
    });

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    /** 网络异常（IOException）时的重试次数，不含第一次 */
    public OkGo setRetryCount(int count) {
        retryCount = Math.max(0, count);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // A client made here has OkHttp's own default timeouts, not the 60-second ones the
            // real OkGo sets on its default client.
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /** 缓存目录所在的上下文，未 init 时为 null（不使用缓存） */
    public Context getContext() {
        // The real OkGo throws when init was not called.
        return context;
    }

    /** 主线程 Handler */
    public Handler getDelivery() {
        return delivery;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
