package com.bravatro.driver.http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.IApp;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;

public class OkGoUtils {

    public static void init(Application application) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //动态域名切换拦截器
        builder.addInterceptor(new DomainSwitchInterceptor());

        //配置日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);

        builder.readTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        builder.writeTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        builder.connectTimeout(1000 * 60, TimeUnit.MILLISECONDS);

        OkGo.getInstance().init(application)
                .setOkHttpClient(builder.build())
                .setRetryCount(3);
    }

    private static String mServerbody = IApp.SERVER_BODY_ADDRESS[0];

    /**
     * Function:   http get请求，只支持单level的body
     */
    public static void httpGetRequest(Context context, String method, HashMap<String, Object> body, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Logger.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context.getApplicationContext());
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }

            getRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    /**
     * Function:   http get请求，只支持单level的body
     */
    public static void httpGetRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context);
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    getRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }
            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }

            getRequest.execute(myCallback);

        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }

    }

    /**
     * Function:   http get cache请求，只支持单level的body
     * 使用FIRST_CACHE_THEN_REQUEST模式：先使用缓存，不管是否存在，仍然请求网络。
     * 有缓存时响应先走onCacheSuccess，网络响应走onSuccess。
     */
    public static void httpGetCacheRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, String cacheKey, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context);
            getRequest.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            getRequest.cacheTime(60000 * 4);//缓存过期时间
            getRequest.cacheKey(cacheKey);
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    getRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }
            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }

            getRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }

    }

    public static void httpGetRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, String cacheKey, String utcStr, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetTempUrl(mServerbody + method, body, utcStr);
            GetRequest getRequest = OkGo.get(mUrl).tag(context);
            getRequest.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            getRequest.cacheTime(60000 * 24);//缓存过期时间
            getRequest.cacheKey(cacheKey);
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    getRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        getRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        getRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }
            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }

            getRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    /**
     * Function:   http post请求，只支持单level的body
     */
    public static void httpPostRequest(Context context, String method, HashMap<String, Object> body, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            PostRequest postRequest = OkGo.<String>post(mUrl).tag(context.getApplicationContext());
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                    }
                }
            }

            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }
            postRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }

    }


    public static void httpPostRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            PostRequest postRequest = OkGo.<String>post(mUrl).tag(context.getApplicationContext());
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    postRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                    }
                }
            }

            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }
            postRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    public static void httpPostRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, String utcStr, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetTempUrl(mServerbody + method, body, utcStr);
            PostRequest postRequest = OkGo.<String>post(mUrl).tag(context.getApplicationContext());
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else {
                        Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                    }
                }
            }

            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }
            postRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    /**
     * Function:    http 上传请求
     */
    public static void httpUploadRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, String fo, ArrayList<File> selectList, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            PostRequest postRequest = OkGo.<String>post(mUrl).tag(context.getApplicationContext());
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else if (entry.getValue() instanceof File) {
                        File data = (File) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else {
                        Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                    }
                }
            }

            postRequest.addFileParams(fo, selectList);
            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
                return;
            }
            postRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    public interface OnDownloadRequestExecute {
        void onStart();
        void onSuccess(com.lzy.okgo.model.Response<File> response) ;

        void onError(com.lzy.okgo.model.Response<File> response);

        void  downloadProgress(Progress progress);
    }

    public interface OnUploadRequestExecute {
        void onStart();
        void onSuccess(com.lzy.okgo.model.Response<String> response) ;

        void onError(com.lzy.okgo.model.Response<String> response) ;

        void uploadProgress(Progress progress) ;
    }

    public static String resetUrl(String address,HashMap<String, Object> deepMap) {
        if (deepMap == null) {
            deepMap = new HashMap<String, Object>();
        }
        String stringRandom = Utils.getStringRandom();
        Instant instant =  Clock.systemUTC().instant();
        long timestamp = instant.getEpochSecond();
        deepMap.put("timestamp",String.valueOf(timestamp));
        deepMap.put("scene",stringRandom);
        TreeMap<String, Object> tmp = new TreeMap<String, Object>(deepMap);
        Gson gson = new Gson();
        String deepJson =  gson.toJson(tmp);
        deepJson = deepJson+"_tpmy";
        String sign ="";
        try {
            sign= Utils.MD5.getMD5(deepJson);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return address+"?scene="+stringRandom+"&timestamp="+timestamp+"&sign="+sign;
    }

    public static String resetTempUrl(String address,HashMap<String, Object> deepMap,String timestamp) {

        String stringRandom = Utils.getStringRandom();
        deepMap.put("timestamp",String.valueOf(timestamp));
        deepMap.put("scene",stringRandom);
        TreeMap<String, Object> tmp = new TreeMap<String, Object>(deepMap);
        Gson gson = new Gson();
        String deepJson =  gson.toJson(tmp);
        deepJson = deepJson+"_tpmy";
        String sign ="";
        try {
            sign= Utils.MD5.getMD5(deepJson);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return address+"?scene="+stringRandom+"&timestamp="+timestamp+"&sign="+sign;
    }

    public static String resetJsonUrl(String address, String jsonMap) {
        Gson gson = new Gson();
        Map<String, Object> deepMap = new HashMap<String, Object>();
        deepMap  = gson.fromJson(jsonMap, new TypeToken<HashMap<String, Object>>() {}.getType());
        String stringRandom = Utils.getStringRandom();
        Instant instant =  Clock.systemUTC().instant();
        long timestamp = instant.getEpochSecond();
        deepMap.put("timestamp",String.valueOf(timestamp));
        deepMap.put("scene",stringRandom);
        TreeMap<String, Object> tmp = new TreeMap<String, Object>(deepMap);
        String deepJson =  gson.toJson(tmp);
        deepJson = deepJson+"_yitu";
        String sign ="";
        try {
            sign= Utils.MD5.getMD5(deepJson);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return address+"?scene="+stringRandom+"&timestamp="+timestamp+"&sign="+sign;

    }

    /**
     * Function:   http post请求，body为json字符串
     */
    public static void httpPostUpString(Context context, String method, boolean hasHead, String body, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetJsonUrl(mServerbody + method, body);
            PostRequest postRequest = OkGo.<String>post(mUrl).upJson(body).tag(context.getApplicationContext());
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(httpHeaders);
                }
            }
            MyCallback myCallback = new MyCallback(context, method, OkGo.getInstance().getDelivery(), rspHandler);

            postRequest.execute(myCallback);
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    /**
     * Function:    http 上传请求，同步执行并在当前线程回调
     */
    public static void httpUploadExecuteRequest(Context context, String method, boolean hasHead, HashMap<String, Object> body, String fo, ArrayList<File> selectList, IResponseHandler rspHandler) {
        try {
            if (AppConfig.debug) {
                Log.e("TPMY_DRIVER_TAG", "http请求地址：" + mServerbody + method);
            }
            String mUrl = resetUrl(mServerbody + method, body);
            PostRequest postRequest = OkGo.<String>post(mUrl).tag(context.getApplicationContext());
            if (hasHead) {
                HashMap<String, Object> hh = new HashMap<>();
                hh.put("DID", Utils.getDeviceId(context));
                hh.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                hh.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (hh.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_DRIVER_TAG", "header为：" + hh.keySet());
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    Set<Map.Entry<String, Object>> entrySet = hh.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> entry = it.next();
                        if (entry.getValue() instanceof String) {
                            String data = String.valueOf(entry.getValue());
                            httpHeaders.put(entry.getKey(), data);
                        } else {
                            Log.e("TPMY_DRIVER_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(httpHeaders);
                }
            }
            if (body != null && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("TPMY_DRIVER_TAG", "body为：" + body.toString());
                }
                Set<Map.Entry<String, Object>> entrySet = body.entrySet();
                for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Integer) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Integer.parseInt(data));
                    } else if (entry.getValue() instanceof Float) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Float.parseFloat(data));
                    } else if (entry.getValue() instanceof Double) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Double.parseDouble(data));
                    } else if (entry.getValue() instanceof Long) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Long.parseLong(data));
                    } else if (entry.getValue() instanceof Character) {
                        Character data = (Character) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else if (entry.getValue() instanceof Boolean) {
                        String data = String.valueOf(entry.getValue());
                        postRequest.params(entry.getKey(), Boolean.parseBoolean(data));
                    } else if (entry.getValue() instanceof File) {
                        File data = (File) entry.getValue();
                        postRequest.params(entry.getKey(), data);
                    } else {
                        Log.e("TPMY_DRIVER_TAG", "body中有不支持的类型");
                    }
                }
            }

            postRequest.addFileParams(fo, selectList);
            Response response = postRequest.execute();
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                if (IApp.mServerbodyFlag == 1) {
                    JSONObject jsonMap = JSON.parseObject(responseBody);
                    String desStr = (String) jsonMap.get("data");
                    if (!TextUtils.isEmpty(desStr)) {
                        jsonMap.put("data", JSON.parse(DES3.decode(desStr)));
                        Log.e("tss--数据", gson.toJson(jsonMap));
                        String jsonStr = gson.toJson(jsonMap);
                        ((GsonResponseHandler) rspHandler).onSuccess(response.code(), gson.fromJson(jsonStr, ((GsonResponseHandler) rspHandler).getType()));
                    } else {
                        Log.e("tss--数据", responseBody);
                        ((GsonResponseHandler) rspHandler).onSuccess(response.code(), gson.fromJson(responseBody, ((GsonResponseHandler) rspHandler).getType()));
                    }
                } else {
                    ((GsonResponseHandler) rspHandler).onSuccess(response.code(), gson.fromJson(responseBody, ((GsonResponseHandler) rspHandler).getType()));
                }
            } else {
                response.close();
                rspHandler.onFailure(response.code(), "fail status=" + response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
            rspHandler.onFailure(0, "fail request=" + e.toString());
        }
    }

    /**
     * Function:    转换异常到String
     */
    public static String getExceptionStr(Exception e) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        e.printStackTrace(ps);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(baos.toByteArray())));
        String line = null;
        StringBuilder sb = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        bufferedReader.close();
        return sb.toString();
    }

    /**
     * Function:     OkGo的StringCallback的封装类MyCallback
     */
    private static class MyCallback extends StringCallback {
        private Context mContext;
        private IResponseHandler mResponseHandler;
        private Handler mHandler;
        private String mMethod;
        private JSONObject mJsonMap = null;
        private String mJsonStr = "";
        private String mDesStr = "";
        private String response_body = "";


        public MyCallback(Context context, String method, Handler handler, IResponseHandler responseHandler) {
            mContext = context;
            mHandler = handler;
            mResponseHandler = responseHandler;
            mMethod = method;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
        }


        @Override
        public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
            if (response.isSuccessful()) {// code: 200 - 299
                String body = response.body().toString();
                this.response_body = body;
                if (AppConfig.debug) {
                    Log.e("onSuccess", "code:" + body);
                }
                if (response.code() == 200) {
                    if (body.contains("\"code\": 401") || body.contains("\"code\":401")) {
                        Utils.memberExit(mContext, "1");
                        return;
                    }
                }

                if (mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        org.json.JSONObject jsonBody = new org.json.JSONObject(body);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(response.code(), jsonBody);
                            }
                        });
                    } catch (JSONException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mResponseHandler.onFailure(response.code(), "fail parse jsonobject, body=" + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = null;
                            try {
                                gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                        .setLenient()// json宽松
                                        .create();

                                if (IApp.mServerbodyFlag == 1) {
                                    mJsonMap = JSON.parseObject(response_body);
                                    mDesStr = (String) mJsonMap.get("data");
                                    if (!TextUtils.isEmpty(mDesStr)) {
                                        Object parse = JSON.parse(DES3.decode(mDesStr));
                                        mJsonMap.put("data", parse);

                                        String tempJson = gson.toJson(mJsonMap);
                                        if (AppConfig.debug) {
                                            Log.e("数据", tempJson + "----->" + mMethod);
                                        }
                                        mJsonStr = gson.toJson(mJsonMap);
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(mJsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }

                                } else {

                                    ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }

                            } catch (Exception e) {

                                if (IApp.mServerbodyFlag == 1) {
                                    if (response.code() != 200) {
                                        mResponseHandler.onFailure(response.code(), "网络异常，稍后再试" + response.code() + "）");
                                    } else {
                                        mResponseHandler.onFailure(response.code(), "解析失败（" + response.code() + "）接口名" + mMethod);
                                    }
                                } else {
                                    mResponseHandler.onFailure(response.code(), "解析失败（" + response.code() + "）接口名" + mMethod);
                                }
                                try {
                                    new GsonBuilder()
                                            .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                            .create().toJson(mJsonMap);
                                    getExceptionStr(e);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((RawResponseHandler) mResponseHandler).onSuccess(response.code(), response_body);
                        }
                    });
                }

            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + response.code());
                    }
                });
            }
        }

        @Override
        public void onCacheSuccess(final com.lzy.okgo.model.Response<String> response) {
            if (response.isSuccessful()) {// code: 200 - 299
                String body = response.body().toString();
                this.response_body = body;
                if (response.code() != 200) {
                    if (body.contains("\"code\":4100") || body.contains("\"code\":4101") || body.contains("\"code\":4102")) {
                        if (mMethod.equals("driverUser/info") || mMethod.equals("driverUser/modifyUserBrand") || mMethod.equals("subscription/data")) {
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.memberExit(mContext, "1");
                            }
                        } else {
                            Utils.memberExit(mContext, "1");
                        }
                        return;
                    }
                }
                if (mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        org.json.JSONObject jsonBody = new org.json.JSONObject(body);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(response.code(), jsonBody);
                            }
                        });
                    } catch (JSONException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mResponseHandler.onFailure(response.code(), "fail parse jsonobject, body=" + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = null;
                            try {


                                gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                        .create();

                                if (IApp.mServerbodyFlag == 1) {
                                    mJsonMap = JSON.parseObject(response_body);
                                    mDesStr = (String) mJsonMap.get("data");
                                    if (!TextUtils.isEmpty(mDesStr)) {
                                        Object parse = JSON.parse(DES3.decode(mDesStr));
                                        mJsonMap.put("data", parse);
                                        if (IApp.mServerbodyFlag != 1) {
                                            gson.toJson(mJsonMap);
                                        }
                                        mJsonStr = gson.toJson(mJsonMap);
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(mJsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        Log.e("tss--数据", response_body);
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }

                                } else {

                                    ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }

                            } catch (Exception e) {

                                if (IApp.mServerbodyFlag == 1) {
                                    if (response.code() != 200) {
                                        mResponseHandler.onFailure(response.code(), "网络异常，稍后再试" + response.code() + "）");
                                    }
                                } else {
                                    mResponseHandler.onFailure(response.code(), "解析失败（" + response.code() + "）接口名" + mMethod);
                                }
                                try {
                                    new GsonBuilder()
                                            .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                            .create().toJson(mJsonMap);
                                    getExceptionStr(e);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((RawResponseHandler) mResponseHandler).onSuccess(response.code(), response_body);
                        }
                    });
                }

            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + response.code());
                    }
                });
            }
        }

        @Override
        public void onError(final com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            if (response.code() == 501) {
                Utils.memberExit(mContext, "1");
            } else {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (response != null) {
                            if (response.getException() != null) {
                                if (AppConfig.debug) {
                                    Log.e("TPMY_DRIVER_TAG", "原因：" + response.getException().toString() + "接口名：" + mMethod);
                                }
                            }
                        }

                        String errorMsg = "";
                        if (response.code() == -1) {
                            errorMsg = "网络有问题，请检查后重试";
                            Utils.showCenterToast(errorMsg);
                            errorMsg = "";
                            mResponseHandler.onFailure(response.code(), errorMsg);
                        }else{
                            errorMsg = "网络异常（" + response.code() + "）";
                            mResponseHandler.onFailure(response.code(), errorMsg);
                        }

                    }
                });
            }
        }

    }

}
