/*
 * Shows the supply listings published by one owner, whose id arrives as a fragment argument, in a
 * paged list with pull-to-refresh and load-more. lazyLoad and both gesture listeners call
 * getSupplydata, which writes the page, owner id and is_my flag into the shared mParms map and
 * asks the view model for that page. The view model's refresh, load-more and error streams then
 * replace the list, append to it, or roll back the page counter. Tapping a row opens the detail
 * screen only once both location permissions are held, marking the row read first. When the user
 * is not logged in, gestures are finished with no request.
 */
package com.bravatro.driver.ui.fragment.owner;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.common.Location.LocationGdUtils;
import com.bravatro.driver.common.callphone.CallPhoneNumberUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.databinding.FragmentOwnerPublishGoodsInfoBinding;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.adapter.NewSupplyHallAdapter;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;
import com.bravatro.driver.ui.viewmodel.OwnerPublishGoodsViewModel;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 货主主页-货源
 */
public class OwnerPublishGoodsFragment extends BaseLazyFragment<OwnerPublishGoodsViewModel, FragmentOwnerPublishGoodsInfoBinding> {

    /**
     * Ids of rows opened from this fragment. It grows on every open, repeats included, and the
     * whole list is handed to the adapter so it can mark rows read.
     */
    private List<String> mReadIdList = new ArrayList<>();
    /**
     * Page to request next: reset to 1 on refresh, raised before a load-more, and lowered again
     * when that load-more fails.
     */
    private int current_page = 1;
    public NewSupplyHallAdapter mNewSupplyHallAdapter;
    private static final String SUPPLY_ID = "supply_id";
    private boolean is_my = false;
    private String mOwerId;
    /**
     * One map is reused for every request; getSupplydata overwrites the same keys each time.
     */
    private HashMap<String, Object> mParms = new HashMap<>();
    /**
     * Built once in initView and shared by every call tap.
     */
    private Dialog mDialog = null;

    /**
     * The owner id only gets in through these arguments; with the plain constructor, getArguments
     * in initView returns null and getString throws.
     */
    public static OwnerPublishGoodsFragment createInstance(String supply_id) {
        OwnerPublishGoodsFragment fragment = new OwnerPublishGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SUPPLY_ID, supply_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        mDialog = new Dialog(requireActivity(), R.style.Translucent_NoTitle);
        // Kept as a string and parsed to int on every request, so a non-numeric id throws
        // NumberFormatException in getSupplydata.
        mOwerId = getArguments().getString(SUPPLY_ID);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // This later call on the same flag wins, so load-more stays allowed on short lists.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);

        mNewSupplyHallAdapter = new NewSupplyHallAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mNewSupplyHallAdapter);

        setLoadSir(binding.refreshLayout);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!isLogin()) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                return;
            }
            // Back to page 1 so the result arrives on the refresh stream and replaces the list.
            current_page = 1;
            getSupplydata(mParms);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLogin()) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            // Raised before the request; the error observer lowers it if this page fails.
            current_page++;
            getSupplydata(mParms);
        });

        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<String> reads, String id) {
                if (isLogin()) {
                    new CallPhoneNumberUtil(requireActivity(), mDialog, id, reads, false);
                }
            }
        });

        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener((context, supplyGoodId, position) -> { //跳转去货源详情
            if (isLogin()) {
                startSupplysGoodsActivity(supplyGoodId, position);
            }

        });
        // A refresh replaces the whole list; a null or empty result shows the empty state instead.
        viewModel.getSupplyRefreshListData().observe(this, supplyListBean -> {//刷新
            if (supplyListBean != null && supplyListBean.size() > 0) {
                showContent();
                mNewSupplyHallAdapter.setList(supplyListBean);
            } else {
                showEmpty(); // 没数据，显示空
            }
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.getSupplyLoadMoreListData().observe(this, supplyListBean -> {//加载更多
            // The footer is closed before the size check, so it stops spinning even when the page
            // is empty.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (supplyListBean != null && supplyListBean.size() > 0) {
                mNewSupplyHallAdapter.addData(supplyListBean);
            }
        });
        // Only a failing load-more rolls the counter back. For example, a failed page 3 drops it
        // to 2, so the next swipe asks for 3 again. A failed refresh leaves it at 1.
        viewModel.getError(this, error -> {
            Log.e("失败情况", error);
            if (binding.refreshLayout.isLoading()) {
                current_page--;
                binding.refreshLayout.finishLoadMore();
            }
            showFailure(error);
        });
    }

    //货源列表
    public void getSupplydata(HashMap<String, Object> params) {
        //这里是false
        params.put("current_page", current_page);
        // Sent as false whatever the is_my field holds.
        params.put("is_my", false);
        params.put("owner_uid", Integer.parseInt(mOwerId));
        // The page number travels both inside params and as its own argument.
        viewModel.getSupplyList(requireActivity(), params, current_page);
    }

    public void startSupplysGoodsActivity(String supply_goods_id, int position) {
        // Both coarse and fine location must already be granted to open the detail screen
        // directly.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mReadIdList.add(supply_goods_id);
            mNewSupplyHallAdapter.setReadId(mReadIdList, position); //设置已读
            SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), supply_goods_id);
        } else {
            XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    // 设置权限请求拦截器
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.phone_location_permission)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant returns without opening anything; only a full grant
                            // starts location and then continues like the direct path.
                            if (!all) {
                                return;
                            } else {
                                LocationGdUtils.getInstance(IApp.getInstance()).startLocation();//启动定位
                            }
                            mReadIdList.add(supply_goods_id);
                            mNewSupplyHallAdapter.setReadId(mReadIdList, position); //设置已读
                            SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), supply_goods_id);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial falls back to the callback's default handling, and nothing is
                            // marked read.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {
        // First load when the page becomes visible, using the shared map and the current page.
        getSupplydata(mParms);
    }
}
