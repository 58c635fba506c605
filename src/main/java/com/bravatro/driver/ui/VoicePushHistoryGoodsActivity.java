/*
 * Shows a paged, pull-to-refresh list of voice-push supply-goods records in a
 * NewSupplyHallAdapter. getSupplydata sends the shared current_page to the view model, which
 * answers on one of two LiveData streams: a refresh result replaces the list and a load-more
 * result appends to it. An error stream ends whichever indicator is running and rolls a failed
 * load-more back one page. Refresh, load-more, calling and opening details all require a logged-in
 * user. Opening a record also needs both location permissions and marks that record as read in the
 * list.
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

public class VoicePushHistoryGoodsActivity extends BaseActivity<HistoryGoodsViewModel, ActivityHistoryGoodsBinding> {
    /**
     * 1-based page number shared by the listeners and getSupplydata. A refresh resets it to 1, a
     * load-more raises it by one, and a failed load-more lowers it again, never below 1.
     */
    private int current_page = 1;

    public NewSupplyHallAdapter mNewSupplyHallAdapter;

    /**
     * One dialog instance is created in onCreate and handed to CallPhoneNumberUtil on every call
     * tap.
     */
    private Dialog mDialog = null;

    /**
     * Ids of records opened during this activity's life. Ids are appended without a duplicate
     * check, and the whole list is passed to the adapter each time.
     */
    private List<String> mReadIdList = new ArrayList<>();


    /****
     * @func   启动当前Activity
     * @param  mContext 上下文
     * @param  mTitle   标题
     */
    public static void actionStart(Context mContext, String mTitle) {
        // The "title" extra set here is read back in onCreate as the toolbar title.
        Intent mIntent = new Intent(mContext, VoicePushHistoryGoodsActivity.class);
        mIntent.putExtra("title", mTitle);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(View mView, Bundle mSavedInstanceState) {
        if (getIntent() != null) {
            String mTitle = getIntent().getStringExtra("title");
            binding.toolBar.toolbarTitle.setText(mTitle);
        } else {
            binding.toolBar.toolbarTitle.setText("播报记录");
        }
        mDialog = new Dialog(this, R.style.Translucent_NoTitle);
        // The status-bar spacer takes its height from a stored value, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        //自定义下拉刷新头
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        //自定义底部加载
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more can fire even when the first page does not fill the screen, so a short first
        // page can still reach page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // initlister registers its click listeners on this adapter, so it must exist before
        // initlister runs.
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mNewSupplyHallAdapter);
    }

    @Override
    protected void initView() {
        setLoadSir(binding.refreshLayout);
    }

    @Override
    protected void initData() {
        // The first request goes out with page 1 before the observers below are attached. A
        // LiveData observer still receives the latest value once it is attached while the activity
        // is active.
        getSupplydata();
        //刷新列表
        viewModel.getVoiceSupplyRefreshListData().observe(this, items -> {
            // A non-empty refresh result replaces the whole list. A null or empty result shows the
            // empty state and leaves the adapter's items untouched.
            if (items != null && items.size() > 0) {
                showContent();
                mNewSupplyHallAdapter.setList(items);
            } else {
                showEmpty();
            }
            //刷新状态的改变
            if (binding.refreshLayout.isRefreshing()) {
                // Only a pull-to-refresh starts the indicator, so the first load from initData has
                // nothing to finish here.
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载
        viewModel.getVoiceSupplyLoadMoreListData().observe(this, items -> {
            // An empty page appends nothing and does not disable loading. For example, if page 3
            // comes back empty, current_page stays 3 and the next pull asks for page 4.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (items != null && items.size() > 0) {
                mNewSupplyHallAdapter.addData(items);
            }
        });
        // For a failed load-more, the decrement undoes the increment made in onLoadMore. For
        // example, if page 3 fails, current_page goes back to 2, so the next pull asks for page 3
        // again.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                    if (current_page > 1) {
                        current_page--;
                    }
                }
                // The failure state is shown for refresh and load-more failures alike.
                showFailure(s);
            }
        });
    }

    @Override
    protected void initlister() {
        //返回键点击事件
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        //刷新事件
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without login the indicator is closed and no request is made, so current_page
                // stays as it was.
                if (!isLogin()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // The reset must happen before getSupplydata, which reads current_page when
                    // building the request.
                    current_page = 1;
                    getSupplydata();
                }
            }
        });
        //加载事件
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // The page is advanced before the request is made. The error observer steps
                    // it back if the request fails.
                    current_page++;
                    getSupplydata();
                }
            }
        });
        /****
         * @func   点击打电话
         * @param  mContext 上下文
         * @param  mItems   电话号码集合
         */
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context mContext, List<String> mItems, String mSupplyGoodsId) {
                // Taps from logged-out users are ignored, with no prompt.
                if (isLogin()) {
                    new CallPhoneNumberUtil(VoicePushHistoryGoodsActivity.this,
                            mDialog, mSupplyGoodsId, mItems, false);
                }
            }
        });
        /****
         * @func   点击跳转详情
         * @param  mContext  上下文
         * @param  mPosition 当前点击position
         */
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context mContext, String mSupplyGoodsId, int mPosition) {
                if (isLogin()) {
                    startSupplysGoodsActivity(mSupplyGoodsId, mPosition);
                }
            }
        });
    }

    /**
     * If both coarse and fine location are already granted, this records the id, marks the tapped
     * position as read and opens the detail screen. Otherwise it shows an explanation dialog whose
     * confirm button requests both permissions. Only a full grant then starts location and repeats
     * the same three steps. Dismissing the dialog, a partial grant or a denial leaves the list
     * unchanged and opens nothing.
     */
    public void startSupplysGoodsActivity(String mSupplyGoodId, int mPosition) {
        //回调当前点击，已读状态
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The id is added before setReadId so the adapter receives a list that already
            // contains it.
            mReadIdList.add(mSupplyGoodId);
            mNewSupplyHallAdapter.setReadId(mReadIdList, mPosition);
            SupplysGoodsDetailActivity.actionStartActivity(this, mSupplyGoodId);
        } else {
            DialogUtils.showCommPermissionDialog(this,
                    getResources().getString(R.string.phone_location_permission), "",
                    new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            XXPermissions.with(VoicePushHistoryGoodsActivity.this)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // all is false when only some of the requested
                                            // permissions were granted. In that case the detail
                                            // screen is not opened.
                                            if (!all) {
                                                return;
                                            }
                                            // A location fix is started from the application-level
                                            // singleton as soon as permission is first granted,
                                            // before the detail screen opens.
                                            LocationGdUtils mLocationGdUtils = LocationGdUtils.getInstance(IApp.getInstance());
                                            mLocationGdUtils.startLocation();
                                            mReadIdList.add(mSupplyGoodId);
                                            mNewSupplyHallAdapter.setReadId(mReadIdList, mPosition);
                                            SupplysGoodsDetailActivity.actionStartActivity(VoicePushHistoryGoodsActivity.this, mSupplyGoodId);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            OnPermissionCallback.super.onDenied(permissions, never);
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }

    /**
     * The same page number goes to the view model twice: inside the parameter map and as a
     * separate argument.
     */
    public void getSupplydata() {
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("current_page", current_page);
        viewModel.getVoiceHistorySupplyList(this, mParam, current_page);
    }
}
