/*
 * Drives the driver app's route-subscription screens under Robolectric against the in-process test
 * server, and checks what the UI shows against the server's subscription rows. Tests seed users,
 * loads and routes through Session calls, open MainActivity with Ui.main, and switch to the
 * subscription tab. They then follow each activity the app starts through next(), which builds it
 * from the captured intent. routesOf reads the server's stored rows so that each UI step can be
 * confirmed on the server side. The last test checks SelectedAddressAdapter's joined codes and
 * labels without any screen.
 */
package com.bravatro.driver.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.HomeFragment;
import com.bravatro.driver.ui.fragment.SubscriptionGoodsFragment;
import com.bravatro.driver.ui.member.MemberCenterActivity;
import com.bravatro.driver.ui.subscribe.SubscribeRouteAddNewActivity;
import com.bravatro.driver.ui.subscribe.SubscribeRouteListActivity;
import com.bravatro.driver.ui.subscribe.SubscribeRouteSupplysGoodsActivity;
import com.bravatro.driver.view.adresss.adapter.SelectedAddressAdapter;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Jobs 19 and 20: route subscriptions, their goods, and managing them. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SubscriptionTest {
    /**
     * Maps the phone to the server's user id, then filters the subscriptions table by uid, holding
     * the db object's monitor as Ui.certify does when it writes.
     */
    private static List<Map<String, Object>> routesOf(String phone) {
        long uid = ((Number) Ui.user(phone).get("id")).longValue();
        synchronized (stubserver.TestServer.get().db()) {
            return stubserver.Db.where(stubserver.TestServer.get().db().subscriptions, s -> ((Number) s.get("uid")).longValue() == uid);
        }
    }

    /** Home → 订阅货源 sub-tab; returns the page's view. */
    private static View subscriptionTab(MainActivity main) {
        HomeFragment home = Ui.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        TabLayout tabs = home.getView().findViewById(R.id.mytab_sticky);
        // Index 2 is the 订阅货源 tab; Ui.click idles the main looper, so the tab switch has been
        // processed before the fragment is looked up.
        Ui.click(tabs.getTabAt(2).view);
        return Ui.fragment(main.getSupportFragmentManager(), SubscriptionGoodsFragment.class).getView();
    }

    /** Opens the activity the last one started, as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Peeking waits without consuming; getNextStartedActivity then consumes the intent, so a
        // later next() on the same activity sees the following start.
        assertTrue(Ui.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Building with the captured intent hands over its extras, which is how the edit screen
        // receives the route it edits.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Each name taps an entry in the newest popup in turn, such as the province and then its 全…
     * row; confirm_select_tv_btn then commits the choice.
     */
    private static void pick(String... path) {
        for (String p : path) Ui.tap(Ui.popup(), p);
        Ui.click(Ui.popup().findViewById(R.id.confirm_select_tv_btn));
    }

    @Test
    public void routeCardCountsAndListsItsGoods() throws Exception {
        String shipper = Session.login("13944440009");
        MyGoodsTest.publish(shipper, "13944440009", "320508", "440305");   // 苏州市姑苏区 → 深圳市南山区: on the route
        MyGoodsTest.publish(shipper, "13944440009", "320102", "440305");   // from 南京市: not on it
        String phone = "13944440001", auth = Session.login(phone);
        // The route uses city-level codes 320500 → 440300, so only the load from 320508 falls on
        // it and the card counts 1.
        Session.post("driver/add_subscription", "{\"send\":\"320500\",\"receive\":\"440300\"}", auth);

        MainActivity main = Ui.main(phone, 0);
        RecyclerView cards = subscriptionTab(main).findViewById(R.id.subscription_list_rv);
        assertTrue(Ui.until(() -> cards.getChildCount() == 1));
        View card = cards.getChildAt(0);
        assertEquals("苏州市", ((TextView) card.findViewById(R.id.subscription_start_tv)).getText().toString());
        assertEquals("深圳市", ((TextView) card.findViewById(R.id.subscription_end_tv)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.supply_num_tv)).getText().toString());

        Ui.click(card.findViewById(R.id.step_subcribe_route_list));
        SubscribeRouteListActivity list = next(main, SubscribeRouteListActivity.class);
        RecyclerView rows = list.findViewById(R.id.subscribe_route_list);
        assertTrue(Ui.until(() -> rows.getChildCount() == 1));
        assertTrue(Ui.shows(list, "苏州市姑苏区"));
        // The 南京 load must be filtered out of the route's goods list, not just left out of the
        // count.
        assertFalse(Ui.shows(list, "南京市玄武区"));
    }

    @Test
    public void addEditAndDeleteRoute() throws Exception {
        String phone = "13944440002";
        Session.login(phone);
        MainActivity main = Ui.main(phone, 0);
        Ui.click(subscriptionTab(main).findViewById(R.id.subscription_goods_tv_btn));   // 去订阅
        SubscribeRouteSupplysGoodsActivity manage = next(main, SubscribeRouteSupplysGoodsActivity.class);
        // With no routes yet, the manage screen shows its empty state.
        assertTrue(Ui.until(() -> Ui.shows(manage, "暂无订阅")));

        // Add 北京 → 上海.
        Ui.click(manage.findViewById(R.id.subscribe_now_tv));
        SubscribeRouteAddNewActivity add = next(manage, SubscribeRouteAddNewActivity.class);
        assertFalse(Ui.shows(add, "提示"));
        Ui.click(add.findViewById(R.id.add_subscribe_route_tv_btn));
        // Submitting with no start place picked only toasts; nothing is posted.
        assertEquals("请选择装货地！", Ui.toast());
        Ui.click(add.findViewById(R.id.subscribe_route_select_start_ll));
        pick("北京", "全北京");
        Ui.click(add.findViewById(R.id.subscribe_route_select_end_ll));
        pick("上海", "全上海");
        Ui.click(add.findViewById(R.id.add_subscribe_route_tv_btn));
        // Waits for both the stored row and the add screen finishing, since the save response
        // arrives asynchronously.
        assertTrue(Ui.until(() -> routesOf(phone).size() == 1 && add.isFinishing()));
        // Picking 北京 / 全北京 stores the province-level code, here 110000.
        assertEquals("110000", routesOf(phone).get(0).get("send"));
        assertEquals("310000", routesOf(phone).get(0).get("receive"));
        RecyclerView rows = manage.findViewById(R.id.subscribe_route_rv);
        // The counter reads used/limit; three routes is the cap for a driver without VIP.
        assertTrue(Ui.until(() -> rows.getChildCount() == 1 && Ui.shows(manage, "订阅路线1/3")));

        // Edit: the destination becomes 广东.
        Ui.click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        SubscribeRouteAddNewActivity edit = next(manage, SubscribeRouteAddNewActivity.class);
        assertEquals("上海", ((TextView) edit.findViewById(R.id.subscribe_route_select_end_tv)).getText().toString());
        Ui.click(edit.findViewById(R.id.subscribe_route_select_end_rl));
        Ui.click(edit.findViewById(R.id.subscribe_route_select_end_ll));
        pick("广东", "全广东");
        Ui.click(edit.findViewById(R.id.add_subscribe_route_tv_btn));
        // Editing rewrites receive on the existing row, and the next assert checks that no second
        // row was added.
        assertTrue(Ui.until(() -> "440000".equals(routesOf(phone).get(0).get("receive")) && edit.isFinishing()));
        assertEquals(1, routesOf(phone).size());
        assertTrue(Ui.until(() -> Ui.shows(manage, "广东")));

        // Delete it.
        Ui.click(rows.getChildAt(0).findViewById(R.id.tv_delete));
        assertTrue(Ui.shows(manage, "删除后不再推送本条线路的货源，是否删除？"));
        // Deletion happens only after ok_button in the confirm dialog is pressed.
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));
        assertTrue(Ui.until(() -> routesOf(phone).isEmpty() && Ui.shows(manage, "暂无订阅")));
    }

    @Test
    public void pastTheRouteLimitTheVipDialogShows() throws Exception {
        String phone = "13944440003", auth = Session.login(phone);
        // Three routes fill the non-VIP quota of three.
        for (String to : new String[]{"310000", "440000", "320000"})
            Session.post("driver/add_subscription", "{\"send\":\"110000\",\"receive\":\"" + to + "\"}", auth);
        // The stand-in's limit (3 for a driver without VIP) holds on the server too.
        assertEquals(1, Session.post("driver/add_subscription", "{\"send\":\"310000\",\"receive\":\"110000\"}", auth).get("code").getAsInt());
        assertEquals(3, routesOf(phone).size());

        // Built without an intent; the screen loads the signed-in driver's routes itself.
        SubscribeRouteSupplysGoodsActivity manage = Robolectric.buildActivity(SubscribeRouteSupplysGoodsActivity.class).setup().get();
        assertTrue(Ui.until(() -> Ui.shows(manage, "订阅路线3/3")));
        Ui.click(manage.findViewById(R.id.subscription_route_list_tv_btn));
        assertTrue(Ui.until(() -> Ui.shows(manage, "添加更多常跑路线")));
        // At the limit, the add button raises the VIP dialog, and its ok button opens
        // MemberCenterActivity.
        Ui.click(Ui.dialogView().findViewById(R.id.ok_button));   // 升级vip
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenPlacesCountBeforeTheirChipsAreShown() {
        SelectedAddressAdapter chips = new SelectedAddressAdapter(RuntimeEnvironment.getApplication());
        AddressNewSelectBean bj = new AddressNewSelectBean(), sh = new AddressNewSelectBean();
        bj.setSelectType(1);
        bj.setProvinceValue("110000");
        bj.setProvinceLabel("北京");
        sh.setSelectType(1);
        sh.setProvinceValue("310000");
        sh.setProvinceLabel("上海");
        chips.setList(List.of(bj, sh));
        // Values and labels are each joined with commas in list order, so 北京 comes before 上海.
        assertEquals("110000,310000", chips.getSelectStr());
        assertEquals("北京,上海", chips.getSelectNameStr());
    }
}
