/*
 * Shows an owner's profile screen: a header with name, location and avatar above a two-page pager
 * whose tabs switch between a basic-info page and the owner's published-goods page. startActivity
 * puts the owner id and supply id into the intent, and initData reads them back. initData then
 * asks the view model to load owner data by supply id and builds the two fragments, handing the
 * owner id only to the goods page. The header fills in when the view model's owner data emits.
 * Tabs and pager are kept in step both ways: the page callback selects the matching tab and
 * attaches tabSelectedListener, which moves the pager when a tab is tapped.
 */
package com.bravatro.driver.ui.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.OwnerBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.databinding.ActivityOwnerInfoBinding;
import com.bravatro.driver.ui.adapter.MyPagerAdapter;
import com.bravatro.driver.ui.fragment.owner.OwnerInfoFragment;
import com.bravatro.driver.ui.fragment.owner.OwnerPublishGoodsFragment;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.OwnerInfoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OwnerInfoActivity extends BaseActivity<OwnerInfoViewModel, ActivityOwnerInfoBinding> {
    /**
     * Intent extra keys; startActivity writes them and initData reads them.
     */
    public final static String ID = "ID";
    public final static String SUPPLY_ID = "supply_id";
    private MyPagerAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts empty but is replaced by the intent extra in initData, which can be null if the extra
     * is absent.
     */
    private String mOwerId = "";
    private String mSupplyId = "";


    public static void startActivity(Context context, String ownerId, String supply_id) {
        Intent intent = new Intent(context, OwnerInfoActivity.class);
        intent.putExtra(ID, ownerId);
        intent.putExtra(SUPPLY_ID, supply_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The status-bar spacer takes its height from the stored value, or 75 when none has been
        // saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("货主简介");
        binding.toolbarInclude.toolbarRight.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Tab order must match fragmentList order (0 basic info, 1 goods), and these titles must
        // match the texts tabSelectedListener compares against.
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("基本信息"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("货源信息"));
    }


    @Override
    protected void initData() {
        if (getIntent() != null) {
            mOwerId = getIntent().getStringExtra(ID);
            mSupplyId = getIntent().getStringExtra(SUPPLY_ID);
        }
        // The load result arrives through the observer registered further down, not through this
        // call's return.
        viewModel.getOwnerData(this, mSupplyId);
        fragmentList.add(new OwnerInfoFragment());
        fragmentList.add(OwnerPublishGoodsFragment.createInstance(mOwerId));
        //viewPager显示
        adapter = new MyPagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
            }
        });
        viewModel.getOwnerData().observe(this, new Observer<OwnerBean.DataDTO>() {
            @Override
            public void onChanged(OwnerBean.DataDTO ownerBean) {
                // The name falls back to the phone number when the nickname is null or empty.
                if (TextUtils.isEmpty(ownerBean.getNickname())) {
                    binding.tvName.setText("" + ownerBean.getPhone());
                } else {
                    binding.tvName.setText("" + ownerBean.getNickname());
                }

                // A null or empty city shows a fixed placeholder instead of the city.
                if (!TextUtils.isEmpty(ownerBean.getCity())) {
                    binding.tvIp.setText("IP属地： " + ownerBean.getCity());
                } else {
                    binding.tvIp.setText("IP属地： 未知");
                }
                GlideUtils.loadCircleImage(OwnerInfoActivity.this,
                        ownerBean.getAvatar(), binding.headImg);
            }
        });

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


    /**
     * Maps a tab to a page by its text rather than its position, so a tab whose text matches
     * neither title does nothing; requireNonNull throws if a tab has no text.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // contentEquals is used because getText returns a CharSequence, not a String.
            if ("基本信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(0, true);
            } else if ("货源信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(1, true);

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

}
