/*
 * Walks the launch screens, each test starting from a store and screen list reset by
 * Flow.freshStart. On first launch the splash shows a consent dialog, whose policy link is
 * checked. Confirming leads to the guide pager and from its last page to MainActivity, while
 * refusing finishes the splash with nothing started. Later launches, with consent and guide flags
 * stored in advance, skip the dialog; the splash ad appears only after a main screen has cached
 * it, which ad_status == 1 signals. Countdowns are driven by idleFor on the main looper, so no
 * real waiting happens.
 */
package com.bravatro.driver.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SplashActivity;
import com.bravatro.driver.ui.WelcomeAdActivity;
import com.bravatro.driver.ui.web.WebViewActivity;
import com.bravatro.driver.ui.web.WebViewCommonActivity;
import com.bravatro.driver.ui.welcome.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 1 (launch and consent), job 2 (guide) and the splash ad screens. */
@RunWith(AppTestRunner.class)
public class LaunchTest {
    @Before
    public void fresh() throws Exception {
        Flow.freshStart();
    }

    @Test
    public void firstLaunchConsentThenGuideThenMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles the looper for about a second, so the dialog is up before getLatestDialog reads
        // it.
        Flow.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(Screen.texts(splash).contains("V1.0.0"));
        assertTrue(Screen.texts(splash).contains("用户协议和隐私政策"));

        // the policy link opens the policy page
        TextView links = d.findViewById(R.id.yinsixieyi_tv);
        // The first ClickableSpan must be the privacy-policy link, since the title of the page it
        // opens is checked next.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        // Only the end of the URL is compared, so the base address does not matter.
        assertTrue(web.getStringExtra("url").endsWith("article/detail?id=2"));

        // Confirming must store isreadagrement as true and start the guide screen, which follow
        // then builds as Android would.
        d.findViewById(R.id.myinf_confirm).performClick();
        Flow.settle();
        assertTrue(SpUtil.getInstance().getBoolean("isreadagrement", false));
        GuideActivity guide = (GuideActivity) Flow.follow(splash);
        Flow.settle();

        // swipe to the last page, whose tap opens the main screen; every page shows its picture
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) guide.findViewById(R.id.ll_navi_point)).getOrientation());
        for (int i = 0; i < pager.getChildCount(); i++) assertTrue(showsPicture(pager.getChildAt(i)));
        // Jumps to index 2, taken as the last page, without animation. The pictures are checked
        // again afterwards because the pager may create or rebind its children after the jump.
        pager.setCurrentItem(2, false);
        Flow.settle();
        for (int i = 0; i < pager.getChildCount(); i++) assertTrue(showsPicture(pager.getChildAt(i)));
        View last = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals("立即体验", ((TextView) last.findViewById(R.id.open_app_tv_btn)).getText().toString());
        last.performClick();
        assertTrue(guide.isFinishing());
        // With true as the default, this proves the guide flag was actually written as false.
        assertFalse(SpUtil.getInstance().getBoolean("guide", true));
        assertTrue(Flow.follow(guide) instanceof MainActivity);
    }

    /**
     * Returns true when v is an ImageView with a drawable, or when any descendant is, searching
     * depth-first. A view that is neither an image nor a group gives false.
     */
    private static boolean showsPicture(View v) {
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsPicture(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void refusingTheAgreementExits() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Flow.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.myinf_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Refusing must not store consent; a stored true would fail against the default false.
        assertFalse(SpUtil.getInstance().getBoolean("isreadagrement", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesSkipTheDialogAndShowTheCachedAd() throws Exception {
        // Storing both flags up front makes this a later launch, so the splash must neither show
        // the dialog nor open the guide.
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        SpUtil.getInstance().putBoolean("guide", false);
        // no ad cached: straight to the main screen
        SplashActivity plain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 200 ms of looper time runs the splash's delayed step; no dialog may have been created at
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Flow.follow(plain) instanceof MainActivity);
        assertTrue(plain.isFinishing());

        // the main screen cached the stand-in's splash ad (carousel position 4)
        assertTrue(Flow.await(() -> SpUtil.getInstance().getInt("ad_status", 0) == 1));
        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing 1100 ms of looper time lets the ad layout show and its skip countdown run
        // before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_rl_content).getVisibility());
        assertTrue(((TextView) ad.findViewById(R.id.skip_ad)).getText().toString().startsWith("跳过0"));
        ad.findViewById(R.id.skip_ad).performClick();
        assertTrue(ad.isFinishing());
        assertTrue(Flow.follow(ad) instanceof MainActivity);

        // the other splash-ad screen: the countdown ends on the main screen
        WelcomeAdActivity welcome = Robolectric.buildActivity(WelcomeAdActivity.class).setup().get();
        assertTrue(Screen.texts(welcome).contains("V1.0.0"));
        // 3100 ms of looper time must be enough for the countdown to end and finish the screen on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(welcome.isFinishing());
        assertTrue(Flow.follow(welcome) instanceof MainActivity);
    }

    @Test
    public void tappingTheSplashAdOpensItsPage() throws Exception {
        Session.login("13700000018");
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        SpUtil.getInstance().putBoolean("guide", false);
        // Only the main screen's start-up sync is needed here, to cache the ad, so its controller
        // is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Flow.await(() -> SpUtil.getInstance().getInt("ad_status", 0) == 1));
        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ad.findViewById(R.id.ad_img).performClick();
        Intent web = shadowOf(ad).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Tapping the ad opens WebViewActivity on the id=1 page, unlike the policy link, which
        // used WebViewCommonActivity with id=2.
        assertTrue(web.getStringExtra("url").endsWith("article/detail?id=1"));
        assertTrue(ad.isFinishing());
    }
}
