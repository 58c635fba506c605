/*
 * Hosts three child fragments in a ViewPager, with a tab strip that stays in sync with it in both
 * directions. initData builds the pages and wires a tab listener and a page listener that each
 * move the other and hide the soft keyboard. Three LiveDataBus channels let other screens switch
 * the visible page, and their observers are removed in onDestroy. On lazy load, isAudit runs when
 * Utils.isTodayCertificationStartApp returns true.
 */
package com.bravatro.driver.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.FragmentPublishGoodsBinding;
import com.bravatro.driver.ui.adapter.PushlishPagerAdapter;
import com.bravatro.driver.ui.fragment.publishgoods.MyPublishGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.PublishBatchGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.PublishOrdinaryGoodsFragment;
import com.bravatro.driver.ui.viewmodel.PublishGoodsViewModel;

import java.util.ArrayList;

/**
 * 发布货源页面
 */
public class PublishSupplyGoodsFragment extends BaseLazyFragment<PublishGoodsViewModel, FragmentPublishGoodsBinding> {

    private PushlishPagerAdapter mPushlishPagerAdapter;
    /**
     * Tab titles are paired with the pages in fragments by index, so the order here must match the
     * order of the adds in initData.
     */
    private String[] mTitles = {"我的货源", "批量快速发布", "便捷精准发布"};
    /**
     * Filled in initData, in the order page 0, 1, 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static PublishSupplyGoodsFragment newInstance() {
        return new PublishSupplyGoodsFragment();
    }

    @Override
    protected void initView(View view) {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
    }

    @Override
    protected void initData() {
        fragments.add(new MyPublishGoodsFragment());
        fragments.add(new PublishBatchGoodsFragment());
        fragments.add(new PublishOrdinaryGoodsFragment());
        // Uses the child fragment manager so the pages are nested in this fragment.
        mPushlishPagerAdapter = new PushlishPagerAdapter(getChildFragmentManager(), fragments);
        binding.vp.setAdapter(mPushlishPagerAdapter);
        // With three pages, a limit of 3 keeps every page alive off screen, so none is destroyed
        // as the user switches tabs.
        binding.vp.setOffscreenPageLimit(3);
        binding.tab.setViewPager(binding.vp, mTitles);
        binding.tab.setCurrentTab(1);
        binding.tab.setCurrentTab(0);
        // Tab taps move the pager, and pager swipes move the tab in onPageSelected, so either way
        // both end on the same position.
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vp.setCurrentItem(position);
                hideSoftKeyboard(requireActivity());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                hideSoftKeyboard(requireActivity());
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.vp.setCurrentItem(0);
        // These channels only choose a page and ignore their payload: "BitchChildGoods" and
        // "JUMP_GOODS" show page 1, and "goods_switch_page" shows page 0.
        LiveDataBus.get().with("BitchChildGoods", String.class).observe(this, s -> {
            binding.vp.setCurrentItem(1);
            binding.tab.setCurrentTab(1);
        });

        LiveDataBus.get().with("goods_switch_page", String.class).observe(this, s -> {
            binding.tab.setCurrentTab(0);
            binding.vp.setCurrentItem(0);

        });

        LiveDataBus.get().with("JUMP_GOODS", String.class).observe(this, s -> {
            binding.tab.setCurrentTab(1);
            binding.vp.setCurrentItem(1);
        });
    }

    @Override
    protected void lazyLoad() {
        // The audit check runs only when lazy loading fires, not in initData.
        if (Utils.isTodayCertificationStartApp()) {
            isAudit();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment's observers from all three channels subscribed to in initData.
        LiveDataBus.get().with("BitchChildGoods").removeObservers(this);
        LiveDataBus.get().with("goods_switch_page").removeObservers(this);
        LiveDataBus.get().with("JUMP_GOODS").removeObservers(this);
    }


}
