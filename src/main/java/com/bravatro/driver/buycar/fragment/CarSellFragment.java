/*
 * Shows a paged list of cars offered for sale, filtered by region, car type, brand and price
 * range, and lets the user open an item or publish a new listing. Every change of filter or page
 * ends in getListSellCarSource, which copies the current page and all filter fields into one
 * request map and hands it to the view model. Results come back through two LiveData streams: the
 * refresh stream replaces the list and picks the content or empty state, and the load-more stream
 * appends. Choices made in the type, brand and price dialogs arrive over LiveDataBus keys, reset
 * the page to 1 and reload, while the region comes from the address picker's callback.
 */
package com.bravatro.driver.buycar.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseFragment;
import com.bravatro.driver.buycar.CarPublishSellActivity;
import com.bravatro.driver.buycar.CarSellDetailActivity;
import com.bravatro.driver.buycar.adapter.CarSellAdapter;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.bean.CarPriceBean;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.buycar.dialog.CarBrandSelectBottomDialog;
import com.bravatro.driver.buycar.dialog.CarPriceBottomDialog;
import com.bravatro.driver.buycar.dialog.CarTypeSelectBottomDialog;
import com.bravatro.driver.buycar.viewmodel.CarShellBuyViewModel;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.databinding.LayoutCarBuySellFragmentBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆代售 模块
 */
public class CarSellFragment extends BaseFragment<CarShellBuyViewModel, LayoutCarBuySellFragmentBinding> {

    /**
     * Page sent with the next request; set to 1 by a refresh or any filter change, raised by one
     * for load-more, and lowered again by the error observer when a load-more fails.
     */
    private int current_page = 1;//初始化页码
    //请求参数
    private HashMap<String, Object> parms = new HashMap<>();
    private CarSellAdapter mCarSellAdapter;

    //地址选择器的条件
    private AddressSelectView mAddressSelectView;
    /**
     * Currently selected region id; it stays empty until the picker returns one, and an empty id
     * keeps the label at the default text.
     */
    private String mRegionId = "";
    private String mRegionName = "";
    /**
     * Last selection from the address picker, passed back into showLocation each time the picker
     * opens.
     */
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();
    /**
     * Label shown when no region is selected, both at start and when the picker returns an empty
     * region id.
     */
    private String oldadres = "全国";
    //车型筛选
    private CarTypeSelectBottomDialog mCarTypeSelectBottomDialog;
    /**
     * This filter id, the brand id and both price bounds start empty and are sent as they are
     * until the matching dialog posts a choice over LiveDataBus.
     */
    private String mCarTypeId="";
    //品牌筛选
    private CarBrandSelectBottomDialog mCarBrandSelectBottomDialog;
    private String mBrandId = "";
    // 价格筛选
    private CarPriceBottomDialog mCarPriceBottomDialog;
    private String minPrice = "";
    private String maxPrice = "";


    @Override
    protected void initView(View view) {
        //设置下拉刷新时的经典Header
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        //设置 Header 的高度
        binding.refreshLayout.setHeaderHeight(60f);
        //设置底部Footer
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        //设置 Footer 的高度
        binding.refreshLayout.setFooterHeight(60f);
        //是否开启下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        //内容不满一页时是否可以上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        // After the footer: LoadSir swaps the attached layout out and back, and a layout detached
        // before its footer is set keeps load-more off.
        //设置加载页面
        setLoadSir(binding.refreshLayout);

        mCarSellAdapter = new CarSellAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));

         // Divider between rows, inset by the 10dp resource on both sides, with none drawn after
         // the last item.
         LinearItemDecoration decoration = new LinearItemDecoration.Builder(requireActivity())
                 .setSpan(2f)
                 .setRightPadding(R.dimen._10dp)
                 .setLeftPadding(R.dimen._10dp)
                 .setColorResource(R.color.color_grey_52)
                 .setShowLastLine(false)
                 .build();
         binding.rv.addItemDecoration(decoration);

        binding.rv.setAdapter(mCarSellAdapter);

        //处理地址选择器
        mAddressSelectView = new AddressSelectView(requireActivity());
        // The label starts at the default text, matching the empty mRegionId sent with the first
        // request.
        binding.tvAdress.setText(oldadres);


    }

    @Override
    protected void initData() {
        // The first page is requested before the observers below are attached; LiveData hands an
        // observer its latest value once it becomes active, so a result that arrives first is
        // still shown.
        current_page = 1;
        getListSellCarSource();
        //获取车型筛选的数据
        viewModel.getCarType(requireActivity());
        //品牌数据
        viewModel.getCarBrand(requireActivity());
        //价格数据
        viewModel.getCarPrice(requireActivity());

        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("失败情况", s);
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (binding.refreshLayout.isLoading()) {
                    // For example, a failed load-more of page 3 leaves current_page at 2, and the
                    // next pull raises it back to 3; a failure outside load-more leaves the page
                    // unchanged.
                    current_page--;
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(s);
            }
        });
        // Observed with the view lifecycle owner, unlike the LiveDataBus observers below, which
        // use the fragment itself, so these stop delivering once the view is destroyed.
        viewModel.getCarSellRefreshListData().observe(getViewLifecycleOwner(), new Observer<List<CarSellBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CarSellBean.DataDTO.ItemsDTO> itemsDTOS) {
                //添加状态布局
                if (itemsDTOS != null && itemsDTOS.size() > 0) {
                    showContent();
                    // setList replaces the whole list, so results after a filter change discard
                    // the rows of the previous filter.
                    mCarSellAdapter.setList(itemsDTOS);
                } else {
                    // A null or empty result switches to the empty state without calling setList,
                    // so the adapter keeps its previous rows behind it.
                    showEmpty();
                }

                // The refresh indicator is closed only when a pull started it; a filter change
                // reloads without one.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        viewModel.getCarSellLoadMoreListData().observe(getViewLifecycleOwner(), new Observer<List<CarSellBean.DataDTO.ItemsDTO>>() {
            @Override
            public void onChanged(List<CarSellBean.DataDTO.ItemsDTO> itemsDTOS) {

                // The footer is closed before the data is checked, so an empty page still ends the
                // loading spinner; nothing is appended and current_page keeps its raised value.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (itemsDTOS != null && itemsDTOS.size() > 0) {
                    mCarSellAdapter.addData(itemsDTOS);
                }

            }
        });

        //用来获取车型考虑车款类型
        viewModel.getmCarTag().observe(getViewLifecycleOwner(), new Observer<List<CarTypeBean.DataDTO>>() {
            @Override
            public void onChanged(List<CarTypeBean.DataDTO> dataDTOS) {
                // Each delivery of type data builds a fresh dialog, replacing one created empty by
                // an earlier click, so the next click shows the loaded entries.
                mCarTypeSelectBottomDialog = new CarTypeSelectBottomDialog(requireActivity(),dataDTOS);

            }
        });
        //品牌过滤数据源
        viewModel.getmCarBrand().observe(getViewLifecycleOwner(), new Observer<List<CarBrandBean.DataDTO>>() {
            @Override
            public void onChanged(List<CarBrandBean.DataDTO> mList) {
                mCarBrandSelectBottomDialog = new CarBrandSelectBottomDialog(requireActivity(),mList);

            }
        });
        //价格过滤数据源
        viewModel.getmCarPrice().observe(getViewLifecycleOwner(), new Observer<List<CarPriceBean.DataDTO>>() {
            @Override
            public void onChanged(List<CarPriceBean.DataDTO> mList) {
                mCarPriceBottomDialog = new CarPriceBottomDialog(requireActivity(),mList);
            }
        });


        // The three filter dialogs publish their choices on these keys; the observers use the
        // fragment as owner and are removed by key in onDestroy.
        LiveDataBus.get()
                .with("car_filt_price", CarPriceBean.DataDTO.class)
                .observe(this, (t) -> {
                    Log.e("livedata", "收到消息------" + t.getName());
                    //请求列表数据
                    current_page = 1;
                    this.minPrice = t.getMin_price();
                    this.maxPrice = t.getMax_price();
                    binding.tvPrice.setText(t.getName());
                    getListSellCarSource();

                });

        LiveDataBus.get()
                .with("car_filt_type", CarTypeBean.DataDTO.class)
                .observe(this, (t) -> {

                    current_page = 1;
                    // The label uses the entry's description, while its id goes into car_type_id.
                    binding.tvCarType.setText(t.getDescription());
                    this.mCarTypeId =t.getId();
                    //请求列表数据
                    getListSellCarSource();
                });
        // The brand filter works like the type filter, with the entry's name as its label and its
        // id as brand_id.
        LiveDataBus.get()
                .with("car_filt_brand", CarBrandBean.DataDTO.class)
                .observe(this, (t) -> {

                    current_page = 1;
                    String mbrandId=t.getId();
                    this.mBrandId =mbrandId;
                    binding.tvCarBarnd.setText(t.getName());
                    //请求列表数据
                    getListSellCarSource();
                });

    }

    @Override
    protected void initListener() {
        //监听浮动事件
        binding.dragButton.setOnClickListener(view -> startActivity(new Intent(requireActivity(), CarPublishSellActivity.class)));
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without a login the pull only closes its indicator; no request is sent and
            // current_page keeps its value.
            if (!isLogin()) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                return;
            }
            current_page = 1;
            getListSellCarSource();

        });
        //监听上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLogin()) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            // Raised before the request; if the request fails, the error observer lowers it again.
            current_page++;
            getListSellCarSource();

        });

        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The row is cast to its item type, and its id is turned into a string for the
                // detail screen.
                CarSellBean.DataDTO.ItemsDTO item = (CarSellBean.DataDTO.ItemsDTO) baseQuickAdapter.getItem(i);
                CarSellDetailActivity.startActivity(requireActivity(), item.getId() + "", "1");
            }
        });

        //监听地址事件
        binding.llAdress.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The status bar height stored under "statusbarhight" falls back to 75 when it was
                // never saved; the current region id and the last selection are passed in with it.
                mAddressSelectView.showLocation(binding.tvAdress, SpUtil.getInstance().getInt("statusbarhight", 75), mRegionId, mLatestStartaddressNewSelectBeanList, 1, false, false);

            }
        });
        //地址拾取事件
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String regionId, String regionName, int status, List<AddressNewSelectBean> mSelectBeans) {
                // The chosen path replaces the stored one and is handed back to the picker on its
                // next open.
                mLatestStartaddressNewSelectBeanList.clear();
                mLatestStartaddressNewSelectBeanList.addAll(mSelectBeans);
                if (TextUtils.isEmpty(regionId)) {
                    binding.tvAdress.setText(oldadres);
                } else {
                    binding.tvAdress.setText(regionName);
                }
                // Page, region id and name are updated before the request, so getListSellCarSource
                // reads the new region.
                current_page = 1;
                mRegionId = regionId;
                mRegionName = regionName;
                //按所选地区刷新列表
                getListSellCarSource();

            }
        });

        //品牌
        binding.llCarBarnd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //初始化后直接选择
                if (mCarBrandSelectBottomDialog == null) {
                    // Clicked before the brand data arrived: a dialog with an empty list is shown,
                    // and the observer in initData later swaps in one with data.
                    mCarBrandSelectBottomDialog = new CarBrandSelectBottomDialog(requireActivity(),new ArrayList<>());
                }
                // Drag-to-dismiss is turned off, and the same dialog instance is shown on each
                // click until new data replaces it.
                new XPopup.Builder(requireActivity())
                        .enableDrag(false)
                        .asCustom(mCarBrandSelectBottomDialog).show();

            }
        });
        //点击车型
        binding.llCarType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //初始化后直接选择
                if (mCarTypeSelectBottomDialog == null) {
                    // Same fallback as for brand: an empty dialog until the type list arrives.
                    mCarTypeSelectBottomDialog = new CarTypeSelectBottomDialog(requireActivity(),new ArrayList<>());
                }
                new XPopup.Builder(requireActivity())
                        .enableDrag(false)
                        .asCustom(mCarTypeSelectBottomDialog).show();


            }
        });
        //价格
        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化后直接选择
                if (mCarPriceBottomDialog == null) {
                    // Same fallback for price: an empty dialog until the price list arrives.
                    mCarPriceBottomDialog = new CarPriceBottomDialog(requireActivity(),new ArrayList<>());
                }
                new XPopup.Builder(requireActivity())
                        .enableDrag(false)
                        .asCustom(mCarPriceBottomDialog).show();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus observers were registered with the fragment as owner, so they are removed here
        // by key together with that owner.
        LiveDataBus.get().with("car_filt_brand").removeObservers(this);
        LiveDataBus.get().with("car_filt_type").removeObservers(this);
        LiveDataBus.get().with("car_filt_price").removeObservers(this);
    }

    public void getListSellCarSource() {
        // The same map is reused, and all six keys are written on every call, so each request
        // carries the current page and every filter value.
        parms.put("current_page", current_page);
        parms.put("region_id", mRegionId);
        parms.put("car_type_id",mCarTypeId);
        parms.put("brand_id",mBrandId);
        parms.put("min_price",minPrice);
        parms.put("max_price",maxPrice);
        // The page goes into the map and is also passed as its own argument.
        viewModel.getListSellCarSource(requireActivity(), parms, current_page);
    }
}
