/*
 * Tests batch publishing: text pasted on the 批量快速发布 page is recognised into rows of
 * PublishBatchGoodsActivity. Rows that carry a phone are published directly, and a row without one
 * goes through PublishBatchEditActivity first. paste signs in, certifies the driver, opens the 发货
 * tab and builds the activity that 识别 started. goodsOf reads what reached the test server. Each
 * test uses its own phone number, so the goods it counts are only its own.
 */
package com.bravatro.driver.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.PublishBatchEditActivity;
import com.bravatro.driver.ui.fragment.PublishSupplyGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.PublishBatchGoodsActivity;
import com.bravatro.driver.ui.fragment.publishgoods.PublishBatchGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Job 18: batch publish from pasted text. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class BatchPublishTest {
    /**
     * Filters the server's goods by the driver's id. The scan holds the database object's monitor,
     * so it cannot interleave with other code that synchronizes on the same object.
     */
    private static List<Map<String, Object>> goodsOf(String phone) {
        long uid = ((Number) Ui.user(phone).get("id")).longValue();
        synchronized (stubserver.TestServer.get().db()) {
            return stubserver.Db.where(stubserver.TestServer.get().db().goods, g -> ((Number) g.get("uid")).longValue() == uid);
        }
    }

    /** Signs in, pastes TEXT into 发货 → 批量快速发布, taps 识别 and opens the list it leads to. */
    private static PublishBatchGoodsActivity paste(String phone, String text) throws Exception {
        Session.login(phone);
        // Certifying first keeps the publish page from stopping at its identification gate.
        Ui.certify(phone);
        // Opens MainActivity on tab index 2, the 发货 tab.
        MainActivity main = Ui.main(phone, 2);
        PublishSupplyGoodsFragment pub = Ui.fragment(main.getSupportFragmentManager(), PublishSupplyGoodsFragment.class);
        Ui.tap(pub.getView(), "批量快速发布");
        // The batch page is a child fragment of the publish page, so it is looked up through the
        // child fragment manager after the tab tap has created it.
        View page = Ui.fragment(pub.getChildFragmentManager(), PublishBatchGoodsFragment.class).getView();
        ((EditText) page.findViewById(R.id.edt_copy_content)).setText(text);
        Ui.click(page.findViewById(R.id.tv_recognize));
        // Recognition can answer later, so the loop polls with peek, which leaves the intent in
        // place for the next line to take.
        assertTrue(Ui.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishBatchGoodsActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent that main started, so any extras it carries reach the list
        // screen.
        PublishBatchGoodsActivity batch = Robolectric.buildActivity(PublishBatchGoodsActivity.class, next).setup().get();
        Ui.settle();
        return batch;
    }

    @Test
    public void pasteThreeLinesPublishTwo() throws Exception {
        String phone = "13933330001";
        PublishBatchGoodsActivity batch = paste(phone, "北京朝阳区到上海浦东新区 钢材 4.2米 500元/车 " + phone + "\n"
                + "广州天河区到南京玄武区 家电 6000元 " + phone + "\n"
                + "深圳到苏州 冻品 电议\n");
        RecyclerView rows = batch.findViewById(R.id.rc_batch_goods);
        // Three pasted lines give three rows, and tv_count shows the same number.
        assertEquals(3, rows.getChildCount());
        assertEquals("3", ((TextView) batch.findViewById(R.id.tv_count)).getText().toString());
        // The third line has no phone: it can only be edited ("去完善"), not published.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.ll_publish).getVisibility());

        // Publishing always targets row 0 because each accepted row leaves the list and the next
        // one moves up: 3 rows, then 2, then 1, and the last is the row that cannot be published.
        Ui.click(rows.getChildAt(0).findViewById(R.id.ll_publish));
        assertTrue(Ui.until(() -> goodsOf(phone).size() == 1 && rows.getChildCount() == 2));
        Ui.click(rows.getChildAt(0).findViewById(R.id.ll_publish));
        assertTrue(Ui.until(() -> goodsOf(phone).size() == 2 && rows.getChildCount() == 1));

        // Goods are read back in stored order: index 0 is the first line's offer and index 1 the
        // second's.
        Map<String, Object> bj = goodsOf(phone).get(0), gz = goodsOf(phone).get(1);
        assertEquals("110105", bj.get("from_address"));
        assertEquals(List.of("310115"), bj.get("to_address"));
        // The 500元/车 of the first line is stored as the money string "500".
        assertEquals("500", bj.get("money"));
        assertEquals("440106", gz.get("from_address"));
        assertEquals(List.of("320102"), gz.get("to_address"));
        // String.valueOf lets the goods type compare equal whether the server holds it as a number
        // or a string.
        assertEquals("2", String.valueOf(gz.get("goods_type")));
    }

    @Test
    public void incompleteOfferIsEditedThenPublished() throws Exception {
        String phone = "13933330002";
        // A single line with no phone gives one row that offers only the edit action.
        PublishBatchGoodsActivity batch = paste(phone, "深圳南山区到苏州姑苏区 冻品 电议");
        RecyclerView rows = batch.findViewById(R.id.rc_batch_goods);
        assertEquals(1, rows.getChildCount());
        Ui.click(rows.getChildAt(0).findViewById(R.id.ll_bt_edit));
        Intent next = shadowOf(batch).getNextStartedActivity();
        // The edit screen is built from the intent that ll_bt_edit started.
        PublishBatchEditActivity edit = Robolectric.buildActivity(PublishBatchEditActivity.class, next).setup().get();
        // Prefilled from the parsed line: places and goods type.
        assertTrue(Ui.until(() -> ((TextView) edit.findViewById(R.id.tv_goods_type)).getText().toString().contains("冻品")));
        assertEquals("深圳市南山区", ((TextView) edit.findViewById(R.id.tv_item_address_zh)).getText().toString());

        // Waits until the vehicle needs are filled before the first confirm.
        assertTrue(Ui.until(() -> ((TextView) edit.findViewById(R.id.tv_need)).getText().length() > 0));
        // The line had no phone: the code's check, then type one.
        Ui.click(edit.findViewById(R.id.tv_confirm));
        // The first confirm must stop at the phone prompt.
        assertEquals("请输入手机号", Ui.toast());
        RecyclerView contacts = edit.findViewById(R.id.rv_contacts);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.et_phone)).setText(phone);
        Ui.click(edit.findViewById(R.id.tv_confirm));

        // Success closes both the editor and the batch list, which had no other row.
        assertTrue(Ui.until(() -> goodsOf(phone).size() == 1 && edit.isFinishing() && batch.isFinishing()));
        Map<String, Object> g = goodsOf(phone).get(0);
        assertEquals("440305", g.get("from_address"));
        assertEquals(List.of("320508"), g.get("to_address"));
        // The typed phone is stored as a one-element list.
        assertEquals(List.of(phone), g.get("phone"));
    }

    @Test
    public void editTappedWhilePublishingRemovesThePublishedRow() throws Exception {
        String phone = "13933330003";
        PublishBatchGoodsActivity batch = paste(phone, "北京朝阳区到上海浦东新区 钢材 4.2米 500元/车 " + phone + "\n"
                + "广州天河区到南京玄武区 家电 6000元 " + phone + "\n");
        RecyclerView rows = batch.findViewById(R.id.rc_batch_goods);
        // The second row's edit is tapped before the first row's publish has come back.
        rows.getChildAt(0).findViewById(R.id.ll_publish).performClick();
        Ui.click(rows.getChildAt(1).findViewById(R.id.ll_bt_edit));
        // Only the first offer reaches the server, and one row remains.
        assertTrue(Ui.until(() -> goodsOf(phone).size() == 1 && rows.getChildCount() == 1));
        assertEquals("110105", goodsOf(phone).get(0).get("from_address"));
        // The remaining row is the Guangzhou one, so the publish answer removed its own row and
        // not the row whose edit was tapped.
        assertTrue(Ui.shows(batch, "广州") && !Ui.shows(batch, "北京"));
    }
}
