/*
 * Covers the goods detail screen as seen by a driver arriving from the hall and by the goods'
 * owner, checking both the screen and the stub server's goods table. The owner test runs delist,
 * then re-publish, then a driver opening the same id. Each step depends on the state the previous
 * one left.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.TestServer;

/** Job 12: goods detail, from the hall; the owner's delist and re-publish; a delisted goods. */
@RunWith(AppTestRunner.class)
public class DetailTest {
    @Test
    public void hallItemOpensDetailAndIsDimmed() throws Exception {
        String shipper = Hall.login("13800001201");
        Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL12北京货", "13800001201");
        Hall.login("13900001201");
        Hall.locate(116.40, 39.90);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        Hall.until(() -> Screen.texts(page).contains("HALL12北京货"));
        // The row's text colour is read before the click and compared after it, to show that
        // opening the detail marks the row as read.
        int unread = ((TextView) Hall.row(page, "HALL12北京货").findViewById(R.id.tv_from)).getCurrentTextColor();
        Hall.click(page, "HALL12北京货");
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SupplysGoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        Hall.settle();
        assertNotEquals(unread, ((TextView) Hall.row(page, "HALL12北京货").findViewById(R.id.tv_from)).getCurrentTextColor());

        SupplysGoodsDetailActivity d = Hall.detail(started.getStringExtra("id"));
        assertTrue(Screen.texts(d).containsAll(java.util.List.of("北京市朝阳区", "上海市黄浦区", "运费：3000元/车", "钢材", "HALL12北京货")));
        // A driver viewing someone else's goods gets the call button and no delist button.
        assertEquals(View.VISIBLE, d.findViewById(R.id.supply_goods_detail_call_btn).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tv_delist).getVisibility());
        // The group row becomes visible only after a later load, so it is waited for instead of
        // asserted.
        Hall.until(() -> d.findViewById(R.id.wechat_group_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ownerDelistsAndRepublishesAndDriverSeesDelisted() throws Exception {
        String shipper = Hall.login("13800001202");
        String id = Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL12广州货", "13800001202");
        Hall.locate(113.36, 23.12);
        SupplysGoodsDetailActivity own = Hall.detail(id);
        // The owner's own goods show no call button.
        assertEquals(View.GONE, own.findViewById(R.id.supply_goods_detail_call_btn).getVisibility());
        own.findViewById(R.id.tv_delist).performClick();
        Hall.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Map<String, Object> g = stubserver.Db.byId(TestServer.get().db().goods, id);
        // The status is read only after tv_report appears, because the delist completes after the
        // confirm tap; status 2 is the delisted state.
        Hall.until(() -> own.findViewById(R.id.tv_report).getVisibility() == View.VISIBLE);
        assertEquals(2L, ((Number) g.get("status")).longValue());

        // Re-publishing adds one goods row, so the table size is taken first and expected to grow
        // by exactly one.
        int before = TestServer.get().db().goods.size();
        own.findViewById(R.id.tv_report).performClick();
        Hall.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Hall.until(() -> own.findViewById(R.id.tv_delist).getVisibility() == View.VISIBLE);
        assertEquals(before + 1, TestServer.get().db().goods.size());

        Hall.login("13900001202");
        // The driver opens the original id, which stays delisted; the dialog says so, and 返回
        // closes the detail screen.
        SupplysGoodsDetailActivity other = Hall.detail(id);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(Screen.texts(shown.getWindow().getDecorView()).contains("该货源已下架"));
        Hall.click(shown.getWindow().getDecorView(), "返回");
        assertTrue(other.isFinishing());
    }
}
