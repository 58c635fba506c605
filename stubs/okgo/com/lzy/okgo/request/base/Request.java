// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): a request's url, params, headers, cache and tag, executed on OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    /** 缓存有效期（毫秒），-1 为永不过期 */
    protected long cacheTime = -1;
    protected String cacheKey;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) headers.headersMap.putAll(httpHeaders.headersMap);
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode == null ? CacheMode.NO_CACHE : mode;
        return (R) this;
    }

    public R cacheTime(long time) {
        cacheTime = time;
        return (R) this;
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    /** 由子类生成 OkHttp 请求（GET 带查询参数，POST 带请求体） */
    protected abstract okhttp3.Request generateRequest();

    /** url 加上给定参数（查询串） */
    protected HttpUrl urlWith(Map<String, String> query) {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    protected okhttp3.Request.Builder baseBuilder(HttpUrl httpUrl) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        return b;
    }

    /** 同步执行（调用方线程），网络异常时按全局重试次数重试 */
    public okhttp3.Response execute() throws Exception {
        return call(generateRequest());
    }

    private okhttp3.Response call(okhttp3.Request request) throws IOException {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        int retries = OkGo.getInstance().getRetryCount();
        IOException last = null;
        // Retries on IOException up to the global retry count even for the synchronous execute();
        // OkGo's synchronous execute makes a single call and does not retry.
        for (int i = 0; i <= retries; i++) {
            Call c = client.newCall(request);
            try {
                return c.execute();
            } catch (IOException e) {
                last = e;
                if (c.isCanceled()) break;
            }
        }
        throw last;
    }

    /** 异步执行，回调在主线程 */
    public void execute(StringCallback callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        final StringCallback cb = callback;
        runOnMain(main, () -> cb.onStart((Request<String, ? extends Request>) (Request) this));
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            main.post(() -> cb.onError(com.lzy.okgo.model.Response.error(false, null, null, e)));
            return;
        }
        // With no cacheKey set, the key is the bare url without its params; OkGo builds the
        // default key from the url with the params appended.
        final String key = cacheKey != null ? cacheKey : url;
        OkGo.getInstance().getExecutor().execute(() -> {
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                String cached = CacheStore.get(OkGo.getInstance().getContext(), key, cacheTime);
                if (cached != null) {
                    main.post(() -> cb.onCacheSuccess(com.lzy.okgo.model.Response.success(true, cached, null)));
                }
            }
            try (okhttp3.Response raw = call(request)) {
                String body = raw.body() != null ? raw.body().string() : "";
                if (raw.isSuccessful()) {
                    if (cacheMode != CacheMode.NO_CACHE) {
                        CacheStore.put(OkGo.getInstance().getContext(), key, body);
                    }
                    main.post(() -> cb.onSuccess(com.lzy.okgo.model.Response.success(false, body, raw)));
                } else {
                    Exception e = new IOException("HTTP " + raw.code() + " " + raw.message());
                    main.post(() -> cb.onError(com.lzy.okgo.model.Response.error(false, body, raw, e)));
                }
            } catch (IOException e) {
                main.post(() -> cb.onError(com.lzy.okgo.model.Response.error(false, null, null, e)));
            }
        });
    }

    private static void runOnMain(Handler main, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
