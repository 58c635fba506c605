/*
 * Shows the collect screen: a ViewPager backed by CarBuyAndSellCollectFragmentAdapter with a
 * TabLayout bound to it, under a toolbar that only offers a back button.
 */
package com.bravatro.driver.buycar;

import android.os.Bundle;
import android.view.View;

import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.buycar.adapter.CarBuyAndSellCollectFragmentAdapter;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.databinding.ActivityMyBuySellCarCollectBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class MyBuySellCarCollectActivity extends BaseNoModelActivity<ActivityMyBuySellCarCollectBinding> {

    private CarBuyAndSellCollectFragmentAdapter mCarBuyAndSellCollectFragmentAdapter;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // Status bar spacer uses the stored height, or 75 px by default.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("收藏");
        // Hides the shared toolbar's extra button, which this screen does not use.
        binding.toolbarInclude.toolbarCarUse.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        mCarBuyAndSellCollectFragmentAdapter = new CarBuyAndSellCollectFragmentAdapter(getSupportFragmentManager());
        // Keeping every page offscreen means switching tabs does not destroy and rebuild the
        // fragments.
        binding.vpCarPager.setOffscreenPageLimit(mCarBuyAndSellCollectFragmentAdapter.getCount());
        binding.vpCarPager.setAdapter(mCarBuyAndSellCollectFragmentAdapter);
        // Must follow setAdapter so the tabs mirror the adapter's pages.
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
