/*
 * Checks the goods-feedback screen end to end. One phone publishes a goods and another logs in.
 * The screen, opened with that goods' id, first rejects a submit with no reason chosen, then
 * stores the chosen reason and the typed text as exactly one feedback row for that goods.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.SupplyFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

/** Job 14: feedback on one goods after a call (a hang-up after a call opens it: started here from its intent). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SupplyFeedbackTest {
    @Test
    public void reasonAndTextAreStoredForTheGoods() throws Exception {
        String shipper = Hall.login("13800001401");
        String id = Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL14货", "13800001401");
        Hall.login("13900001401");
        // The id extra is the only thing that names the goods, and the stored row is later matched
        // on this same id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SupplyFeedbackActivity.class).putExtra("id", id);
        SupplyFeedbackActivity f = Robolectric.buildActivity(SupplyFeedbackActivity.class, i).setup().get();
        // Waits until the reason list has loaded, because the later click looks up one reason by
        // its text on screen.
        Hall.until(() -> Screen.texts(f.getWindow().getDecorView()).contains("电话打不通"));

        // Submits with nothing chosen, which must only raise the toast. The final size of 1 also
        // proves this first click stored no row.
        f.findViewById(R.id.submit_feedback_tv_btn).performClick();
        Hall.settle();
        assertEquals("请反馈", ShadowToast.getTextOfLatestToast());

        Hall.click(f.getWindow().getDecorView(), "电话打不通");
        ((EditText) f.findViewById(R.id.idea_et)).setText("HALL14 一直无人接听");
        Hall.pause();
        f.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // The screen finishing marks the answer as arrived, so the server rows are read only after
        // this point.
        Hall.until(f::isFinishing);
        // The lambda keeps only rows whose supply_id equals this goods' id, so rows from other
        // tests cannot be counted.
        List<Map<String, Object>> mine = Db.where(TestServer.get().db().feedback, x -> id.equals(x.get("supply_id")));
        assertEquals(1, mine.size());
        assertEquals("0", mine.get(0).get("is_achieve"));
        // The reason clicked above is expected to be stored as type_id "2", with is_achieve "0".
        assertEquals("2", mine.get(0).get("type_id"));
        assertEquals("HALL14 一直无人接听", mine.get(0).get("content"));
    }
}
