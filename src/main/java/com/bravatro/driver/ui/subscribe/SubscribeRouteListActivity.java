/*
 * Shows a paged list of supply goods for one subscribed route, with pull-to-refresh and load-more.
 * initData reads the subscription id and route names from the launching Intent, requests the first
 * page and registers observers on the view model's refresh, load-more and error streams, which
 * update the adapter and the page state. The field curpage is shared by the refresh, load-more and
 * error handlers, and each request sends it as current_page. Item clicks need the user to be
 * logged in, and opening an item's detail also needs both location permissions.
 */
package com.bravatro.driver.ui.subscribe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
import com.bravatro.driver.databinding.ActivitySubscribeRouteListBinding;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.adapter.NewSupplyHallAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;
import com.bravatro.driver.ui.viewmodel.SubscribeRouteListViewModel;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscribeRouteListActivity extends BaseActivity<SubscribeRouteListViewModel, ActivitySubscribeRouteListBinding>
{
    public NewSupplyHallAdapter mNewSupplyHallAdapter;
    private int curpage = 1;
    /**
     * Ids of items opened from this list, passed to the adapter with the clicked position to mark
     * items read. It is only emptied on pull-to-refresh, and repeated ids are not filtered.
     */
    private List<String> mReadIdList = new ArrayList<>();
    private List<String> from_address = new ArrayList<>();
    private List<String> to_address = new ArrayList<>();
    /**
     * Shared with CallPhoneNumberUtil for each call click rather than built per click.
     */
    private Dialog mDialog=null;
    private int subscriptionId;
    private int mSendId;
    private int mReceiveId;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState)
    {
        mDialog = new Dialog(this, R.style.Translucent_NoTitle);
        // Sizes the status-bar spacer from a height stored in SpUtil under "statusbarhight",
        // falling back to 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height= SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setVisibility(View.GONE);
        binding.toolBar.titleSendReceiveLl.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView()
    {
        setLoadSir(binding.refreshLayout);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(SubscribeRouteListActivity.this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(SubscribeRouteListActivity.this));
        binding.refreshLayout.setFooterHeight(60);
        // The refresh and load-more handlers registered in initlister depend on this header and
        // footer being set here.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//内容不满一页时开启加载更多功能
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.subscribeRouteList.setLayoutManager(new LinearLayoutManager(SubscribeRouteListActivity.this));
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(SubscribeRouteListActivity.this);
        binding.subscribeRouteList.setAdapter(mNewSupplyHallAdapter);
    }

    @Override
    protected void initData()
    {
        Intent mIntent = getIntent();
        // Clearing before adding keeps each list at exactly one id even if initData runs again on
        // this instance.
        to_address.clear();
        from_address.clear();
        // Both ids fall back to the same default when the extra is missing, and subscriptionId
        // falls back to 0.
        mSendId = mIntent.getIntExtra("send", 4018);
        from_address.add(mSendId + "");
        mReceiveId = mIntent.getIntExtra("receive", 4018);
        to_address.add(mReceiveId + "");
        subscriptionId = mIntent.getIntExtra("subscription_id", 0);
        String sendNmae = mIntent.getStringExtra("send_name");
        String receiveName = mIntent.getStringExtra("receive_name");
        binding.toolBar.titleSendTv.setText(sendNmae);
        binding.toolBar.titleReceiveTv.setText(receiveName);
        // The first page is requested before the observers below are registered. Its result still
        // reaches them because the observers are attached to the view model's data streams, not to
        // this call.
        getSubscribeList(curpage);
        viewModel.getSupplyRefreshListData().observe(this, list ->
        {
            // A non-empty page replaces the adapter contents, while null or empty shows the empty
            // state and leaves the old rows in place. finishRefresh is guarded because the initial
            // load is not a pull gesture, so the header may not be refreshing.
            if (list != null && list.size() > 0)
            {
                showContent();
                mNewSupplyHallAdapter.setList(list);
            } else
            {
                showEmpty();
            }
            if (binding.refreshLayout.isRefreshing())
            {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.getSupplyLoadMoreListData().observe(this, list ->
        {
            // The footer is closed before the data check so that an empty last page still ends the
            // loading state. The adapter is left unchanged in that case.
            if (binding.refreshLayout.isLoading())
            {
                binding.refreshLayout.finishLoadMore();
            }
            if (list != null && list.size() > 0)
            {
                mNewSupplyHallAdapter.addData(list);
            }

        });

        viewModel.getError(this, new Observer<String>()
        {
            @Override
            public void onChanged(String s)
            {
                // Only a failed load-more steps the page back, undoing the increment made in
                // onLoadMore. For example, if loading page 3 fails, curpage returns to 2 and the
                // next load asks for 3 again. The curpage > 1 guard keeps it at least 1. A failed
                // refresh leaves curpage at 1, and every error is shown through showFailure.
                if (binding.refreshLayout.isLoading())
                {
                    binding.refreshLayout.finishLoadMore();
                    if (curpage > 1)
                    {
                        curpage--;
                    }
                }
                showFailure(s);
            }
        });
    }

    @Override
    protected void initlister()
    {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener()
        {
            @Override
            protected void onSingleClick(View v)
            {
                finish();
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Resets read marks and paging so the refresh observer replaces the list starting
                // from page 1.
                mReadIdList.clear();
                curpage = 1;
                getSubscribeList(curpage);
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // Advanced before the request. If the load fails, the error observer steps it back
                // so the next load asks for this same page.
                curpage++;
                getSubscribeList(curpage);
            }
        });
        //呼叫事件
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener()
        {
            @Override
            public void itemClick(Context context, List<String> list, String callMobile)
            {
                // Without a login the click does nothing here.
                if (SubscribeRouteListActivity.this.isLogin())
                {
                    new CallPhoneNumberUtil(SubscribeRouteListActivity.this, mDialog, callMobile, list, false);
                }
            }
        });
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener()
        {
            @Override
            public void itemClick(Context context, String supplyGoodId, int position)
            {
                if (SubscribeRouteListActivity.this.isLogin())
                {
                    startSupplysGoodsActivity(supplyGoodId, position);
                }
            }
        });
    }

    /**
     * 获取发货列表
     */
    public void getSubscribeList(int page)
    {
        // The request map takes its page from the curpage field, while the page parameter goes to
        // the view model as a separate argument. Callers here always pass curpage, so the two
        // values match.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", subscriptionId);
        map.put("current_page", curpage);
        viewModel.getSupplyList(SubscribeRouteListActivity.this, map, page);
    }

    @Override
    protected void onRetryBtnClick()
    {
        super.onRetryBtnClick();
        // Retries the page that last failed or was last requested, because curpage was already
        // stepped back by the error observer.
        getSubscribeList(curpage);
    }

    @SuppressLint("CheckResult")
    public void startSupplysGoodsActivity(String supplyGoodId, int position)
    {
        // Both coarse and fine location must already be granted for the direct path. That path
        // records the id as read, updates the clicked row, then opens the detail screen.
        if (ContextCompat.checkSelfPermission(SubscribeRouteListActivity.this, Permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(SubscribeRouteListActivity.this, Permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            mReadIdList.add(supplyGoodId);
            mNewSupplyHallAdapter.setReadId(mReadIdList, position);
            //跳转到货源详情页面
            SupplysGoodsDetailActivity.actionStartActivity(SubscribeRouteListActivity.this, supplyGoodId);
        } else
        {
            //开启定位权限
            XXPermissions.with(SubscribeRouteListActivity.this)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.phone_location_permission)))
                    .request(new OnPermissionCallback()
                    {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all)
                        {
                            // A partial grant, where only one of the two permissions was given,
                            // ends here without opening the detail.
                            if (!all)
                            {
                                return;
                            }
                            // Location tracking starts on the application-wide LocationGdUtils
                            // instance before the detail opens. This branch does not add the id to
                            // mReadIdList.
                            LocationGdUtils.getInstance(IApp.getInstance()).startLocation();
                            SupplysGoodsDetailActivity.actionStartActivity(SubscribeRouteListActivity.this, supplyGoodId);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never)
                        {
                            // Denial falls through to the interface's default handling, and the
                            // detail screen is not opened.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        }
    }
}
