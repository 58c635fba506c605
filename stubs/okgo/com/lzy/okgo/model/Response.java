// Stand-in for OkGo 3.x (com.lzy.okgo.model.Response): the result handed to a callback.
package com.lzy.okgo.model;

/**
 * body 为转换后的结果；rawResponse 为 OkHttp 的原始响应（网络失败时为 null，code 为 -1）。
 */
public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;
    private final boolean fromCache;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse, boolean fromCache) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
        this.fromCache = fromCache;
    }

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse, fromCache);
    }

    public static <T> Response<T> error(boolean fromCache, T body, okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(body, exception, rawResponse, fromCache);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T body() {
        return body;
    }

    /** HTTP 状态码；没有收到响应时为 -1，来自缓存时为 200 */
    public int code() {
        if (rawResponse != null) return rawResponse.code();
        // The real class returns -1 whenever there is no raw response, cache hits included.
        return fromCache ? 200 : -1;
    }

    public Throwable getException() {
        return exception;
    }
}
