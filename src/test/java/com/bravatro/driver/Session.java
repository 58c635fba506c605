package com.bravatro.driver;

import com.bravatro.driver.common.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A driver signed in on the stand-in server, stored the way LoginActivity stores a login. */
public final class Session {
    private Session() {}

    /** Signs in PHONE with the SMS code the server logged, and returns the bearer token. */
    public static String login(String phone) throws IOException {
        post("driver/send_sms", "{\"phone\":\"" + phone + "\"}", null);
        String code = stubserver.TestServer.get().db().lastSmsCode(phone);
        JsonObject r = post("driver/sms_login", "{\"phone\":\"" + phone + "\",\"sms_code\":\"" + code + "\"}", null);
        String token = r.getAsJsonObject("data").get("token").getAsString();
        SpUtil.getInstance().putString("phone", phone);
        SpUtil.getInstance().putString("phone_origin", phone);
        SpUtil.getInstance().putString("phone_mqqt", phone);
        SpUtil.getInstance().putString("Authorization", "bearer " + token);
        SpUtil.getInstance().putBoolean("islogin", true);
        return "bearer " + token;
    }

    /** Posts a JSON body to the stand-in server (with the given Authorization, or none). */
    public static JsonObject post(String path, String json, String authorization) throws IOException {
        Request.Builder b = new Request.Builder().url(stubserver.TestServer.get().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (authorization != null) b.header("Authorization", authorization);
        try (okhttp3.Response resp = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject();
        }
    }
}
