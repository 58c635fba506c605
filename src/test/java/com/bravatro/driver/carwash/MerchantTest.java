package com.bravatro.driver.carwash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bravatro.driver.carwash.CarWashScreens.device;
import static com.bravatro.driver.carwash.CarWashScreens.idle;
import static com.bravatro.driver.carwash.CarWashScreens.mainTab;
import static com.bravatro.driver.carwash.CarWashScreens.picture;
import static com.bravatro.driver.carwash.CarWashScreens.shows;
import static com.bravatro.driver.carwash.CarWashScreens.tap;
import static com.bravatro.driver.carwash.CarWashScreens.until;
import static com.bravatro.driver.carwash.CarWashScreens.waitOutDoubleTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24 and 25: applying as a merchant, then the store's status and the merchant's store. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MerchantTest {

    /** The 入驻 image on the 我的 tab: the screen it opens for the user's store status. */
    private static Intent ruzhu() {
        MainActivity a = mainTab(3);
        a.findViewById(R.id.iv_ruzhu).performClick();
        ShadowActivity s = shadowOf(a);
        assertTrue(until(() -> s.peekNextStartedActivity() != null));
        return s.getNextStartedActivity();
    }

    private static Map<String, Object> storeOf(String phone) {
        Object uid = stubserver.TestServer.get().db().users.get(phone).get("id");
        for (Map<String, Object> s : stubserver.TestServer.get().db().stores) if (String.valueOf(uid).equals(String.valueOf(s.get("uid")))) return s;
        return null;
    }

    /** Picks FILE from the gallery for the picture slot VIEW of the form. */
    private static void pick(FragmentActivity form, int view, File file) {
        form.findViewById(view).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick(); // 相册
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(file.getAbsolutePath());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        idle();
    }

    /** Chooses the options named in the bottom sheet the form opened, and confirms. */
    private static void choose(FragmentActivity form, String... names) {
        idle();
        View sheet = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        for (String n : names) assertTrue(n, tap(sheet, n));
        sheet.findViewById(R.id.tv_sure).performClick();
        idle();
    }

    @Test
    public void applyAsMerchantThenTheStatusScreenShowsUnderReview() throws Exception {
        device(116.415, 39.930); // 东城区 (also after the form's WGS-84 → GCJ-02 shift)
        Session.login("13900001240");
        Intent intro = ruzhu();
        assertEquals(CarWashMerchantsActivity.class.getName(), intro.getComponent().getClassName());
        Activity merchants = Robolectric.buildActivity(CarWashMerchantsActivity.class, intro).setup().get();
        merchants.findViewById(R.id.tv_go).performClick();
        Intent formIntent = shadowOf(merchants).getNextStartedActivity();
        FragmentActivity form = Robolectric.buildActivity(WashStoreDetailsActivity.class, formIntent).setup().get();
        assertTrue(until(() -> shows(form, "已选0项"))); // store record and scope lists loaded
        assertTrue(shows(form, "13900001240")); // the login phone is the first contact
        // the owner section (name, ID card, phones) scrolls with the form, above the save row
        assertSame(form.findViewById(R.id.rl_save).getParent(), form.findViewById(R.id.inc_bottom).getParent());

        form.findViewById(R.id.tv_save).performClick();
        assertEquals("请添加店铺名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("望京洗车行");
        form.findViewById(R.id.ll_select_category).performClick();
        choose(form, "洗车");
        form.findViewById(R.id.ll_select_scope).performClick();
        choose(form, "普通洗车", "打蜡");
        assertTrue(shows(form, "已选2项"));
        form.findViewById(R.id.ll_select_time).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.verify_filter_item_tv_btn).performClick();
        assertTrue(shows(form, "07:00-20:00"));
        form.findViewById(R.id.tv_get_adress).performClick(); // 获取定位
        assertTrue(until(() -> shows(form, "北京市东城区")));
        pick(form, R.id.ll_iv1, picture("door", 0xff3366aa));
        pick(form, R.id.ll_iv2, picture("inside", 0xff66aa33));
        pick(form, R.id.ll_iv3, picture("yard", 0xffaa3366));
        for (int side : new int[]{R.id.idcard_right_side_img, R.id.idcard_reverse_side_img}) {
            ShadowToast.reset();
            pick(form, side, picture("idcard" + side, 0xff999999));
            assertTrue(until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()))); // each side is uploaded at once
        }

        waitOutDoubleTap();
        form.findViewById(R.id.tv_save).performClick();
        ShadowActivity s = shadowOf(form);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), until(() -> form.isFinishing()));
        Map<String, Object> store = storeOf("13900001240");
        assertEquals("望京洗车行", store.get("name"));
        assertEquals("1", store.get("new_status"));
        assertEquals("北京市东城区", store.get("address"));
        assertEquals("07:00-20:00", store.get("business_hours"));
        assertEquals(List.of(1L, 3L), store.get("scope"));
        assertEquals(List.of("13900001240"), store.get("phones"));
        for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) assertTrue(String.valueOf(store.get(k)).contains("/uploads/"));
        @SuppressWarnings("unchecked") Map<String, Object> auth = (Map<String, Object>) store.get("auth");
        assertTrue(String.valueOf(auth.get("card_front")).contains("/uploads/"));
        assertTrue(String.valueOf(auth.get("card_verso")).contains("/uploads/"));

        Intent status = s.getNextStartedActivity();
        assertEquals(CarWashStoreStausActivity.class.getName(), status.getComponent().getClassName());
        Activity st = Robolectric.buildActivity(CarWashStoreStausActivity.class, status).setup().get();
        assertTrue(until(() -> shows(st, "望京洗车行-审核中")));
        assertFalse(shows(st, "修改信息"));
    }

    @Test
    public void categoryTappedBeforeTheStoreRecordArrivesOpensTheChoice() throws Exception {
        device(116.415, 39.930);
        Session.login("13900001245");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WashStoreDetailsActivity.class).putExtra("pagetype", "1");
        ActivityController<WashStoreDetailsActivity> c = Robolectric.buildActivity(WashStoreDetailsActivity.class, i).create();
        c.get().findViewById(R.id.ll_select_category).performClick(); // the store record is still on its way
        FragmentActivity form = c.start().resume().visible().get();
        assertTrue(until(() -> shows(form, "已选0项")));
        assertTrue(form.getSupportFragmentManager().findFragmentByTag("tag") != null);
    }

    /** A store of the user as the back office left it. */
    private static void seedStore(String phone, String status, String reason) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", stubserver.TestServer.get().db().next("stores"));
        s.put("uid", stubserver.TestServer.get().db().users.get(phone).get("id"));
        s.put("name", "天河补胎店");
        s.put("address", "广州市天河区天河路1号");
        s.put("business_hours", "08:00-18:00");
        s.put("category", 3L);
        s.put("lat", "23.125");
        s.put("lon", "113.361");
        s.put("phones", List.of("13900001250"));
        s.put("scope", List.of(21L));
        s.put("wash_img1", "");
        s.put("wash_img2", "");
        s.put("wash_img3", "");
        s.put("new_status", status);
        s.put("status_content", reason);
        s.put("view_count", 12L);
        stubserver.TestServer.get().db().stores.add(s);
    }

    @Test
    public void rejectedStoreShowsTheReasonAndLiveStoreItsPageBothOpenTheFilledForm() throws Exception {
        device(113.36, 23.12);
        Session.login("13900001250");
        seedStore("13900001250", "3", "门头照片不清晰");

        Intent status = ruzhu();
        assertEquals(CarWashStoreStausActivity.class.getName(), status.getComponent().getClassName());
        Activity st = Robolectric.buildActivity(CarWashStoreStausActivity.class, status).setup().get();
        assertTrue(until(() -> shows(st, "门头照片不清晰")));
        assertTrue(shows(st, "审核未通过"));
        assertFalse(st.findViewById(R.id.ll_audit).isShown());
        st.findViewById(R.id.tv_modify).performClick();
        Intent edit = shadowOf(st).getNextStartedActivity();
        assertEquals("3", edit.getStringExtra("pagetype"));
        FragmentActivity form = Robolectric.buildActivity(WashStoreDetailsActivity.class, edit).setup().get();
        assertTrue(until(() -> shows(form, "维修")));
        assertEquals("天河补胎店", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertTrue(shows(form, "补胎"));
        assertTrue(shows(form, "广州市天河区天河路1号"));
        assertTrue(form.findViewById(R.id.et_name).isEnabled());

        storeOf("13900001250").put("new_status", "2"); // approved
        Intent mine = ruzhu();
        assertEquals(CarWashStoreActivity.class.getName(), mine.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(CarWashStoreActivity.class, mine).setup().get();
        assertTrue(until(() -> shows(home, "天河补胎店")));
        assertEquals("12", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
        home.findViewById(R.id.ll_item).performClick();
        Intent edit2 = shadowOf(home).getNextStartedActivity();
        assertEquals("2", edit2.getStringExtra("pagetype"));
        FragmentActivity form2 = Robolectric.buildActivity(WashStoreDetailsActivity.class, edit2).setup().get();
        assertTrue(until(() -> "天河补胎店".contentEquals(((EditText) form2.findViewById(R.id.et_name)).getText())));
        assertFalse(form2.findViewById(R.id.et_name).isEnabled()); // a live store keeps its name
    }

    @Test
    public void categorySheetShowsItsTitle() throws Exception {
        device(116.415, 39.930);
        Session.login("13900001261");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WashStoreDetailsActivity.class).putExtra("pagetype", "1");
        FragmentActivity form = Robolectric.buildActivity(WashStoreDetailsActivity.class, i).setup().get();
        assertTrue(until(() -> shows(form, "已选0项")));
        form.findViewById(R.id.ll_select_category).performClick();
        idle();
        View sheet = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        assertEquals("请选择分类", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void storeLoadedWithoutIdDataTakesAnUploadedIdSide() throws Exception {
        device(113.36, 23.12);
        Session.login("13900001262");
        seedStore("13900001262", "3", "请上传身份证");
        storeOf("13900001262").put("auth", null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WashStoreDetailsActivity.class).putExtra("pagetype", "3");
        FragmentActivity form = Robolectric.buildActivity(WashStoreDetailsActivity.class, i).setup().get();
        assertTrue(until(() -> shows(form, "维修")));
        ShadowToast.reset();
        pick(form, R.id.idcard_right_side_img, picture("idcard", 0xff999999));
        assertTrue(until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void failedPhotoUploadDoesNotSubmitTheStore() throws Exception {
        device(113.36, 23.12);
        Session.login("13900001263");
        seedStore("13900001263", "3", "门头照片不清晰");
        Map<String, Object> seeded = storeOf("13900001263");
        for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) seeded.put(k, "uploads/" + k + ".jpg");
        seeded.put("auth", Map.of("card_front", "uploads/f.jpg", "card_verso", "uploads/v.jpg"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WashStoreDetailsActivity.class).putExtra("pagetype", "3");
        FragmentActivity form = Robolectric.buildActivity(WashStoreDetailsActivity.class, i).setup().get();
        assertTrue(until(() -> shows(form, "维修")));
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        empty.createNewFile(); // the server refuses an empty picture
        pick(form, R.id.ll_iv1, empty);
        form.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(until(form::isFinishing));
        assertEquals("3", storeOf("13900001263").get("new_status"));
    }
}
