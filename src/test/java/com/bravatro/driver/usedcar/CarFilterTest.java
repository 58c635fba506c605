/*
 * Checks that the filter dialogs of CarSellFragment narrow the sale rows together, that clearing
 * one filter keeps the others, and that the list pages on pull-up. Each filter is set by tapping
 * its header, choosing in a dialog or popup, and confirming. Ui.settle then lets the reload come
 * back before the visible titles are read through CarBrowseTest.titles.
 */
package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.buycar.fragment.CarSellFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The sale list's filters combine (each keeps the others and starts again at page 1), clear, and page. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarFilterTest {

    /**
     * The four posts differ so each step drops a known set. The type filter keeps the three 牵引车;
     * over 10万 drops 华菱 at 6万; 广东 drops 北奔 in 北京, leaving only 红岩.
     */
    @Test
    public void typePriceRegionCombineAndPriceClears() throws Exception {
        String seller = Session.login("13911260101");
        Ui.sell(seller, 8, 1, "15", "440106");    // 红岩 牵引车 广州
        Ui.sell(seller, 9, 1, "6", "440106");     // 华菱 牵引车 广州, cheap
        Ui.sell(seller, 5, 1, "16", "110101");    // 北奔 牵引车 北京
        Ui.sell(seller, 10, 2, "20", "440106");   // 江淮 载货车 广州
        Session.login("13911260102");
        CarUsedActivity used = Ui.openUsedCars();
        View sale = Ui.page(used, CarSellFragment.class);

        Ui.tap(sale, "车型");
        Ui.tap(Ui.dialog(), "牵引车");
        Ui.tap(Ui.dialog(), "确定");
        Ui.settle();
        // titles reads only rows laid out in the RecyclerView, which with this few posts are all
        // of them.
        for (String t : CarBrowseTest.titles(sale)) assertTrue(t, t.contains(" 牵引车 "));

        Ui.tap(sale, "价格");
        Ui.tap(Ui.dialog(), "10万以上");
        Ui.tap(Ui.dialog(), "确定");
        Ui.settle();
        List<String> shown = CarBrowseTest.titles(sale);
        // 北奔 still showing proves the type choice survived adding a price.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("北奔 ")));
        // 华菱 fails the price and 江淮 the type filter that is still in force.
        assertTrue(shown.stream().noneMatch(t -> t.startsWith("华菱 ") || t.startsWith("江淮 ")));

        // The region picker is a PopupWindow rather than a dialog, so it is fetched from the
        // application shadow instead of Ui.dialog.
        Ui.tap(sale.findViewById(R.id.ll_adress));
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(regions.getContentView(), "广东");
        Ui.tap(regions.getContentView(), "全广东");
        Ui.tap(regions.getContentView(), "确定");
        Ui.settle();
        // Of the three 牵引车 over 10万, only 红岩 is both in 广州 and passes the price.
        assertEquals(Arrays.asList("红岩 牵引车 2020年09月13日"), CarBrowseTest.titles(sale));

        // Clearing the price keeps type and region.
        Ui.tap(sale.findViewById(R.id.ll_price));
        Ui.tap(Ui.dialog(), "清空");
        Ui.settle();
        // With the price cleared 华菱 at 6万 comes back, while 北奔 and 江淮 stay out; sets are compared
        // because row order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("红岩 牵引车 2020年09月13日", "华菱 牵引车 2020年09月13日")), new HashSet<>(CarBrowseTest.titles(sale)));
    }

    /** Pulling up asks for the next page and adds it below the first. */
    @Test
    public void loadMoreAddsNextPage() throws Exception {
        String seller = Session.login("13911260103");
        // Eleven posts are one more than the first page of ten.
        for (int i = 0; i < 11; i++) Ui.sell(seller, 12, 3, String.valueOf(30 + i));   // 三一 自卸车
        Session.login("13911260104");
        // The total counts every post on the server, including those from other tests, so the
        // expected count after one more page is min(20, total); with only these eleven that is 11.
        int total = Session.post("car/car_goods/list", "{}", null).getAsJsonObject("data").get("total").getAsInt();
        CarUsedActivity used = Ui.openUsedCars();
        View sale = Ui.page(used, CarSellFragment.class);
        RecyclerView rv = sale.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());

        ((SmartRefreshLayout) sale.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Advances the main looper clock by a second so delayed work posted by autoLoadMore gets
        // to run before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.waitUntil("the second page", () -> rv.getAdapter().getItemCount() == Math.min(20, total));
    }
}
