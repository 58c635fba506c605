/*
 * Robolectric tests for the vehicle screens reached from personal data. A truck is added by typing
 * its plate on the plate keyboard popup and choosing its type and length rows, then edited to a
 * new length. Other tests check that an edit keeps the plate type and how the form orders its
 * fields and refuses incomplete input. The last test checks the popup's default date range. Truck
 * records are read from the test server through trucks, and typePlate and tapRow drive the form
 * through Steps helpers that find views by their text.
 */
package com.bravatro.driver.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.car.activity.MyAddCarActivity;
import com.bravatro.driver.car.activity.MyCarListActivity;
import com.bravatro.driver.car.platenum.PlateNumPopupWindow;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.mine.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: my vehicles — a truck added through the plate keyboard, then edited; the form's checks. */
@RunWith(AppTestRunner.class)
public class MyCarTest {

    private static List<Map<String, Object>> trucks(String phone) {
        Db db = TestServer.get().db();
        // Filters the server's trucks by the id of the user stored under PHONE; a phone with no
        // user record makes the lookup throw.
        return Db.where(db.trucks, t -> t.get("uid").equals(db.users.get(phone).get("id")));
    }

    /** Types PLATE on the plate keyboard popup opened from the form, then "确定". */
    private static void typePlate(MyAddCarActivity a, String plate) throws InterruptedException {
        // Tapping the plate field opens the keyboard popup, found as the latest popup on the
        // application's shadow.
        a.findViewById(R.id.tv_number).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View keyboard = popup.getContentView().findViewById(R.id.plateNumView);
        // Each character is found by its key label and tapped in order, so "京A12345" gives seven
        // taps.
        for (char c : plate.toCharArray()) Steps.find(keyboard, String.valueOf(c)).performClick();
        // The save key confirms the plate, and settle lets the field show it.
        popup.getContentView().findViewById(R.id.bt_save).performClick();
        Steps.settle();
    }

    private static void tapRow(MyAddCarActivity a, int rvId, String text) {
        // Taps the item in the grid RVID whose text is TEXT.
        Steps.row(a.findViewById(rvId), text).performClick();
    }

    @Test
    public void truckAddedWithThePlateKeyboardThenEdited() throws Exception {
        String phone = "13900000034";
        Session.login(phone);
        MainActivity main = Steps.mineTab();
        PersonalDataActivity pd = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        MyCarListActivity list = Steps.open(pd, R.id.tv_add_car, MyCarListActivity.class);
        // The add area shows while the list has no trucks.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_Add).getVisibility()); // no trucks yet

        MyAddCarActivity add = Steps.open(list, R.id.tv_add_car, MyAddCarActivity.class);
        typePlate(add, "京A12345");
        // The confirmed plate is written into the form's plate field.
        assertEquals("京A12345", ((TextView) add.findViewById(R.id.tv_number)).getText().toString());
        tapRow(add, R.id.rv_type, "载货车");
        // Rows in the form's grid read "4.2m", while the list shows lengths as "4.2米".
        tapRow(add, R.id.rv_lenth, "4.2m");
        add.findViewById(R.id.tv_save).performClick();
        // Saving calls the server, so the wait is for the form to close.
        Steps.until(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Returning to the list reloads it from the server.
        Steps.backTo(list);
        RecyclerView rv = list.findViewById(R.id.rv_car_list);
        // A list row joins plate, type and length in one text.
        Steps.until(() -> Steps.row(rv, "京A12345 载货车 4.2米") != null);

        // edit: the form opens filled in, 6.8 m is chosen
        Steps.row(rv, "京A12345 载货车 4.2米").performClick();
        // Steps.next gives the form that the row's click started.
        MyAddCarActivity edit = Steps.next(list, MyAddCarActivity.class);
        // The edit form is filled from the server, so the plate is polled until it shows.
        Steps.until(() -> "京A12345".contentEquals(((TextView) edit.findViewById(R.id.tv_number)).getText()));
        tapRow(edit, R.id.rv_lenth, "6.8m");
        edit.findViewById(R.id.tv_save).performClick();
        Steps.until(edit::isFinishing);

        Steps.backTo(list);
        Steps.until(() -> Steps.row(rv, "京A12345 载货车 6.8米") != null);
        // The edit changed the same record rather than adding a second one.
        assertEquals(1, trucks(phone).size());
        // The 6.8m row is stored on the server as length id 2.
        assertEquals(2L, ((Number) trucks(phone).get(0).get("car_length_id")).longValue());
    }

    @Test
    public void editKeepsTheNewEnergyPlateType() throws Exception {
        String phone = "13900000234";
        String auth = Session.login(phone);
        // The truck is posted straight to the server with license_plate_type 2, so the edit starts
        // from that type.
        Session.post("car/add_driver_car", "{\"car_number\":\"京AD12345\",\"car_type_id\":2,\"car_length_id\":1,\"license_plate_type\":2}", auth);
        MainActivity main = Steps.mineTab();
        PersonalDataActivity pd = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        MyCarListActivity list = Steps.open(pd, R.id.tv_add_car, MyCarListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_car_list);
        // Length id 1 shows as 4.2米 in the list.
        Steps.until(() -> Steps.row(rv, "京AD12345 载货车 4.2米") != null);

        Steps.row(rv, "京AD12345 载货车 4.2米").performClick();
        MyAddCarActivity edit = Steps.next(list, MyAddCarActivity.class);
        Steps.until(() -> "京AD12345".contentEquals(((TextView) edit.findViewById(R.id.tv_number)).getText()));
        tapRow(edit, R.id.rv_lenth, "6.8m");
        edit.findViewById(R.id.tv_save).performClick();
        Steps.until(edit::isFinishing);
        assertEquals(2L, ((Number) trucks(phone).get(0).get("car_length_id")).longValue());
        // The plate type is still 2 after the edit, so the form sends back the stored type.
        assertEquals(2L, ((Number) trucks(phone).get(0).get("license_plate_type")).longValue());
    }

    @Test
    public void incompleteFormsAreRefused() throws Exception {
        String phone = "13900000134";
        Session.login(phone);
        // Opens the form directly in add mode through the TYPE extra, without the list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyAddCarActivity.class).putExtra(MyAddCarActivity.TYPE, MyAddCarActivity.TYPEADD);
        MyAddCarActivity a = Robolectric.buildActivity(MyAddCarActivity.class, i).setup().get();
        // Waits until the length grid has loaded its rows.
        Steps.until(() -> Steps.row(a.findViewById(R.id.rv_lenth), "4.2m") != null);
        // 车长 above its grid, 车型 above its grid, 车牌号 above the plate
        ViewGroup form = (ViewGroup) a.findViewById(R.id.tv1).getParent();
        // Pairs next to each other in this array must keep this order among the form's children.
        int[] order = {R.id.tv1, R.id.rv_lenth, R.id.tv3, R.id.rv_type, R.id.tv, R.id.tv_number};
        // Each view's index in the form must be smaller than the next one's, which proves the
        // whole order.
        for (int k = 1; k < order.length; k++) assertTrue(form.indexOfChild(a.findViewById(order[k - 1])) < form.indexOfChild(a.findViewById(order[k])));
        assertEquals("车牌号", ((TextView) a.findViewById(R.id.tv)).getText().toString());

        // no plate: the form's own check
        a.findViewById(R.id.tv_save).performClick();
        // With no plate chosen the form refuses locally, so the toast shows at once.
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());

        // a plate cut short on the keyboard: refused by the server, the form stays open
        typePlate(a, "京A123");
        // The plate now holds the six characters "京A123", which the server refuses as a plate.
        tapRow(a, R.id.rv_type, "载货车");
        tapRow(a, R.id.rv_lenth, "4.2m");
        Steps.tapAgain(a.findViewById(R.id.tv_save));
        Steps.until(() -> "请输入正确的车牌号".equals(ShadowToast.getTextOfLatestToast()));

        // the whole plate but no length (the length tapped again is unselected)
        a.findViewById(R.id.tv_number).performClick();
        // Reopening the popup keeps the earlier input, so typing "45" adds to "京A123" and makes
        // "京A12345".
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View keyboard = popup.getContentView().findViewById(R.id.plateNumView);
        for (char c : "45".toCharArray()) Steps.find(keyboard, String.valueOf(c)).performClick();
        popup.getContentView().findViewById(R.id.bt_save).performClick();
        // Tapping the already chosen 4.2m row again deselects it, leaving the form with no length.
        tapRow(a, R.id.rv_lenth, "4.2m");
        Steps.tapAgain(a.findViewById(R.id.tv_save));
        Steps.until(() -> "请选择车长".equals(ShadowToast.getTextOfLatestToast()));
        // Each refusal leaves the form open and no truck on the server.
        assertFalse(a.isFinishing());
        assertTrue(trucks(phone).isEmpty());
    }

    @Test
    public void plateNumPopupConfirmedUnchangedGivesThePreselectedRange() {
        // The popup is built on a bare activity to test it apart from the form.
        PlateNumPopupWindow popup = new PlateNumPopupWindow(Robolectric.buildActivity(Activity.class).setup().get());
        Date[] got = new Date[2];
        // The listener keeps the start and end dates it is given.
        popup.setOnDepartureTimeClickListener((c, start, end) -> { got[0] = start; got[1] = end; });
        popup.showBottom();
        // Confirming without any change reports the range that opens selected.
        popup.getContentView().findViewById(R.id.departure_time_verify_tv_btn).performClick();
        // Five days in milliseconds: 5 × 24 × 60 × 60 × 1000 = 432,000,000.
        assertEquals(5 * 24 * 60 * 60 * 1000L, got[1].getTime() - got[0].getTime()); // the five days shown selected
    }
}
