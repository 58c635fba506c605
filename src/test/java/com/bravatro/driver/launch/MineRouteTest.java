/*
 * Robolectric tests that drive the Mine tab of the main screen against the test server. They cover
 * the member banner and the server's menu, the grid buttons, the routes that
 * RouteUitls.jumpToActivity takes, and the font-size dialog. Each test logs in under its own phone
 * number through Session, builds MainActivity and reaches the tab through SettingsTest.mineTab. A
 * screen that a click opens is read from the next started intent that Robolectric records on the
 * activity, and reading it also removes it, so each click is paired with one read. The font test
 * writes a stored scale and puts it back in a finally block.
 */
package com.bravatro.driver.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.ui.FeedBackActivity;
import com.bravatro.driver.ui.HistoryGoodsActivity;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.ui.SettingActivity;
import com.bravatro.driver.ui.VoicePushHistoryGoodsActivity;
import com.bravatro.driver.ui.member.MemberCenterActivity;
import com.bravatro.driver.ui.web.WebViewActivity;
import com.bravatro.driver.buycar.CarUsedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 38 (Mine tab), job 9 (banner and menu routes), job 49 (font size) and job 53 (web pages). */
@RunWith(AppTestRunner.class)
public class MineRouteTest {
    @Before
    public void fresh() throws Exception {
        // Resets the app and server state before every test, so one test's login, flags or records
        // can't leak into the next.
        Flow.freshStart();
    }

    /** Taps the Mine grid button named NAME and gives the screen it started. */
    private static String tapGrid(MainActivity main, View mine, String name) {
        // The grid is filled from the server's menu, so callers wait until it has children before
        // tapping.
        RecyclerView grid = mine.findViewById(R.id.new_mine_convenient_function_rv);
        // Only the children the RecyclerView has attached are searched, so a button that is not
        // laid out can't be found here.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // The match is on the exact label text of the item's function_btn_tv.
            if (name.equals(((TextView) item.findViewById(R.id.function_btn_tv)).getText().toString())) {
                item.performClick();
                Intent next = shadowOf(main).getNextStartedActivity();
                // Null means the tap started no activity, as with a button that only shows a
                // toast; otherwise the started screen's class name.
                return next == null ? null : next.getComponent().getClassName();
            }
        }
        // A label that no attached item carries fails the test, so a null result always comes from
        // a real tap.
        throw new AssertionError("no button " + name);
    }

    /**
     * Depth-first search that returns the first view of TYPE, checking the root itself first and
     * each child subtree in order, or null when none matches; used to reach the WebView that the
     * web screen puts inside its container.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void mineTabShowsTheMemberAndTheServerMenu() throws Exception {
        Session.login("13700000041");
        Map<String, Object> user = stubserver.TestServer.get().db().users.get("13700000041");
        // vip_end is in seconds: the current millis divided by 1000, plus 30 × 86400 = 2,592,000
        // seconds, so the membership runs for thirty more days and the banner shows the member
        // title.
        user.put("vip_end", System.currentTimeMillis() / 1000 + 30 * 86400L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = SettingsTest.mineTab(main);
        // The member data comes from the server after the tab is shown, so the title is polled
        // instead of read at once.
        assertTrue(Flow.await(() -> ((TextView) mine.findViewById(R.id.tv_vip_title)).getText().toString().equals("查看我的特权>")));
        // Only the label and the start of the year are checked, since the full expiry date moves
        // with the clock.
        assertTrue(((TextView) mine.findViewById(R.id.tv_vip_time)).getText().toString().startsWith("有效期至：20"));
        List<String> texts = Screen.texts(main);
        // Every menu name in the server's reference data must appear among the texts on screen.
        for (Object m : (List<?>) stubserver.TestServer.get().referenceData().get("menus"))
            assertTrue(texts.contains(String.valueOf(((Map<?, ?>) m).get("name"))));

        // The member row and the settings row each start one screen, read straight after its
        // click.
        mine.findViewById(R.id.ll_vip_info).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.ll_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // customer service: the stand-in's phone is kept for the call sheet
        mine.findViewById(R.id.ll_mine_kefu).performClick();
        // The customer-service number is fetched from the server and kept under "telphone", so the
        // stored value is awaited.
        assertTrue(Flow.await(() -> "4000000000".equals(SpUtil.getInstance().getString("telphone"))));
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Session.login("13700000042");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = SettingsTest.mineTab(main);
        // Waits until the server's menu has filled the grid before any button is looked up.
        assertTrue(Flow.await(() -> ((RecyclerView) mine.findViewById(R.id.new_mine_convenient_function_rv)).getChildCount() > 0));
        assertEquals(HistoryGoodsActivity.class.getName(), tapGrid(main, mine, "浏览记录"));
        assertEquals(FeedBackActivity.class.getName(), tapGrid(main, mine, "意见反馈"));
        assertEquals(CarUsedActivity.class.getName(), tapGrid(main, mine, "二手车"));
        assertEquals(VoicePushHistoryGoodsActivity.class.getName(), tapGrid(main, mine, "播报记录"));
        // This button starts no screen; it shows the toast checked on the next line instead.
        assertNull(tapGrid(main, mine, "邀请好友"));
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());

        // actions not open yet, the home tab, and web pages (type 1) given by a banner
        RouteUitls.jumpToActivity(main, 2, "", "wechat", 0, "", "");
        // With type 2 the fourth argument names an in-app action; this one only shows the
        // not-yet-open toast.
        assertEquals("暂未开放,敬请期待", ShadowToast.getTextOfLatestToast());
        RouteUitls.jumpToActivity(main, 2, "", "homeTab", 0, "", "");
        // The home-tab action starts MainActivity again rather than switching tabs in place.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Type 1 takes a web address and a page title.
        RouteUitls.jumpToActivity(main, 1, "https://api.freight.example/article/detail?id=1", "", 0, "", "平台公告");
        // Flow.follow gives the activity that the last call started.
        Activity web = Flow.follow(main);
        assertTrue(web instanceof WebViewActivity);
        WebView page = (WebView) find(web.findViewById(R.id.container), WebView.class);
        // The page loads the test server's base URL followed by the given address's path and
        // query, so "article/detail?id=1" is kept while the host is replaced.
        assertEquals(stubserver.TestServer.get().baseUrl() + "article/detail?id=1", shadowOf(page).getLastLoadedUrl());

        // logged out, a web page asks for the login first
        SpUtil.getInstance().putBoolean("islogin", false);
        // With the islogin flag now false, the same web route shows a login prompt instead of
        // starting a screen.
        RouteUitls.jumpToActivity(main, 1, "https://api.freight.example/article/detail?id=1", "", 0, "", "平台公告");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Screen.texts(main).contains("登录后可查看更多信息"));
        // The prompt is built without its title text.
        assertFalse(Screen.texts(main).contains("标题"));
        // its 确定 sits in the container that the code listens on, and opens the login
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.login_btn_ll);
        // Confirms the right-hand button text sits inside the container that receives the click.
        assertNotNull(sure.findViewById(R.id.right_btn_tv));
        sure.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fontSizeIsStoredAndApplied() throws Exception {
        Session.login("13700000043");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = SettingsTest.mineTab(main);
        assertTrue(Flow.await(() -> ((RecyclerView) mine.findViewById(R.id.new_mine_convenient_function_rv)).getChildCount() > 0));
        // The returned class is not checked, since this button opens a dialog rather than a
        // screen.
        tapGrid(main, mine, "字体大小");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.small_font_rl).getVisibility()); // three scales, none for 小
        // Choosing the large option and then confirming both stores the scale and closes the
        // dialog.
        d.findViewById(R.id.large_font_rl).performClick();
        d.findViewById(R.id.ok_button).performClick();
        // The checks run in try so that the stored scale is reset by finally even when an
        // assertion fails.
        try {
            assertFalse(d.isShowing());
            // The large option gives a scale of exactly 1.2; the zero delta makes this an exact
            // float comparison.
            assertEquals(1.2f, IApp.getFontScale(), 0f);
            // An activity built after the change reads the stored scale into its configuration,
            // which shows the scale is applied to new screens.
            Activity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(1.2f, next.getResources().getConfiguration().fontScale, 0f);
        } finally {
            SpUtil.getInstance().putFloat("font_scale", 1.0f); // later tests keep the standard size
        }
    }
}
