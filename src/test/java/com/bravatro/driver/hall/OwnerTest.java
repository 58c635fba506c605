/*
 * Opens a shipper's profile directly from its intent and checks the header, the info text and the
 * goods tab. Two goods come from this shipper and one from another shipper, so the goods tab must
 * list the first two and not the third.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.fragment.owner.OwnerPublishGoodsFragment;
import com.bravatro.driver.ui.owner.OwnerInfoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.TestServer;

/** Job 15: the shipper's profile and their goods (nothing in the code opens it: started from its intent). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OwnerTest {
    @Test
    public void profileShowsShipperAndOnlyTheirGoods() throws Exception {
        String shipper = Hall.login("13800001501");
        String id = Hall.publish(shipper, "110105", "310101", "3000", "[3]", "HALL15甲", "13800001501");
        Hall.publish(shipper, "440106", "320102", "2500", "[4]", "HALL15乙", "13800001501");
        Hall.publish(Hall.login("13800001502"), "110105", "310101", "1000", "[2]", "HALL15别人的", "13800001502");
        Hall.login("13900001501");
        // The shipper's user id is read from the test server's table and passed as a string extra,
        // alongside one of the shipper's goods ids.
        String uid = String.valueOf(TestServer.get().db().users.get("13800001501").get("id"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OwnerInfoActivity.class)
                .putExtra(OwnerInfoActivity.ID, uid).putExtra(OwnerInfoActivity.SUPPLY_ID, id);
        OwnerInfoActivity o = Robolectric.buildActivity(OwnerInfoActivity.class, i).setup().get();
        Hall.until(() -> "13800001501".contentEquals(((TextView) o.findViewById(R.id.tv_name)).getText()));
        // Compared exactly, including the full-width colon and the space after it.
        assertEquals("IP属地： 北京市", ((TextView) o.findViewById(R.id.tv_ip)).getText().toString());
        TextView info = o.findViewById(R.id.tv_information);
        // Only a substring is checked, so other lines in the info text do not affect the result.
        Hall.until(() -> info.getText().toString().contains("手机号：13800001501"));

        ((TabLayout) o.findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        Hall.settle();
        OwnerPublishGoodsFragment goods = Hall.fragment(o, OwnerPublishGoodsFragment.class);
        // getView returns null until the fragment's view exists, so it is checked before the text
        // search to avoid a NullPointerException.
        Hall.until(() -> goods.getView() != null && Screen.texts(goods.getView()).contains("HALL15甲"));
        List<String> texts = Screen.texts(goods.getView());
        assertTrue(texts.contains("HALL15乙"));
        assertFalse(texts.contains("HALL15别人的"));
    }
}
