/*
 * Shows the signed-in user's own published supply listings in a pull-to-refresh, load-more list,
 * and lets them take a listing offline or publish it again. onCreate sets up the refresh layout
 * and adapter, initData asks for the first page and subscribes to the view model's streams, and
 * initlister wires gestures and row buttons, so both of these need the adapter that onCreate
 * builds. The field current_page is shared by every path: refresh resets it to 1, load-more raises
 * it before the request, and a failed load-more lowers it again. Refresh results replace the list,
 * load-more results are appended, and either one ends its own spinner.
 */
package com.bravatro.driver.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.ActivityHistoryGoodsBinding;
import com.bravatro.driver.ui.adapter.PublishMyGoodsAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.viewmodel.PublishGoodsHistoryViewModel;
import com.bravatro.driver.view.dialog.CommonDialogManager;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;

public class PublishGoodsHistoryActivity extends BaseActivity<PublishGoodsHistoryViewModel, ActivityHistoryGoodsBinding> {
    /**
     * Created in onCreate and then used by the observers and listeners, which all change rows
     * through this one instance.
     */
    public PublishMyGoodsAdapter mPublishMyGoodsAdapter;
    /**
     * One-based page index read by getSupplydata. For example, two load-mores from page 1 give 3;
     * if a third load-more fails, the error observer brings 4 back to 3.
     */
    private int current_page = 1;


    /**
     * Launch helper that passes no extras, since the screen always lists the current user's own
     * listings.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, PublishGoodsHistoryActivity.class));
    }

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        ViewGroup.LayoutParams linearParams = binding.statusBarLl.getLayoutParams(); //状态栏占位的布局参数
        // The spacer takes the status bar height saved under "statusbarhight", or 75 if nothing
        // was saved.
        linearParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("已发布");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);

        //刷新控件设置
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//内容不满一屏时也可上拉加载
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // Built here, before initData and initlister attach observers and click handlers to it.
        mPublishMyGoodsAdapter = new PublishMyGoodsAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mPublishMyGoodsAdapter);


    }

    @Override
    protected void initView() {
        // setLoadSir gets the refresh layout, the view that wraps the list.
        setLoadSir(binding.refreshLayout);
    }

    @Override
    protected void initData() {
        // The first page is requested before the observers below subscribe. LiveData delivers its
        // latest value to a new observer, so an early reply still reaches the list.
        getSupplydata();

        viewModel.getSupplyRefreshListData().observe(this, list -> {
            // A null or empty refresh result switches to the empty state and does not hand
            // anything to the adapter.
            if (list != null && list.size() > 0) {
                showContent();
                mPublishMyGoodsAdapter.setList(list);
            } else {
                showEmpty();
            }
            // The initial load and the GoodsStatus reload start no refresh gesture, so
            // finishRefresh is called only when a pull is actually running.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.getSupplyLoadMoreListData().observe(this, list -> {
            // The spinner stops before the rows are appended. An empty page leaves the list as it
            // is.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (list != null && list.size() > 0) {
                mPublishMyGoodsAdapter.addData(list);
            }
        });

        // An error stops whichever spinner is running. The page counter is rolled back only for
        // load-more, so the next pull-up asks for the same page again, while a failed refresh
        // stays on page 1.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    current_page--;
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(s);
            }
        });
        viewModel.getSupplyOffline().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // The view model reports the row position as a string. It is parsed back here, and
                // only that row is marked status "2" and rebound, with no reload.
                int position = Integer.parseInt(integer);
                mPublishMyGoodsAdapter.getItem(position).setStatus("2");
                mPublishMyGoodsAdapter.notifyItemChanged(position);
            }
        });
        viewModel.getSupply_copy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // Republishing marks the row at the reported position as status "1" and rebinds
                // only that row.
                int position = Integer.parseInt(integer);
                mPublishMyGoodsAdapter.getItem(position).setStatus("1");
                mPublishMyGoodsAdapter.notifyItemChanged(position);
            }
        });
        // The value sent on the "GoodsStatus" channel is ignored. Any message reloads from page 1.
        LiveDataBus.get().with("GoodsStatus", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                current_page = 1;
                getSupplydata();
            }
        });

    }

    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When not logged in, the spinner is stopped with no request, and current_page is
                // left unchanged.
                if (!isLogin()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout  .finishRefresh();
                    }
                } else {
                    current_page = 1;
                    getSupplydata();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // The counter is raised before the request because getSupplydata reads the
                    // field, not an argument.
                    current_page++;
                    getSupplydata();
                }
            }
        });
        mPublishMyGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A new dialog is made on each child click, so each confirm handler belongs to the row
            // that was tapped.
            CommonDialogManager manager = new CommonDialogManager(PublishGoodsHistoryActivity.this);

            switch (view.getId()) {
                case R.id.ll_bt_delist:
                    manager.setMessage("下架该条货源信息", "下架后该条货源将不会展示", "确定", "取消");
                    manager.show();
                    manager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            // The item is read when the user confirms, using the position captured
                            // at the time of the click.
                            SupplyListBean.DataDTO item = (SupplyListBean.DataDTO) adapter.getItem(position);
                            viewModel.supplyOffline(PublishGoodsHistoryActivity.this, item.getId(), position);

                            manager.dismiss();

                        }
                    });
                    break;
                case R.id.ll_bt_report:
                    manager.setMessage("重新发布", "是否重新发布该货源信息", "确定", "取消");
                    manager.show();
                    manager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            SupplyListBean.DataDTO item = (SupplyListBean.DataDTO) adapter.getItem(position);
                            // The id and position go to the view model, which reports the position
                            // back through getSupply_copy.
                            viewModel.supplyCopy(PublishGoodsHistoryActivity.this, item.getId(), position);

                            manager.dismiss();

                        }
                    });
                    break;
                default:
                    break;
            }
        });
        mPublishMyGoodsAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, String id, int position) {
                // Only the listing id is passed on to the detail screen. The position is not used.
                SupplysGoodsDetailActivity.actionStartActivity(context, id);
            }
        });

    }

    public void getSupplydata() {
        // Sends the page together with is_my=true. The same page number is also passed as a
        // separate argument to getSupplyList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("current_page", current_page);
        map.put("is_my", true);
        viewModel.getSupplyList(this, map, current_page);

    }
}
