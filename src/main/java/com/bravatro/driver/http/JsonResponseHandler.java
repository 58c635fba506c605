package com.bravatro.driver.http;

import org.json.JSONObject;

/**
 * Delivers the body as a JSONObject; progress is ignored unless overridden.
 */
public abstract class JsonResponseHandler implements IResponseHandler{
    /**
     * 已成功响应
     * @param statusCode  Http响应状态码
     * @param response  响应数据
     */
    public abstract  void onSuccess(int statusCode, JSONObject response);

    /**
     * 数据传输进度
     * @param progress  当前已传输速度
     * @param total 总共需要传输速度
     */
    public void onProgress(long progress, long total){
    }

}
