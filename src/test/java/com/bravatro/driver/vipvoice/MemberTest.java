/*
 * Robolectric tests that drive the member centre, payment records, activity centre and the main
 * screen's Mine tab against the stub server. Each test checks what the screen shows or toasts and
 * the rows the stub database recorded. Each test logs in its own phone number first, so orders and
 * shares looked up by that user's id belong to that test alone. Server answers arrive
 * asynchronously, so the Ui helper runs the main looper until the expected text, toast or row
 * appears. One test also writes to an order row directly to change what the server answers next.
 */
package com.bravatro.driver.vipvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.task.ActiveCenterActivity;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.member.MemberCenterActivity;
import com.bravatro.driver.ui.member.PaymentRecordActivity;
import com.bravatro.driver.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Member centre and its payments (jobs 35, 36), the activity centre (37) and invitations (50). */
@RunWith(AppTestRunner.class)
public class MemberTest {
    /**
     * One handle on the stub server's database, shared by every test in the class. Tests read its
     * users, orders and shares tables, and one test edits an order in place.
     */
    private static final Db DB = stubserver.TestServer.get().db();

    /**
     * Maps the phone to its user id through the users table, then keeps the orders whose uid
     * equals that id. The result is an empty list when the user has none.
     */
    private static List<Map<String, Object>> orders(String phone) {
        Object uid = DB.users.get(phone).get("id");
        return Db.where(DB.orders, o -> o.get("uid").equals(uid));
    }

    /**
     * setup() creates, starts and resumes the activity. Waiting for the "20 元" price means the
     * package list has loaded from the server, so callers can read prices and tap packages at
     * once.
     */
    private static MemberCenterActivity openMemberCentre() throws InterruptedException {
        MemberCenterActivity a = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        Ui.until(() -> Ui.shows(a, "20 元"));
        return a;
    }

    /** The next tap of the same button counts (the app ignores taps within a second of wall time). */
    private static void aSecondLater() throws InterruptedException {
        // Idling the looper does not move the wall clock the app reads, so a real sleep is needed.
        // settle() then drains whatever was queued meanwhile.
        Thread.sleep(1000);
        Ui.settle();
    }

    /**
     * The first buy uses the default channel with no WeChat package, so no order is made. After
     * switching to the alipay channel, the order is created with status "1" and price 20, and
     * vip_end stays 0 because nothing was paid.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the layout check below
    public void buyingVipLeavesTheOrderUnpaid() throws Exception {
        Session.login("13711500001");
        MemberCenterActivity a = openMemberCentre();
        assertTrue(Screen.texts(a).containsAll(List.of("月卡", "季卡", "年卡", "原价:50", "10", "不限次数拨打货主电话", "用户 138****0001 开通了")));
        // on this small screen the package list shows whole, above the pay bar
        View prices = a.findViewById(R.id.rv_price);
        Rect shown = new Rect();
        // getGlobalVisibleRect is true when some part is visible. A visible height equal to the
        // full height means no part is clipped by the pay bar or the screen edge.
        assertTrue(prices.getGlobalVisibleRect(shown) && shown.height() == prices.getHeight());

        a.findViewById(R.id.tv_buy_vip).performClick(); // WeChat, the default channel
        Ui.settle();
        assertEquals("您还未安装微信客户端", Ui.toast());
        // A channel that fails on the device must leave no order on the server.
        assertTrue(orders("13711500001").isEmpty());

        Ui.tap(a, "支付宝支付");
        // Without this wait, the second tap on tv_buy_vip falls within a second of the first and
        // is ignored.
        aSecondLater();
        a.findViewById(R.id.tv_buy_vip).performClick();
        // The cancelled toast comes after the server has made the order, so the lookup below finds
        // it.
        Ui.until(() -> "支付已取消".equals(Ui.toast()));
        Map<String, Object> order = orders("13711500001").get(0);
        assertEquals("alipay", order.get("pay_source"));
        assertEquals("1", order.get("status"));
        assertEquals(20L, order.get("real_price"));
        assertEquals(0L, DB.users.get("13711500001").get("vip_end"));

        Ui.tap(a, "《会员协议》");
        // getNextStartedActivity pops the intent the agreement link started. It must target the
        // web view with the page address in the url extra.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://api.carapp.example/detail?id=3", web.getStringExtra("url"));
    }

    @Test
    public void packageAndCouponChoiceSetThePriceOrdered() throws Exception {
        Session.login("13711500002");
        MemberCenterActivity a = openMemberCentre();
        Ui.tap(a, "年卡");
        Ui.until(() -> Ui.shows(a, "288 元"));
        a.findViewById(R.id.member_coupon_cv).performClick();
        Ui.settle();
        Ui.tap(a, "10"); // in the coupon sheet: the chosen coupon, tapped again, is dropped
        Ui.settle();
        assertTrue(Ui.shows(a, "298 元"));
        Ui.tap(a, "支付宝支付");
        // No one-second wait is needed here, because tv_buy_vip has not been tapped before in this
        // test.
        a.findViewById(R.id.tv_buy_vip).performClick();
        // This test waits on the order row instead of a toast, because the payment outcome is not
        // checked here.
        Ui.until(() -> !orders("13711500002").isEmpty());
        Map<String, Object> order = orders("13711500002").get(0);
        assertEquals("年卡", order.get("good_name"));
        assertEquals(298L, order.get("real_price"));
        assertEquals("", order.get("coupon_id"));
    }

    @Test
    public void weChatResultIsCheckedWithTheServer() throws Exception {
        Session.login("13711500003");
        Ui.installWeChat();
        MemberCenterActivity a = openMemberCentre();
        a.findViewById(R.id.tv_buy_vip).performClick();
        Ui.until(() -> "正在打开微信…".equals(Ui.toast()));
        // This map is the live row in the stub database, so the put below changes what the server
        // reports.
        Map<String, Object> order = orders("13711500003").get(0);
        assertEquals("wechat", order.get("pay_source"));

        // what WeChat's pay screen sends back: cancelled, then paid while the server says unpaid
        a.sendBroadcast(new Intent("xmWXApi.action").setPackage(a.getPackageName()).putExtra("payflag", "-2"));
        Ui.until(() -> "支付已取消".equals(Ui.toast()));
        a.sendBroadcast(new Intent("xmWXApi.action").setPackage(a.getPackageName()).putExtra("payflag", "0"));
        Ui.until(() -> "服务器开小差了，请稍后再试".equals(Ui.toast()));

        // billing stand-in, tests only: the order paid, so the paid branch (9520) answers without a message
        order.put("status", "2");
        // Clearing earlier toasts means the null check below sees only what this broadcast
        // produced.
        ShadowToast.reset();
        a.sendBroadcast(new Intent("xmWXApi.action").setPackage(a.getPackageName()).putExtra("payflag", "0"));
        Ui.settle();
        assertNull(Ui.toast());
    }

    @Test
    public void paymentRecordsListTheOrders() throws Exception {
        String auth = Session.login("13711500004");
        // The order is created through the API before the screen opens, so the record list has an
        // entry when it loads.
        Session.post("vip/buy_vip", "{\"goods_id\":\"2\",\"pay_source\":\"alipay\",\"coupon_id\":\"1\"}", auth);
        MemberCenterActivity a = openMemberCentre();
        Ui.tap(a, "充值记录");
        Intent next = shadowOf(a).getNextStartedActivity();
        // The record screen is built from the intent the tap started, so it receives that intent's
        // extras.
        PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class, next).setup().get();
        Ui.until(() -> Ui.shows(records, "会员套餐：季卡"));
        assertTrue(Ui.shows(records, "¥ 70"));
    }

    @Test
    public void activityCentreCountsAStartedShare() throws Exception {
        Session.login("13711500005");
        ActiveCenterActivity a = Robolectric.buildActivity(ActiveCenterActivity.class).setup().get();
        Ui.until(() -> Ui.shows(a, "分享给微信好友") && Ui.shows(a, "分享到朋友圈"));
        Ui.tap(a, "去完成");
        Ui.settle();
        assertEquals("您没有安装微信", Ui.toast());

        Ui.installWeChat();
        Ui.tap(a, "去完成");
        Ui.settle();
        // This is checked before the delay, so the report is shown to wait for it.
        assertTrue(DB.shares.stream().noneMatch(s -> s.get("uid").equals(DB.users.get("13711500005").get("id"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the share is reported 5 s after it starts
        Ui.until(() -> Ui.shows(a, "1次"));
        // The last row is the newest share.
        Map<String, Object> share = DB.shares.get(DB.shares.size() - 1);
        assertEquals("members", share.get("share_type"));
        assertEquals(DB.users.get("13711500005").get("id"), share.get("uid"));
    }

    @Test
    public void inviteFromTheMineMenuNeedsWeChat() throws Exception {
        Session.login("13711500006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main, "我的");
        Ui.until(() -> Ui.shows(main, "邀请好友"));
        Ui.tap(main, "邀请好友");
        Ui.settle();
        assertEquals("您没有安装微信", Ui.toast());
    }
}
