/*
 * Pages a fixed pair of tabs titled "最新" and "附近", each backed by the fragment at the same index
 * in the list given to the constructor.
 */
package com.bravatro.driver.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    private String[] str={"最新","附近"};

    private List<String> mTags = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragments = list;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not from mFragments, so the fragment list must hold at
        // least two entries.
        return str==null?0:str.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(str!=null&&position<str.length)
            return str[position];
        else
            return "";
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance; FragmentPagerAdapter asks for it only when no fragment
        // exists yet for that position.
        return mFragments.get(position);
    }
}
