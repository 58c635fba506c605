/*
 * Checks two actions in the home header. The customer-service entry opens a sheet: its WeChat
 * entry only closes the sheet here, and its phone entry starts a direct call to the number the
 * server supplies. The voice icon turns the driver's notice flag on at the server and shows a
 * popup whose nearby entry clears near_supply. A second tap, made after the double-tap guard,
 * turns the notice off again. The user row is read straight from the test server's table, so
 * changes made by the app's requests show up there.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.TestServer;

/** Jobs 10 and 11: customer service and the voice toggle in the home header. */
@RunWith(AppTestRunner.class)
public class HomeHeaderTest {
    @Test
    public void customerServiceDialsTheNumberFromTheServer() throws Exception {
        Hall.login("13900001001");
        // The call permission is granted up front, which fits the ACTION_CALL intent asserted at
        // the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // With notifications off, the home page raises its prompt; the test closes it before using
        // the header.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        // notifications off: the prompt to turn them on; the header's own title
        Dialog notice = ShadowDialog.getLatestDialog();
        // The prompt's texts are compared as an ordered list, so any added, missing or reordered
        // text fails.
        assertEquals(List.of("开启通知", "请开启通知权限，用于您及时收到最新货源通知", "确定", "取消"), Screen.texts(notice.getWindow().getDecorView()));
        notice.findViewById(R.id.close_dialog).performClick();
        assertEquals("首页", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        a.findViewById(R.id.new_customer_service_ll).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(List.of("联系客服", "电话客服", "微信客服"), Screen.texts(sheet.getWindow().getDecorView()));
        // WeChat is not installed here: its entry only closes the sheet
        Hall.click(sheet.getWindow().getDecorView(), "微信客服");
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.new_customer_service_ll).performClick();
        Hall.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话客服");
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the server's value behind a tel: scheme.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void voiceToggleSwitchesNoticeAndNearbyChoiceOnTheServer() throws Exception {
        Hall.login("13900001101");
        // A live row of the test server's table, so later reads see the changes the app's requests
        // made.
        Map<String, Object> user = TestServer.get().db().users.get("13900001101");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        TextView onOff = a.findViewById(R.id.tv_voice_on_off);
        // While the notice is off, the voice choices are hidden but still take up their space
        // (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_voice).getVisibility());

        a.findViewById(R.id.iv_voice).performClick();
        Hall.until(() -> "关闭语音".contentEquals(onOff.getText()));
        assertEquals(1L, ((Number) user.get("is_notice")).longValue());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_voice).getVisibility());
        assertEquals("已开启播放、横幅和悬浮窗", ShadowToast.getTextOfLatestToast());
        // the popup beside the icon switches nearby broadcasts off
        Dialog choices = ShadowDialog.getLatestDialog();
        Hall.click(choices.getWindow().getDecorView(), "附近货源播报");
        // Polled, because the switch reaches the server asynchronously.
        Hall.until(() -> ((Number) user.get("near_supply")).longValue() == 0);

        // Without this wait, the second tap would fall inside the one-second guard and be ignored.
        Hall.pause();
        a.findViewById(R.id.iv_voice).performClick();
        Hall.until(() -> "开启语音".contentEquals(onOff.getText()));
        assertEquals(0L, ((Number) user.get("is_notice")).longValue());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_voice).getVisibility());
    }
}
