/*
 * Lists buy-type car entries from the collect view model in a RecyclerView and keeps the list in
 * step with app-wide bus events. lazyLoad and the bus observers set the page and call
 * getListBuyCarSource, which fills the shared parms map and asks the view model to fetch. The view
 * model's LiveData then either replaces the adapter rows and picks the content or empty state, or
 * appends a further page. Pull-to-refresh and load-more are both switched off in initView, so
 * nothing here moves current_page past 1.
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
import com.bravatro.driver.buycar.viewmodel.CarShellBuyMyCollectViewModel;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.LayoutMyCarBuySellFragmentBinding;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class MyCarCollectBuyFragment extends BaseLazyFragment<CarShellBuyMyCollectViewModel, LayoutMyCarBuySellFragmentBinding> {

    /**
     * Built in initView and also used by initListener to attach the click handler, so initView
     * must run before initListener.
     */
    private CarBuyAdapter mCarBuyAdapter;
    /**
     * Page number sent with each request; in this class it is only ever set to 1, by lazyLoad and
     * by the car_buy_remove event.
     */
    private int current_page = 1;
    /**
     * Reused request map: each call to getListBuyCarSource overwrites the same two keys, and the
     * view model receives this one instance every time.
     */
    private HashMap<String, Object> parms = new HashMap<>();
    @Override
    protected void initView(View view) {
        //多状态布局
        setLoadSir(binding.refreshLayout);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
        //禁用刷新，上拉加载
        binding.refreshLayout.setEnableRefresh(false);
        // With both gestures off, the list reloads only through lazyLoad and the bus observers in
        // initData.
        binding.refreshLayout.setEnableLoadMore(false);
        //启用内容不满一页时，加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        mCarBuyAdapter = new CarBuyAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Divider of span 2 with 10dp padding on both sides in grey, left out after the last row.
        LinearItemDecoration itemDecoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(2f)
                .setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.rv.addItemDecoration(itemDecoration);
        binding.rv.setAdapter(mCarBuyAdapter);
    }

    @Override
    protected void initData() {
        // Failures from the getError channel are logged and passed to showFailure; the adapter
        // rows are not touched.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况",s);
                  showFailure(s);
            }
        });
        //刷新接受数据
        viewModel.getCarBuyRefreshListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> itemsDTOList) {
                // A null or empty first page calls showEmpty and does not clear rows already held
                // by the adapter.
                if (itemsDTOList!=null&&itemsDTOList.size()>0){
                    //显示正常布局
                    showContent();
                    mCarBuyAdapter.setList(itemsDTOList);
                }else {
                    //显示空布局
                    showEmpty();

                }
                //刷新完成
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }

            }
        });
        //加载更多
        viewModel.getCarBuyLoadMoreListData().observe(this, new Observer<List<CallBuyBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CallBuyBean.DataDTO.ItemsDTO> itemsDTOList) {
                //加载完成
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                // Later pages are appended, and an empty page adds nothing; finishLoadMore runs
                // first so the footer stops in either case.
                if (itemsDTOList!=null && itemsDTOList.size()>0){
                    mCarBuyAdapter.addData(itemsDTOList);
                }
            }
        });
        //错误信息
        viewModel.getErrorInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况",s);
                // This error channel also raises a toast, unlike the getError channel above.
                Utils.showToast(s);
                showFailure(s);
            }
        });
        //接收 从数据中移除消息通知
        LiveDataBus.get().with("car_buy_remove",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //请求回到第一页
                current_page=1;
                getListBuyCarSource();
            }
        });
        // A collect event reloads at the current page without resetting it; in this class that
        // page is always 1.
        LiveDataBus.get().with("car_buy_collect",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getListBuyCarSource();
            }
        });
    }
    @Override
    protected void initListener() {
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //获取   item bean 跳转到详情
                CallBuyBean.DataDTO.ItemsDTO mData= (CallBuyBean.DataDTO.ItemsDTO) adapter.getItem(position);
                // Only status 1 opens the detail screen, with the id turned into a string and the
                // fixed "1" as the third argument; any other status ignores the tap.
                if (mData.getStatus()==1){
                    CarBuyDetailActivity.startActivity(requireActivity(),""+mData.getId(),"1");
                }
            }
        });

    }
    @Override
    protected void lazyLoad() {
        // Each lazy load starts again from page 1.
        current_page=1;
        getListBuyCarSource();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除粘性数据通知
        LiveDataBus.get().with("car_buy_remove").removeObservers(this);
        LiveDataBus.get().with("car_buy_collect").removeObservers(this);
    }
    private void getListBuyCarSource(){
        // current_page is written into the map and is also passed to the view model as its own
        // argument.
        parms.put("current_page",current_page);
        parms.put("car_type","buy");
        //调用购车视图模型
        viewModel.getListBuyCarSource(requireActivity(),parms,current_page);

    }


}
