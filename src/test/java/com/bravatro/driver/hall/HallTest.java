/*
 * Checks the home page's latest-goods list as a driver sees it after a shipper publishes goods
 * from two regions. The first test narrows the list with the region picker and then with the
 * vehicle-length filter. The second sends a filter result marked for the nearby page, plus a
 * refresh, and expects this page's length filter to survive. The third destroys the activity right
 * after a filter, before the delayed reload runs. Each test uses its own phone numbers and goods
 * texts, so goods published by other tests do not match its text checks.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.bean.HomeFiltBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 7: the latest-goods hall, its region picker and its advanced filter. */
@RunWith(AppTestRunner.class)
public class HallTest {
    @Test
    public void hallListsGoodsAndRegionAndAdvancedFiltersNarrowIt() throws Exception {
        String shipper = Hall.login("13800000701");
        // The two goods have different origins, so the region picker drops one of them, and
        // different car lengths, so the length filter drops the other.
        Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL7北京货", "13800000701");
        Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL7广州货", "13800000701");
        Hall.login("13900000701");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both goods must be listed before any filter is set, so that a later absence can only
        // come from the filter.
        Hall.until(() -> Screen.texts(a).contains("HALL7北京货") && Screen.texts(a).contains("HALL7广州货"));
        assertTrue(Screen.texts(a).contains("3000元/车"));
        // the goods name reads: its text colour is not its fill
        TextView name = Hall.row(a.getWindow().getDecorView(), "HALL7北京货").findViewById(R.id.tv_goods_name);
        // The background must be a GradientDrawable, or the cast throws. Its fill colour is
        // compared with the text colour, so the name is never drawn in the same colour as its own
        // fill.
        assertNotEquals(name.getCurrentTextColor(), ((GradientDrawable) name.getBackground()).getColor().getDefaultColor());

        // loading place: 广东 → 全广东 → 确定
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        page.findViewById(R.id.ll_zh).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // its region search is one line, and the keyboard's key is the search that starts it
        EditText search = picker.getContentView().findViewById(R.id.search_et);
        assertEquals(0, search.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Masking with IME_MASK_ACTION strips flag bits such as IME_FLAG_NO_EXTRACT_UI and leaves
        // only the action to compare.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Lets the region list load before its entries are tapped.
        Hall.settle();
        Hall.click(picker.getContentView(), "广东");
        Hall.settle();
        Hall.click(picker.getContentView(), "全广东");
        Hall.settle();
        Hall.click(picker.getContentView(), "确定");
        // The Beijing goods disappearing shows that the reload ran; only then is the Guangzhou row
        // checked.
        Hall.until(() -> !Screen.texts(a).contains("HALL7北京货"));
        assertTrue(Screen.texts(a).contains("HALL7广州货"));
        assertEquals("全广东", ((TextView) page.findViewById(R.id.departure_city_tv)).getText().toString());

        // advanced filter: vehicle length 9.6米 (the Guangzhou goods wants 13米)
        Hall.filterByLength(page, "9.6米");
        Hall.until(() -> !Screen.texts(a).contains("HALL7广州货"));
        // The advanced-filter label reads 1 once the single length has been picked.
        assertEquals("1", ((TextView) page.findViewById(R.id.advanced_screening_tv)).getText().toString());
    }

    @Test
    public void theNearbyPagesFilterLeavesThisPagesFilter() throws Exception {
        String shipper = Hall.login("13800000702");
        Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL7B北京货", "13800000702");
        Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL7B广州货", "13800000702");
        Hall.login("13900000702");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.until(() -> Screen.texts(a).contains("HALL7B广州货"));
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        Hall.filterByLength(page, "9.6米");
        // The filter is confirmed in effect before the nearby page's result arrives.
        Hall.until(() -> !Screen.texts(a).contains("HALL7B广州货"));
        // a filter result of the nearby page (type 2), then a refresh of this list
        HomeFiltBean nearby = new HomeFiltBean();
        // Page type 2 marks this result as belonging to the nearby page, and the latest page must
        // not apply it.
        nearby.setPageType(2);
        // An empty condition map: if this page applied it, its length filter would be cleared and
        // the Guangzhou goods would come back.
        nearby.setHashMap(new HashMap<>());
        LiveDataBus.get().with("FileGoodsChildType").setValue(nearby);
        // Forces this list to reload, so the rows shown reflect whichever filter the page now
        // holds.
        LiveDataBus.get().with("refresh_supply_date").setValue(new Object());
        Hall.settle();
        assertTrue(Screen.texts(page).contains("HALL7B北京货"));
        // The Guangzhou goods staying out of the list shows that the 9.6米 filter survived.
        assertFalse(Screen.texts(page).contains("HALL7B广州货"));
    }

    @Test
    public void leavingRightAfterAFilterDoesNotCrash() throws Exception {
        Hall.login("13900000703");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Hall.settle();
        Hall.filterByLength(Hall.fragment(c.get(), HomeNewFragment.class).getView(), "9.6米");
        // the list reloads 500 ms later; the user leaves before that
        c.pause().stop().destroy();
        // Ten 50 ms steps advance the looper clock by 500 ms, so the delayed reload runs after
        // destroy. The test passes as long as nothing throws.
        Hall.settle();
    }
}
