/*
 * Tests the 我的货源 page under the publish tab and the older PublishGoodsHistoryActivity. Offers are
 * posted straight to the test server with publish, and the screens are then checked against the
 * server's records. Counts are read from the custom views of the three status tabs, and each list
 * is found through the status argument of its MyGoodsListFragment. The first test runs delist,
 * re-publish and refresh in sequence, and each step's expected counts build on the previous step;
 * the second delists from the history screen.
 */
package com.bravatro.driver.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.PublishGoodsHistoryActivity;
import com.bravatro.driver.ui.fragment.PublishSupplyGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.MyGoodsListFragment;
import com.bravatro.driver.ui.fragment.publishgoods.MyPublishGoodsFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Job 16: my published goods (counts, lists by status, delist, refresh, re-publish), and the older
 *  PublishGoodsHistoryActivity over the same list. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MyGoodsTest {
    /** Publishes one offer for the driver on the stand-in, as the publish form would send it. */
    static Map<String, Object> publish(String auth, String phone, String from, String to) throws Exception {
        // The body follows what the publish form sends: one destination and one phone, each in an
        // array, with goods_name as a number.
        Session.post("supply/supply_add", "{\"from_address\":\"" + from + "\",\"to_address\":[\"" + to + "\"],\"goods_type\":\"1\","
                + "\"goods_name\":101,\"money_type\":0,\"car_length\":[1],\"phone\":[\"" + phone + "\"]}", auth);
        // The new offer is taken as the last entry of goods, read under the database lock. The
        // returned map is that list element, which the tests later read for status and
        // refresh_time.
        synchronized (stubserver.TestServer.get().db()) {
            java.util.List<Map<String, Object>> all = stubserver.TestServer.get().db().goods;
            return all.get(all.size() - 1);
        }
    }

    /**
     * Returns the list of the MyGoodsListFragment whose status argument matches, and throws
     * AssertionError when no such fragment exists yet.
     */
    private static RecyclerView list(MyPublishGoodsFragment my, int status) {
        for (Fragment f : my.getChildFragmentManager().getFragments())
            if (f instanceof MyGoodsListFragment && f.getArguments().getInt("status") == status) return f.getView().findViewById(R.id.rv);
        throw new AssertionError("no list " + status);
    }

    /** The count shown on a status tab ("已发布(" n ")"). */
    private static String count(MyPublishGoodsFragment my, int tab) {
        // Each tab's count sits in the tv_number view of its custom view.
        com.google.android.material.tabs.TabLayout t = my.getView().findViewById(R.id.comment_tab);
        return ((TextView) t.getTabAt(tab).getCustomView().findViewById(R.id.tv_number)).getText().toString();
    }

    private static String counts(MyPublishGoodsFragment my) {
        // Counts of tabs 0, 1 and 2 joined by slashes; with two fresh offers that are both online,
        // it reads "2/2/0".
        return count(my, 0) + "/" + count(my, 1) + "/" + count(my, 2);
    }

    @Test
    public void myGoodsByStatusDelistAndRepublish() throws Exception {
        // Session.login returns the auth token that publish needs in order to post as this driver.
        String phone = "13922220001", auth = Session.login(phone);
        Ui.certify(phone);
        // Beijing is posted before Guangzhou. The lists show the newest first, so Guangzhou is row
        // 0 and Beijing row 1.
        Map<String, Object> bj = publish(auth, phone, "110105", "310115");
        Map<String, Object> gz = publish(auth, phone, "440106", "320102");
        MainActivity main = Ui.main(phone, 2);
        PublishSupplyGoodsFragment publishPage = Ui.fragment(main.getSupportFragmentManager(), PublishSupplyGoodsFragment.class);
        MyPublishGoodsFragment my = Ui.fragment(publishPage.getChildFragmentManager(), MyPublishGoodsFragment.class);
        // the sub-tabs read on the white bar: 我的货源 selected in the primary colour, the others dark
        SlidingTabLayout sub = publishPage.getView().findViewById(R.id.tab);
        // The selected sub-tab title uses the primary colour and an unselected one uses
        // color_333333.
        assertEquals(main.getColor(R.color.colorPrimary), sub.getTitleView(0).getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_333333), sub.getTitleView(1).getCurrentTextColor());
        assertEquals(main.getColor(R.color.colorPrimary), sub.getIndicatorColor());
        // Waits until both offers are counted in tabs 0 and 1 and both rows are listed in list 0.
        assertTrue(Ui.until(() -> counts(my).equals("2/2/0") && list(my, 0).getChildCount() == 2));
        assertTrue(Ui.shows(main, "广州市天河区"));
        assertFalse(Ui.shows(main, "提示")); // no placeholder at the list's foot

        // Delist the Beijing offer (newest first: row 1).
        View row = list(my, 0).getChildAt(1);
        assertEquals("北京市朝阳区", ((TextView) row.findViewById(R.id.tv_from)).getText().toString());
        // The delist button only asks; nothing changes until ok_button in the dialog is tapped.
        Ui.click(row.findViewById(R.id.ll_bt_delist));
        assertTrue(Ui.shows(main, "下架后该条货源将不会展示？"));
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        // After the delist: still two in total, one online and one delisted.
        assertTrue(Ui.until(() -> counts(my).equals("2/1/1")));
        // On the server's record the delisted offer now has status 2.
        assertEquals(2, ((Number) bj.get("status")).intValue());
        assertTrue(Ui.until(() -> "下架成功".equals(Ui.toast())));
        // The delisted row stays in list 0 and now shows the re-publish action.
        assertTrue(Ui.until(() -> list(my, 0).getChildAt(1).findViewById(R.id.ll_bt_report).getVisibility() == View.VISIBLE));

        // The "下架" tab lists it; re-publish it from there: a new online copy.
        com.google.android.material.tabs.TabLayout tabs = my.getView().findViewById(R.id.comment_tab);
        Ui.click(tabs.getTabAt(2).view);
        // The 下架 tab's list holds only the delisted Beijing offer.
        assertTrue(Ui.until(() -> list(my, 2).getChildCount() == 1));
        View off = list(my, 2).getChildAt(0);
        assertEquals("北京市朝阳区", ((TextView) off.findViewById(R.id.tv_from)).getText().toString());
        Ui.click(off.findViewById(R.id.ll_bt_report));
        assertTrue(Ui.shows(main, "是否重新发布该货源信息？"));
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        // Re-publishing adds a new offer instead of restoring the old one: 3 in total, 2 online,
        // and the original still delisted.
        assertTrue(Ui.until(() -> counts(my).equals("3/2/1")));

        // Refresh an online offer from the "找车中" tab: its publish time moves to now.
        Ui.click(tabs.getTabAt(1).view);
        assertTrue(Ui.until(() -> list(my, 1).getChildCount() == 2));
        // A low marker value, so any refresh writes a larger time and the wait below can detect
        // it.
        gz.put("refresh_time", 1L);
        // Row 1 of the online list is Guangzhou, because the re-published Beijing copy is newer
        // and takes row 0.
        Ui.click(list(my, 1).getChildAt(1).findViewById(R.id.ll_bt_refersh));
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        assertTrue(Ui.until(() -> ((Number) gz.get("refresh_time")).longValue() > 1));
    }

    @Test
    public void historyScreenListsAndDelists() throws Exception {
        String phone = "13922220002", auth = Session.login(phone);
        Map<String, Object> g = publish(auth, phone, "440305", "110101");
        // Built without an intent; the screen loads the signed-in driver's goods by itself.
        PublishGoodsHistoryActivity a = Robolectric.buildActivity(PublishGoodsHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertTrue(Ui.until(() -> rv.getChildCount() == 1 && Ui.shows(a, "深圳市南山区")));
        Ui.click(rv.getChildAt(0).findViewById(R.id.ll_bt_delist));
        assertTrue(Ui.shows(a, "下架后该条货源将不会展示"));
        // This screen's dialog confirms with tv_ok rather than ok_button.
        Ui.click(Ui.dialogView().findViewById(R.id.tv_ok));
        // Status 2 on the server's record confirms that the delist was sent.
        assertTrue(Ui.until(() -> ((Number) g.get("status")).intValue() == 2));
        // The row stays, drawn as delisted, with re-publish in place of delist.
        assertTrue(Ui.until(() -> rv.getChildAt(0).findViewById(R.id.ll_bt_report).getVisibility() == View.VISIBLE));
    }
}
