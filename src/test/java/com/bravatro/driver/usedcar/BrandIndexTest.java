package com.bravatro.driver.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.buycar.TestActivity;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.view.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The brand index screen (buycar/TestActivity, which nothing opens) and the A–Z index bar rules. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrandIndexTest {

    /** Opens with the brands from the server; a letter on the index bar brings its group to the top. */
    @Test
    public void brandsFromServerAndIndexBar() throws Exception {
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Ui.waitUntil("the brand list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Ui.settle();
        assertEquals(brands().size(), rv.getAdapter().getItemCount());
        assertTrue(Screen.texts(a).contains("北奔"));

        // The group title (the letter) sits above the first brand of each letter only.
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        View first = lm.findViewByPosition(0), second = lm.findViewByPosition(1), third = lm.findViewByPosition(3);
        assertTrue(lm.getTopDecorationHeight(first) > 0);          // 北奔, first B
        assertTrue(lm.getTopDecorationHeight(second) > 0);         // 乘龙, first C
        assertEquals(0, lm.getTopDecorationHeight(third));         // 东风 follows 大运 under D

        IndexBar bar = a.findViewById(R.id.indexBar);
        TextView hint = a.findViewById(R.id.tvSideBarHint);
        press(bar, "F", false);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("F", hint.getText().toString());
        release(bar);
        assertEquals(View.GONE, hint.getVisibility());
        int top = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        assertEquals("福田", brands().get(top).get("name"));
        Screen.save(a, "usedcar-brand-index");
    }

    /** The "更新数据" button opens the brand dialog with the loaded brands. */
    @Test
    public void updateButtonOpensBrandDialog() {
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Ui.waitUntil("the brand list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Ui.tap(a.findViewById(R.id.updateDatasBtn));
        assertTrue(Screen.texts(Ui.dialog()).contains("北奔"));
    }

    /** A wrap_content bar laid out while empty grows to hold the letters once data is set. */
    @Test
    public void wrapContentBarGrowsWithData() {
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Ui.waitUntil("the brand list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        IndexBar bar = new IndexBar(a).setNeedRealIndex(true);
        ((android.view.ViewGroup) rv.getParent()).addView(bar, new android.widget.RelativeLayout.LayoutParams(60, -2));
        Ui.settle();
        assertEquals(0, bar.getHeight());
        CarBrandBean.DataDTO brand = new CarBrandBean.DataDTO();
        brand.setInitial("B");
        bar.setmSourceDatas(java.util.Collections.singletonList(brand));
        Ui.settle();
        assertTrue(bar.getHeight() > 0);
    }

    /** The brands of the server's reference data, in the order it lists them. */
    static List<Map<String, Object>> brands() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) stubserver.TestServer.get().referenceData().get("car_brands")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            out.add(m);
        }
        return out;
    }

    /** Presses and releases LETTER on the bar (its letters are the brands' initials in first-seen order). */
    static void press(IndexBar bar, String letter) {
        press(bar, letter, true);
    }

    static void press(IndexBar bar, String letter, boolean release) {
        List<String> letters = new ArrayList<>();
        for (Map<String, Object> b : brands()) if (!letters.contains(b.get("initial"))) letters.add((String) b.get("initial"));
        float gap = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / (float) letters.size();
        float y = bar.getPaddingTop() + gap * letters.indexOf(letter) + gap / 2;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        Ui.settle();
        if (release) release(bar);
    }

    static void release(IndexBar bar) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 0, 0));
        Ui.settle();
    }
}
