// Stand-in for OkGo 3.x (com.lzy.okgo.callback.StringCallback): callbacks of a request whose body is read as a String.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 全部在主线程回调：onStart → (onCacheSuccess) → onSuccess 或 onError。
 */
public abstract class StringCallback {

    /** 请求开始前 */
    public void onStart(Request<String, ? extends Request> request) {
    }

    /** 网络请求成功（HTTP 2xx） */
    public abstract void onSuccess(Response<String> response);

    /** 读到未过期的缓存 */
    public void onCacheSuccess(Response<String> response) {
    }

    /** 网络失败（code 为 -1）或 HTTP 状态码不是 2xx */
    public void onError(Response<String> response) {
    }
}
