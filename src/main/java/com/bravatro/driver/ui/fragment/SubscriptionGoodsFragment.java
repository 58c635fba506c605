/*
 * Shows at most six subscribed-route items with pull-to-refresh, or an empty-state block when
 * there are none. The list is requested from SubscriptionGoodsViewModel on every resume, on pull,
 * on retry, and whenever the "subscribe" or "subscribeDelete" bus channels fire. Every result
 * arrives through the getDataDTO observer, which ends a running refresh and chooses between the
 * empty block and the list. Errors go to the base class's failure view. The button opens the full
 * subscription screen only when isLogin() returns true.
 */
package com.bravatro.driver.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.SubscriptionListBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.FragmentSubscriptionGoodsBinding;
import com.bravatro.driver.ui.adapter.HomeSubscribeDateAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.subscribe.SubscribeRouteSupplysGoodsActivity;
import com.bravatro.driver.ui.viewmodel.SubscriptionGoodsViewModel;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

/**
 * 订阅线路货源
 */
public class SubscriptionGoodsFragment extends BaseLazyFragment<SubscriptionGoodsViewModel, FragmentSubscriptionGoodsBinding> {

    public static SubscriptionGoodsFragment newInstance() {
        return new SubscriptionGoodsFragment();
    }

    /**
     * Adapter for the visible items; it receives a list of at most six entries from the data
     * observer.
     */
    private HomeSubscribeDateAdapter mSubscribeRouteAdapter;

    @Override
    protected void initView(View view) {
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(getActivity()));
        // Header and footer are both 60 high. Load-more stays disabled because the list is capped
        // at six and never pages.
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.subscriptionListRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSubscribeRouteAdapter = new HomeSubscribeDateAdapter(requireActivity(), true);
        binding.subscriptionListRv.setAdapter(mSubscribeRouteAdapter);
    }

    @Override
    protected void initData() {
        // Registers the refresh layout with the base class's load-state handling; showContent and
        // showFailure below switch it.
        setLoadSir(binding.refreshLayout);
        viewModel.getDataDTO().observe(this, new Observer<SubscriptionListBean.DataDTO>() {
            @Override
            public void onChanged(SubscriptionListBean.DataDTO dataDTO) {
                showContent();
                // Refresh is finished only while one is running, since the same request is also
                // started by resume, retry and bus events.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // For example, 9 items show only the first six through subList(0, 6), 4 items show
                // all four, and 0 items show the empty block instead of the list.
                if (dataDTO.getList().size() == 0) {
                    binding.subscriptionDecLl.setVisibility(View.VISIBLE);
                    binding.subscriptionListRv.setVisibility(View.GONE);
                } else {
                    binding.subscriptionDecLl.setVisibility(View.GONE);
                    binding.subscriptionListRv.setVisibility(View.VISIBLE);
                    if (dataDTO.getList().size() > 6){
                        mSubscribeRouteAdapter.setList(dataDTO.getList().subList(0, 6));
                    }else {
                        mSubscribeRouteAdapter.setList(dataDTO.getList());
                    }

                }
            }
        });
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shows the failure view with the message; its retry button leads to
                // onRetryBtnClick below.
                showFailure(s);
            }
        });
        LiveDataBus.get().with("subscribeDelete", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getSubscribeRouteSupplysGoods(requireActivity());
            }
        });

    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // After the base class handles the retry, the list is requested again.
        viewModel.getSubscribeRouteSupplysGoods(requireActivity());
    }

    @Override
    protected void initListener() {
        binding.subscriptionGoodsTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The subscription screen opens only when isLogin() returns true.
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), SubscribeRouteSupplysGoodsActivity.class));
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getSubscribeRouteSupplysGoods(requireActivity());
            }
        });
        // Any post on "subscribe" reloads the list using the base class's context field. This
        // observer and the "subscribeDelete" one are both removed in onDestroy.
        LiveDataBus.get().with("subscribe", String.class).observe(this,new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getSubscribeRouteSupplysGoods(context);
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched even without a pull or bus event.
        viewModel.getSubscribeRouteSupplysGoods(requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("subscribeDelete").removeObservers(this);
        LiveDataBus.get().with("subscribe").removeObservers(this);
    }
}
