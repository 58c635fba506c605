/*
 * Tests for the voice-broadcast settings screen, the push history list, syncing the notification
 * permission to the server, and the test screen. Each test logs in its own phone number, seeds
 * server state through Session.post, builds screens, and acts through view clicks or Ui.tap.
 * Checks read the stub server's user row, toasts, spoken text or the intents the app started.
 * pushedGoods sets up a subscribed driver and a matching published goods. It ends by logging the
 * driver in again, so the app runs as the driver.
 */
package com.bravatro.driver.vipvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.VoicePushHistoryGoodsActivity;
import com.bravatro.driver.ui.test.TestActivity;
import com.bravatro.driver.voice.VoiceBroadCastSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Map;

/** Voice-broadcast settings (job 45), push history (47), notification state sync (52), the test screen. */
@RunWith(AppTestRunner.class)
public class VoiceTest {
    /**
     * The application used for the notification manager, permissions and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the stub's row map itself, so values read after an action show the server's update
     * without another lookup. Numbers in it are Longs, hence 0L and 1L in the asserts.
     */
    private static Map<String, Object> user(String phone) {
        return stubserver.TestServer.get().db().users.get(phone);
    }

    @Test
    public void voiceSettingsAreReadAndStoredBack() throws Exception {
        String auth = Session.login("13711600001");
        // Hours 7 and 23 differ from the "0点-24点" default, so the range text shown below proves
        // the screen read them from the server.
        Session.post("supply/set_notice_attr", "{\"is_notice\":1,\"start_hour\":7,\"end_hour\":23}", auth);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View llVoice = main.findViewById(R.id.ll_voice);
        // The voice entry is clicked only once it is visible, that is, after MainActivity has
        // loaded.
        Ui.until(() -> llVoice.getVisibility() == View.VISIBLE);
        llVoice.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        VoiceBroadCastSettingActivity v = Robolectric.buildActivity(VoiceBroadCastSettingActivity.class, next).setup().get();
        Ui.until(() -> Ui.shows(v, "7点-23点自动开启"));
        // The row is fetched once here and checked after each switch, since it is the live map.
        Map<String, Object> user = user("13711600001");

        v.findViewById(R.id.iv_order_supply).performClick();
        Ui.tap(v, "确定"); // the code asks before a switch goes off
        Ui.until(() -> "已关闭 订阅货源播报".equals(Ui.toast()));
        // order_supply becomes 0 only after the confirm in the dialog, not on the first click.
        assertEquals(0L, user.get("order_supply"));

        v.findViewById(R.id.iv_is_voice).performClick();
        Ui.until(() -> AppConfigManger.getIsVoice() == 1);
        assertEquals(1L, user.get("is_voice"));

        // The goods-type picker opens a dialog. The chip is tapped inside it, and the dialog's
        // confirm button stores the choice as goods_name 101 with its name.
        v.findViewById(R.id.rl_select_type).performClick();
        Ui.settle();
        Ui.tap(v, "钢材");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_select_tv_btn).performClick();
        Ui.until(() -> Ui.shows(v, "整车-钢材"));
        @SuppressWarnings("unchecked")
        Map<String, Object> goods = ((List<Map<String, Object>>) user.get("notice_goods")).get(0);
        assertEquals(101L, goods.get("goods_name"));
        assertEquals("钢材", goods.get("goods_name_name"));

        // Ui.tts gives the app's engine a Chinese voice before the main switch is tapped.
        ShadowTextToSpeech tts = Ui.tts();
        v.findViewById(R.id.main_switch_img).performClick();
        // Turning the main switch off is announced by speech, not by a toast.
        Ui.until(() -> "已关闭听单，可能会错过好货推送".equals(tts.getLastSpokenText()));
    }

    @Test
    public void aChipInAnotherGroupReplacesTheFirstPick() throws Exception {
        Session.login("13711600007");
        VoiceBroadCastSettingActivity v = Robolectric.buildActivity(VoiceBroadCastSettingActivity.class).setup().get();
        // Settling lets the screen load its settings before the picker opens.
        Ui.settle();
        v.findViewById(R.id.rl_select_type).performClick();
        Ui.settle();
        Ui.tap(v, "家电");
        Ui.tap(v, "钢材");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_select_tv_btn).performClick();
        Ui.until(() -> Ui.shows(v, "整车-钢材"));
        assertEquals(1, ((List<?>) user("13711600007").get("notice_goods")).size());
    }

    @Test
    public void notificationStateIsSyncedAndItsPromptsOpenSettings() throws Exception {
        Session.login("13711600002");
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Notifications are disabled before MainActivity is built, so its first sync reports "0".
        shadowOf(nm).setNotificationsEnabled(false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.until(() -> "0".equals(user("13711600002").get("notify_status")));

        VoiceBroadCastSettingActivity v = Robolectric.buildActivity(VoiceBroadCastSettingActivity.class).setup().get();
        Ui.tap(v, "通知设置");
        Intent settings = shadowOf(v).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        v.findViewById(R.id.rl_xf_dilaog).performClick(); // floating window: the overlay permission first
        Ui.settle();
        assertEquals("开启悬浮窗权限,随时查看好货新货", Ui.toast());
        // Without the overlay permission, the click toasts and starts the system
        // overlay-permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(v).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        v.findViewById(R.id.rl_xf_dilaog).performClick();
        // No settle is needed here, because this branch toasts inside the click itself.
        assertEquals("已开启外部悬浮窗", Ui.toast());
        assertTrue(SpUtil.getInstance().getBoolean("isXf", false));

        shadowOf(nm).setNotificationsEnabled(true);
        // Pausing and resuming makes the app check again, so the re-enabled state reaches the
        // server as "1".
        main.pause().resume();
        Ui.until(() -> "1".equals(user("13711600002").get("notify_status")));
    }

    /** The driver subscribes Jiangsu to Guangdong with voice on, the shipper publishes such goods, and the driver is signed in. */
    private static void pushedGoods(String driverPhone, String shipperPhone) throws Exception {
        String driver = Session.login(driverPhone);
        Session.post("driver/add_subscription", "{\"send\":\"320000\",\"receive\":\"440000\"}", driver);
        Session.post("supply/set_notice_attr", "{\"is_notice\":1}", driver);
        String shipper = Session.login(shipperPhone);
        Session.post("supply/supply_add", "{\"from_address\":\"320102\",\"to_address\":[\"440106\"],\"goods_type\":\"2\",\"goods_name\":201,"
                + "\"phone\":[\"" + shipperPhone + "\"],\"money_type\":1,\"money\":\"120\"}", shipper);
        // Logging the driver in last means the app's session is the driver's, not the shipper's.
        Session.login(driverPhone);
    }

    @Test
    public void pushHistoryListsThePushesRecordedForTheDriver() throws Exception {
        pushedGoods("13711600003", "13711600004");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main, "我的");
        Ui.until(() -> Ui.shows(main, "播报记录"));
        Ui.tap(main, "播报记录");
        Intent next = shadowOf(main).getNextStartedActivity();
        VoicePushHistoryGoodsActivity history = Robolectric.buildActivity(VoicePushHistoryGoodsActivity.class, next).setup().get();
        Ui.until(() -> Ui.shows(history, "南京市玄武区"));
        assertTrue(Ui.shows(history, "播报记录"));
        assertTrue(Ui.shows(history, "广州市天河区"));
    }

    /**
     * android.app.Fragment and getFragmentManager are deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    @Test
    public void pushOpenedAfterTheLocationGrantIsMarkedRead() throws Exception {
        pushedGoods("13711600005", "13711600006");

        VoicePushHistoryGoodsActivity history = Robolectric.buildActivity(VoicePushHistoryGoodsActivity.class).setup().get();
        Ui.until(() -> Ui.shows(history, "南京市玄武区"));
        TextView from = history.findViewById(R.id.tv_from);
        int unread = from.getCurrentTextColor();
        history.findViewById(R.id.detail_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Ui.settle();
        // the driver grants location when asked
        android.app.Fragment f = history.getFragmentManager().findFragmentByTag("XXPermissions");
        // The permission request is started as an activity carrying the requested names, so the
        // test grants exactly those.
        String[] asked = shadowOf(history).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(app).grantPermissions(asked);
        // Robolectric does not deliver permission results, so the fragment's callback is called
        // directly. A new int array is all zeros, which equals PERMISSION_GRANTED for every name.
        f.onRequestPermissionsResult(1025, asked, new int[asked.length]);
        Ui.settle();
        assertEquals(SupplysGoodsDetailActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // The colour is compared with the one read before opening, so any change of colour marks
        // the row as read.
        assertTrue(unread != ((TextView) history.findViewById(R.id.tv_from)).getCurrentTextColor());
    }

    @Test
    public void testScreenIsRegisteredAndOpens() {
        Intent intent = new Intent(app, TestActivity.class);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        assertTrue(Robolectric.buildActivity(TestActivity.class, intent).setup().get().getWindow().getDecorView().isShown());
    }
}
