/*
 * Shows a paged, pull-to-refresh list of previously viewed supply listings, fetched through
 * HistoryGoodsViewModel and drawn by NewSupplyHallAdapter. getSupplydata sends current_page to the
 * view model; the refresh LiveData replaces the list, the load-more LiveData appends to it, and
 * the error observer stops the spinners and rolls the page back. The refresh and load-more
 * listeners only change current_page and then call getSupplydata, so the counter is the shared
 * state. Item taps for calling or opening details do nothing unless the user is logged in, and
 * details also need both location permissions.
 */
package com.bravatro.driver.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.common.Location.LocationGdUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.callphone.CallPhoneNumberUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.databinding.ActivityHistoryGoodsBinding;
import com.bravatro.driver.ui.adapter.NewSupplyHallAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;
import com.bravatro.driver.ui.viewmodel.HistoryGoodsViewModel;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryGoodsActivity extends BaseActivity<HistoryGoodsViewModel, ActivityHistoryGoodsBinding> {

    /**
     * 1-based page number sent with each request. Refresh resets it to 1, load-more raises it
     * before the request, and a failed load-more lowers it again. For example, page 2 shown,
     * load-more asks for 3, the request fails, and the counter drops back to 2, so the next
     * attempt asks for 3 again.
     */
    private int current_page = 1;
    public NewSupplyHallAdapter mNewSupplyHallAdapter; //新货源大厅

    /**
     * Starts null and is built in onCreate. It is handed to CallPhoneNumberUtil each time a phone
     * number is tapped.
     */
    private Dialog mDialog = null;
    /**
     * Ids of listings opened from this screen, passed whole to the adapter to mark them as read.
     * Ids are appended with no duplicate check, so opening the same listing twice adds it twice.
     */
    private List<String> mReadIdList = new ArrayList<>();

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, HistoryGoodsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        mDialog = new Dialog(this, R.style.Translucent_NoTitle);

        // Sizes the status bar spacer from a stored height, falling back to 75 when nothing has
        // been saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("历史浏览");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);

        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);

        binding.refreshLayout.setEnableRefresh(true);
        // Lets a first page shorter than the screen still trigger load-more. Without this, the
        // next page could never be requested.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);

        //新货源大厅
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mNewSupplyHallAdapter);

    }

    @Override
    protected void initView() {
        //设置加载view
        setLoadSir(binding.refreshLayout);
    }

    @Override
    protected void initData() {
        // Requests page 1 right away. The observers below are attached afterwards, but LiveData
        // hands an observer its latest value once it becomes active, so an early response is still
        // delivered.
        getSupplydata();

        //监听刷新
        viewModel.getSupplyRefreshListData().observe(this, data -> {
            // A non-empty page replaces the adapter's list. Null or empty shows the empty state
            // instead and leaves the old list in the adapter underneath.
            if (data != null && data.size() > 0) {
                showContent();
                mNewSupplyHallAdapter.setList(data);
            } else {
                showEmpty();
            }
            // Finishes the header only when a pull is actually in progress. The first automatic
            // load runs without a spinner.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        });

        //监听加载更多
        viewModel.getSupplyLoadMoreListData().observe(this, supplysHallGoodsBeans -> {
            // The footer is finished before any data is added. An empty page appends nothing, and
            // no "no more data" state is set here, so the user can pull again.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (supplysHallGoodsBeans != null && supplysHallGoodsBeans.size() > 0) {
                mNewSupplyHallAdapter.addData(supplysHallGoodsBeans);
            }
        });

        //获取失败信息
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String errMsg) {
                Log.e("失败情况", errMsg);
                if (binding.refreshLayout.isRefreshing()) {
                    // Passing false marks the refresh as failed rather than successful.
                    binding.refreshLayout.finishRefresh(false);
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                    // Undoes the increment made in onLoadMore, so a retry asks for the same page.
                    current_page--;
                }
                showFailure(errMsg);
            }
        });
    }

    @Override
    protected void initlister() {
        //返回
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When logged out, the spinner is closed and no request is sent. current_page is
                // left unchanged.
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
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Incremented before the request. The error observer reverses this if the request
                // fails.
                current_page++;
                getSupplydata();
            }
        });

        //点击电话
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<String> callingPhoneLis, String callingPhone) {
                // Passes both the full number list and the tapped number to CallPhoneNumberUtil,
                // together with the shared dialog.
                if (isLogin()) {
                    new CallPhoneNumberUtil(HistoryGoodsActivity.this, mDialog, callingPhone, callingPhoneLis, false);
                }
            }
        });
        // 详情
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, String supplyId, int itemPosition) {
                if (isLogin()) {
                    startSupplysGoodsActivity(supplyId, itemPosition);
                }
            }
        });
    }

    //查看详情启动页面
    public void startSupplysGoodsActivity(String id, int itemPosition) {
        // If either the coarse or the fine location permission is missing, an explanation dialog
        // is shown first. Confirming it requests both permissions together.
        if (ContextCompat.checkSelfPermission(HistoryGoodsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(HistoryGoodsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DialogUtils.showCommPermissionDialog(HistoryGoodsActivity.this, getResources().getString(R.string.phone_location_permission), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {
                }

                @Override
                public void dialogInnerSure() {
                    XXPermissions.with(HistoryGoodsActivity.this)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Continues only when every requested permission was granted.
                                    // It then starts the location helper before opening the detail
                                    // screen.
                                    if (!all) {
                                        return;
                                    }
                                    LocationGdUtils.getInstance(IApp.getInstance()).startLocation();
                                    SupplysGoodsDetailActivity.actionStartActivity(HistoryGoodsActivity.this, id);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Leaves denial handling to the callback's default method.
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                }
                            });
                }
            });
        } else {
            // Only this branch, where both permissions were already held, records the id and
            // refreshes the read marker at itemPosition.
            mReadIdList.add(id);
            mNewSupplyHallAdapter.setReadId(mReadIdList, itemPosition);
            SupplysGoodsDetailActivity.actionStartActivity(HistoryGoodsActivity.this, id);
        }
    }

    //数据
    public void getSupplydata() {
        // The request map carries only the page number. The same page is also passed as a separate
        // argument to the view model.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", current_page);
        viewModel.getHistorySupplyList(this, map, current_page);
    }

}
