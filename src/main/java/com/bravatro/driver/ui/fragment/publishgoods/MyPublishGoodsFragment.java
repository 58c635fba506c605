/*
 * Shows the user's own published goods in three pages, each a MyGoodsListFragment built with index
 * 0, 1 or 2, under a TabLayout tied to a ViewPager. Each tab label carries a count fetched from
 * "supply/my_supply_count". getConunt runs on lazy load and whenever "GoodsStatus" is posted on
 * LiveDataBus, and its result rebuilds each tab's custom view through getWashCarSource and
 * getTabView. The tab listener and getWashCarSource follow one colour rule: the selected tab's
 * title and end text use color_020307, and the other tabs use colorPrimary_11. getWashCarSource
 * needs the three tabs, which exist only after initData has attached the adapter.
 */
package com.bravatro.driver.ui.fragment.publishgoods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.MyCountBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.MyPublishGoodsFragmentBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.fragment.publishgoods.adapter.MyPublishFragmentAdapter;
import com.bravatro.driver.ui.viewmodel.PublishGoodsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPublishGoodsFragment extends BaseLazyFragment<PublishGoodsViewModel, MyPublishGoodsFragmentBinding> {
    public MyPublishFragmentAdapter myPublishFragmentAdapter;
    /**
     * Holds the page fragments handed to the adapter. initData clears it first, so a repeated call
     * still leaves exactly three pages.
     */
    private List<Fragment> datas = new ArrayList<>();

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {
        binding.commentTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab drives the page switch. The tab's custom view stays null until
                // getWashCarSource installs one, so recolouring is skipped before the first count
                // load.
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView title = view.findViewById(R.id.tv_title);
                TextView end = view.findViewById(R.id.tv_end);
                title.setTextColor(getResources().getColor(R.color.color_020307));
                end.setTextColor(getResources().getColor(R.color.color_020307));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView title = view.findViewById(R.id.tv_title);
                TextView end = view.findViewById(R.id.tv_end);
                title.setTextColor(getResources().getColor(R.color.colorPrimary_11));
                end.setTextColor(getResources().getColor(R.color.colorPrimary_11));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        datas.clear();
        datas.add(MyGoodsListFragment.newInstance(0));
        datas.add(MyGoodsListFragment.newInstance(1));
        datas.add(MyGoodsListFragment.newInstance(2));

        myPublishFragmentAdapter = new MyPublishFragmentAdapter(getChildFragmentManager(), requireActivity(), datas);
        binding.viewPager.setAdapter(myPublishFragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, which gives the three tabs that
        // getWashCarSource later looks up by index 0 to 2.
        binding.commentTab.setupWithViewPager(binding.viewPager);
        // With three pages, a limit of 3 keeps every page fragment alive across tab switches
        // instead of rebuilding them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);

        // Observed with this fragment as lifecycle owner. Any posted value, whatever its text,
        // just reloads the counts.
        LiveDataBus.get().with("GoodsStatus", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getConunt();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getConunt();
    }

    public void getWashCarSource(String s1, String s2, String s3) {
        // Read before the views are replaced, because the new custom views do not get the selected
        // colour from the tab listener. This assumes a tab is currently selected.
        int selectPosition = binding.commentTab.getSelectedTabPosition();
        // setCustomView(null) first: material 1.4.0 keeps the old custom view beside the new one.
        binding.commentTab.getTabAt(0).setCustomView(null).setCustomView(getTabView("已发布", s1));
        binding.commentTab.getTabAt(1).setCustomView(null).setCustomView(getTabView("找车中", s2));
        binding.commentTab.getTabAt(2).setCustomView(null).setCustomView(getTabView("下架", s3));

        // Reapplies the selected colour by hand to the freshly inflated view at the saved
        // position. For example, if tab 1 was selected, it stays dark after its view is swapped.
        View view = binding.commentTab.getTabAt(selectPosition).getCustomView();
        TextView title = view.findViewById(R.id.tv_title);
        TextView end = view.findViewById(R.id.tv_end);
        title.setTextColor(getResources().getColor(R.color.color_020307));
        end.setTextColor(getResources().getColor(R.color.color_020307));
    }

    public View getTabView(String str, String str1) {
        // Inflated without a parent, so the view is attached only when setCustomView adds it to
        // the tab.
        View v = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_tab_item, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvNumber = (TextView) v.findViewById(R.id.tv_number);
        TextView tvEnd = (TextView) v.findViewById(R.id.tv_end);
        // With an empty label, neither text is set and both keep the layout's own text. Otherwise
        // the title gets "(" appended and the number view shows the count, for example a count of
        // "5".
        if (!TextUtils.isEmpty(str)) {
            tvTitle.setText(str + "(");
            tvNumber.setText(str1);
        }
        return v;
    }


    public void getConunt() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty parameter map. Only a response code of 0 is treated as valid counts.
        OkGoUtils.httpGetRequest(context, "supply/my_supply_count", true, params, new GsonResponseHandler<MyCountBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MyCountBean data) {
                if (data.getCode() == 0) {
                    MyCountBean.DataDTO itemBean = data.getData();
                    // Counts become strings by concatenation. For example, all 12, online 5 and
                    // offline 7 become "12", "5" and "7" on the first, second and third tab.
                    getWashCarSource("" + itemBean.getAll(), "" + itemBean.getOnline_count(), "" + itemBean.getOffline_count());
                } else {
                    // On a non-zero code the tabs are still rebuilt, with empty counts, before the
                    // server message is shown.
                    getWashCarSource("", "", "");
                    showFailure(data.getMsg());
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every "GoodsStatus" observer that has this fragment as its owner.
        LiveDataBus.get().with("GoodsStatus").removeObservers(this);
    }

}
