/*
 * Feeds a two-page pager of collected sell and buy listings. The titles array sets the page count
 * and tab labels. Pages are built on first request and cached by position in a map, so later
 * getItem calls reuse the same fragment.
 */
package com.bravatro.driver.buycar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.driver.buycar.fragment.MyCarCollectBuyFragment;
import com.bravatro.driver.buycar.fragment.MyCarCollectSellFragment;

import java.util.HashMap;
import java.util.Map;

public class CarBuyAndSellCollectFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Order must match createFragment: index 0 is the sell page, index 1 the buy page.
     */
    private String[] titles = new String[]{"卖车信息", "买车信息"};

    private Map<Integer, Fragment> mFragments = new HashMap<>();

    public CarBuyAndSellCollectFragmentAdapter(@NonNull FragmentManager fm) {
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
        // A position at or past the array length gets an empty title instead of an exception.
        return titles != null && position < titles.length ? titles[position] : "";
    }


    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        // A position other than 0 or 1 leaves fragment null, and null is never put in the cache.
        if (fragment == null) {
            if (position == 0) {
                fragment = new MyCarCollectSellFragment();
            } else if (position == 1) {
                fragment = new MyCarCollectBuyFragment();
            }

            if (fragment != null) {
                mFragments.put(position, fragment);
            }

        }
        return fragment;
    }
}
