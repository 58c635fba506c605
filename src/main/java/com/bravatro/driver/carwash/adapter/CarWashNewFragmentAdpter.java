/*
 * Supplies one pager page, a CarWashTpmyListFragment built from the longitude, latitude and type
 * given to the constructor. The titles array sets both the page count and the tab titles.
 * createFragment caches each fragment by position, so repeated getItem calls return the same
 * instance.
 */
package com.bravatro.driver.carwash.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.driver.carwash.fragment.CarWashTpmyListFragment;

import java.util.HashMap;
import java.util.Map;

public class CarWashNewFragmentAdpter extends FragmentPagerAdapter {
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private String[] titles = {"优选门店"};
    private String mloction;
    private String lon;
    private int type;

    private String lat;
    public CarWashNewFragmentAdpter(FragmentManager fm,String lon, String lat,int type) {
        super(fm);
        this.lat=lat;
        this.lon=lon;
        this.type=type;
    }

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
        // A position past the titles array yields an empty title instead of an index exception.
        return titles != null && position < titles.length ? titles[position] : "";
    }

    //创建对应的fragment
    public Fragment createFragment(int i) {
        Fragment fragment = mFragments.get(i);
        if (fragment == null) {
            // Only position 0 has a case, so any other index returns null and nothing is cached.
            switch (i) {
                case 0:
                    // The fixed arguments "2" and "" are passed together with the stored
                    // coordinates and type.
                    fragment=CarWashTpmyListFragment.newInstance(lon,lat,"2","",type);

                    break;
            }
            if (fragment != null) {
                mFragments.put(i, fragment);
            }
        }
        return fragment;
    }
}
