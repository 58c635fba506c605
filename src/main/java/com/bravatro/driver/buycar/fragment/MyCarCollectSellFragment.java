/*
 * Shows sell-type car entries from the same collect view model as the buy list, with the same
 * single-page setup. lazyLoad and two bus events call getListSellCarSource, and the view model's
 * refresh and load-more LiveData fill or extend a CarSellAdapter. Unlike the buy list, the request
 * map carries only car_type, and the page number reaches the view model solely as a separate
 * argument. Errors arrive through getError alone and switch the page to its failure state.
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
import com.bravatro.driver.buycar.CarSellDetailActivity;
import com.bravatro.driver.buycar.adapter.CarSellAdapter;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.buycar.viewmodel.CarShellBuyMyCollectViewModel;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.LayoutMyCarBuySellFragmentBinding;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class MyCarCollectSellFragment extends BaseLazyFragment<CarShellBuyMyCollectViewModel, LayoutMyCarBuySellFragmentBinding> {

    /**
     * Created in initView and needed by initListener for the click handler, so initView must run
     * first.
     */
    private CarSellAdapter mCarSellAdapter;
    /**
     * Sent as a method argument, not through parms; only ever set to 1 in this class.
     */
    private int current_page = 1;
    /**
     * Holds only the car_type key, which each call rewrites with the same value.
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
        binding.refreshLayout.setEnableRefresh(false);
        // Both gestures are off: reloads come only from lazyLoad and the bus observers.
        binding.refreshLayout.setEnableLoadMore(false);
        //启用内容不满一页时，加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        mCarSellAdapter = new CarSellAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        LinearItemDecoration itemDecoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(2f)
                .setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.rv.addItemDecoration(itemDecoration);
        binding.rv.setAdapter(mCarSellAdapter);
    }

    @Override
    protected void initData() {
        // The failure message is logged and shown through showFailure; no toast is raised and the
        // adapter rows stay as they were.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况",s);
                showFailure(s);
            }
        });
        //刷新接受数据
        viewModel.getCarSellRefreshListData().observe(this, new Observer<List<CarSellBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CarSellBean.DataDTO.ItemsDTO> itemsDTOList) {
                // Null or empty data calls showEmpty without clearing rows already in the adapter.
                if (itemsDTOList!=null&&itemsDTOList.size()>0){
                    //显示正常布局
                    showContent();
                    mCarSellAdapter.setList(itemsDTOList);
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
        viewModel.getCarSellLoadMoreListData().observe(this, new Observer<List<CarSellBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CarSellBean.DataDTO.ItemsDTO> itemsDTOList) {
                //加载完成
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                // Only non-empty pages are appended; finishLoadMore runs first so the footer stops
                // even when nothing is added.
                if (itemsDTOList!=null && itemsDTOList.size()>0){
                    mCarSellAdapter.addData(itemsDTOList);
                }
            }
        });

        //接收 从数据中移除消息通知
        LiveDataBus.get().with("car_sell_remove",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //请求回到第一页
                current_page=1;
                getListSellCarSource();
            }
        });
        // A collect event reloads with whatever current_page holds, which in this class is always
        // 1.
        LiveDataBus.get().with("car_sell_collect",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getListSellCarSource();
            }
        });
    }
    @Override
    protected void initListener() {

        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast expects every row to be a CarSellBean item, which is what
                // CarSellAdapter holds here.
                CarSellBean.DataDTO.ItemsDTO mData= (CarSellBean.DataDTO.ItemsDTO) baseQuickAdapter.getItem(i);
                // Only status 1 opens the detail screen, passing the id as a string and "1" as the
                // third argument; other statuses ignore the tap.
                if (mData.getStatus()==1){
                    CarSellDetailActivity.startActivity(requireActivity(),""+mData.getId(),"1");
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        current_page=1;
        getListSellCarSource();
    }

    /**
     * Public, so code holding this fragment can trigger a reload; it needs viewModel set and the
     * fragment attached, since requireActivity throws otherwise.
     */
    public void getListSellCarSource() {

        parms.put("car_type", "sell");

      viewModel.getListSellCarSource(requireActivity(), parms, current_page);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes this fragment from the car_sell_collect channel when it is destroyed.
        LiveDataBus.get().with("car_sell_collect").removeObservers(this);
    }
}
