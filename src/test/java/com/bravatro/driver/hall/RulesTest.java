/*
 * Covers the rules the other hall tests rely on. Paging shows one page of twenty goods, appends
 * more on load-more without repeats, and returns to twenty on refresh. A signed-out tap on goods
 * opens login. An unknown goods id closes the detail with the server's message. With both location
 * providers disabled, the nearby tab shows the settings dialog. A tap without location permission
 * goes through the XXPermissions request before the detail opens and the shared location is
 * filled.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.Location.LocationGdUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.fragment.home.HomeNearbyFragment;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;
import com.bravatro.driver.ui.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The rules and error paths the hall jobs rest on: paging, login, unknown goods, location off or not yet allowed. */
@RunWith(AppTestRunner.class)
public class RulesTest {
    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() throws Exception {
        String shipper = Hall.login("13800009001");
        // Twenty-one goods guarantee at least a second page, whatever other goods the server
        // already holds.
        for (int i = 1; i <= 21; i++)
            Session.post("supply/supply_add", "{\"from_address\":[\"320102\"],\"to_address\":[\"310101\"],\"goods_type\":1,"
                    + "\"goods_name_name\":\"HALLP货" + i + "\",\"money\":\"100\",\"money_type\":3,\"phone\":[\"13800009001\"]}", shipper);
        Hall.login("13900009001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNewFragment hall = Hall.fragment(a, HomeNewFragment.class);
        // The first page holds 20 goods, read straight from the fragment's adapter.
        Hall.until(() -> hall.mNewSupplyHallAdapter.getData().size() == 20);
        SmartRefreshLayout refresh = hall.getView().findViewById(R.id.refreshLayout);

        refresh.autoLoadMore();
        Hall.until(() -> hall.mNewSupplyHallAdapter.getData().size() > 20);
        Set<String> ids = new HashSet<>();
        // Set.add returns false for an id it already holds, so the assertion fails and names the
        // repeated id.
        for (SupplyListBean.DataDTO g : hall.mNewSupplyHallAdapter.getData()) assertTrue("repeated " + g.getId(), ids.add(g.getId()));

        // The refresh is requested only once the load-more has fully ended and the layout is idle.
        Hall.until(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        Hall.until(() -> hall.mNewSupplyHallAdapter.getData().size() == 20);
        // A refresh starts again from the first page, newest first, so the last goods posted
        // (number 21) leads the list.
        assertEquals("HALLP货21", hall.mNewSupplyHallAdapter.getData().get(0).getGoods_type_name());
    }

    @Test
    public void loggedOutTapOnGoodsOpensLogin() throws Exception {
        Hall.publish(Hall.login("13800009002"), "110105", "310101", "3000", "[3]", "HALL90未登录", "13800009002");
        // Clears the stored login flag and token, so MainActivity starts signed out.
        SpUtil.getInstance().putBoolean("islogin", false);
        SpUtil.getInstance().putString("Authorization", "");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        // The list still loads goods while the driver is signed out.
        Hall.until(() -> Screen.texts(page).contains("HALL90未登录"));
        Hall.click(page, "HALL90未登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownGoodsClosesTheDetailWithTheServersMessage() throws Exception {
        Hall.login("13900009003");
        // Location is granted and placed, as it is for every other detail these tests open.
        Hall.locate(116.40, 39.90);
        // A goods id the server is not expected to hold.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class).putExtra("id", "987654");
        SupplysGoodsDetailActivity d = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, i).setup().get();
        Hall.until(d::isFinishing);
        // The toast text comes from the server's reply for the missing goods.
        assertEquals("货源不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearbyWithLocationOffShowsTheCodesDialog() throws Exception {
        Hall.login("13900009004");
        // Location is granted and placed first, then both providers are switched off: the
        // permission is there but the location service is not.
        Hall.locate(113.36, 23.12);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        ((TabLayout) a.findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        Hall.until(() -> ShadowDialog.getLatestDialog() != null
                && Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去设置"));
        Hall.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        View page = Hall.fragment(a, HomeNearbyFragment.class).getView();
        assertTrue(Screen.texts(page).contains("点击开启位置授权"));
        assertEquals("请打开定位服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapWithoutLocationPermissionAsksThenOpensTheDetail() throws Exception {
        Hall.publish(Hall.login("13800009005"), "110105", "310101", "3000", "[3]", "HALL90要定位", "13800009005");
        Hall.login("13900009005");
        Hall.place(121.48, 31.23);
        // LocationGdUtils is a singleton: drop the one an earlier test built on its own Application
        java.lang.reflect.Field single = LocationGdUtils.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Hall.fragment(a, HomeNewFragment.class).getView();
        Hall.until(() -> Screen.texts(page).contains("HALL90要定位"));
        Hall.click(page, "HALL90要定位");
        Hall.settle();
        // peek leaves the request intent in the queue, because Hall.grantRequest pops it to read
        // the requested permissions.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).peekNextStartedActivity().getAction());
        Hall.grantRequest(a);
        // After the grant the app starts the detail, so the test waits for that intent to be
        // queued.
        Hall.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SupplysGoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        // the grant also started the AMap client, which keeps the app's shared location
        Hall.until(() -> IApp.locationData.getLongitude() == 121.48 && IApp.locationData.getLatitude() == 31.23);
    }
}
