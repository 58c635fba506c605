/*
 * Turns OkGo string callbacks into calls on the app's IResponseHandler, posting every delivery
 * through the given Handler so listeners run on that handler's thread. onSuccess first rejects
 * unsuccessful HTTP responses. It then treats a body containing a code of 401 as a logout-and-fail
 * case. Otherwise it routes the body by handler subtype: a parsed JSONObject, a Gson-mapped object
 * or the raw string; a handler of any other type receives nothing. onError logs the cause, logs
 * the user out on HTTP 501 without notifying the handler, and reports every other code through
 * onFailure.
 */
package com.bravatro.driver.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCallBack extends StringCallback {
    /**
     * Every listener call is posted here; OkHttpUtils passes a main-looper handler, so listeners
     * run on the UI thread.
     */
    private final Handler mHandler;
    private final IResponseHandler mResponseHandler;
    private final Context mContext;
    /**
     * Only used to name the endpoint in the error log; OkHttpUtils passes the request path.
     */
    private final String mMethod;

    public MyCallBack(Context context, String method, Handler handler, IResponseHandler responseHandler) {
        mContext = context;
        mMethod = method;
        mHandler = handler;
        mResponseHandler = responseHandler;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // 首先检查HTTP响应状态
        if (!response.isSuccessful()) {
            handleFailure(response.code(), "fail status=" + response.code());
            return;
        }

        String responseBody = response.body();
        Log.d("MyCallback", "Response Body: " + responseBody);

        // 检查401未授权
        if (response.code() == 200 && (responseBody.contains("\"code\": 401") || responseBody.contains("\"code\":401"))) {
            // Logout runs synchronously here, before the failure is posted, so the listener hears
            // of the 401 only after memberExit has run.
            handleUnauthorized();
            handleFailure(401, "unauthorized");
            return;
        }

        // 处理不同类型的响应
        try {
            if (mResponseHandler instanceof JsonResponseHandler) {
                // JSON is parsed on this thread, so a malformed body throws into the catch below
                // and becomes a failure; Gson parsing instead runs inside the posted task.
                handleJsonResponse(response.code(), responseBody);
            } else if (mResponseHandler instanceof GsonResponseHandler) {
                handleGsonResponse(response.code(), responseBody);
            } else if (mResponseHandler instanceof RawResponseHandler) {
                handleRawResponse(response.code(), responseBody);
            }
        } catch (Exception e) {
            Log.e("MyCallback", "Error processing response", e);
            handleFailure(response.code(), "Error processing response: " + e.getMessage());
        }
    }

    private void handleJsonResponse(int code, String responseBody) throws JSONException {
        final JSONObject jsonObject = new JSONObject(responseBody);
        mHandler.post(() -> ((JsonResponseHandler) mResponseHandler).onSuccess(code, jsonObject));
    }

    private void handleGsonResponse(int code, String responseBody) {
        mHandler.post(() -> {
            try {
                // A lenient Gson with the custom adapter factory is built for each response; a
                // parse error inside this task posts a second task that calls onFailure.
                Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                    .setLenient()
                    .create();
                Object result = gson.fromJson(responseBody, ((GsonResponseHandler) mResponseHandler).getType());
                ((GsonResponseHandler) mResponseHandler).onSuccess(code, result);
            } catch (Exception e) {
                Log.e("MyCallback", "Error parsing Gson response", e);
                handleFailure(code, "Gson parsing error: " + e.getMessage());
            }
        });
    }

    private void handleRawResponse(int code, String responseBody) {
        mHandler.post(() -> ((RawResponseHandler) mResponseHandler).onSuccess(code, responseBody));
    }

    private void handleUnauthorized() {
        // With the login flag false, a 401 only reports failure and skips memberExit.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.memberExit(mContext, "1");
        }
    }

    private void handleFailure(int code, String errorMessage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mResponseHandler.onFailure(code, errorMessage);
            }
        });
    }

    @Override
    public void onError(Response<String> response) {
        String tag = "MyCallback";
        String errorMessage = response.getException() != null ? 
                            response.getException().toString() : "Unknown error";
        Log.e(tag, "Error: " + errorMessage);

        // 处理501特殊情况
        if (response.code() == 501) {
            Utils.memberExit(mContext, "1");
            return;
        }

        // 统一错误处理
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (response != null && response.getException() != null) {
                    Log.e("TPMY_DRIVER_TAG","原因："+response.getException().toString()+"接口名："+mMethod);
                }
                // Code -1 shows a toast and passes an empty message; any other code, e.g. 404,
                // yields "网络异常（404）".
                if (response.code() == -1){
                    Utils.showCenterToast("网络有问题，请检查后重试");

                    mResponseHandler.onFailure(response.code(), "");
                } else {
                    mResponseHandler.onFailure(response.code(), "网络异常（" + response.code() + "）");
                }
            }
        });
    }
}
