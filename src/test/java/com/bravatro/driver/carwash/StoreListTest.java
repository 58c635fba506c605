/*
 * Checks the store lists a signed-in driver sees. These are the service tab's list, ordered by
 * distance from a fixed device position and narrowed by the service and region filters, the fuel
 * list opened from the menu tab, and the prompt shown when location is off. Each test opens
 * MainActivity on a tab with mainTab and waits for store names to appear. It then reads the screen
 * text or taps through sheets and pickers.
 */
package com.bravatro.driver.carwash;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.CarWashFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.bravatro.driver.carwash.CarWashScreens.device;
import static com.bravatro.driver.carwash.CarWashScreens.idle;
import static com.bravatro.driver.carwash.CarWashScreens.mainTab;
import static com.bravatro.driver.carwash.CarWashScreens.shows;
import static com.bravatro.driver.carwash.CarWashScreens.tap;
import static com.bravatro.driver.carwash.CarWashScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 21 and 22: the stores near the device, from the 服务 tab and from the 我的 menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StoreListTest {
    @Before
    public void signIn() throws Exception {
        device(116.425, 39.928); // 东城区, 0.5 km from 东城快洁洗车, 3.6 km from 朝阳货车洗车场
        Session.login("13900001210");
    }

    @Test
    public void serviceTabListsNearestWashesAndScopeFilterNarrowsThem() {
        MainActivity a = mainTab(1);
        assertTrue(until(() -> shows(a, "朝阳货车洗车场")));
        List<String> texts = Screen.texts(a);
        // The screen order follows distance: 0.5 km comes before 3.6 km, so the Dongcheng store's
        // text must come earlier in the collected texts.
        assertTrue(texts.indexOf("东城快洁洗车") < texts.indexOf("朝阳货车洗车场"));
        assertTrue(texts.contains("0.5 公里"));
        // The list holds washes only, so the fuel station stays out of it.
        assertFalse(texts.contains("海淀柴油加油站"));
        assertTrue(texts.contains("东城区")); // the region of the device's fix

        // 服务项目 → 打蜡 → 确定: only the store that waxes is left, the badge counts one choice
        a.findViewById(R.id.ll_service_project).performClick();
        idle();
        // The service sheet is a DialogFragment in CarWashFragment's child manager under the tag
        // "tag". The tab fragment is found first, and the sheet's view is taken from it.
        Fragment tab = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarWashFragment).findFirst().get();
        View sheet = ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("tag")).getView();
        assertTrue(tap(sheet, "打蜡"));
        // The filter applies only on confirm; tapping 打蜡 alone just marks the choice.
        sheet.findViewById(R.id.confirm_select_tv_btn).performClick();
        assertTrue(until(() -> !shows(a, "东城快洁洗车") && shows(a, "朝阳货车洗车场")));
        // The badge counts the chosen services, so one tapped item shows "1".
        assertEquals("1", ((android.widget.TextView) a.findViewById(R.id.tv_service_num)).getText().toString());
    }

    @Test
    public void regionPickerLimitsTheListToTheRegion() {
        MainActivity a = mainTab(1);
        assertTrue(until(() -> shows(a, "朝阳货车洗车场") && shows(a, "东城快洁洗车")));
        a.findViewById(R.id.tv_adress).performClick();
        idle();
        // The region picker is a PopupWindow rather than a dialog, so it is fetched as the
        // application's latest popup.
        View picker = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        // Province, city and district are tapped in that order, with idle after each so the next
        // level's entries exist before they are tapped.
        for (String level : new String[]{"北京", "北京市", "朝阳区"}) {
            assertTrue(level, tap(picker, level));
            idle();
        }
        picker.findViewById(R.id.confirm_select_tv_btn).performClick();
        assertTrue(until(() -> !shows(a, "东城快洁洗车") && shows(a, "朝阳货车洗车场")));
        // After the district is confirmed, the region label shows it in place of the device's own
        // region.
        assertTrue(shows(a, "朝阳区"));
    }

    @Test
    public void fuelMenuOpensFuelStoresOnly() {
        MainActivity a = mainTab(3);
        // The tap itself is the condition, so the wait ends once 加油 exists on the menu tab and has
        // been tapped.
        assertTrue(until(() -> tap(a.getWindow().getDecorView(), "加油")));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarWashNewActivity.class.getName(), next.getComponent().getClassName());

        CarWashNewActivity fuel = Robolectric.buildActivity(CarWashNewActivity.class, next).setup().get();
        assertTrue(until(() -> shows(fuel, "海淀柴油加油站")));
        // The fuel list labels its stores with 加油 and leaves out the car washes.
        assertTrue(shows(fuel, "加油"));
        assertFalse(shows(fuel, "东城快洁洗车"));
    }

    @Test
    public void locationServiceOffAsksToOpenSettingsAndLoadsNothing() {
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both the network and GPS providers are turned off before the tab opens, so no provider
        // can give a fix.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        MainActivity a = mainTab(1);
        idle();
        // With location off, the tab shows a dialog at once. Its 去设置 button sends the system
        // location settings intent, and no store is listed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置"));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(shows(a, "东城快洁洗车"));
    }
}
