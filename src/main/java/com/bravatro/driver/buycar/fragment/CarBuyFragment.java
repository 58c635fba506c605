/*
 * Shows a paged list of buy-car listings with pull-to-refresh and load-more. current_page tracks
 * the page: refresh and the "car_buy_publish" bus event reset it to 1, and load-more increments
 * it, before getListBuyCarSource asks the view model for data. Results come back on separate
 * LiveData streams. Refresh results replace the list and choose between content and empty states,
 * load-more results are appended, and errors give a failed load-more page back. The floating
 * button opens the publish screen, and tapping a row opens its detail screen.
 */
package com.bravatro.driver.buycar.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseFragment;
import com.bravatro.driver.buycar.CarBuyDetailActivity;
import com.bravatro.driver.buycar.CarPublishBuyActivity;
import com.bravatro.driver.buycar.adapter.CarBuyAdapter;
import com.bravatro.driver.buycar.bean.CallBuyBean;
import com.bravatro.driver.buycar.viewmodel.CarShellBuyViewModel;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.LayoutCarBuySellFragmentBinding;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class CarBuyFragment extends BaseFragment<CarShellBuyViewModel, LayoutCarBuySellFragmentBinding> {
    private CarBuyAdapter mCarBuyAdapter;
    /**
     * This map is reused for every request; this class only ever writes its "current_page" entry.
     */
    private HashMap<String, Object> parms= new HashMap<>();
    /**
     * The 1-based page of the most recent request. It is incremented before a load-more request
     * and decremented again if that request fails.
     */
    private int current_page = 1;

    @Override
    protected void initView(View view) {
        binding.llTop.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // After the footer: LoadSir swaps the attached layout out and back, and a layout detached
        // before its footer is set keeps load-more off.
        setLoadSir(binding.refreshLayout);
        mCarBuyAdapter = new CarBuyAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        final LinearItemDecoration decoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(2.0F)
                .setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.rv.addItemDecoration(decoration);
        binding.rv.setAdapter(mCarBuyAdapter);

    }

    @Override
    protected void initData() {
        current_page = 1;
        // The first request is sent before the observers below are registered. LiveData delivers
        // its latest value when an observer starts, so a fast reply is not lost.
        getListBuyCarSource();
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                showFailure(s);
            }
        });
        viewModel.getCarBuyRefreshListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> result) {
                // A null or empty result shows the empty state without calling setList, so the
                // adapter keeps its previous rows.
                if (result != null && result.size() > 0) {
                    showContent();
                    mCarBuyAdapter.setList(result);
                } else {
                    showEmpty();
                }

                // Only a pull-to-refresh starts the header spinner; the first load and the
                // publish-triggered reload also arrive here without one.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        viewModel.getCarBuyLoadMoreListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> result) {
                // The footer is stopped before the result is checked. An empty page adds nothing,
                // but it does not turn off load-more, so the next pull asks for the following
                // page.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (result != null && result.size() > 0) {
                    mCarBuyAdapter.addData(result);
                }
            }
        });
        viewModel.getCarBuyErro().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Utils.showToast(s);
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (binding.refreshLayout.isLoading()) {
                    // For example, if page 3 fails, the page goes back to 2, and the next pull
                    // increments it to 3 again.
                    current_page--;
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(s);
            }
        });
        LiveDataBus.get().with("car_buy_publish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new buy post has been published elsewhere, so the list reloads from the first
                // page.
                current_page =1;
                getListBuyCarSource();
            }
        });
    }

    private void getListBuyCarSource() {
        parms.put("current_page", current_page);
        // The page is also passed as its own argument, separately from the map entry.
        viewModel.getListBuyCarSource(requireActivity(), parms, current_page);
    }

    @Override
    protected void initListener() {
        binding.dragButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(requireActivity(), CarPublishBuyActivity.class);
             startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // When not logged in, the spinner is stopped and no request is sent, which leaves
            // current_page unchanged.
            if (!isLogin()){
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                return;
            }
            current_page = 1;
            getListBuyCarSource();
           
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLogin()){
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            // Incremented before the request is sent; the error observer undoes this if the
            // request fails.
            current_page++;
            getListBuyCarSource();
                   
        });
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CallBuyBean.DataDTO.ItemsDTO item = (CallBuyBean.DataDTO.ItemsDTO) adapter.getItem(position);
                // Sends the item's id as a string, with "1" as the third argument.
                CarBuyDetailActivity.startActivity(requireActivity(), item.getId()+"", "1");
            }
        });
    }

    //移除观察者
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every observer this fragment attached to that bus key. The view model streams
        // were observed with this fragment as lifecycle owner, so they are removed on destroy
        // without a call here.
        LiveDataBus.get().with("car_buy_publish").removeObservers(this);
    }
}
