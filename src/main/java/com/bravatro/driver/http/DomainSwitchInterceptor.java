package com.bravatro.driver.http;

import android.util.Log;

import com.bravatro.driver.constant.AppConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainSwitchInterceptor implements Interceptor {
    private static final String TAG = "DomainSwitch";
    private final List<ServerEndpoint> endpoints = new ArrayList<>();
    /**
     * Concurrent map because several calls may run intercept at once; a missing key counts as
     * available.
     */
    private final ConcurrentHashMap<String, Boolean> endpointStatus = new ConcurrentHashMap<>();

    public DomainSwitchInterceptor() {
        // The constructor adds this single endpoint, built from AppConfig.getDomin() with plain
        // http.
        endpoints.add(new ServerEndpoint(AppConfig.getDomin(), "http"));
        //初始化所有端点为可用状态
        for (ServerEndpoint endpoint : endpoints) {
            endpointStatus.put(endpoint.getUrl(), true);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        IOException lastException = null;
        Response response = null;
        String originalHost = original.url().host();
        // Step 1: Try original request
        try {
            response = chain.proceed(original);
            if (response.isSuccessful()) {
                Log.i(TAG, "请求成功");
            }
            // Returned even for error codes such as 404 or 500; the backup loop runs only after an
            // exception.
            return response;
        } catch (IOException e) {
            lastException = e;
            // 标记原始请求为失败状态
            handleRequestException(e, original.url().scheme() + "://" + originalHost);
        }

        // Step 2: If original failed, try backup endpoints
        if (response == null || !response.isSuccessful()) {
            for (ServerEndpoint endpoint : endpoints) {
                String backupEndpoint = endpoint.getUrl();
                // 跳过原始请求端点和已知失败的端点
                if (endpoint.getHost().equals(originalHost) ||
                        !endpointStatus.getOrDefault(backupEndpoint, true)) {
                    continue;
                }

                try {
                    // Only scheme and host change; path, query, method, headers and body come from
                    // the original request.
                    HttpUrl backupUrl = original.url().newBuilder()
                            .scheme(endpoint.getScheme())
                            .host(endpoint.getHost())
                            .build();

                    Request backupRequest = original.newBuilder()
                            .url(backupUrl)
                            .build();

                    Response backupResponse = chain.proceed(backupRequest);
                    if (backupResponse.isSuccessful()) {
                        Log.i(TAG, "备用请求成功: ");
                    }
                    return backupResponse;
                } catch (IOException e) {
                    lastException = e;
                    // 标记备用主机为失败状态
                    handleRequestException(e, backupEndpoint);
                }
            }
        }

        // Step 3: All requests failed
        if (lastException != null) {
            throw lastException;
        } else {
            throw new IOException("所有访问点均尝试失败");
        }
    }

    private void handleNonSuccessfulResponse(Response response, String endpoint) throws IOException {
        int statusCode = response.code();
        if (response.body() != null) {
            response.body().close();
        }

        // 根据 HTTP 状态码标记端点状态
        if (statusCode == 404 || statusCode == 500) {
            markEndpointAsFailed(endpoint);
        }
    }

    private void handleRequestException(IOException e, String endpoint) {
        // 根据异常类型标记端点状态
        if (e instanceof ConnectException ||
                e instanceof SocketTimeoutException ||
                e instanceof UnknownHostException ||
                e instanceof SSLHandshakeException) {
            markEndpointAsFailed(endpoint);
        }
    }

    private void markEndpointAsFailed(String endpoint) {
        // Only the constructor sets entries to true, so once an endpoint is marked failed it stays
        // skipped for the life of this interceptor.
        endpointStatus.put(endpoint, false);
    }

    private static class ServerEndpoint {
        private final String host;
        private final String scheme;

        public ServerEndpoint(String host, String scheme) {
            this.host = host;
            this.scheme = scheme;
        }


        public String getHost() {
            return host;
        }

        public String getScheme() {
            return scheme;
        }

        public String getUrl() {
            return scheme + "://" + host;
        }
    }
}
