/*
 * Shows the supply hall: a paged list of supply goods with a banner on top, load and unload
 * address filters, a goods-type filter and an advanced filter. Every list request goes through
 * getSupplydata, which writes the current goods type, address lists, page number and time cursor
 * into the shared parms map before asking the view model. The refresh observer replaces the list,
 * the load-more observer appends to it, and both keep the last item's create_time as the cursor
 * for the next page. Filter results arrive through LiveDataBus channels or the address view
 * callback, and each resets current_page to 1 before reloading. initView must run before initData
 * and initListener, because they use the adapters and address view it creates.
 */
package com.bravatro.driver.ui.fragment.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseFragment;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.bean.HomeFiltBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.Location.LocationGdUtils;
import com.bravatro.driver.common.LogUtils;
import com.bravatro.driver.common.callphone.CallPhoneNumberUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.databinding.FragmentHomeNewBinding;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.adapter.BannerViewPageAdapter;
import com.bravatro.driver.ui.adapter.NewSupplyHallAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnFunctionButtonClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;
import com.bravatro.driver.ui.viewmodel.HomeNewViewModel;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.GoodsNewTypeChildDialog;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 供货大厅
 */
public class HomeNewFragment extends BaseFragment<HomeNewViewModel, FragmentHomeNewBinding> {
    //装货地
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();
    //卸货地
    private List<AddressNewSelectBean> mLatestEndaddressNewSelectBeanList = new ArrayList<>();

    // 装货地
    private List<String> from_address = new ArrayList<>();
    // 卸货地需要传递的参数
    private List<String> to_address = new ArrayList<>();
    //装货地需要传递的
    private List<String> start_location=new ArrayList<>();;
    //需要传递参数
    private HashMap<String, Object> parms = new HashMap<>();
    /**
     * Holds at most one JSON snapshot of the goods-type filter groups, since both observers clear
     * it before adding. The filter click reads index 0 from it.
     */
    private List<String> fit_typeJson = new ArrayList<>();
    //已阅读的货源id
    private List<String> mReadIdList = new ArrayList<>();
    private Gson gson = new Gson();
    //页面类型，与筛选结果的页面类型比对
    private int mDateType = 1;
    private BannerViewPageAdapter mBannerViewPageAdapter;
    // 供货大厅适配器
    public NewSupplyHallAdapter mNewSupplyHallAdapter;
    //货物类型
    private int goods_type;
    // 当前页数
    private int current_page = 1;
    private boolean is_my = false;
    private boolean isVisible;
    /**
     * Created in initView; initData attaches the selection callback to it.
     */
    private AddressSelectView mAddressSelectView;
    //拨打电话弹窗
    private Dialog mDialog = null;
    //列表最后一条数据的创建时间，用于分页
    private String create_time;
    /**
     * Rebuilt from the fit_typeJson snapshot each time the filter popup opens, then handed to the
     * dialog.
     */
    private List<ChildFitBean.DataDTO.DataXDTO> mNewFiltData = new ArrayList<>();
    /**
     * Copy of the advanced filter's key/value map, merged into parms on each advanced filter
     * result.
     */
    private HashMap<String, Object> goods_name = new HashMap<>();
    private String mStartAddressStr;//装货地显示文本
    private String mEndAddressStr;//卸货地显示文本
    //高级筛选后延迟加载列表
    private Runnable mFiltLoad;

    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView(View rootView) {
        // One dialog is created here and reused for every call popup through CallPhoneNumberUtil.
        mDialog = new Dialog(requireActivity(), R.style.Translucent_NoTitle);
        //初始化下拉头
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);

        //设置启用可以刷新
        binding.refreshLayout.setEnableRefresh(true);
        //设置上拉内容不满屏幕 可以加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //设置自动加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        //初始化列表适配器
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mNewSupplyHallAdapter);
        // 初始化地址选择弹窗
        mAddressSelectView = new AddressSelectView(requireActivity());
        //轮播图适配器
        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());
        //设置占位符
        setLoadSir(binding.rv);
        //获取轮播图数据
        viewModel.getBannerData(requireActivity());
        // The banner's pages are set later, when getBannerListData emits.
        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0);
    }

    /**
     * 初始化数据加载完成
     */
    @Override
    protected void initData() {
        //初始化的时候需要参数加载供货列表
        getSupplydata(parms);
        //添加地址切换
        mAddressSelectView.setOnAddressSelectItemClickListener((context, from, address, addressType, addressNewSelectBeans) -> {
            // addressType 0 is the loading place and 1 the unloading place. `from` is
            // comma-separated, so "A,B" becomes two entries in from_address.
            if (addressType == 0) {

                // The selection is remembered only when mDateType is 1, so the address view can
                // show it again next time it opens.
                if (mDateType == 1) {
                    String[] split = from.split(",");
                    from_address.clear();
                    Arrays.stream(split).forEach(item -> {
                        from_address.add(item);
                    });
                    mLatestStartaddressNewSelectBeanList.clear();
                    mLatestStartaddressNewSelectBeanList.addAll(addressNewSelectBeans);
                    mStartAddressStr = address;
                }
                // An empty display text shows the placeholder in the grey colour and empties
                // from_address, so the request carries no loading-place restriction.
                if (!TextUtils.isEmpty(address)) {
                    binding.departureCityTv.setText(address);
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.color_020307));
                } else {
                    from_address.clear();
                    binding.departureCityTv.setText("装货地");
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_12));

                }
                // Page 1 makes getSupplydata send create_time 0 instead of the cursor, so the list
                // starts over under the new address.
                current_page = 1;
                parms.put("from_address", from_address);
                getSupplydata(parms);
            } else if (addressType == 1) {
                if (mDateType == 1) {
                    String[] split = from.split(",");
                    to_address.clear();
                    Arrays.stream(split).forEach(item -> {
                        to_address.add(item);
                    });
                    parms.put("to_address", to_address);
                    mLatestEndaddressNewSelectBeanList.clear();
                    mLatestEndaddressNewSelectBeanList.addAll(addressNewSelectBeans);
                    mEndAddressStr = address;
                }
                if (!TextUtils.isEmpty(address)) {
                    binding.arrivalCityTv.setText(address);
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.color_020307));
                } else {
                    to_address.clear();
                    binding.arrivalCityTv.setText("卸货地");
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_12));

                }
                current_page = 1;
                parms.put("to_address", to_address);
                getSupplydata(parms);
            }
            //切换城市需要清空当前集合
            mReadIdList.clear();
        });
        //添加事件监听，筛选货物类型
        LiveDataBus.get().with("GoodsChildType", ChildFitBean.DataDTO.class).observe(this, new Observer<ChildFitBean.DataDTO>() {
            @Override
            public void onChanged(ChildFitBean.DataDTO dataDTO) {
                // A goods-type change resets every filter. parms is cleared, which drops the
                // advanced filter keys, but the address lists survive because getSupplydata writes
                // them back from the fields.
                fit_typeJson.clear();
                LogUtils.e("onChanged 最新", "筛选数据");
                mNewFiltData.clear();
                parms.clear();
                goods_name.clear();
                binding.advancedScreeningTv.setVisibility(View.GONE);
                binding.advancedScreeningTv.setText("");
                // Stored in a field so that getSupplydata adds it to every later request,
                // including load more.
                goods_type = dataDTO.getGoods_type();
                // Resets the selections inside the groups: type 1 groups deselect each child, type
                // 3 groups clear their value id and name, and other types are left as they are.
                // When there are no groups, fit_typeJson stays empty and the filter click does
                // nothing.
                if (dataDTO.getData() != null && dataDTO.getData().size() > 0) {
                    List<ChildFitBean.DataDTO.DataXDTO> data = dataDTO.getData();
                    for (int j = 0; j < data.size(); j++) {
                        ChildFitBean.DataDTO.DataXDTO dataXDTO = data.get(j);
                        List<ChieldDTO> chieldDTOList = dataXDTO.getData();
                        if (dataXDTO.getType() == 1) {
                            for (ChieldDTO chieldDTO : chieldDTOList) {
                                chieldDTO.setSelect(false);
                            }
                        } else if (dataXDTO.getType() == 3) {
                            dataXDTO.setValueId("");
                            dataXDTO.setValueName("");
                        }
                    }
                    //将重置后的筛选数据保存下来
                    String json = gson.toJson(data);
                    fit_typeJson.add(json);
                }
                current_page = 1;
                //重新加载列表
                getSupplydata(parms);
            }
        });
        //添加事件监听，高级筛选
        LiveDataBus.get().with("FileGoodsChildType", HomeFiltBean.class).observe(this, new Observer<HomeFiltBean>() {
            @Override
            public void onChanged(HomeFiltBean homeFiltBean) {
                LogUtils.e("onChanged 最新", "筛选数据");
                // A result for another page type leaves parms and goods_name as they are.
                //判断这个是否为当前页
                if (homeFiltBean.getPageType() == mDateType) {
                    // parms is rebuilt from the filter's map only; getSupplydata then adds goods
                    // type, addresses, page and cursor on top of it.
                    parms.clear();
                    goods_name.clear();
                    fit_typeJson.clear();
                    String json = homeFiltBean.getJson();
                    fit_typeJson.add(json);
                    HashMap<String, Object> hashMap =
                            homeFiltBean.getHashMap();
                    goods_name.putAll(hashMap);
                    parms.putAll(goods_name);
                    // getNum is shown as a badge count; zero hides the badge.
                    if (homeFiltBean.getNum() == 0) {
                        binding.advancedScreeningTv.setVisibility(View.GONE);
                        binding.advancedScreeningTv.setText("");
                    } else {
                        binding.advancedScreeningTv.setVisibility(View.VISIBLE);
                        binding.advancedScreeningTv.setText(homeFiltBean.getNum() + "");
                    }
                    current_page = 1;
                    // The request runs 500 ms later on the UI thread, and the loading view is
                    // shown first. parms is read at that moment, so changes made within the delay
                    // are included. onDestroyView cancels it if the page goes first.
                    ThreadUtils.runOnUiThreadDelayed(mFiltLoad = () -> {
                        showLoading();
                        getSupplydata(parms);
                    }, 500);
                }
            }
        });

        //供货大厅刷新列表刷新
        viewModel.getSupplyRefreshListData().observe(this, new Observer<List<SupplyListBean.DataDTO>>() {
            @Override
            public void onChanged(List<SupplyListBean.DataDTO> supplyListBeans) {
                // A null or empty result shows the empty state and keeps the previous create_time.
                if (supplyListBeans != null && supplyListBeans.size() > 0) {
                    //筛选时间
                    create_time = supplyListBeans.get(supplyListBeans.size() - 1).getCreate_time();
                    showContent();
                    mNewSupplyHallAdapter.setList(supplyListBeans);
                } else {
                    showHomeEmpty();
                }
                // finishRefresh is called only when a pull refresh is in progress; initial and
                // filter loads do not start one.
                if (!binding.refreshLayout.isRefreshing()) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
            }
        });
        //供货大厅加载更多列表刷新
        viewModel.getSupplyLoadMoreListData().observe(this, supplyListBeans -> {
            // The loading footer is finished first, whether or not the page has data. An empty
            // page appends nothing and keeps the cursor, while current_page stays at the value
            // onLoadMore raised it to.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (supplyListBeans != null && supplyListBeans.size() > 0) {
                //筛选时间
                create_time = supplyListBeans.get(supplyListBeans.size() - 1).getCreate_time();
                mNewSupplyHallAdapter.addData(supplyListBeans);
            }

        });
        //异常状态更新
        viewModel.getError(this, s -> {
            // When a load more fails, current_page steps back, so the next pull asks for the same
            // page again. For example, if page 3 fails, current_page returns to 2 and the next
            // load more requests 3.
            LogUtils.e("失败情况", s);
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
                if (current_page > 1) {
                    current_page--;
                }
            }
            showFailure(s);
        });
        //异常状态更新
        LiveDataBus.get().with("GoodsTypeErro", String.class).observe(this, s -> {
            // Errors posted on this bus channel only switch to the failure state; page and refresh
            // state are not touched.
            LogUtils.e("失败情况", s);
            showFailure(s);
        });
        //轮播图数据刷新
        viewModel.getBannerListData().observe(this, dataDTOS -> binding.bannerView.setAdapter(mBannerViewPageAdapter).create(dataDTOS));
        // autoRefresh fires the refresh listener below, so this path also goes through the login
        // check and the reset to page 1.
        LiveDataBus.get().with("refresh_supply_date").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.rv.scrollToPosition(0);
                binding.appbarLayout.setExpanded(true);
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initListener() {
        //轮播图
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int id, String type, String link_url, String title, String intent_url, String share_description) {
                // Title and intent_url are not forwarded; the call passes a fixed 1 and an empty
                // string instead.
                RouteUitls.jumpToActivity(requireActivity(), id, type, link_url, 1, "", share_description);
            }
        });

        //刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When logged out, the refresh animation is stopped and no request is sent.
                if (!isLogin()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    return;
                }
                //获取最新数据，需要重置current_page为1
                current_page = 1;
                getSupplydata(parms);
            }
        });
        //加载更多监听
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLogin()) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                //获取下一页数据，启动为上一个时间戳限制
                current_page++;
                // With current_page above 1, getSupplydata sends the stored create_time as the
                // cursor.
                getSupplydata(parms);
            }
        });
        //筛选货物类型
        binding.filterItemLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // With no snapshot, for example before the first GoodsChildType event, no popup
                // opens.
                if (fit_typeJson == null || fit_typeJson.isEmpty()) {
                    return;
                }
                //获取这个集合
                String json1 = fit_typeJson.get(0);
                // Gson creates new objects, so changes made in the dialog do not alter the stored
                // snapshot.
                List<ChildFitBean.DataDTO.DataXDTO> dtos = new Gson().fromJson(json1, new TypeToken<List<ChildFitBean.DataDTO.DataXDTO>>() {
                }.getType());
                mNewFiltData.clear();
                mNewFiltData.addAll(dtos);
                GoodsNewTypeChildDialog customDrawerPopupView = new GoodsNewTypeChildDialog(requireActivity(), mNewFiltData, mDateType);
                // The dialog is built either way, but it is only shown when logged in.
                if (isLogin())
                    new XPopup.Builder(getContext())
                            .atView(v)  // 显示在该View的下方
                            .asCustom(customDrawerPopupView)
                            .show();
            }
        });
        //地址切换
        binding.llZh.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!isLogin()) {
                    return;
                }
                showAddressView(0);
            }
        });
        //地址切换
        binding.llXh.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!isLogin()) {
                    return;
                }
                showAddressView(1);
            }
        });
        //列表拨打电话
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<String> list, String supplyGoodId) {
                if (!isLogin()) {
                    return;
                }
                // The supply id and phone list go to a new CallPhoneNumberUtil together with the
                // shared dialog; the instance is not kept.
                new CallPhoneNumberUtil(requireActivity(), mDialog, supplyGoodId, list, false);
            }
        });
        //列表跳转详情
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, String supplyGoodId, int position) {
                if (!isLogin()) {
                    return;
                }
                startSupplysGoodsActivity(supplyGoodId, position);
            }
        });
    }


    //显示地址选择view，0为装货地，1为卸货地
    private void showAddressView(int addressType) {
        // The remembered list for the chosen type is passed so the previous selection is shown.
        if (addressType == 0) {
            mAddressSelectView.showLocation(binding.llZh, 0, mLatestStartaddressNewSelectBeanList, 3, false);
        } else {
            mAddressSelectView.showLocation(binding.llZh, 1, mLatestEndaddressNewSelectBeanList, 3, false);
        }

    }

    /**
     * 当该fragment的View被移除前调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending delayed advanced filter load, so it cannot run after the view is gone.
        ThreadUtils.getMainHandler().removeCallbacks(mFiltLoad);
    }

    /**
     * 供货大厅列表数据
     */
    public void getSupplydata(HashMap<String, Object> map) {
        //参数加载
        map.put("goods_type", goods_type);
        // Writes into the caller's map; every call in this class passes parms, so parms always
        // holds the last page and cursor sent.
        map.put("from_address", from_address);
        map.put("to_address", to_address);
        map.put("current_page", current_page);
        map.put("is_my", false);
        // Page 1 sends create_time as the number 0, and later pages send the stored string. For
        // example, if the first page ends with an item whose create_time is T, current_page 2
        // sends T.
        if (current_page != 1) {
            map.put("create_time", create_time);
        } else {
            map.put("create_time", 0);
        }
        // current_page is passed separately as well as inside the map.
        viewModel.getSupplyList(requireActivity(), map, current_page);
    }

    /**
     * 重试：通知重新请求，并重新获取轮播图数据
     */
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // The list is not reloaded directly here; a "重新请求" value is posted on the HomeRefresh
        // channel and the banner is requested again.
        LiveDataBus.get().with("HomeRefresh", String.class).setValue("重新请求");
        viewModel.getBannerData(requireActivity());
    }


    /**
     * 当fragment 可见的时候进行回调
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    /**
     * 当fragment不可见的时候进行回调
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onEmptyReferchClick() {
        //点击刷新，需要重置current_page为1
        current_page = 1;
        // Same reset as a pull refresh, but with no login check.
        getSupplydata(parms);
    }

    /**
     * 点击供货列表子项：已有定位权限则标记为已读并跳转详情，否则先申请定位权限
     */
    public void startSupplysGoodsActivity(String supplyGoodId, int position) {
        // Compares with 0, the PackageManager.PERMISSION_GRANTED value, and requires both location
        // permissions.
        if (ContextCompat.checkSelfPermission(getActivity(), Permission.ACCESS_COARSE_LOCATION) == 0 && ContextCompat.checkSelfPermission(getActivity(), Permission.ACCESS_FINE_LOCATION) == 0) {
            //这是一条已阅读的id
            mReadIdList.add(supplyGoodId);
            //设置已阅读
            mNewSupplyHallAdapter.setReadId(mReadIdList, position);
            SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), supplyGoodId);
            return;
        }
        XXPermissions.with(requireActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor(getResources().getString(R.string.phone_location_permission)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing. A full grant starts location and opens the
                        // detail page, but this path does not add the id to mReadIdList.
                        if (!all) {
                            return;
                        }
                        LocationGdUtils.getInstance(IApp.getInstance()).startLocation();
                        SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), supplyGoodId);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial falls back to the library's default handling.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    private IIndicator getVectorDrawableIndicator() {
        // Unselected dots are normalWidth square, while the selected dot uses the _13dp width at
        // the same height.
        int normalWidth = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(normalWidth, normalWidth, getResources().getDimensionPixelOffset(R.dimen._13dp), normalWidth);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment's observers from the four LiveDataBus channels it subscribed to in
        // initData.
        LiveDataBus.get().with("refresh_supply_date").removeObservers(this);
        LiveDataBus.get().with("GoodsTypeErro").removeObservers(this);
        LiveDataBus.get().with("FileGoodsChildType").removeObservers(this);
        LiveDataBus.get().with("GoodsChildType").removeObservers(this);
    }
}
