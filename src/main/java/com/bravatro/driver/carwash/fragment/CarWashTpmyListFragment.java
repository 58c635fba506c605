/*
 * Shows a paged list of car wash stores in a pull-to-refresh RecyclerView, built from the
 * location, status, distance and type passed in through newInstance arguments. Every load goes
 * through the presenter with the current page, region and two filter maps. Refresh, retry and each
 * filter event reset the page to 1, while load-more advances it under an isLoading guard. Results
 * come back through refreshData, loadMoreData(list) or showError, and each of these ends the
 * running animations and clears the guard. Three LiveDataBus keys deliver region and filter
 * changes, and onDestroy unregisters them.
 */
package com.bravatro.driver.carwash.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.base.mvp.BaseMvpFragment;
import com.bravatro.driver.carwash.CarWashDetailActivity;
import com.bravatro.driver.carwash.adapter.CarWashTwoAdapter;
import com.bravatro.driver.carwash.bean.CarWashFiftBean;
import com.bravatro.driver.carwash.bean.CarWashListBean;
import com.bravatro.driver.carwash.mvp.CarWashListPresenter;
import com.bravatro.driver.carwash.mvp.view.CarWashListView;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.FragmentNewCarWashBinding;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class CarWashTpmyListFragment extends BaseMvpFragment<FragmentNewCarWashBinding, CarWashListPresenter> implements CarWashListView   {

    private CarWashTwoAdapter mCarWashAdapter;
    /**
     * These are read once from the arguments; region starts null and is set only by the address
     * filter event.
     */
    private String lon,lat,mStatus,region,distance;
    /**
     * One-based index of the page last requested; showError rolls it back when a later page fails.
     */
    private int curpage=1;
    private int mType;

    /**
     * Filter map sent with every request. It is seeded with the distance argument, then wholly
     * replaced by each carwash_filt_parms event, which drops the distance key unless the posted
     * map carries it.
     */
    private HashMap<String,Object> mSelectParam = new HashMap<>();
    /**
     * Service filters, replaced in full by each carwash_filt_service_parms event.
     */
    private HashMap<String,Object> mSelectServiceParam = new HashMap<>();

    /**
     * True from a load-more request until its result or error arrives, so repeated pulls cannot
     * skip pages.
     */
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keys must match those written in newInstance, including the capitalised Lat; without
        // arguments every string stays null and mType stays 0.
        if(getArguments()!=null){
           lon =  getArguments().getString("lon");
            lat = getArguments().getString("Lat");
            mStatus = getArguments().getString("status");
            distance = getArguments().getString("distance");
            mType = getArguments().getInt("type");
        }
        // Runs even without arguments, and then stores a null distance under the key.
        mSelectParam.put("distance",distance);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    protected FragmentNewCarWashBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentNewCarWashBinding.inflate(getLayoutInflater());
    }

    public static CarWashTpmyListFragment newInstance(String lon, String lat,String status,String distance,int type) {
        CarWashTpmyListFragment fragment = new CarWashTpmyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Lat",lat);
        bundle.putString("lon",lon);
        bundle.putString("status",status);
        bundle.putString("distance",distance);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.rvCar);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
       binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The adapter is created here and initListener dereferences it, so initView must run
        // before initListener.
        mCarWashAdapter = new CarWashTwoAdapter(requireActivity(),mStatus);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    @Override
    public void initData() throws Exception {
        // The first load asks for page 1 with an empty region, because region is still unset at
        // this point.
        mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,"",mSelectParam,mSelectServiceParam,mType);

        LiveDataBus.get().with("carwash_filt_address",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each filter event restarts at page 1, so the new results replace the list
                // instead of being appended to it.
                showLoading();
                region =s;
                curpage = 1;
                mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,region,mSelectParam,mSelectServiceParam,mType);
            }
        });
        LiveDataBus.get().with("carwash_filt_parms", CarWashFiftBean.class).observe(this, new Observer<CarWashFiftBean>() {
            @Override
            public void onChanged(CarWashFiftBean carWashFiftBean) {
                HashMap<String, Object> mSelectparam = carWashFiftBean.getmSelectparam();
               showLoading();
               curpage = 1;
               // Clearing before putAll makes the posted map the whole filter set instead of a
               // merge with earlier values.
               mSelectParam.clear();
               mSelectParam.putAll(mSelectparam);
               mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,region,mSelectParam,mSelectServiceParam,mType);
            }
        });
        LiveDataBus.get().with("carwash_filt_service_parms", CarWashFiftBean.class).observe(this, new Observer<CarWashFiftBean>() {
            @Override
            public void onChanged(CarWashFiftBean carWashFiftBean) {
                HashMap<String, Object> mSelectparam = carWashFiftBean.getmSelectparam();
                showLoading();
                curpage = 1;
                // The same replace-not-merge rule applies to service filters; the other map and
                // the region carry over unchanged.
                mSelectServiceParam.clear();
                mSelectServiceParam.putAll(mSelectparam);
                mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,region,mSelectParam,mSelectServiceParam,mType);
            }
        });
    }

    @Override
    public void initListener() throws Exception {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current region and both filter maps.
                curpage     =   1;
                mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,region,mSelectParam,mSelectServiceParam,mType);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the adapter's current rows; the id is turned into a String by
                // concatenating it with an empty string.
                CarWashListBean.DataDTOX.DataDTO dataDTO = mCarWashAdapter.getItem(i);
                CarWashDetailActivity.startActivity(requireActivity(),dataDTO.getId()+"");
            }
        });
    }

    public void loadMoreData(){ // 上拉加载更多
        // Skips while a previous page is still in flight. Otherwise it bumps curpage before the
        // request (e.g. 2 becomes 3) and passes false where the reset paths pass true.
        if(!isLoading){
            isLoading = true;
            Log.e("TAG","进入");
            curpage++;
            mPresenter.getListWashCarSource(false,curpage,lon,lat,mStatus,region,mSelectParam,mSelectServiceParam,mType);
        }
    }


    @Nullable
    @Override
    protected CarWashListPresenter createPresenter() {
        return new CarWashListPresenter(requireActivity());
    }

    @Override
    public void showError(String message) {
        // Both animations are ended because an error can answer either a refresh or a load-more.
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();

        }

        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }


        if(curpage!=1){
            showContent();

        }
        // A failed first page shows the failure state. A failed later page keeps the list and
        // rolls curpage back: after page 3 fails, curpage is 2 and the next pull asks for page 3
        // again.
        if(curpage ==1){
            showFailure(message);
        }else{
            curpage--;
        }
        isLoading = false;
    }

    @Override
    public void refreshData(List<CarWashListBean.DataDTOX.DataDTO> dataDTOS) {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }

        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
        isLoading = false;
        showContent();
        // A null or empty result shows the empty state and returns before the adapter is touched.
        if(dataDTOS==null||dataDTOS.size()==0){
            showEmpty();
            return;
        }
        // setList replaces all rows rather than appending to them.
        mCarWashAdapter.setList(dataDTOS);
    }

    @Override
    public void loadMoreData(List<CarWashListBean.DataDTOX.DataDTO> dataDTOS) {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }

        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }

        isLoading = false;
        // An empty later page only ends loading; curpage stays advanced, so the next pull asks for
        // the page after it.
        if(dataDTOS==null||dataDTOS.size()==0){
            return;
        }
        // addData appends the new page below the rows already shown.
        mCarWashAdapter.addData(dataDTOS);
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry restarts at page 1 with an empty region string, the same as the first load.
        curpage = 1;
        mPresenter.getListWashCarSource(true,curpage,lon,lat,mStatus,"",mSelectParam,mSelectServiceParam,mType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the three keys it observes in initData.
        LiveDataBus.get().with("carwash_filt_parms").removeObservers(this);
        LiveDataBus.get().with("carwash_filt_address").removeObservers(this);
        LiveDataBus.get().with("carwash_filt_service_parms").removeObservers(this);
    }
}
