/*
 * Exercises the driver's own-posts screen and favourites screen, both reached from the toolbar of
 * the used-truck list. Posts and favourites are created directly through Session and Ui against
 * the test server. The screens are then opened and checked against their rendered rows and against
 * the server's tables, read under a lock on the db object. Delisting is done from a detail screen,
 * which finishes itself after the server answers, and the lists are polled until they reload.
 */
package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarBuyDetailActivity;
import com.bravatro.driver.buycar.CarMyPublishInfoActvitiy;
import com.bravatro.driver.buycar.CarSellDetailActivity;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.buycar.MyBuySellCarCollectActivity;
import com.bravatro.driver.buycar.fragment.MyCarBuyFragment;
import com.bravatro.driver.buycar.fragment.MyCarCollectBuyFragment;
import com.bravatro.driver.buycar.fragment.MyCarCollectSellFragment;
import com.bravatro.driver.buycar.fragment.MyCarSellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;
import stubserver.TestServer;

/** Jobs 32 and 33: the driver's own posts (with delisting) and favourites, sell and buy tabs. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarMineTest {

    /** Job 32: own posts on both tabs; delisting one from its detail marks it and takes it out of the public list. */
    @Test
    public void myPostsAndDelist() throws Exception {
        // The same driver posts and browses here, so each detail opens in its owner mode.
        String me = Session.login("13911320001");
        // A price of "0" is rendered as 电议 in the list.
        String sale = Ui.sell(me, 4, 1, "0");    // 重汽 牵引车, price by phone
        String request = Ui.buy(me, 2, "想买一台载货车");
        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.findViewById(R.id.toolbar_car_use));
        CarMyPublishInfoActvitiy mine = Ui.follow(used, CarMyPublishInfoActvitiy.class);
        View sells = Ui.page(mine, MyCarSellFragment.class);
        // The own-posts list loads asynchronously, so its row is polled for rather than read once.
        Ui.waitUntil("my sale", () -> Screen.texts(sells).contains("重汽 牵引车 2020年09月13日"));
        assertTrue(Screen.texts(sells).contains("电议"));
        Ui.tap(mine.getWindow().getDecorView(), "买车信息");
        View buys = Ui.page(mine, MyCarBuyFragment.class);
        Ui.waitUntil("my buy request", () -> Screen.texts(buys).contains("想买一台载货车"));

        Ui.tap(buys, "想买一台载货车");
        CarBuyDetailActivity buyDetail = Ui.follow(mine, CarBuyDetailActivity.class);
        Ui.settle();
        // On its owner's own request the call and favourite bar is hidden.
        assertEquals(View.GONE, buyDetail.findViewById(R.id.rl_bottom).getVisibility());
        buyDetail.findViewById(R.id.tv_delist).performClick();
        // The detail finishes itself only after the server accepts the delist, so the row's status
        // is read after this wait.
        Ui.waitUntil("the request delisted", buyDetail::isFinishing);
        // Delisting leaves the request's row with status 3, the same value the sale gets below.
        assertEquals(3, status(TestServer.get().db().carBuys, request));

        // Switches back to the sale tab so the sells page is the one shown before its row is
        // tapped.
        Ui.tap(mine.getWindow().getDecorView(), "卖车信息");
        Ui.tap(sells, "重汽 牵引车 2020年09月13日");
        CarSellDetailActivity detail = Ui.follow(mine, CarSellDetailActivity.class);
        Ui.settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_delist).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
        // Delist is visible on the owner's sale detail, as asserted just above, so this click
        // reaches it.
        detail.findViewById(R.id.tv_delist).performClick();
        Ui.waitUntil("the sale delisted", detail::isFinishing);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // The stored status is checked on the server rather than on screen, so it holds even if
        // the list has not reloaded yet.
        assertEquals(3, status(TestServer.get().db().carSells, sale));
        // My list reloads and marks it delisted; the public list leaves it out.
        Ui.waitUntil("the delisted mark", () -> firstRow(sells).findViewById(R.id.iv_dis).getVisibility() == View.VISIBLE);
        // The public list is requested with null as auth, and the delisted id must be absent from
        // its items.
        for (com.google.gson.JsonElement e : Session.post("car/car_goods/list", "{}", null).getAsJsonObject("data").getAsJsonArray("items"))
            assertFalse(e.getAsJsonObject().get("id").getAsString().equals(sale));
        Screen.save(mine, "usedcar-my-posts");
    }

    /** Job 33: favourites of both kinds listed; un-favouriting from the detail takes it off the list. */
    @Test
    public void favouritesListed() throws Exception {
        // The seller posts both the sale and the request, and a second driver then favourites
        // them.
        String seller = Session.login("13911330001");
        String sale = Ui.sell(seller, 7, 2, "9.8");    // 福田 载货车
        String request = Ui.buy(seller, 4, "收一台二手冷藏车");
        String me = Session.login("13911330002");
        // Favourites are added straight through the API with the viewer's auth, so the screens
        // only have to list them.
        Session.post("car/add_collect", "{\"collect_id\":\"" + sale + "\",\"car_type\":\"sell\",\"collect_type\":1}", me);
        Session.post("car/add_collect", "{\"collect_id\":\"" + request + "\",\"car_type\":\"buy\",\"collect_type\":1}", me);

        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.findViewById(R.id.toolbar_car_use));
        CarMyPublishInfoActvitiy mine = Ui.follow(used, CarMyPublishInfoActvitiy.class);
        // On the own-posts screen the iv_collect view leads to the favourites screen.
        Ui.tap(mine.findViewById(R.id.iv_collect));
        MyBuySellCarCollectActivity favs = Ui.follow(mine, MyBuySellCarCollectActivity.class);
        View sells = Ui.page(favs, MyCarCollectSellFragment.class);
        Ui.waitUntil("the favourite sale", () -> Screen.texts(sells).contains("福田 载货车 2020年09月13日"));
        Ui.tap(favs.getWindow().getDecorView(), "买车信息");
        Ui.waitUntil("the favourite request", () -> Screen.texts(Ui.page(favs, MyCarCollectBuyFragment.class)).contains("收一台二手冷藏车"));

        Ui.tap(favs.getWindow().getDecorView(), "卖车信息");
        Ui.tap(sells, "福田 载货车 2020年09月13日");
        CarSellDetailActivity detail = Ui.follow(favs, CarSellDetailActivity.class);
        // Waits for both the rendered content and the server's single favourite, so the click
        // below toggles the favourite off.
        Ui.waitUntil("the favourite state", () -> !Screen.texts(detail.findViewById(R.id.ns_content)).isEmpty() && CarDetailTest.favourites("sell", sale) == 1);
        Ui.settle();
        detail.findViewById(R.id.ll_collect).performClick();
        // The server count is polled because the click only sends the removal request.
        Ui.waitUntil("the favourite removed", () -> CarDetailTest.favourites("sell", sale) == 0);
        // The favourites list reloads after the change made in the detail, so the row is polled
        // until it disappears.
        Ui.waitUntil("the list reloaded", () -> !Screen.texts(sells).contains("福田 载货车 2020年09月13日"));
        // Favourites are kept per driver: the seller's own view of the request is not a favourite.
        assertEquals(0, Session.post("car/get_collect", "{\"collect_id\":\"" + request + "\",\"car_type\":\"buy\"}", seller).getAsJsonObject("data").get("is_collect").getAsInt());
    }

    /**
     * Child 0 is the first laid-out row; in this test the driver's list holds just the one sale.
     */
    private static View firstRow(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        return rv.getChildAt(0);
    }

    /**
     * Db.byId finds the row by id, and the cast through Number accepts whatever numeric type the
     * server stored.
     */
    private static int status(java.util.List<java.util.Map<String, Object>> table, String id) {
        synchronized (TestServer.get().db()) {
            return ((Number) Db.byId(table, id).get("status")).intValue();
        }
    }
}
