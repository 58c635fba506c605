/*
 * Hosts the used-car screen: a ViewPager filled by CarBuyAndSellFragmentAdapter with a TabLayout
 * bound to it, a title taken from the launching intent, and a toolbar button that opens
 * CarMyPublishInfoActvitiy.
 */
package com.bravatro.driver.buycar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.buycar.adapter.CarBuyAndSellFragmentAdapter;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.databinding.ActivityCarUsedBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class CarUsedActivity extends BaseNoModelActivity<ActivityCarUsedBinding> {


    private CarBuyAndSellFragmentAdapter mCarBuyAndSellFragmentAdapter;


    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {

        if (getIntent() != null) {
            Intent intent = getIntent();
            String title = intent.getStringExtra("title");
            // A missing or empty "title" extra falls back to the default title, which is also used
            // when there is no intent.
            if (TextUtils.isEmpty(title)) {
                binding.toolbarInclude.toolbarTitle.setText("二手车");
            } else {
                binding.toolbarInclude.toolbarTitle.setText(title);
            }
        } else {
            binding.toolbarInclude.toolbarTitle.setText("二手车");
        }

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        // Makes the toolbar button visible; initlister gives it a handler that opens the publish
        // list.
        binding.toolbarInclude.toolbarCarUse.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        mCarBuyAndSellFragmentAdapter = new CarBuyAndSellFragmentAdapter(getSupportFragmentManager());
        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        binding.vpCarPager.setOffscreenPageLimit(mCarBuyAndSellFragmentAdapter.getCount());
        binding.vpCarPager.setAdapter(mCarBuyAndSellFragmentAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Plain finish, with no MainActivity check, unlike the detail page.
                finish();
            }
        });

        binding.toolbarInclude.toolbarCarUse.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(CarUsedActivity.this, CarMyPublishInfoActvitiy.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {

    }
}
