/*
 * Checks the browsing history reached from the Mine tab. Two goods are opened in order and a third
 * never is; the history must list the later one first and leave out the unopened one. The history
 * screen is built from the intent the menu tap started, because Robolectric records started
 * activities without launching them.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.HistoryGoodsActivity;
import com.bravatro.driver.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 48: browsing history, from the Mine tab's menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough to show every row
public class HistoryTest {
    @Test
    public void historyListsOpenedGoodsNewestFirst() throws Exception {
        String shipper = Hall.login("13800004801");
        String first = Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL48先看", "13800004801");
        String second = Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL48后看", "13800004801");
        Hall.publish(shipper, "320102", "310101", "2000", "[2]", "HALL48没看", "13800004801");
        Hall.login("13900004801");
        // Grants location and sets a fix before any goods detail opens.
        Hall.locate(116.40, 39.90);
        Hall.detail(first).finish();
        // Hall.detail waits for the loaded data before finish is called, so the two visits happen
        // strictly one after the other.
        Hall.detail(second).finish();

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hall.settle();
        Hall.click(a.getWindow().getDecorView(), "我的");
        Hall.until(() -> Screen.texts(a).contains("浏览记录"));
        Hall.click(a.getWindow().getDecorView(), "浏览记录");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryGoodsActivity.class.getName(), i.getComponent().getClassName());

        HistoryGoodsActivity h = Robolectric.buildActivity(HistoryGoodsActivity.class, i).setup().get();
        Hall.until(() -> Screen.texts(h).contains("HALL48先看"));
        List<String> texts = Screen.texts(h);
        // A smaller index means higher on screen, so the goods opened second must come first.
        assertTrue(texts.indexOf("HALL48后看") < texts.indexOf("HALL48先看"));
        assertFalse(texts.contains("HALL48没看"));
    }
}
