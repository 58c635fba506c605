/*
 * Feeds a two-page pager of the user's own sell and buy listings. The titles array sets the page
 * count and tab labels. Pages are created lazily on first request and cached by position, so
 * repeated getItem calls return the same fragment.
 */
package com.bravatro.driver.buycar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.driver.buycar.fragment.MyCarBuyFragment;
import com.bravatro.driver.buycar.fragment.MyCarSellFragment;

import java.util.HashMap;
import java.util.Map;

public class MyCarBuyAndSellFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Order must match createFragment: index 0 is the sell page, index 1 the buy page.
     */
    private String[] titles = new String[]{"卖车信息", "买车信息"};

    private Map<Integer, Fragment> mFragments = new HashMap<>();

    public MyCarBuyAndSellFragmentAdapter(@NonNull FragmentManager fm) {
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
        // Positions at or beyond the array length return an empty title.
        return titles != null && position < titles.length ? titles[position] : "";
    }


    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        // Only positions 0 and 1 create a fragment; other positions return null, which is not
        // stored.
        if (fragment == null) {
            if (position == 0) {
                fragment = new MyCarSellFragment();
            } else if (position == 1) {
                fragment = new MyCarBuyFragment();
            }

            if (fragment != null) {
                mFragments.put(position, fragment);
            }

        }
        return fragment;
    }
}
