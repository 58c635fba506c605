/*
 * Supplies prebuilt fragments to a ViewPager2 in list order. The page count follows the list size
 * and is zero for a null list.
 */
package com.bravatro.driver.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {

    List<Fragment> fragmentList = new ArrayList<>();

    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> mList) {
        super(fragmentActivity);
        fragmentList = mList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance rather than building a new one, so each position always
        // gets the same fragment object.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }
}
