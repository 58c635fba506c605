/*
 * Hub page for the user's own buy and sell postings: a ViewPager fed by
 * MyCarBuyAndSellFragmentAdapter is linked to a TabLayout, and three shortcuts open the sell form,
 * the buy form and the collect list. It only wires views and starts other activities; it loads no
 * data itself.
 */
package com.bravatro.driver.buycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.buycar.adapter.MyCarBuyAndSellFragmentAdapter;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.databinding.ActivityCarMyPublishInfoActvitiyBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class CarMyPublishInfoActvitiy extends BaseNoModelActivity<ActivityCarMyPublishInfoActvitiyBinding> {


    private MyCarBuyAndSellFragmentAdapter mCarBuyAndSellFragmentAdapter;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("我的");
    }

    @Override
    protected void initView() {
        mCarBuyAndSellFragmentAdapter = new MyCarBuyAndSellFragmentAdapter(getSupportFragmentManager());
        // The offscreen limit equals the page count, so every tab's fragment stays alive while the
        // user switches tabs.
        binding.vpCarPager.setOffscreenPageLimit(mCarBuyAndSellFragmentAdapter.getCount());
        binding.vpCarPager.setAdapter(mCarBuyAndSellFragmentAdapter);
        // Tabs are created from the adapter's pages, so the adapter must be set before this call.
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // llSell opens the sell form, ivBuy the buy form and ivCollect the collect list; this page
        // stays beneath each.
        binding.llSell.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(CarMyPublishInfoActvitiy.this, CarPublishSellActivity.class));
            }
        });

        binding.ivBuy.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(CarMyPublishInfoActvitiy.this, CarPublishBuyActivity.class));
            }
        });

        binding.ivCollect.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(CarMyPublishInfoActvitiy.this, MyBuySellCarCollectActivity.class));
            }
        });
    }

}
