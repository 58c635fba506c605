/*
 * Drives the store detail and store feedback screens under Robolectric against the stub server,
 * checking both the text they render and the feedback rows the server stores. Every test starts
 * from the same device position and a signed-in driver, set in signIn. A detail screen is opened
 * either by building the intent that the service tab's list starts, or directly through detail
 * with an "id" extra. Feedback is read back with feedbackOn, so a count taken before a submit and
 * a count taken after it show what that one submit added.
 */
package com.bravatro.driver.carwash;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.preview.CommonPreviewActivity;
import com.bravatro.driver.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.bravatro.driver.carwash.CarWashScreens.device;
import static com.bravatro.driver.carwash.CarWashScreens.idle;
import static com.bravatro.driver.carwash.CarWashScreens.mainTab;
import static com.bravatro.driver.carwash.CarWashScreens.shows;
import static com.bravatro.driver.carwash.CarWashScreens.tap;
import static com.bravatro.driver.carwash.CarWashScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: a store's details, calling and navigating, and feedback on it (sheet and screen). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StoreDetailTest {
    /**
     * Runs before every test, setting the device position before login so each screen opens with a
     * known location and session.
     */
    @Before
    public void signIn() throws Exception {
        device(116.425, 39.928);
        Session.login("13900001220");
    }

    /**
     * Returns every storeFeedback row whose wash_id equals washId. The call is washId.equals, so a
     * row without wash_id simply fails the match.
     */
    private static List<Map<String, Object>> feedbackOn(String washId) {
        return stubserver.Db.where(stubserver.TestServer.get().db().storeFeedback, f -> washId.equals(f.get("wash_id")));
    }

    /**
     * Builds the detail activity from an intent that carries the store id under "id", skipping the
     * list; setup() takes it through create, start and resume before it is returned.
     */
    private static CarWashDetailActivity detail(String id) {
        Intent i = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(CarWashDetailActivity.class, i.setClassName("com.bravatro.driver", CarWashDetailActivity.class.getName())).setup().get();
    }

    @Test
    public void tappedStoreShowsDetailsAndFeedbackIsStored() {
        MainActivity a = mainTab(1);
        assertTrue(until(() -> shows(a, "朝阳货车洗车场")));
        RecyclerView list = a.findViewById(R.id.rv_car);
        // Opens the second visible row. The feedback checks below filter on wash id "2", so this
        // row has to be that store.
        list.getChildAt(1).performClick();
        // Robolectric only records the started intent, so the intent is taken and built into a
        // real CarWashDetailActivity here.
        Intent next = shadowOf(a).getNextStartedActivity();
        CarWashDetailActivity d = Robolectric.buildActivity(CarWashDetailActivity.class, next).setup().get();
        assertTrue(until(() -> shows(d, "朝阳货车洗车场")));
        assertTrue(shows(d, "北京市朝阳区东三环中路8号"));
        assertTrue(shows(d, "07:00-22:00"));
        assertTrue(shows(d, "打蜡"));
        assertTrue(shows(d, "3.6"));
        assertTrue(shows(d, "已浏览1次"));

        // The count is taken before submitting, so the check below holds however many rows seed
        // data or earlier runs left for this store.
        int before = feedbackOn("2").size();
        d.findViewById(R.id.ll_more).performClick(); // 反馈
        assertTrue(until(() -> shows(d, "地址错误")));
        // The feedback options live in the latest dialog, so taps search its decor view rather
        // than the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(tap(sheet, "地址错误"));
        assertTrue(tap(sheet, "提交"));
        assertTrue(until(() -> feedbackOn("2").size() == before + 1));
        // Rows are appended, so the new one sits at index before; with 0 earlier rows it is
        // get(0).
        Map<String, Object> sent = feedbackOn("2").get(before);
        assertEquals("地址错误", sent.get("feed_back_type"));
        assertTrue(until(() -> "反馈成功，感谢您的支持".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void picturesPreviewCallDialsAndNavigationWantsTheMapApp() {
        CarWashDetailActivity d = detail("1");
        assertTrue(until(() -> shows(d, "东城快洁洗车")));
        View picture = null;
        // isShown drops banner image views that are attached but not on screen, and the loop keeps
        // the last match.
        for (View v : d.findViewById(R.id.banner_view).getTouchables()) if (v.getId() == R.id.banner_image && v.isShown()) picture = v;
        picture.performClick();
        Intent preview = shadowOf(d).getNextStartedActivity();
        assertEquals(CommonPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Store 1 has three pictures, and all of them are handed to the preview under "images".
        assertEquals(3, preview.getParcelableArrayListExtra("images").size());

        d.findViewById(R.id.ll_call).performClick();
        idle();
        assertNotNull(Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择要拨打的号码"));
        // Picking the first merchant number must yield ACTION_CALL with a tel: URI of that number,
        // not a dial-pad intent.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商家电话:1"));
        idle();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01060000001", call.getDataString());

        d.findViewById(R.id.ll_nav).performClick();
        idle();
        Dialog nav = ShadowDialog.getLatestDialog();
        // No 提示 title means the navigation dialog opened straight on the choice of map apps. With
        // that app absent on the test device, tv_gd gives a toast instead of an intent.
        assertNull(Screen.find(nav.getWindow().getDecorView(), "提示"));
        nav.findViewById(R.id.tv_gd).performClick();
        assertEquals("请安装高德地图可使用导航", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStoreShowsTheFailurePage() {
        // The detail request for id 999 fails, so the failure page with its 刷新 button replaces the
        // ns_content scroll view.
        CarWashDetailActivity d = detail("999");
        assertTrue(until(() -> shows(d, "刷新")));
        assertFalse(d.findViewById(R.id.ns_content).isShown());
    }

    @Test
    public void feedbackScreenNeedsAReasonAndSendsTheOtherText() {
        // Opens the feedback screen directly for store 3, without going through the detail screen.
        Intent i = new Intent().putExtra("id", "3").setClassName("com.bravatro.driver", CarWashErrorActivity.class.getName());
        CarWashErrorActivity e = Robolectric.buildActivity(CarWashErrorActivity.class, i).setup().get();
        assertTrue(until(() -> shows(e, "其他")));
        // Submitting before any reason is chosen only shows a toast, and the screen stays open.
        e.findViewById(R.id.tv_go).performClick();
        assertEquals("请选择反馈原因", ShadowToast.getTextOfLatestToast());

        // The description box is hidden until 其他 is chosen.
        assertFalse(e.findViewById(R.id.ll_describe).isShown());
        assertTrue(tap(e.getWindow().getDecorView(), "其他"));
        assertTrue(e.findViewById(R.id.ll_describe).isShown());
        ((EditText) e.findViewById(R.id.et_describe)).setText("  夜里不营业  ");
        // The counter counts the raw text: 2 spaces, 5 characters and 2 spaces give 9/200. The
        // stored content checked below is the trimmed 5 characters.
        assertTrue(shows(e, "9/200"));
        // A second tv_go click soon after the first would fall within the double-tap window, so
        // that window is waited out first.
        CarWashScreens.waitOutDoubleTap();
        e.findViewById(R.id.tv_go).performClick();
        // The screen finishing marks a successful submit, and only after that is the server table
        // read.
        assertTrue(until(e::isFinishing));
        List<Map<String, Object>> sent = feedbackOn("3");
        // The newest row is the last one in the list.
        assertEquals("其他", sent.get(sent.size() - 1).get("feed_back_type"));
        assertEquals("夜里不营业", sent.get(sent.size() - 1).get("content"));
    }
}
