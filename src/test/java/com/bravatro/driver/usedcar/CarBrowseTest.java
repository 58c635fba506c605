package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.buycar.fragment.CarBuyFragment;
import com.bravatro.driver.buycar.fragment.CarSellFragment;
import com.bravatro.driver.buycar.view.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Jobs 26 and 27: the lists of trucks for sale and of buy requests, reached from "我的" → "二手车". */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarBrowseTest {

    /** Job 26: the sale list from the server, narrowed to one brand picked in the A–Z brand dialog. */
    @Test
    public void saleListNarrowedByBrand() throws Exception {
        String seller = Session.login("13911260001");
        Ui.sell(seller, 1, 1, "15");   // 东风 牵引车
        Ui.sell(seller, 2, 2, "8");    // 解放 载货车
        Session.login("13911260002");

        CarUsedActivity used = Ui.openUsedCars();
        assertTrue(Screen.texts(used).contains("二手车"));
        View sale = Ui.page(used, CarSellFragment.class);
        assertTrue(Screen.texts(sale).toString(), Screen.texts(sale).contains("东风 牵引车 2020年09月13日"));
        assertTrue(Screen.texts(sale).contains("解放 载货车 2020年09月13日"));
        assertTrue(Screen.texts(sale).contains("8.0万"));

        Ui.tap(sale, "品牌");
        View dialog = Ui.dialog();
        // 解放 is below the fold: its letter on the index bar brings it up.
        IndexBar bar = dialog.findViewById(R.id.indexBar);
        BrandIndexTest.press(bar, "J");
        Ui.tap(dialog, "解放");
        Ui.tap(dialog, "确定");

        assertEquals("解放", ((android.widget.TextView) sale.findViewById(R.id.tv_car_barnd)).getText().toString());
        List<String> titles = titles(sale);
        assertFalse(titles.isEmpty());
        for (String t : titles) assertTrue(t, t.startsWith("解放 "));
        Screen.save(used, "usedcar-sale-list");
    }

    /** Job 27: the buy tab lists the buy requests from the server. */
    @Test
    public void buyTabListsRequests() throws Exception {
        String buyer = Session.login("13911270001");
        Ui.buy(buyer, 3, "求购一台九成新自卸车");
        Session.login("13911270002");

        CarUsedActivity used = Ui.openUsedCars();
        Ui.tap(used.getWindow().getDecorView(), "买车信息");
        View buy = Ui.page(used, CarBuyFragment.class);
        assertEquals(View.GONE, buy.findViewById(R.id.ll_top).getVisibility());
        assertTrue(Screen.texts(buy).toString(), Screen.texts(buy).contains("求购 自卸车"));
        assertTrue(Screen.texts(buy).contains("求购一台九成新自卸车"));
    }

    /** The titles of the sale rows shown ("brand type registration"). */
    static List<String> titles(View page) {
        List<String> out = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rv = page.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && t.getVisibility() == View.VISIBLE) out.add(t.getText().toString());
        }
        return out;
    }
}
