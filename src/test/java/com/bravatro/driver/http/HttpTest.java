/*
 * Drives the app's request helpers OkGoUtils and MyCallBack, both against the test server and
 * against hand-built answers. Answers reach the response handlers through the main looper, which
 * Robolectric runs only when it is idled. For that reason each test waits through await until a
 * handler's result appears. The tests cover a JSON post that reaches the server and parses into a
 * bean, an unknown token that logs the driver out, and the Gson parsing of a goods-list body,
 * including one field whose shape does not fit.
 */
package com.bravatro.driver.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.Session;
import com.bravatro.driver.bean.SendSmsBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.login.LoginActivity;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Protocol;
import okhttp3.Request;

/** The app's request helpers against the stand-in server, and its answer handling. */
@RunWith(AppTestRunner.class)
public class HttpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms each round, so about 5
     * s at most. The final assertTrue fails the test if the condition never holds, whereas
     * Flow.await only returns a boolean.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void jsonPostReachesServerAndParsesBean() throws Exception {
        AtomicReference<SendSmsBean> got = new AtomicReference<>();
        OkGoUtils.httpPostUpString(app, "driver/send_sms", true, "{\"phone\":\"13900000001\"}", new GsonResponseHandler<SendSmsBean>() {
            @Override public void onSuccess(int statusCode, SendSmsBean response) { got.set(response); }
            // Failing inside the handler means a server error shows its message rather than ending
            // as a timeout in await.
            @Override public void onFailure(int statusCode, String error_msg) { fail(error_msg); }
        });
        await(() -> got.get() != null);
        assertEquals(0, got.get().getCode());
        // A code recorded for this phone on the server proves the request actually arrived, not
        // just that a bean was parsed.
        assertNotNull(stubserver.TestServer.get().db().lastSmsCode("13900000001"));
    }

    @Test
    public void unknownTokenLogsTheDriverOut() throws Exception {
        Session.login("13900000002");
        // Overwrites the token after login, so the next request carries one the server never
        // issued.
        SpUtil.getInstance().putString("Authorization", "bearer no-such-token");
        // Both handlers are empty, because what is checked is the logout side effect, not the
        // callback.
        OkGoUtils.httpGetRequest(app, "driver/current_user", true, new HashMap<>(), new GsonResponseHandler<SendSmsBean>() {
            @Override public void onSuccess(int statusCode, SendSmsBean response) { }
            @Override public void onFailure(int statusCode, String error_msg) { }
        });
        // With true as the default, the wait ends only once islogin is actually written as false,
        // not merely missing.
        await(() -> !SpUtil.getInstance().getBoolean("islogin", true));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default "x" makes a removed key fail this check, so the token must read back as an
        // empty string.
        assertEquals("", SpUtil.getInstance().getString("Authorization", "x"));
    }

    /** Hands MyCallBack a 200 answer with this body for the goods list and returns the bean it parsed. */
    private SupplyListBean parseList(String json) throws InterruptedException {
        AtomicReference<SupplyListBean> got = new AtomicReference<>();
        // okhttp's Builder.build() needs a request, protocol, code and message. The body itself is
        // passed separately as the json string to Response.success.
        okhttp3.Response raw = new okhttp3.Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        // MyCallBack is called directly with a main-looper Handler and no network, so only its
        // parsing and dispatch are exercised.
        new MyCallBack(app, "supply/supply_list", new Handler(Looper.getMainLooper()), new GsonResponseHandler<SupplyListBean>() {
            @Override public void onSuccess(int statusCode, SupplyListBean response) { got.set(response); }
            @Override public void onFailure(int statusCode, String error_msg) { fail(error_msg); }
        }).onSuccess(Response.success(false, json, raw));
        await(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void listAnswerParsesIntoNestedBean() throws Exception {
        String json = "{\"code\": 0, \"msg\": \"ok\", \"data\": [{\"id\": \"7\", \"from\": \"北京\", \"to\": \"上海\","
                + " \"label\": [\"急\"], \"phone\": [\"13800000000\"], \"user\": {\"nickname\": \"张师傅\"}}]}";
        SupplyListBean got = parseList(json);
        assertEquals("张师傅", got.getData().get(0).getUser().getNickname());
        assertEquals("上海", got.getData().get(0).getTo());
    }

    @Test
    public void fieldOfTheWrongShapeIsDroppedAndTheRestKept() throws Exception {
        // Here user is an array where the bean expects an object. The test requires only that
        // field to come back null, while to and msg still parse, so one ill-shaped field does not
        // fail the whole answer.
        String json = "{\"code\": 0, \"data\": [{\"id\": \"7\", \"user\": [\"张师傅\", \"13800000000\"], \"to\": \"上海\"}], \"msg\": \"ok\"}";
        SupplyListBean got = parseList(json);
        assertNull(got.getData().get(0).getUser());
        assertEquals("上海", got.getData().get(0).getTo());
        assertEquals("ok", got.getMsg());
    }
}
