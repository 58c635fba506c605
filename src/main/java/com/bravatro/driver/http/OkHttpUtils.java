/*
 * Configures one shared OkGo client and sends signed GET requests through it. init must run once
 * with the Application before any request; it sets 60-second read, write and connect timeouts and
 * a retry count of 3, and logs full bodies only when AppConfig.debug is set. httpGetRequest signs
 * the URL via resetUrl, which also adds timestamp and scene to the caller's map, then copies the
 * map into query parameters. It hands the response to MyCallBack on a main-thread handler. A
 * request is dropped, with a toast, when a VPN or Wi-Fi proxy is detected.
 */
package com.bravatro.driver.http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;

import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /**
     * Static and overwritten by each httpGetRequest, so it holds only the most recent signed URL.
     */
    private static String mUrl = "";
    private static String mServerbody = AppConfig.server("https://api.service.example/");
    /**
     * Bound to the main looper, so every listener callback from MyCallBack runs on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    public static void init(Application app) {
        /**
         * 初始化
         */
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");//用于统一打印log
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        if (AppConfig.debug) {
            builder.addInterceptor(loggingInterceptor);
        }
        //超时时间设置,毫秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);//全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);//全局的写入超时时
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);//全局的连接超时

        //将OkHttpClient配置到OkGo中
        OkGo.getInstance().init(app)
                .setOkHttpClient(builder.build())
                .setRetryCount(3);
    }

    /**
     * 以GET方式请求，地址中附带签名参数
     */
    public static void httpGetRequest(Context mContext,String path,HashMap<String, Object> body, IResponseHandler resultListener){
        try {
            if (AppConfig.debug){
                Log.e("TPMY_DRIVER_TAG","http请求地址："+mServerbody+path);
            }
            // resetUrl writes timestamp and scene into body, so they are also sent as parameters
            // below; a null body throws here, the catch swallows it and no request is sent.
            mUrl = resetUrl(mServerbody + path,body);
            GetRequest<String> getRequest = OkGo.<String>get(mUrl)
                    .tag(mContext.getApplicationContext());
            if (body != null && body.size() != 0) {
                if (AppConfig.debug){
                    Log.e("TPMY_DRIVER_TAG","body为："+body.toString());
                }

                for (Map.Entry<String, Object> stringObjectEntry : body.entrySet()) {
                    Object value = stringObjectEntry.getValue();
                    if (value instanceof String) {
                        getRequest.params(stringObjectEntry.getKey(), (String) value);
                    } else if (value instanceof Integer) {
                        // Each branch unboxes to a primitive so OkGo's matching params overload is
                        // chosen; values of other types, including null, fall to the last branch
                        // and are not sent.
                        getRequest.params(stringObjectEntry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        getRequest.params(stringObjectEntry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        getRequest.params(stringObjectEntry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        getRequest.params(stringObjectEntry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        getRequest.params(stringObjectEntry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        getRequest.params(stringObjectEntry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        if (AppConfig.debug){
                            Log.e("TPMY_DRIVER_TAG","body中有不支持的类型");
                        }
                    }
                }
            }

            // Checked after the request is built; on a hit the listener is never called and only a
            // toast is shown.
            if (Utils.checkVPN(mContext) || Utils.isWifiProxy(mContext)) {
                Utils.showToast("网络错误");
                return;
            }
            getRequest.execute(new MyCallBack(mContext, path, mHandler, resultListener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs the request. With map {a:"1"}, epoch second 1700000000 and scene "xyz", the sorted
     * JSON {"a":"1","scene":"xyz","timestamp":"1700000000"} plus "_tpmy" is MD5-hashed, and the
     * URL becomes url?scene=xyz&timestamp=1700000000&sign= followed by that digest.
     */
    public static String resetUrl(String url, HashMap<String, Object> map) {
        String stringRandom = Utils.getStringRandom();
        Instant instant = Clock.systemUTC().instant();
        long timeStamp = instant.getEpochSecond();
        map.put("timestamp", String.valueOf(timeStamp));
        map.put("scene", stringRandom);
        // Sorting the keys makes the signed text independent of HashMap iteration order; a null
        // key would throw here.
        TreeMap<String, Object> stringObjectHashMap = new TreeMap<>(map);
        Gson gson = new Gson();
        String json = gson.toJson(stringObjectHashMap);
        // The suffix is part of the hashed text, so changing it changes every signature.
        json += "_tpmy";
        if (AppConfig.debug) {
            Log.e("tsss---", json);
        }
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(json);
            Log.e("tsss---", md5);
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as unchecked; when reached from httpGetRequest, its generic catch absorbs
            // it.
            throw new RuntimeException(e);
        }
        return url + "?scene=" + stringRandom + "&timestamp=" + timeStamp + "&sign=" + md5;
    }
}
