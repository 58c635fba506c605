/*
 * Fills the sale and buy forms the way a driver would and checks both the validation toasts and
 * the rows the test server stores. Each form is opened from the drag button of its list page.
 * Fields are set through their pickers (dialogs, a region popup, an album picker answered with a
 * generated PNG) or typed into EditTexts, and then the publish button is tapped. A successful
 * publish shows a review notice dialog; confirming it closes the form, after which the list pages
 * are checked for the new post.
 */
package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarMyPublishInfoActvitiy;
import com.bravatro.driver.buycar.CarPublishBuyActivity;
import com.bravatro.driver.buycar.CarPublishSellActivity;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.buycar.fragment.CarBuyFragment;
import com.bravatro.driver.buycar.fragment.CarSellFragment;
import com.bravatro.driver.buycar.fragment.MyCarSellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import stubserver.TestServer;

/** Jobs 30 and 31: publishing a truck for sale and a buy request through their forms. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarPublishTest {

    /** Job 30: the form without a price gets the code's message; complete, it uploads four photos and is stored under review. */
    @Test
    public void publishTruckForSale() throws Exception {
        // The login number is later expected prefilled as the form's phone.
        Session.login("13911300001");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.page(used, CarSellFragment.class).findViewById(R.id.drag_button).performClick();
        CarPublishSellActivity form = Ui.follow(used, CarPublishSellActivity.class);
        Ui.settle();
        assertEquals("13911300001", text(form, R.id.et_phone));
        // On the empty form the front photo is the first thing checked, so that message is
        // expected.
        Ui.tap(form.findViewById(R.id.tv_pulish));
        assertEquals("请上传车体正面照片", ShadowToast.getTextOfLatestToast());
        // Waits out the app's one-second tap guard before the next taps on the form.
        Ui.pause();

        Ui.tap(form.findViewById(R.id.tv_type));
        Ui.tap(Ui.dialog(), "自卸车");
        Ui.tap(form.findViewById(R.id.tv_brand));
        Ui.tap(Ui.dialog(), "东风");
        Ui.tap(form.findViewById(R.id.tv_emission));
        Ui.tap(Ui.dialog(), "确定");                       // the first standard, 国四
        Ui.tap(form.findViewById(R.id.tv_registration_time));
        Ui.tap(Ui.dialog(), "确定");                       // today
        Ui.tap(form.findViewById(R.id.tv_region));
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The region popup goes province, then city, then confirm; 上海市 is what the field shows and
        // is stored as region 310100.
        Ui.tap(regions.getContentView(), "上海");
        Ui.tap(regions.getContentView(), "上海市");
        Ui.tap(regions.getContentView(), "确定");
        assertEquals("上海市", text(form, R.id.tv_region));
        // Filling all four photo slots gets past the photo check, so the next failure is the
        // missing price.
        for (int slot = 1; slot <= 4; slot++) pickPhoto(form, slot);
        ((EditText) form.findViewById(R.id.et_mileage_driven)).setText("35");
        ((EditText) form.findViewById(R.id.et_load)).setText("20");
        ((EditText) form.findViewById(R.id.et_power)).setText("400");
        ((EditText) form.findViewById(R.id.et_describe)).setText("自用车，手续齐全");

        // Taking the table size first lets the new row be read by index later and shows the
        // refused publish stored nothing.
        int before = TestServer.get().db().carSells.size();
        Ui.tap(form.findViewById(R.id.tv_pulish));
        // This is the code's message for the empty sell price field.
        assertEquals("请输入购车预算", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().db().carSells.size());

        ((EditText) form.findViewById(R.id.et_sell_price)).setText("12");
        // The publish button was tapped under a second ago, so the pause lets the next tap
        // through.
        Ui.pause();
        Ui.tap(form.findViewById(R.id.tv_pulish));
        // The notice dialog appears only after the upload and create requests answer, so it is
        // polled for.
        Ui.waitUntil("the review notice", () -> Ui.text(Ui.dialog(), "您的信息已发布，审核通过后同步平台") != null);
        // The new post sits at index before, just past the rows that existed when the form was
        // filled.
        Map<String, Object> post = TestServer.get().db().carSells.get(before);
        // 东风 is stored as brand 1 and 自卸车 as type 3; the price is kept as the typed string "12",
        // and status is 1 right after publishing.
        assertEquals("1", String.valueOf(post.get("brand_id")));
        assertEquals("3", String.valueOf(post.get("car_type_id")));
        assertEquals("12", post.get("sell_price"));
        assertEquals("310100", post.get("region_id"));
        assertEquals(1, ((Number) post.get("status")).intValue());
        // Each image field must hold a URL under /uploads/ whose last path segment is a key of the
        // server's uploads map, showing each picked file was uploaded and its URL used in the
        // post.
        for (String k : new String[]{"img1", "img2", "img3", "img4"}) {
            String url = (String) post.get(k);
            assertTrue(k + "=" + url, url.contains("/uploads/"));
            assertNotNull(TestServer.get().db().uploads.get(url.substring(url.lastIndexOf('/') + 1)));
        }
        // Confirming the notice is what closes the form.
        Ui.tap(Ui.dialog(), "确定");
        assertTrue(form.isFinishing());

        // In the sale list after a pull, and in "my posts".
        View sale = Ui.page(used, CarSellFragment.class);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) sale.findViewById(R.id.refreshLayout)).autoRefresh();
        // Advances the main looper clock by a second so the delayed work of autoRefresh runs
        // before the list is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The form picked today's date, so the expected title is built from the stored
        // registration time with the same formatter.
        Ui.waitUntil("the sale list reloaded", () -> Screen.texts(sale).contains("东风 自卸车 " + registered(post)));
        Ui.tap(used.findViewById(R.id.toolbar_car_use));
        CarMyPublishInfoActvitiy mine = Ui.follow(used, CarMyPublishInfoActvitiy.class);
        // A price of 12 is shown with one decimal, as 12.0万.
        Ui.waitUntil("my post", () -> Screen.texts(Ui.page(mine, MyCarSellFragment.class)).contains("12.0万"));
        assertTrue(Screen.texts(Ui.page(mine, MyCarSellFragment.class)).contains("东风 自卸车 " + registered(post)));
    }

    /** Job 31: a buy request without a description gets the code's message; then it is stored and the buy list reloads with it. */
    @Test
    public void publishBuyRequest() throws Exception {
        Session.login("13911310001");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.getWindow().getDecorView(), "买车信息");
        // The buy page's view is kept here so it can be polled after the form has closed.
        View buyTab = Ui.page(used, CarBuyFragment.class);
        buyTab.findViewById(R.id.drag_button).performClick();
        CarPublishBuyActivity form = Ui.follow(used, CarPublishBuyActivity.class);
        Ui.settle();
        Ui.tap(form.findViewById(R.id.tv_type));
        Ui.tap(Ui.dialog(), "冷藏车");
        // The chosen type is written back into the form's field.
        assertEquals("冷藏车", text(form, R.id.tv_type));

        int before = TestServer.get().db().carBuys.size();
        Ui.tap(form.findViewById(R.id.tv_pulish));
        // A type alone is not enough; the missing description is reported first.
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_describe)).setText("求购4米2冷藏车一台");
        // The publish button was tapped under a second ago, so the pause lets the next tap
        // through.
        Ui.pause();
        Ui.tap(form.findViewById(R.id.tv_pulish));
        Ui.waitUntil("the review notice", () -> Ui.text(Ui.dialog(), "您的信息已发布，审核通过后同步平台") != null);
        Map<String, Object> post = TestServer.get().db().carBuys.get(before);
        // 冷藏车 is stored as type 4, and the phone is the login number left unedited in the form.
        assertEquals("4", String.valueOf(post.get("car_type_id")));
        assertEquals("13911310001", post.get("phone"));
        Ui.tap(Ui.dialog(), "确定");
        assertTrue(form.isFinishing());
        // After the form closes the buy list reloads, so the new description is polled for on the
        // page kept earlier.
        Ui.waitUntil("the buy list reloaded", () -> Screen.texts(buyTab).contains("求购4米2冷藏车一台"));
    }

    /** Job 31: the brand picked on the buy form is sent with the request. */
    @Test
    public void buyRequestKeepsBrand() throws Exception {
        Session.login("13911310002");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.getWindow().getDecorView(), "买车信息");
        Ui.page(used, CarBuyFragment.class).findViewById(R.id.drag_button).performClick();
        CarPublishBuyActivity form = Ui.follow(used, CarPublishBuyActivity.class);
        Ui.settle();
        Ui.tap(form.findViewById(R.id.tv_type));
        Ui.tap(Ui.dialog(), "冷藏车");
        Ui.tap(form.findViewById(R.id.tv_brand));
        Ui.tap(Ui.dialog(), "东风");
        ((EditText) form.findViewById(R.id.et_describe)).setText("求购东风冷藏车");
        int before = TestServer.get().db().carBuys.size();
        // No pause is needed because this is the first publish tap in this test.
        Ui.tap(form.findViewById(R.id.tv_pulish));
        Ui.waitUntil("the review notice", () -> Ui.text(Ui.dialog(), "您的信息已发布，审核通过后同步平台") != null);
        // 东风 is sent as brand 1, the same id the sale form stores.
        assertEquals("1", String.valueOf(TestServer.get().db().carBuys.get(before).get("brand_id")));
    }

    /**
     * Reads a form field's current text; the id must name a TextView or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The registration date as the list shows it. */
    private static String registered(Map<String, Object> post) {
        // registration_time may be stored as a number or a string, so it goes through
        // String.valueOf before parsing as seconds for CarTimeUtils.getTextTime.
        return com.bravatro.driver.common.cartime.CarTimeUtils.getTextTime(Long.parseLong(String.valueOf(post.get("registration_time"))));
    }

    /** Photo slot 1–4: "从相册选择", storage allowed, the picker answers with a small picture. */
    static void pickPhoto(Activity form, int slot) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");   // Environment.isExternalStorageManager() reads it
        // With the external dir present and this permission granted, the storage check passes and
        // the album choice is offered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Each slot writes its own file in the form's cache dir, so the four pictures are separate
        // uploads.
        File f = new File(form.getCacheDir(), "truck" + slot + ".png");
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        // The fill colour shifts by 0x101010 per slot so the pictures differ; slot 1 gives
        // 0xFF3070B0 and slot 4 gives 0xFF2060A0 + 0x404040 = 0xFF60A0E0.
        b.eraseColor(0xFF2060A0 + slot * 0x101010);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Slot 1–4 maps to its layout by index; any other slot throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.ll_car1, R.id.ll_car2, R.id.ll_car3, R.id.ll_car4};
        Ui.tap(form.findViewById(ids[slot - 1]));
        Ui.tap(Ui.dialog(), "从相册选择");
        // The album choice starts an activity for result, and the shadow returns the intent it
        // asked with so the answer can be matched to it.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        // The chosen path goes back as a string list under select_result with RESULT_OK, as the
        // picker would answer.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // Lets the form handle the result and its follow-up requests before the next slot is
        // filled.
        Ui.settle();
    }
}
