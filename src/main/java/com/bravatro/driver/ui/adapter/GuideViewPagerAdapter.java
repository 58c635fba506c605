/*
 * Shows a fixed list of prebuilt views as ViewPager pages, using each view itself as the key for
 * its page.
 */
package com.bravatro.driver.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return views != null && views.size() > 0 ? views.size() : 0;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View v=views.get(position);
        container.addView(v);
        // The view is returned as the page key, so isViewFromObject can match it by identity.
        return v;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // Detaches the same view so it can be added again when the page returns.
        container.removeView(views.get(position));
    }


    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view==object;
    }
}
