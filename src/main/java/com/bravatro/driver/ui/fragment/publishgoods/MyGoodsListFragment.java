/*
 * Lists the current user's own published supplies, filtered by a status argument, with paging and
 * three row actions: take offline, refresh the publish time, and republish. getSupplydata builds a
 * fresh parameter map for each request. The view model's refresh, load-more and error streams fill
 * the adapter or roll back the page. Success of any row action posts to the "GoodsStatus" bus key,
 * and the fragment observes that same key to reload from page 1. The empty page's publish button
 * posts to "JUMP_GOODS".
 */
package com.bravatro.driver.ui.fragment.publishgoods;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.MyGoodsListFragmentBinding;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.adapter.PublishMyGoodsAdapter;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.viewmodel.PublishGoodsHistoryViewModel;
import com.bravatro.driver.view.dialog.CommonDialogManager;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;

public class MyGoodsListFragment extends BaseLazyFragment<PublishGoodsHistoryViewModel, MyGoodsListFragmentBinding> {

    public PublishMyGoodsAdapter mPublishMyGoodsAdapter;
    /**
     * Page to request next: 1 on refresh or any GoodsStatus message, raised before a load-more,
     * lowered on its failure.
     */
    private int current_page = 1;
    /**
     * Status filter sent with every request; it stays 0 when no arguments were set.
     */
    private int mStatus = 0;

    public static MyGoodsListFragment newInstance(int status) {
        MyGoodsListFragment fragment = new MyGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read here, before the base class builds the view, so the status is in place for any
            // later request.
            mStatus = getArguments().getInt("status");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View root) {
        setLoadSir(binding.refreshLayout);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);

        // This list sets its own footer, and its height, next to the header.
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(false);

        mPublishMyGoodsAdapter = new PublishMyGoodsAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rv.setAdapter(mPublishMyGoodsAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getSupplyRefreshListData().observe(this, supplyListBean -> {
            if (supplyListBean != null && supplyListBean.size() > 0) {
                showContent();
                mPublishMyGoodsAdapter.setList(supplyListBean);
            } else {
                showPublishGoodsEmpty();// 没数据，显示空
            }
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }

        });
        // The footer is closed at once, while the rows are appended on the UI thread 300 ms later.
        viewModel.getSupplyLoadMoreListData().observe(this, dataDTOS -> {
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dataDTOS != null && dataDTOS.size() > 0) {
                        mPublishMyGoodsAdapter.addData(dataDTOS);
                    }
                }
            }, 300);

        });

        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                Log.e("失败情况", error);
                if (binding.refreshLayout.isLoading()) {
                    // The guard keeps the page at 1 or above. A failure at page 2 drops it to 1; a
                    // failure at page 1 leaves it at 1.
                    if (current_page > 1) {
                        current_page--;
                    }
                    // Passing false finishes the load-more as a failure rather than a success.
                    binding.refreshLayout.finishLoadMore(false);
                }
                showFailure(error);
            }
        });
        // Offline, copy and time-refresh results are not applied to the adapter here. Each one
        // only posts "刷新" on GoodsStatus, and the observer below then reloads the list.
        viewModel.getSupplyOffline().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                LiveDataBus.get().with("GoodsStatus").setValue("刷新");
            }
        });
        viewModel.getSupply_copy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                LiveDataBus.get().with("GoodsStatus").setValue("刷新");
            }
        });
        // Single reload point: any value on GoodsStatus, from this fragment or elsewhere, resets
        // to page 1 and refetches the list.
        LiveDataBus.get().with("GoodsStatus", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                current_page = 1;
                getSupplydata();
            }
        });
        viewModel.getSupplyRefresh().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                LiveDataBus.get().with("GoodsStatus").setValue("刷新");
            }
        });
    }


    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    return;
                }
                current_page = 1;
                getSupplydata();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                current_page++;
                getSupplydata();
            }
        });
        // Each action button opens a confirm dialog, and only the confirm callback sends the
        // request for that row.
        mPublishMyGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommonDialogManager commonDialogManager = new CommonDialogManager(requireActivity());
            switch (view.getId()) {
                case R.id.ll_bt_delist: //下架
                    DialogUtils.showCommonDialog(requireActivity(), "下架后该条货源将不会展示？", "取消", "确认", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // The row is read from the adapter when the user confirms, using the
                            // position captured when the button was tapped.
                            SupplyListBean.DataDTO dataDTO = (SupplyListBean.DataDTO) adapter.getItem(position);
                            viewModel.supplyOffline(requireActivity(), dataDTO.getId(), position);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    break;
                case R.id.ll_bt_refersh: //刷新
                    // The current time from TimeUtil is shown in the confirm dialog as the new
                    // publish time.
                    String startTime = TimeUtil.currentHHmmss();
                    DialogUtils.showCommonTimeDialog(requireActivity(), "是否将货源发布时间刷新到当前", startTime, new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            SupplyListBean.DataDTO dataDTO = (SupplyListBean.DataDTO) adapter.getItem(position);
                            viewModel.supplyRefresh(requireActivity(), dataDTO.getId(), position);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    break;
                case R.id.ll_bt_report: //重新发布
                    DialogUtils.showCommonDialog(requireActivity(), "是否重新发布该货源信息？", "取消", "确认", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            SupplyListBean.DataDTO dataDTO = (SupplyListBean.DataDTO) adapter.getItem(position);
                            // Republishing goes through supplyCopy with the row's id. Its success
                            // arrives on getSupply_copy, which triggers a reload.
                            viewModel.supplyCopy(requireActivity(), dataDTO.getId(), position);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    break;
            }
        });
        mPublishMyGoodsAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, String supplyId, int positon) {
                // Opens the detail screen directly, with no location permission check and no read
                // marking.
                SupplysGoodsDetailActivity.actionStartActivity(context, supplyId);
            }
        });

    }

    @Override
    protected void lazyLoad() {
        getSupplydata();
    }


    public void getSupplydata() {
        // A new map is built on each call, so only the page and the status are sent.
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("current_page", current_page);
        parms.put("status", mStatus);
        viewModel.getSupplyList(requireActivity(), parms, current_page);
    }


    @Override
    protected void onPublishBtnClick() {//空页面的发布按钮
        // The empty page's publish button only posts a message on the JUMP_GOODS key; whoever
        // observes that key handles the jump.
        LiveDataBus.get().with("JUMP_GOODS").postValue("一件发货货源");
    }
}
