/*
 * Feeds a ViewPager from a list of fragments supplied by the caller, with a fixed title for each
 * page index.
 */
package com.bravatro.driver.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 发布页面适配器
 */
public class PushlishPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * getPageTitle indexes this array directly, so the fragment list must hold no more than three
     * entries.
     */
    private String[] mTitles = {"我的货源", "批量快速发布","便捷精准发布"};
    public PushlishPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
