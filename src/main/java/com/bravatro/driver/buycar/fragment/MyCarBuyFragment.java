/*
 * Shows the user's own car purchase listings as a paged list, first loaded from lazyLoad and
 * reloaded whenever a listing is published or removed elsewhere. Refresh, load-more and bus events
 * all end in getListBuyCarSource, which puts only the page into the request map and calls the view
 * model. Replacing results arrive on the refresh stream and appended ones on the load-more stream,
 * while three error streams log the message and show the failure state, and one of them also gives
 * back a page. Tapping a row opens its detail only for status 0 or 1.
 */
package com.bravatro.driver.buycar.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.buycar.CarBuyDetailActivity;
import com.bravatro.driver.buycar.adapter.CarBuyAdapter;
import com.bravatro.driver.buycar.bean.CallBuyBean;
import com.bravatro.driver.buycar.viewmodel.CarShellBuyMyViewModel;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.LayoutMyCarBuySellFragmentBinding;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 我的购车 fragment
 */
public class MyCarBuyFragment extends BaseLazyFragment<CarShellBuyMyViewModel, LayoutMyCarBuySellFragmentBinding> {

    private CarBuyAdapter mCarBuyAdapter;
    /**
     * Page sent with the next request; reset to 1 by refresh, lazy load and bus events, raised by
     * load-more, and lowered by a failed load-more above page 1.
     */
    private int current_page = 1;//初始化页码
    //请求参数
    private HashMap<String,Object> parms=new HashMap<>();


    @Override
    protected void initView(View view) {
        //设置下拉刷新时的经典Header
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        //设置 Header 的高度
        binding.refreshLayout.setHeaderHeight(60f);
        //设置底部Footer
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        //设置 Footer 的高度
        binding.refreshLayout.setFooterHeight(60f);
        //是否开启下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        //内容不满一页时是否可以上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // After the footer: LoadSir swaps the attached layout out and back, and a layout detached
        // before its footer is set keeps load-more off.
        //设置加载页面
        setLoadSir(binding.refreshLayout);

        mCarBuyAdapter = new CarBuyAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));

        LinearItemDecoration decoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(2f)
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

        // This stream only logs and switches to the failure state; it leaves the page and the pull
        // indicators as they are.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                showFailure(s);

            }
        });
        // Observed with the fragment as owner rather than its view lifecycle. A null or empty
        // result shows the empty state; otherwise setList replaces all rows.
        viewModel.getCarBuyRefreshListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> itemsDTOS) {

                if (itemsDTOS != null && itemsDTOS.size() > 0) {
                    showContent();
                    mCarBuyAdapter.setList(itemsDTOS);
                } else {
                    showEmpty();
                }

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // The footer is closed first, so an empty page still ends loading; only non-empty pages
        // are appended.
        viewModel.getCarBuyLoadMoreListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> itemsDTOS) {

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (itemsDTOS != null && itemsDTOS.size() > 0) {
                    mCarBuyAdapter.addData(itemsDTOS);
                }

            }
        });

        viewModel.getCarBuyErro().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    // For example, a failed page 2 brings current_page back to 1, and the next
                    // pull asks for 2 again; at page 1 the guard keeps it from going to 0.
                    if (current_page > 1) {
                        current_page--;
                    }
                }
                showFailure(s);
            }
        });
        // Besides the failure state, this stream also shows the message as a toast.
        viewModel.getErrorInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                Log.e("失败情况", error);
                Utils.showToast(error);
                showFailure(error);
            }
        });
        // Both bus keys lead to a full reload from page 1, so removed entries disappear and new
        // ones appear; these observers are removed by key in onDestroy.
        LiveDataBus.get().with("car_buy_remove", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                current_page = 1;
                //删除成功后刷新数据
                getListBuyCarSource();
            }
        });
        LiveDataBus.get().with("car_buy_publish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //发布之后数据的刷新
                current_page = 1;
                getListBuyCarSource();
            }
        });
    }

    @Override
    protected void initListener() {
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without a login the pull only closes its indicator, and no request goes out.
            if (!isLogin()) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                return;
            }
            current_page = 1;
            getListBuyCarSource();

        });
        //监听上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLogin()) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            // Raised before the request; the getCarBuyErro observer lowers it if the request
            // fails.
            current_page++;
            getListBuyCarSource();

        });
        //item项点击  进入购车详情
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The row is cast to its item type; a row whose status is neither 0 nor 1 ignores
                // the tap.
                CallBuyBean.DataDTO.ItemsDTO item = (CallBuyBean.DataDTO.ItemsDTO) baseQuickAdapter.getItem(i);
                //仅状态为0或1时跳转到详情
                if(item.getStatus()==1||item.getStatus()==0){
                    CarBuyDetailActivity.startActivity(requireActivity(),item.getId()+"","2");
                }

            }
        });

    }


    @Override
    protected void lazyLoad() {
        // 加载数据的方法
        current_page = 1;
        // Runs the first request from page 1.
        getListBuyCarSource();

    }
    private void getListBuyCarSource() {
        // Only the page key is written into the reused map.
        parms.put("current_page", current_page);
        viewModel.getListBuyCarSource(requireActivity(), parms, current_page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the two bus observers registered with this fragment as owner.
        LiveDataBus.get().with("car_buy_publish").removeObservers(this);
        LiveDataBus.get().with("car_buy_remove").removeObservers(this);
    }
}
