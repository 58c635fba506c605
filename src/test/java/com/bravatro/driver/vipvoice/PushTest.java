/*
 * Tests for goods pushed over MQTT to the driver app, plus vendor push registration and the
 * WorkManager keep-alive worker. The full path starts a local broker and lets a shipper publish
 * through the stub server. The driver's MainActivity then shows the goods, speaks the server's
 * voice text, and opens the detail on a tap. Other tests feed MqttCallbackMessage directly or run
 * the worker by hand. The tests share the app's preferences (clientId, islogin), AppConfigManger's
 * voice flag and the app's TTS engine. Login must come before MainActivity is built.
 */
package com.bravatro.driver.vipvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.Broker;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.push.manager.PushManager;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.mqqt.BlackConfig;
import com.bravatro.driver.mqqt.KeepWorkUtils;
import com.bravatro.driver.mqqt.MqttCallbackMessage;
import com.bravatro.driver.mqqt.keep.KeepAliveService;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.test.TestActivity;
import com.bravatro.driver.voice.VoiceBroadCastSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Goods pushed over MQTT (job 46), vendor push registration (51) and the keep-alive worker. */
@RunWith(AppTestRunner.class)
public class PushTest {
    /**
     * The application whose started-service queue, preferences and package manager the tests
     * inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. Every media source is given a 1000 ms duration and no preparation
     * delay, so the service's player can prepare.
     */
    @Before
    public void host() {
        // the keep-alive service's near-silent ring, which Robolectric's media player otherwise can't open
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A shipper publishes a goods; the push message the server recorded for it. */
    private static Map<String, Object> publish(String auth, String from, String to) throws Exception {
        // Posts a goods as the shipper and returns the "message" of the newest row in the pushes
        // table. This relies on the server recording the push during this post, with no other push
        // added in between.
        Session.post("supply/supply_add", "{\"from_address\":\"" + from + "\",\"to_address\":[\"" + to + "\"],\"goods_type\":\"1\","
                + "\"goods_name\":101,\"phone\":[\"13711700009\"],\"money_type\":3,\"money\":\"5000\",\"car_length\":[2],\"car_type\":1,"
                + "\"description\":\"急走\"}", auth);
        List<Map<String, Object>> pushes = stubserver.TestServer.get().db().pushes;
        @SuppressWarnings("unchecked")
        Map<String, Object> msg = (Map<String, Object>) pushes.get(pushes.size() - 1).get("message");
        return msg;
    }

    @Test
    public void pushedGoodsIsSpokenShownAndOpensItsDetail() throws Exception {
        // try-with-resources closes the broker even when an assertion fails.
        try (Broker broker = Broker.start()) {
            String driver = Session.login("13711700001");
            Session.post("driver/add_subscription", "{\"send\":\"110000\",\"receive\":\"310000\"}", driver);
            Session.post("supply/set_notice_attr", "{\"is_notice\":1}", driver);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent[] started = new Intent[1];
            // getNextStartedService pops from a queue, so the first non-null result is kept in the
            // array for use after the lambda.
            Ui.until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
            assertEquals(KeepAliveService.class.getName(), started[0].getComponent().getClassName());
            // Robolectric only records started services. The service is therefore built from the
            // captured intent and started by hand, which puts it in the foreground with its
            // notification.
            KeepAliveService service = Robolectric.buildService(KeepAliveService.class, started[0]).create().startCommand(0, 1).get();
            assertEquals(BlackConfig.channelId, shadowOf(service).getLastForegroundNotification().getChannelId());
            String clientId = SpUtil.getInstance().getString("clientId");
            // Publishing waits for the broker's log entry carrying the stored client id, so the
            // goods is not sent before the app listens.
            Ui.until(() -> broker.logged("supply:" + clientId));
            ShadowTextToSpeech tts = Ui.tts();

            String shipper = Session.login("13711700002");
            Map<String, Object> push = publish(shipper, "110105", "310115");
            Ui.until(() -> Ui.shows(main, "北京市朝阳区"));
            assertTrue(Ui.shows(main, "上海市浦东新区"));
            assertTrue(Ui.shows(main, "5000元/车"));
            // The spoken text must equal the voice string the server put in the push, word for
            // word.
            Ui.until(() -> push.get("voice").equals(tts.getLastSpokenText()));
            Ui.tap(main, "北京市朝阳区");
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(SupplysGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
            // String.valueOf lets a numeric id in the stub row compare with the string extra.
            assertEquals(String.valueOf(push.get("id")), detail.getStringExtra("id"));

            // voice off in the broadcast settings ("no voice"): the next goods shows, unspoken
            VoiceBroadCastSettingActivity settings = Robolectric.buildActivity(VoiceBroadCastSettingActivity.class).setup().get();
            Ui.until(() -> Ui.shows(settings, "0点-24点自动开启"));
            settings.findViewById(R.id.iv_is_voice).performClick();
            Ui.until(() -> AppConfigManger.getIsVoice() == 1);
            // After clearing, a null text can only mean nothing was spoken after this point.
            tts.clearLastSpokenText();
            publish(shipper, "110108", "310101");
            // The pushed goods appears over whichever activity is current, here the settings
            // screen.
            Ui.until(() -> Ui.shows(settings, "北京市海淀区"));
            // The extra settle gives speech a chance to happen after the view shows, before
            // asserting silence.
            Ui.settle();
            assertNull(tts.getLastSpokenText());
        }
    }

    @Test
    public void messagesAreSpokenOnceOnAnyScreenAndBadOnesIgnored() throws Exception {
        Session.login("13711700003");
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowTextToSpeech tts = Ui.tts();
        // Only speech after this count is compared, so anything spoken during start-up is left
        // out.
        int before = tts.getSpokenTextList().size();
        // 0 is voice on, the opposite of the 1 the settings screen stores.
        AppConfigManger.setIsVoice(0);
        String json = "{\"id\":900001,\"from\":\"北京市\",\"to\":\"上海市\",\"label\":[],\"money\":\"0\",\"money_type\":\"0\","
                + "\"description\":\"\",\"voice\":\"新货源，北京市到上海市\"}";
        MqttCallbackMessage.CallbackMessage(json);
        MqttCallbackMessage.CallbackMessage(json);
        MqttCallbackMessage.CallbackMessage("not json");
        // on a screen without the in-app popup (a plain activity) the goods is still spoken
        Robolectric.buildActivity(TestActivity.class).setup();
        // The new id keeps this message from counting as a repeat, and the new destination makes
        // its spoken text differ.
        MqttCallbackMessage.CallbackMessage(json.replace("900001", "900002").replace("上海市\"}", "南京市\"}"));
        Ui.settle();
        List<String> spoken = tts.getSpokenTextList();
        assertEquals(List.of("新货源，北京市到上海市", "新货源，北京市到南京市"), spoken.subList(before, spoken.size()));
    }

    @Test
    public void vendorPushWithoutTokenFallsBackToTheCodesOwnToken() throws Exception {
        for (String maker : new String[]{"HUAWEI", "HONOR", "OPPO", "vivo", "realme", "Xiaomi", "robolectric"}) {
            ShadowBuild.setManufacturer(maker);
            List<String> got = new ArrayList<>();
            PushManager.getInstance().initialize(app, (type, token) -> got.add(type + ":" + token));
            if (maker.equals("Xiaomi")) {
                // Xiaomi's stand-in gives no token and the code has no fallback for it
                Thread.sleep(200);
                // Passing the maker as the message names which maker failed.
                assertTrue(maker, got.isEmpty());
            } else {
                Ui.until(() -> !got.isEmpty());
                // \S+ requires a non-empty token without whitespace after the "jpush:" prefix.
                assertTrue(maker + " " + got, got.get(0).matches("jpush:\\S+"));
            }
        }
    }

    @Test
    public void keepAliveWorkerRestartsTheServiceOnlyWhenLoggedIn() throws Exception {
        Session.login("13711700004");
        // Runnable::run as the background executor runs any work on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
                0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new KeepWorkUtils(app, params).doWork());
        // Advancing the looper clock by a second lets a delayed start posted by the worker run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent[] started = new Intent[1];
        Ui.until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(KeepAliveService.class.getName(), started[0].getComponent().getClassName());
        assertFalse(SpUtil.getInstance().getString("clientId").isEmpty());

        // Clearing the preference the worker reads simulates a logout without calling the server.
        SpUtil.getInstance().putBoolean("islogin", false);
        new KeepWorkUtils(app, params).doWork();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle();
        // The service started by the first run was already popped, so any intent here would come
        // from the second run.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
