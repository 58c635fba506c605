// Stand-in for OkGo 3.x (com.lzy.okgo.interceptor.HttpLoggingInterceptor): logs requests and responses through java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * Only NONE and BODY exist here; the real enum also has BASIC and HEADERS.
     */
    public enum Level {
        NONE,
        /** 请求行、头和文本请求体，响应码、头和文本响应体 */
        BODY
    }

    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String msg) {
        logger.log(colorLevel, msg);
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String s = type.toString().toLowerCase();
        return "text".equals(type.type()) || s.contains("json") || s.contains("xml") || s.contains("x-www-form-urlencoded");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        sb.append(request.headers());
        RequestBody body = request.body();
        if (body != null && isText(body.contentType()) && body.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append(buffer.readString(StandardCharsets.UTF_8)).append('\n');
        } else if (body != null) {
            sb.append("(body ").append(body.contentLength()).append(" bytes)\n");
        }
        log(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        sb.setLength(0);
        sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms)\n");
        sb.append(response.headers());
        ResponseBody rb = response.body();
        if (rb != null && isText(rb.contentType())) {
            sb.append(response.peekBody(MAX_BODY).string());
        }
        log(sb.toString());
        return response;
    }
}
