/*
 * Lists sell-type car entries from CarShellBuyMyViewModel with pull-to-refresh and paged
 * load-more. Refresh, lazyLoad and the car_sell_remove and car_sell_publish bus events reset
 * current_page to 1 and call getListSellCarSource; load-more increments it first. The view model's
 * refresh LiveData replaces the adapter rows and picks the content or empty state, and its
 * load-more LiveData appends. The error and empty-page paths roll current_page back so paging
 * stays aligned with what is shown. When isLogin returns false, both gestures only close their
 * indicator and send no request.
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
import com.bravatro.driver.buycar.adapter.CarMySellAdapter;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.buycar.viewmodel.CarShellBuyMyViewModel;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.LayoutMyCarBuySellFragmentBinding;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class MyCarSellFragment extends BaseLazyFragment<CarShellBuyMyViewModel, LayoutMyCarBuySellFragmentBinding> {

    /**
     * Created in initView; initListener registers its click handler, so initView must have run
     * first.
     */
    private CarMySellAdapter mCarSellAdapter;
    /**
     * The page last requested. Example: the first load asks for 1, a pull asks for 2, and if page
     * 2 comes back empty the load-more observer sets this back to 1.
     */
    private int current_page = 1;
    /**
     * Only current_page is written here; the same map instance is passed on every request.
     */
    private HashMap<String, Object> parms = new HashMap<>();

    @Override
    protected void initView(View view) {
        //设置刷新样式
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
        // Refresh stays on, and load-more is never switched off in this class, so both gestures
        // drive paging through the listeners in initListener.
        binding.refreshLayout.setEnableRefresh(true);
        //启用内容不满一页时，加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // After the footer: LoadSir swaps the attached layout out and back, and a layout detached
        // before its footer is set keeps load-more off.
        //多状态布局
        setLoadSir(binding.refreshLayout);
        mCarSellAdapter = new CarMySellAdapter(requireActivity());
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
        // A failure during a load-more closes the footer and steps the page back so a retry asks
        // for the same page; a failing refresh leaves current_page unchanged.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况",s);
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                    // The guard keeps the page at 1 or above.
                    if (current_page>1){
                        current_page--;
                    }
                }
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
                boolean wasLoading = binding.refreshLayout.isLoading();
                if (wasLoading){
                    binding.refreshLayout.finishLoadMore();
                }
                if (itemsDTOList!=null && itemsDTOList.size()>0){
                    mCarSellAdapter.addData(itemsDTOList);
                } else if (wasLoading && current_page>1){
                    current_page--;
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
        // A publish event reloads from page 1, the same as a removal.
        LiveDataBus.get().with("car_sell_publish",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //请求回到第一页
                current_page=1;
                getListSellCarSource();
            }
        });

    }
    @Override
    protected void initListener() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without login, the spinner is closed and no request is sent, so current_page stays
            // where it was.
            if (!isLogin()){
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
            }else {
                //请求回到第一页
                current_page=1;
                getListSellCarSource();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Without login, no page is requested and the counter is not advanced.
            if (!isLogin()){
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }else {
                // The page advances before the request. The observers in initData step it back if
                // the response is empty or fails, so the next pull asks for the same page again.
                current_page++;
                getListSellCarSource();

            }
        });
        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CarSellBean.DataDTO.ItemsDTO mData= (CarSellBean.DataDTO.ItemsDTO) baseQuickAdapter.getItem(i);
                // Statuses 0 and 1 open the detail screen with "2" as the third argument; other
                // statuses ignore the tap.
                if (mData.getStatus()==1 ||mData.getStatus()==0){
                    CarSellDetailActivity.startActivity(requireActivity(),""+mData.getId(),"2");
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load restarts at page 1.
        current_page=1;
        getListSellCarSource();
    }
    /**
     * 我的发车列表
     */
    public void getListSellCarSource() {
        // The page goes into the map and is also passed to the view model as its own argument.
        parms.put("current_page", current_page);
        //调用售车接口视图模型
       viewModel.getListSellCarSource(requireActivity(), parms, current_page);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除粘性数据通知
        LiveDataBus.get().with("car_sell_remove").removeObservers(this);
        // Both bus subscriptions end when the fragment is destroyed.
        LiveDataBus.get().with("car_sell_publish").removeObservers(this);
    }

}
