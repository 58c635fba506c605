/*
 * Robolectric tests for the settings screen reached from the Mine tab: logout, account deletion,
 * the update check, and the agreement and cache rows. Each result is checked against both the
 * app's stored flags in SpUtil and the test server's database. mineTab and openSettings are shared
 * helpers that MineRouteTest also calls; the tests log in through Session before building any
 * screen. The update test edits the server's live version record and restores it in a finally
 * block.
 */
package com.bravatro.driver.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SettingActivity;
import com.bravatro.driver.ui.fragment.MineFragment;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.ui.web.WebViewCommonActivity;
import com.bravatro.driver.view.BottomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 43 and 44 (settings, logout, account deletion, update check) and job 53 (web pages). */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    @Before
    public void fresh() throws Exception {
        // Resets app and server state before every test.
        Flow.freshStart();
    }

    /** The Mine tab of a new main screen. */
    static View mineTab(MainActivity main) throws Exception {
        ((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        // Settle lets the tab's fragment transaction run and its view attach before the fragments
        // are searched.
        Flow.settle();
        // Returns the view of the first MineFragment the manager holds; requireView throws if that
        // fragment has no view yet.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.requireView();
        // Reaching here means the tap on the fourth bottom tab added no MineFragment.
        throw new AssertionError("no Mine tab");
    }

    /** Settings, opened from the Mine tab. */
    static Activity openSettings() throws Exception {
        // A new main screen is built for each call, so it picks up the login made just before.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).findViewById(R.id.ll_setting).performClick();
        // The settings row starts SettingActivity, which Flow.follow returns as a live activity.
        Activity settings = Flow.follow(main);
        assertTrue(settings instanceof SettingActivity);
        // Settle lets the screen's first server calls, such as the version check, finish before
        // the caller reads it.
        Flow.settle();
        return settings;
    }

    private static Intent startedByApp() {
        // Logout and account deletion start the login screen on the application's shadow rather
        // than the activity's, so their intent is read here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        // Session.login returns the Authorization value; cutting the "bearer " prefix leaves the
        // key under which the server stores the token.
        String token = Session.login("13700000031").substring("bearer ".length());
        Activity settings = openSettings();
        // With the server's version not newer than the app's, the version text shows and the
        // update marker stays hidden.
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.version_code_tv)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.version_code_click_tv_btn).getVisibility());

        // Logout calls the server and then clears the local session, so the checks below wait for
        // the screen to finish first.
        settings.findViewById(R.id.logout_tv_btn).performClick();
        assertTrue(Flow.await(settings::isFinishing));
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));
        assertEquals("", SpUtil.getInstance().getString("Authorization"));
        // The server has dropped the token as well as the app clearing its stored header.
        assertFalse(stubserver.TestServer.get().db().tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(), startedByApp().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        Session.login("13700000032");
        Activity settings = openSettings();
        // Deletion goes through the server before the screen closes, hence the await below.
        settings.findViewById(R.id.close_account_tv_btn).performClick();
        assertTrue(Flow.await(settings::isFinishing));
        // The user's record is gone from the server's users map.
        assertNull(stubserver.TestServer.get().db().users.get("13700000032"));
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));
        assertEquals(LoginActivity.class.getName(), startedByApp().getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // The map is the server's own live reference data, so changes here alter the next version
        // response.
        Map<String, Object> version = (Map<String, Object>) stubserver.TestServer.get().referenceData().get("version");
        // The original code is saved so finally can put it back for later tests.
        Object code = version.get("code");
        // A code of 99 is above the app's own, which makes the update marker show and the row open
        // the update dialog.
        version.put("code", 99);
        version.put("version", "9.9.0");
        try {
            Session.login("13700000033");
            Activity settings = openSettings();
            assertEquals(View.VISIBLE, settings.findViewById(R.id.version_code_click_tv_btn).getVisibility());
            settings.findViewById(R.id.update_app_rl).performClick();
            // The dialog is polled until it shows and has its version field, since the check
            // answers asynchronously.
            assertTrue(Flow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.version_code_tv) != null));
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("9.9.0", ((TextView) d.findViewById(R.id.version_code_tv)).getText().toString());
            assertEquals("优化页面提升用户体验", ((TextView) d.findViewById(R.id.tips_content_tv)).getText().toString());
            // The buttons sit below the tips text in the dialog's layout.
            assertTrue(d.findViewById(R.id.left_btn_tv).getTop() >= d.findViewById(R.id.tips_content_tv).getBottom());
            d.findViewById(R.id.right_btn_tv).performClick();
            // no market app here: the browser is asked for the server's download address
            Intent market = startedByApp();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            // The download address comes from the server, so it starts with the test server's base
            // URL.
            assertTrue(market.getDataString().startsWith(stubserver.TestServer.get().baseUrl()));
        } finally {
            // Restores the version record whether or not the checks passed.
            version.put("code", code);
            version.put("version", "1.0.0");
        }
    }

    @Test
    public void agreementListAndCacheRows() throws Exception {
        Session.login("13700000034");
        Activity settings = openSettings();
        settings.findViewById(R.id.clear_cache_rl).performClick();
        // Clearing the cache needs no server call, so its toast is read at once.
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.agreement_rl).performClick();
        Activity web = Flow.follow(settings);
        assertTrue(web instanceof WebViewCommonActivity);
        assertTrue(com.bravatro.driver.Screen.texts(web).contains("协议说明"));
        WebView view = web.findViewById(R.id.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        // The url is passed as the failure message; the agreement list page carries the session
        // token in its query.
        assertTrue(url, url.startsWith(stubserver.TestServer.get().baseUrl() + "article/all?token="));
    }
}
