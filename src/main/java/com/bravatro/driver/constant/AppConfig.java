/*
 * Holds app-wide settings in static fields and resolves the addresses the app talks to. server,
 * serverUrl, mqtt and getDomin first check a JVM system property (app.server or app.mqtt) and
 * redirect to it when set; otherwise they return the caller's own address or, for getDomin, a host
 * from setDomin or from Keys.tpmy_driver_formal_serverbody. The properties are read on every call,
 * so a change takes effect on the next lookup, whereas DES3_KEY and DES3_IV are read only once,
 * when the class loads.
 */
package com.bravatro.driver.constant;

import android.net.Uri;
import android.text.TextUtils;

import com.bravatro.driver.common.Keys;

/**
 * 应用配置
 */
public class AppConfig {
    /** 调试：打开时打印请求地址、参数和返回 */
    public static boolean debug = false;

    /** 微信开放平台 AppID（支付、客服） */
    public static String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    /** 企业微信客服：企业ID、客服地址，由服务器的客服信息覆盖 */
    public static String CORP_ID = "";
    public static String CUSTOMER_SERVICE_URL = "";

    /** 接口返回加密时（IApp.mServerbodyFlag == 1）DES3 解密用的密钥和向量：系统属性 app.des3.key / app.des3.iv，默认为空 */
    public static String DES3_KEY = System.getProperty("app.des3.key", "");
    public static String DES3_IV = System.getProperty("app.des3.iv", "");

    /**
     * 本地替身服务器：系统属性 app.server（例如 http://127.0.0.1:8090/）。
     * 设置后，请求地址、备用域名和网页地址都指向它；不设置时用代码自己的地址。
     */
    private static String localServer() {
        return System.getProperty("app.server", "");
    }

    /** MQTT 服务器：系统属性 app.mqtt（例如 tcp://127.0.0.1:1883），不设置时用代码自己的地址 */
    private static String localMqtt() {
        return System.getProperty("app.mqtt", "");
    }

    /** 备用域名（服务器下发，见 MainViewModel.getServiceIp） */
    private static String domin = "";

    /**
     * 服务器地址：设置了 app.server 时返回它（以 / 结尾），否则返回 own
     */
    public static String server(String own) {
        String local = localServer();
        if (TextUtils.isEmpty(local)) {
            return own;
        }
        return local.endsWith("/") ? local : local + "/";
    }

    /**
     * 网页地址：设置了 app.server 时把地址的协议、主机、端口换成它，路径和参数不变
     */
    public static String serverUrl(String url) {
        String server = localServer();
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        Uri local = Uri.parse(server);
        return Uri.parse(url).buildUpon()
                .scheme(local.getScheme())
                .encodedAuthority(local.getEncodedAuthority())
                .build().toString();
    }

    /**
     * MQTT 服务器地址：设置了 app.mqtt 时返回它，否则返回 own
     */
    public static String mqtt(String own) {
        String local = localMqtt();
        return TextUtils.isEmpty(local) ? own : local;
    }

    /**
     * 备用域名（只有主机名）：设置了 app.server 时为本地主机，否则为服务器下发的，都没有时为请求地址的主机
     */
    public static String getDomin() {
        String local = localServer();
        if (!TextUtils.isEmpty(local)) {
            return Uri.parse(local).getHost();
        }
        if (!TextUtils.isEmpty(domin)) {
            return domin;
        }
        return Uri.parse(Keys.tpmy_driver_formal_serverbody).getHost();
    }

    public static void setDomin(String domain) {
        // Passing null or "" clears the override, since getDomin tests it with TextUtils.isEmpty.
        domin = domain;
    }
}
