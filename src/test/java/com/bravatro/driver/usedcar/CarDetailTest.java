/*
 * Drives the detail screens of the used-truck section against the test server. Each test logs in
 * one driver to post through Ui.sell or Ui.buy, then logs in a second driver to browse. It opens
 * the list, taps a row and builds the detail activity that the tap asked for. Assertions read both
 * the rendered texts and the server's collects table, which is read under a lock on the server's
 * db object. The static helpers pictures and favourites are shared with other used-car tests, as
 * CarMineTest does with favourites.
 */
package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarBuyDetailActivity;
import com.bravatro.driver.buycar.CarSellDetailActivity;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.buycar.fragment.CarBuyFragment;
import com.bravatro.driver.buycar.fragment.CarSellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

/** Jobs 28 and 29: the detail of a truck for sale and of a buy request, opened from the lists. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarDetailTest {

    /** Job 28: every field, favourite on and off (kept per driver on the server), call, share. */
    @Test
    public void saleDetailFavouriteCallShare() throws Exception {
        // Posting as one driver and viewing as another puts the detail in its other-driver state.
        // The bottom bar is shown and delist is hidden, the reverse of what CarMineTest sees on
        // its own post.
        String seller = Session.login("13911280001");
        String id = Ui.sell(seller, 3, 4, "26.5");   // 陕汽 冷藏车
        Session.login("13911280002");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(Ui.page(used, CarSellFragment.class), "陕汽 冷藏车 2020年09月13日");
        CarSellDetailActivity detail = Ui.follow(used, CarSellDetailActivity.class);
        // The fields arrive asynchronously, so the price text is polled for before the rest of the
        // screen is read.
        Ui.waitUntil("the detail", () -> Screen.texts(detail).contains("26.5万"));
        List<String> shown = Screen.texts(detail);
        // The expected strings follow from the fixed values Ui.sell posts (mileage 20, power 430,
        // load 25, describe 车况良好) as the screen formats them; 1次浏览 expects exactly one view
        // counted for this fresh post.
        for (String s : new String[]{"陕汽 冷藏车 2020年09月13日", "北京市东城区", "1次浏览", "20万公里", "430马力", "25吨", "国五", "车况良好"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // Ui.sell always posts img1 to img4, so the banner must hold four pictures.
        assertEquals(4, pictures(detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delist).getVisibility());

        detail.findViewById(R.id.ll_collect).performClick();
        // The click only sends a request, so the server's collects table is polled to be sure the
        // round trip finished.
        Ui.waitUntil("the favourite", () -> favourites("sell", id) == 1);
        // Lets the response handler swap the icon before it is inspected.
        Ui.settle();
        // getCreatedFromResId names the resource the drawable was loaded from; the pressed mipmap
        // marks the favourite as on.
        assertEquals(R.mipmap.public_nav_collect_press, shadowOf(((android.widget.ImageView) detail.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.ll_collect).performClick();
        Ui.waitUntil("the favourite removed", () -> favourites("sell", id) == 0);

        // Both permissions are granted before the tap so the call goes through in this run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        Ui.tap(detail.findViewById(R.id.ll_phone));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the phone Ui.sell posts with every sale.
        assertEquals("tel:13700000000", call.getDataString());

        // No share app here: the share stand-in answers with an error, which the code only logs.
        ShadowLog.clear();
        Ui.tap(detail.findViewById(R.id.ll_share));
        // The log was cleared just before the tap, so only an onError written by this share can
        // satisfy the match.
        assertTrue(ShadowLog.getLogsForTag("umeng").stream().anyMatch(l -> l.msg.equals("onError")));
        Screen.save(detail, "usedcar-sale-detail");
    }

    /** Job 29: the buy request's fields, favourite, call. */
    @Test
    public void buyDetailFavouriteAndCall() throws Exception {
        String buyer = Session.login("13911290001");
        // Type 1 yields the title 求购 牵引车 checked below, and the description doubles as the row
        // text tapped in the list.
        String id = Ui.buy(buyer, 1, "求购牵引车，国五以上");
        Session.login("13911290002");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.getWindow().getDecorView(), "买车信息");
        Ui.tap(Ui.page(used, CarBuyFragment.class), "求购牵引车，国五以上");
        CarBuyDetailActivity detail = Ui.follow(used, CarBuyDetailActivity.class);
        Ui.waitUntil("the detail", () -> Screen.texts(detail).contains("求购 牵引车"));
        assertTrue(Screen.texts(detail).contains("求购牵引车，国五以上"));
        // Only the prefix is checked because the publish time is the server's current time; 20
        // matches any year from 2000 to 2099.
        assertTrue(Screen.texts(detail).stream().anyMatch(s -> s.startsWith("发布时间： 20")));

        detail.findViewById(R.id.ll_collect).performClick();
        // A buy request's favourite is stored with car_type buy, so it is counted apart from sale
        // favourites with the same id.
        Ui.waitUntil("the favourite", () -> favourites("buy", id) == 1);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        Ui.tap(detail.findViewById(R.id.ll_phone));
        // Ui.buy posts the same phone as Ui.sell, so the dialled number matches the sale detail's.
        assertEquals("tel:13700000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** A post gone from the server: the detail says so and closes. */
    @Test
    public void missingPostClosesDetail() throws Exception {
        Session.login("13911280003");
        CarUsedActivity used = Ui.openUsedCars();
        // Opens the detail straight from the list activity with an id the server holds no post
        // for, skipping the list rows.
        CarSellDetailActivity.startActivity(used, "999999", CarSellDetailActivity.OTHER_TYPE);
        CarSellDetailActivity detail = Ui.follow(used, CarSellDetailActivity.class);
        // The activity finishes itself once the not-found answer arrives, so isFinishing is
        // polled; the toast comes from that same answer.
        Ui.waitUntil("the detail to close", detail::isFinishing);
        assertEquals("信息不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The pages of the detail's picture banner. */
    static int pictures(CarSellDetailActivity detail) {
        // The banner keeps its ViewPager2 among its children; getListSize of its adapter counts
        // the pictures it was given, and 0 is returned when no pager child is found.
        android.view.ViewGroup banner = detail.findViewById(R.id.banner_view);
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i) instanceof androidx.viewpager2.widget.ViewPager2)
                return ((com.zhpan.bannerview.BaseBannerAdapter<?>) ((androidx.viewpager2.widget.ViewPager2) banner.getChildAt(i)).getAdapter()).getListSize();
        return 0;
    }

    /** How many favourites of TYPE/ID the server keeps (for any driver). */
    static int favourites(String type, String id) {
        // Locks the db object because server threads write the collects list; the count spans all
        // drivers, so it is exact only while one driver favourites the post.
        synchronized (TestServer.get().db()) {
            List<Map<String, Object>> l = Db.where(TestServer.get().db().collects, c -> type.equals(c.get("car_type")) && id.equals(c.get("collect_id")));
            return l.size();
        }
    }
}
