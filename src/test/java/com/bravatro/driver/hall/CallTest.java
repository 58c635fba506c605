/*
 * Runs the shipper-call flows against the stub server. A shipper account publishes goods, then a
 * driver signs in and opens them. The tests check the number sheet, the ACTION_CALL intent, the
 * phone log the server stored, the member dialog once the daily quota is spent, and the feedback
 * screen started when a call ends. The last Hall.login decides whose session the screens use, so
 * goods are always published before the driver logs in. Phone permissions are granted before the
 * detail screen is built wherever a dial is expected.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SupplyFeedbackActivity;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;
import com.bravatro.driver.ui.member.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

/** Job 13: calling the shipper from the goods detail or the hall, within and past the daily quota; hanging up. */
@RunWith(AppTestRunner.class)
public class CallTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the dialog's line check
    public void pickNumberLogsAndDialsThenQuotaShowsVipDialog() throws Exception {
        String shipper = Hall.login("13800001301");
        // Two contact numbers are published, which the sheet lists as 货主电话 1 and 货主电话 2. The
        // second one is the number expected in the dial intent.
        String id = Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL13货", "13800001301", "13800001399");
        String driver = Hall.login("13900001301");
        Hall.locate(116.40, 39.90);
        // With both phone permissions granted, picking a number leads straight to an ACTION_CALL
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        SupplysGoodsDetailActivity d = Hall.detail(id);

        d.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        Hall.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Lets pending layout and work finish before the sheet's texts are read.
        Hall.settle();
        assertTrue(Screen.texts(sheet.getWindow().getDecorView()).containsAll(List.of("货主电话 1", "货主电话 2")));
        Hall.click(sheet.getWindow().getDecorView(), "货主电话 2");
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        Hall.until(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800001399", call.getDataString());
        // The driver's server id is looked up by phone number. Ids are read through Number because
        // the stored type can differ from long.
        long uid = ((Number) TestServer.get().db().users.get("13900001301").get("id")).longValue();
        List<Map<String, Object>> logs = Db.where(TestServer.get().db().phoneLogs, p -> ((Number) p.get("uid")).longValue() == uid);
        // Exactly one row proves that picking a number wrote one phone log, tied to the tapped
        // number and this goods id.
        assertEquals(1, logs.size());
        assertEquals("13800001399", logs.get(0).get("phone"));
        assertEquals(id, logs.get(0).get("supply_id"));

        // two more calls use up the free quota of three a day
        Session.post("driver/phone_log", "{\"phone\":\"13800001301\",\"supply_id\":\"" + id + "\"}", driver);
        Session.post("driver/phone_log", "{\"phone\":\"13800001301\",\"supply_id\":\"" + id + "\"}", driver);
        Hall.pause();
        d.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        // The condition asks for a dialog other than the number sheet, so the earlier sheet still
        // counting as latest cannot end the wait.
        Hall.until(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        View vip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Hall.settle();
        // With native graphics, getLineCount reflects real text measuring, so 1 means the label
        // fits on a single line.
        assertEquals(1, Screen.find(vip, "开通会员").getLineCount());
        vip.findViewById(R.id.ll_into_vip).performClick();
        // The member-join row leads to the member center screen.
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hallCallButtonOffersTheShipperNumbers() throws Exception {
        String shipper = Hall.login("13800001302");
        Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL13列表货", "13800001302", "13800001398");
        Hall.login("13900001302");
        Hall.locate(116.40, 39.90);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        Hall.until(() -> Screen.texts(page).contains("HALL13列表货"));
        // The current dialog is kept, so the wait below ends only on a dialog opened by this tap.
        Dialog before = ShadowDialog.getLatestDialog();
        Hall.row(page, "HALL13列表货").findViewById(R.id.supply_goods_tell_ll).performClick();
        Hall.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Hall.settle();
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("货主电话 1", "货主电话 2")));
        // The hall button only offers the numbers, and no activity is started until one is picked.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void hangingUpOpensTheFeedbackForTheGoods() throws Exception {
        String shipper = Hall.login("13800001303");
        // A single contact number is published, so tv_call_name in the sheet is that number.
        String id = Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL13回访货", "13800001303");
        Hall.login("13900001303");
        Hall.locate(116.40, 39.90);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        SupplysGoodsDetailActivity d = Hall.detail(id);
        d.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        Hall.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Hall.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_name).performClick();
        Hall.until(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CALL, shadowOf(d).getNextStartedActivity().getAction());

        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Going off-hook and then back to idle is the state sequence of a call that was made and
        // ended. The feedback screen is then read from the application's started activities, not
        // the detail activity's.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        Hall.settle();
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupplyFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback screen gets the goods id under "id".
        assertEquals(id, feedback.getStringExtra("id"));
    }
}
