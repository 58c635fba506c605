/*
 * Feeds a ViewPager2 the fragments given by the caller, one page per list entry, in list order.
 */
package com.bravatro.driver.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStateAdapter {
    List<Fragment> fragmentList = new ArrayList<>();
    public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fList) {
        super(fragmentActivity);
        // The caller's list replaces the empty default and is kept by reference, so createFragment
        // and getItemCount read that list. A null list gives zero pages.
        fragmentList = fList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList!= null? fragmentList.size() : 0;
    }
}
