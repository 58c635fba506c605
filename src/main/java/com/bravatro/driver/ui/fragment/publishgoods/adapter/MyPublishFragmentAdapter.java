package com.bravatro.driver.ui.fragment.publishgoods.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的货源页面适配器: 已发布 / 找车中 / 下架
 */
public class MyPublishFragmentAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<Fragment> mFragments;
    /**
     * Titles of the three status tabs; the counts are put on the tabs' custom views by
     * MyPublishGoodsFragment once they arrive.
     */
    private final String[] mTitles = {"已发布", "找车中", "下架"};

    public MyPublishFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.length ? mTitles[position] : "";
    }
}
