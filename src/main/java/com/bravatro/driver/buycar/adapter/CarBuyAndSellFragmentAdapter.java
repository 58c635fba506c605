/*
 * Feeds a two-page pager of sell and buy listings. The titles array sets the page count and tab
 * labels. Each page is created the first time its position is requested and cached in a map, so
 * repeat getItem calls return the same instance.
 */
package com.bravatro.driver.buycar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.driver.buycar.fragment.CarBuyFragment;
import com.bravatro.driver.buycar.fragment.CarSellFragment;

import java.util.HashMap;
import java.util.Map;

public class CarBuyAndSellFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Order must match createFragment: index 0 is the sell page, index 1 the buy page.
     */
    private String[] titles = new String[]{"卖车信息", "买车信息"};

    private Map<Integer, Fragment> mFragments = new HashMap<>();

    public CarBuyAndSellFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {

        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or past the array length yields an empty title.
        return titles != null && position < titles.length ? titles[position] : "";
    }


    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        // Only positions 0 and 1 produce a fragment; any other position returns null and nothing
        // is cached.
        if (fragment == null) {
            if (position == 0) {
                fragment = new CarSellFragment();
            } else if (position == 1) {
                fragment = new CarBuyFragment();
            }

            if (fragment != null) {
                mFragments.put(position, fragment);
            }

        }
        return fragment;
    }
}
