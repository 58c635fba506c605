/*
 * Tests publishing one offer from the 便捷精准发布 form of the 发货 tab, for certified and uncertified
 * drivers, and checks each submission against the test server's goods records. open signs in, goes
 * to tab 2, switches to the form and uses reflection to wait until the fragment's mAllChildsData
 * list is filled. The main and form fields it sets are what every other helper works on, so each
 * test calls it first. goodsType, place and placesAndNeeds fill the form through the same dialogs
 * and popups a user would tap, and goodsOf reads back what the server stored.
 */
package com.bravatro.driver.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.PublishSupplyGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.PublishOrdinaryGoodsFragment;
import com.bravatro.driver.ui.mine.IdentificationCardActivity;
import com.bravatro.driver.view.LoadingDialog;
import com.bravatro.driver.view.dialog.GoodsBigTypeDictionaryDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 17: publish one offer from the "便捷精准发布" tab; the certification gate in front of it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PublishOneTest {
    /**
     * Set by open and used by each test's shown-text and dialog checks.
     */
    private MainActivity main;
    /**
     * Root view of PublishOrdinaryGoodsFragment, where text, goodsType and placesAndNeeds find
     * their views.
     */
    private View form;

    /** Signs in, opens 发货 → 便捷精准发布. */
    private void open(String phone, boolean certified) throws Exception {
        Session.login(phone);
        // Skipped for the gate test, whose driver must stay uncertified.
        if (certified) Ui.certify(phone);
        main = Ui.main(phone, 2);
        Ui.settle();
        PublishSupplyGoodsFragment pub = Ui.fragment(main.getSupportFragmentManager(), PublishSupplyGoodsFragment.class);
        Ui.tap(pub.getView(), "便捷精准发布");
        // The form is a child fragment of the publish page and exists only after the 便捷精准发布 tab
        // has been tapped.
        PublishOrdinaryGoodsFragment f = Ui.fragment(pub.getChildFragmentManager(), PublishOrdinaryGoodsFragment.class);
        form = f.getView();
        // The vehicle-needs dictionary arrives from the server; a goods type picked before it is refused.
        java.lang.reflect.Field all = PublishOrdinaryGoodsFragment.class.getDeclaredField("mAllChildsData");
        all.setAccessible(true);
        assertTrue(Ui.until(() -> {
            try {
                return !((List<?>) all.get(f)).isEmpty();
            } catch (IllegalAccessException e) {
                // Turns the checked reflection exception into a test failure, since the lambda
                // cannot throw it.
                throw new AssertionError(e);
            }
        }));
    }

    private TextView text(int id) {
        return form.findViewById(id);
    }

    /** Picks 整车/钢材 as the goods type. */
    private void goodsType() {
        // Opens the goods type dialog; its 货物类型 title confirms that the right dialog is on top
        // before 钢材 is tapped.
        Ui.click(form.findViewById(R.id.ll_goods_type));
        assertNotNull(Screen.find(Ui.dialogView(), "货物类型"));
        Ui.tap(Ui.dialogView(), "钢材");
        Ui.click(Ui.dialogView().findViewById(R.id.confirm_select_tv_btn));
    }

    /** Picks province, city and district in the address picker and confirms. */
    private static void place(String... path) {
        // Each tap narrows the picker, so the path must go province, city, district in that order.
        for (String p : path) Ui.tap(Ui.popup(), p);
        Ui.click(Ui.popup().findViewById(R.id.confirm_select_tv_btn));
    }

    /** Fills loading and unloading place and the vehicle needs. */
    private void placesAndNeeds() {
        Ui.click(form.findViewById(R.id.ll_item_address_zh));
        place("北京", "北京市", "朝阳区");
        // Unloading places are rows of rl_address_end, and the first row is the one filled here.
        RecyclerView ends = form.findViewById(R.id.rl_address_end);
        Ui.click(ends.getChildAt(0).findViewById(R.id.rr_item_address_xh));
        place("上海", "上海市", "浦东新区");
        Ui.click(form.findViewById(R.id.ll_need));
        // Count, body type and length are tapped in the needs dialog before its time is set.
        for (String t : new String[]{"1辆", "平板", "4.2米"}) Ui.tap(Ui.dialogView(), t);
        Ui.click(Ui.dialogView().findViewById(R.id.tv_time)); // 今天, 车到就装
        Ui.tap(Ui.dialogView(), "上午");
        Ui.click(Ui.dialogView().findViewById(R.id.confirm_select_tv_btn));
    }

    private static List<Map<String, Object>> goodsOf(String phone) {
        // Filters by the driver's id while holding the database object's monitor, as in the other
        // publish tests.
        long uid = ((Number) Ui.user(phone).get("id")).longValue();
        synchronized (stubserver.TestServer.get().db()) {
            return stubserver.Db.where(stubserver.TestServer.get().db().goods, g -> ((Number) g.get("uid")).longValue() == uid);
        }
    }

    @Test
    public void uncertifiedDriverIsSentToIdentification() throws Exception {
        open("13911110001", false);
        // The tab's daily check: authentication 0 → the code's "完善资料" dialog.
        assertTrue(Ui.shows(main, "完善资料，立即发货"));
        Ui.click(Ui.dialogView().findViewById(R.id.tv_ok));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentificationCardActivity.class.getName(), next.getComponent().getClassName());

        // Still uncertified: the publish button stops at the same gate, nothing reaches the server.
        goodsType();
        Ui.click(form.findViewById(R.id.tv_confirm));
        assertTrue(Ui.shows(main, "完善资料，立即发货"));
        assertTrue(goodsOf("13911110001").isEmpty());
    }

    @Test
    public void publishOneOffer() throws Exception {
        open("13911110002", true);
        // A null dialog here means no gate was shown to the certified driver.
        assertTrue(Ui.dialog() == null);   // certified: no gate dialog
        // 确定 comes after the fields it submits
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.ll_confirm).getParent();
        // ll_confirm must be the last child of its parent.
        assertEquals(fields.getChildCount() - 1, fields.indexOfChild(form.findViewById(R.id.ll_confirm)));
        goodsType();
        // The chosen type reads as the big type and the child type joined by a slash.
        assertEquals("整车/钢材", text(R.id.tv_goods_type).getText().toString());
        Ui.click(form.findViewById(R.id.tv_confirm));
        // With only the goods type set, confirm fails on the loading place first; the expected
        // toast text ends with a space.
        assertEquals("请选择装货地 ", Ui.toast());

        placesAndNeeds();
        assertEquals("北京-北京市-朝阳区", text(R.id.tv_item_address_zh).getText().toString());
        // The distance the stand-in computes from the two districts' coordinates.
        assertTrue(Ui.until(() -> text(R.id.tv_descr).getText().toString().matches("装卸里程约：10\\d\\dkm")));
        // The description joins the places, the type, the needs and the time, and ends with 价格电议
        // because no price was entered.
        assertTrue(text(R.id.tv_describe).getText().toString()
                .startsWith("北京北京市朝阳区到上海上海市浦东新区有钢材,需1辆/平板/4.2米/今天-车到就装,上午,价格电议"));
        Ui.click(form.findViewById(R.id.tv_confirm));
        assertTrue(Ui.until(() -> goodsOf("13911110002").size() == 1));
        // The view model's loading state reaches the screen: the loading dialog, then the server's message.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog));
        // The success toast and a closed loading dialog are awaited together.
        assertTrue(Ui.until(() -> "发布成功".equals(Ui.toast()) && !(Ui.dialog() instanceof LoadingDialog)));

        Map<String, Object> g = goodsOf("13911110002").get(0);
        assertEquals("110105", g.get("from_address"));
        assertEquals(List.of("310115"), g.get("to_address"));
        // 整车/钢材 is sent as goods_type 1 with goods_name 101, and the driver's own phone is the
        // only contact.
        assertEquals("1", String.valueOf(g.get("goods_type")));
        assertEquals(101, ((Number) g.get("goods_name")).intValue());
        assertEquals(List.of("13911110002"), g.get("phone"));
        // Success switches to "我的货源", which lists it; the hall lists it too.
        ViewPager vp = main.findViewById(R.id.vp);
        assertTrue(Ui.until(() -> vp.getCurrentItem() == 0 && Ui.shows(main, "上海市浦东新区")));
        // The public hall list, fetched without auth, must contain the new offer's id.
        assertTrue(Session.post("supply/supply_list", "{\"current_page\":1}", null).toString().contains("\"id\":" + g.get("id")));
    }

    @Test
    public void duplicateOfferIsRefreshedInstead() throws Exception {
        open("13911110003", true);
        goodsType();
        placesAndNeeds();
        Ui.click(form.findViewById(R.id.tv_confirm));
        assertTrue(Ui.until(() -> goodsOf("13911110003").size() == 1));
        Map<String, Object> g = goodsOf("13911110003").get(0);
        // A low marker, so any refresh writes a larger time.
        g.put("refresh_time", 1L);

        // The same offer again: the stand-in answers 9016, the app offers to refresh the old one.
        Ui.click(form.findViewById(R.id.tv_confirm));
        assertTrue(Ui.until(() -> Ui.shows(main, "是否将货源发布时间刷新到当前")));
        // Confirming refreshes the existing offer instead of adding a second one, so the count
        // stays at 1.
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        assertTrue(Ui.until(() -> ((Number) g.get("refresh_time")).longValue() > 1));
        assertEquals(1, goodsOf("13911110003").size());
        assertTrue(Ui.until(() -> "刷新成功".equals(Ui.toast())));
    }

    /** Picks BIG/CHILD as the goods type. */
    private void goodsType(String big, String child) {
        // Same flow as goodsType() without the title check, for any big type and child type.
        Ui.click(form.findViewById(R.id.ll_goods_type));
        Ui.tap(Ui.dialogView(), big);
        Ui.tap(Ui.dialogView(), child);
        Ui.click(Ui.dialogView().findViewById(R.id.confirm_select_tv_btn));
    }

    @Test
    public void fullLoadClearsTheSizeUnitItResets() throws Exception {
        open("13911110005", true);
        // 零担 shows the size row, so a unit can be picked in it.
        goodsType("零担", "家电");
        Ui.click(form.findViewById(R.id.rr_size));
        Ui.tap(Ui.dialogView(), "吨");
        assertEquals("吨", text(R.id.tv_size_type).getText().toString());
        // 整车 resets the size and its unit; back on 零担 no unit is shown, as none would be sent.
        goodsType("整车", "钢材");
        goodsType("零担", "快消品");
        // Back on 零担, the size row is shown again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_size).getVisibility());
        // The unit picked earlier is no longer shown.
        assertEquals("", text(R.id.tv_size_type).getText().toString());
    }

    @Test
    public void loadingTimeIsPickedWhenTheDictionaryHasNoTimeBean() throws Exception {
        open("13911110006", true);
        // The time bean is the app's own field of a dictionary row; a server's answer may lack it.
        PublishOrdinaryGoodsFragment f = Ui.fragment(Ui.fragment(main.getSupportFragmentManager(),
                PublishSupplyGoodsFragment.class).getChildFragmentManager(), PublishOrdinaryGoodsFragment.class);
        // The list is private, so it is reached by reflection, as in open.
        java.lang.reflect.Field all = PublishOrdinaryGoodsFragment.class.getDeclaredField("mAllChildsData");
        all.setAccessible(true);
        for (Object d : (List<?>) all.get(f))
            for (DictionaryTypeBean.DataDTO.ChildsDTO c : ((DictionaryTypeBean.DataDTO) d).getChilds()) c.setTimeBean(null);
        goodsType();
        placesAndNeeds();
        // The picked 上午 still reaches tv_need.
        assertTrue(text(R.id.tv_need).getText().toString().contains("上午"));
    }

    @Test
    public void doubtfulPhoneNeedsConfirmation() throws Exception {
        open("13911110004", true);
        goodsType();
        placesAndNeeds();
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        // iv_add on the first contact row adds a second row, and settling lets the list lay it out
        // before it is read.
        Ui.click(contacts.getChildAt(0).findViewById(R.id.iv_add));
        Ui.settle();
        ((EditText) contacts.getChildAt(1).findViewById(R.id.et_phone)).setText("1234567");
        Ui.click(form.findViewById(R.id.tv_confirm));
        assertTrue(Ui.until(() -> Ui.shows(main, "是否继续发布？")));
        // Nothing reaches the server while the question is open.
        assertTrue(goodsOf("13911110004").isEmpty());
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        assertTrue(Ui.until(() -> goodsOf("13911110004").size() == 1));
        // Both phones are stored in row order.
        assertEquals(List.of("13911110004", "1234567"), goodsOf("13911110004").get(0).get("phone"));
    }

    @Test
    public void bigTypeDialogListsItsTypes() throws Exception {
        open("13911110007", true);
        // A type built by hand with only a name, rather than one from the server's dictionary.
        DictionaryTypeBean.DataDTO type = new DictionaryTypeBean.DataDTO();
        type.setName("零担");
        new XPopup.Builder(main).asCustom(new GoodsBigTypeDictionaryDialog(main, new ArrayList<>(List.of(type)))).show();
        // Waits until the dialog is on top and shows its one 零担 entry.
        assertTrue(Ui.until(() -> Ui.dialog() != null && Screen.find(Ui.dialogView(), "零担") != null));
    }
}
