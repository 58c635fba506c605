package com.bravatro.driver.http;

/**
 * Callbacks for one request; success is declared by each implementation with its own payload type.
 */
public interface IResponseHandler {

    /**
     * 请求失败
     * @param statusCode
     * @param responseString
     */
    void onFailure(int statusCode, String responseString);

    /**
     * 数据传输进度
     * @param progress  当前已传输速度
     * @param total 总共需要传输速度
     */
    void onProgress(long progress, long total);
}
