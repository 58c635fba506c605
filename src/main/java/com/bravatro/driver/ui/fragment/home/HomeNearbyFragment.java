/*
 * Shows a paged list of nearby cargo listings, with a banner and a filter bar, ordered around the
 * device location. A location comes either from the cached application-wide fix or from a fresh
 * GPS fix, after the location service and both location permissions are checked. Before each list
 * request it is written into the shared request map parms, together with the goods type, the page
 * number and a create_time cursor. Event-bus messages for a new goods type or an advanced filter
 * reset parms and the paging state and then reload. View-model observers put each page into the
 * adapter and close the refresh and load-more indicators, while onResume and onPause decide
 * whether a type change loads at once or on the next resume.
 */
package com.bravatro.driver.ui.fragment.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.bean.CityBean;
import com.bravatro.driver.bean.HomeFiltBean;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGdUtils;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.callphone.CallPhoneNumberUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.FragmentHomeNearbyBinding;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.adapter.BannerViewPageAdapter;
import com.bravatro.driver.ui.adapter.NewSupplyHallAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;
import com.bravatro.driver.ui.viewmodel.HomeNewViewModel;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.GoodsNewTypeChildDialog;
import com.bravatro.driver.view.refresh.ClassFooter;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页附近货源列表
 */
public class HomeNearbyFragment extends BaseLazyFragment<HomeNewViewModel, FragmentHomeNearbyBinding> {
    /**
     * Page tag for this list. Advanced-filter events are applied only when their page type equals
     * this value, and the same value is handed to the filter dialog.
     */
    private int mDateType = 2;
    public static final String TAG = "HomeNearbyFragment";

    private AddressSelectView mAddressSelectView;
    public NewSupplyHallAdapter mNewSupplyHallAdapter;
    private BannerViewPageAdapter mBannerViewPageAdapter;

    private List<ChieldDTO> filtData = new ArrayList<>();
    private int goods_type;
    /**
     * Request map shared by every list request. getSupplydata writes the paging and location keys
     * into it in place, and only the two filter observers clear it, so advanced-filter keys stay
     * in it across later pages and refreshes until the next type or filter event.
     */
    private HashMap<String, Object> parms = new HashMap<>();
    /**
     * Copy of the last advanced-filter map. It is cleared on each type or filter event and then
     * copied into parms.
     */
    private HashMap<String, Object> goods_name = new HashMap<>();
    //高级筛选后延迟加载列表
    private Runnable mFiltLoad;
    /**
     * Current position as a two-element list, longitude first and latitude second, sent as
     * start_location.
     */
    private List<Double> start_location = new ArrayList<>();
    /**
     * 1-based page number. Page 1 replaces the list through the refresh observer, and higher pages
     * are appended through the load-more observer.
     */
    private int current_page = 1;
    /**
     * Paging cursor: the create_time of the last item of the most recently received page, sent
     * with every page after the first.
     */
    private String create_time;
    /**
     * Sent as is_my on every request; nothing in this class sets it to true.
     */
    private boolean is_my = false;
    /**
     * True between onResume and onPause. A goods-type event that arrives while this is false is
     * deferred through isTypeChanged.
     */
    private boolean isVisible;
    /**
     * Set when the goods type changed while the page was hidden, so the list is loaded on resume.
     */
    private boolean isTypeChanged;

    /**
     * One dialog instance, reused for every phone call started from a list item.
     */
    private Dialog mDialog = null;
    /**
     * Ids of listings opened from this list, handed to the adapter to mark them as read. Ids are
     * appended on every open, so repeated opens leave repeats in the list.
     */
    private List<String> mReadIdList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // Built here rather than at the field because requireActivity throws while the fragment is
        // not attached.
        mDialog = new Dialog(requireActivity(), R.style.Translucent_NoTitle);
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        // Lets load more trigger even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setNestedScrollingEnabled(true);

        mNewSupplyHallAdapter = new NewSupplyHallAdapter(requireActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mNewSupplyHallAdapter);
        mAddressSelectView = new AddressSelectView(requireActivity());

        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());
        // The banner result is delivered to the getBannerListData observer registered in initData.
        viewModel.getBannerData(requireActivity());
        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0);
    }

    /**
     * Holds at most one JSON string of the current filter groups, because every writer clears it
     * before adding. The filter button reads element 0 and does nothing while the list is empty.
     */
    private List<String> fit_typeJson = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void initData() {
        //货物类型筛选
        LiveDataBus.get().with("GoodsChildType", ChildFitBean.DataDTO.class).observe(this, new Observer<ChildFitBean.DataDTO>() {
            // A new goods type drops every selection and advanced filter from the previous type,
            // hides the badge and restarts at page 1.
            @Override
            public void onChanged(ChildFitBean.DataDTO childFitBean) {
                Log.e("onChanged 最新", "附近");
                fit_typeJson.clear();
                mNewFiltData.clear();
                parms.clear();
                goods_name.clear();
                binding.advancedScreeningTv.setVisibility(View.GONE);
                binding.advancedScreeningTv.setText("");
                //父货物类型id
                goods_type = childFitBean.getGoods_type();
                // A null or empty group list leaves fit_typeJson empty, so the filter button stays
                // inert until a later event fills it.
                if (childFitBean.getData() != null && childFitBean.getData().size() > 0) {
                    List<ChildFitBean.DataDTO.DataXDTO> data = childFitBean.getData();
                    //清除已选的筛选值
                    for (int i = 0; i < data.size(); i++) {
                        ChildFitBean.DataDTO.DataXDTO parentChild = data.get(i);
                        List<ChieldDTO> data1 = parentChild.getData();
                        // Type 1 groups keep a select flag on each child, and type 3 groups keep a
                        // single value id and name. Both are reset; groups of any other type are
                        // left unchanged.
                        if (parentChild.getType() == 1) {
                            for (ChieldDTO childBean : data1) {
                                childBean.setSelect(false);
                            }
                        } else if (parentChild.getType() == 3) {
                            parentChild.setValueId("");
                            parentChild.setValueName("");
                        }
                    }
                    // The whole group list is stored as one JSON string, so each open of the
                    // filter dialog deserializes its own fresh copy instead of sharing these
                    // objects.
                    fit_typeJson.add(gson.toJson(data));
                }
                current_page = 1;
                //页面可见且已有定位权限时才请求
                if (isVisible) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getSupplydata(parms);
                    }
                } else {
                    isTypeChanged = true;
                }
            }
        });
        //高级筛选
        LiveDataBus.get().with("FileGoodsChildType", HomeFiltBean.class).observe(this, new Observer<HomeFiltBean>() {
            // Advanced-filter result. parms is rebuilt from the filter map alone; goods type,
            // location, page and cursor are added back by getSupplydata.
            @Override
            public void onChanged(HomeFiltBean homeFiltBean) {
                Log.e("onChanged 附近筛选","筛选数据");
                if (homeFiltBean.getPageType() == mDateType) {
                    parms.clear();
                    goods_name.clear();
                    fit_typeJson.clear();
                    String json = homeFiltBean.getJson();
                    fit_typeJson.add(json);
                    HashMap<String, Object> map = homeFiltBean.getHashMap();
                    goods_name.putAll(map);
                    parms.putAll(goods_name);
                    // The count drives the badge: 0 hides it, and for example 3 shows "3".
                    if (homeFiltBean.getNum() == 0) {
                        binding.advancedScreeningTv.setVisibility(View.GONE);
                        binding.advancedScreeningTv.setText("");
                    } else {
                        binding.advancedScreeningTv.setVisibility(View.VISIBLE);
                        binding.advancedScreeningTv.setText(homeFiltBean.getNum() + "");
                    }
                    current_page = 1;

                    //延迟500ms后请求，onDestroy 时取消
                    ThreadUtils.runOnUiThreadDelayed(mFiltLoad = () -> {
                        showLoading();
                        getSupplydata(parms);
                    },500);
                }
            }
        });
        //下拉刷新
        viewModel.getSupplyRefreshListData().observe(this, refresh -> {
            // A first-page result replaces the adapter list, and its last item's create_time
            // becomes the cursor for page 2. A null or empty result shows the empty state instead.
            // The refresh indicator is closed in both cases.
            Logger.e("HomeNearbyFragment下拉刷新");
            if (refresh!=null&&refresh.size()>0) {
                create_time = refresh.get(refresh.size() - 1).getCreate_time();
                showContent();
                mNewSupplyHallAdapter.setList(refresh);
            }else {
                showHomeEmpty();
            }
            //结束刷新
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        });

        //上拉加载
        viewModel.getSupplyLoadMoreListData().observe(this, loadMore -> {
            // A next-page result is appended and moves the cursor. An empty page changes neither
            // the list nor the cursor, yet current_page stays advanced.
            Logger.e("HomeNearbyFragment加载更多"+loadMore);
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            if (loadMore!=null&&loadMore.size() > 0) {
                create_time = loadMore.get(loadMore.size() - 1).getCreate_time();
                mNewSupplyHallAdapter.addData(loadMore);
            }
        });

        //请求失败
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A failure during load more steps the page back so the next pull asks for the
                // same page. For example, page 3 fails, current_page returns to 2, and the next
                // load increments it to 3 again.
                if (binding.refreshLayout.isLoading()) {
                    current_page--;
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(s);
            }
        });

        //请求失败
        LiveDataBus.get().with("GoodsTypeErro",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFailure(s);
            }
        });

        //头部数据

        viewModel.getErrorInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                // Any address-lookup error shows the same fixed toast; the error text is not
                // shown.
                ToastUtil.showCenterToast("获取地址信息失败");
            }
        });
        //定位城市数据
        viewModel.getCityData().observe(this, new Observer<CityBean>() {
            @Override
            public void onChanged(CityBean cityBean) {
                // With code 0 the city name is stored in IApp.locationData and shown in the
                // header. Any other code toasts the server message but still shows the returned
                // data text.
                if (cityBean.getCode() == 0) {
                    IApp.locationData.setCity(cityBean.getData());
                    binding.locationPermissionTv.setText(cityBean.getData());
                } else {
                    ToastUtil.showCenterToast(cityBean.getMsg());
                    binding.locationPermissionTv.setText(cityBean.getData());
                }
            }
        });
        //获取banner数据
        viewModel.getBannerListData().observe(this, bannerListBean -> {
            //轮播图数据
            binding.bannerView.setAdapter(mBannerViewPageAdapter).create(bannerListBean);
        });
    }

    @Override
    protected void initListener() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // When not logged in, the indicator is closed at once so it does not keep spinning,
            // and no request is made.
            if (!isLogin()) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                return;
            }
            current_page = 1;
            // A refresh goes through the location check, so the position is re-read from the cache
            // or a new fix before page 1 is requested.
            checkLoctionGps();
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLogin()) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            // The page is advanced before the request; the error observer undoes this if the
            // request fails.
            current_page++;
            getSupplydata(parms);
        });
        //筛选
        binding.filterItemLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Nothing is shown before the first goods-type event has stored a group list.
                if (fit_typeJson == null || fit_typeJson.isEmpty()) {
                    return;
                }
                String s = fit_typeJson.get(0);
                // Deserialized on every click. Because an applied filter replaces fit_typeJson
                // with the dialog's JSON, each open starts from the last applied state.
                List<ChildFitBean.DataDTO.DataXDTO> childFitBeans = new Gson().fromJson(s, new TypeToken<List<ChildFitBean.DataDTO.DataXDTO>>() {
                }.getType());
                mNewFiltData.clear();
                mNewFiltData.addAll(childFitBeans);
                GoodsNewTypeChildDialog goodsNewTypeChildDialog = new GoodsNewTypeChildDialog(requireActivity(), mNewFiltData, mDateType);
                if (!isLogin()) {
                    return;
                }
                // The popup is anchored to the filter bar, with dragging disabled.
                new XPopup.Builder(HomeNearbyFragment.this.getContext())
                        .atView(view)
                        .enableDrag(false)
                        .asCustom(goodsNewTypeChildDialog)
                        .show();
            }
        });
        //点击重新定位
        binding.locationPermissionLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                checkLoctionGps();
            }
        });

        //拨打电话
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<String> phone, String source) {
                if (!isLogin()) {
                    return;
                }
                // The shared mDialog is passed in rather than a new dialog per click.
                new CallPhoneNumberUtil(requireActivity(), mDialog, source, phone, false);
            }
        });

        //点击监听
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, String id,int position) {
                if (!isLogin()) {
                    return;
                }
                startSupplysGoodsActivity(id,position);
            }
        });

        // External refresh request. autoRefresh fires the refresh listener above, which reruns the
        // location check and loads page 1; the list also scrolls to the top.
        LiveDataBus.get().with("refresh_supply_date").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //展开头部并滚动到顶部刷新
                binding.appbarLayout.setExpanded(true);
                binding.refreshLayout.autoRefresh();
                binding.rv.scrollToPosition(0);
            }
        });
    }


    /**
     * Writes the paging and location keys into the given map, which every caller here passes as
     * parms, and then requests. Page 1 sends create_time 0, and page 2 sends the create_time of
     * the last item on page 1. current_page is also passed to the view model as its own argument.
     */
    public void getSupplydata(HashMap<String, Object> parms) {
        parms.put("goods_type", goods_type);//货物类型
        parms.put("start_location", start_location);//当前定位位置
        parms.put("current_page", current_page);//页码
        parms.put("is_my", is_my);
        if (current_page != 1) {
            parms.put("create_time", create_time);//上一页最后一条数据的发布时间
        } else {
            parms.put("create_time", 0);
        }
        viewModel.getSupplyList(requireActivity(), parms, current_page);
    }

    /**
     * List handed to the filter dialog; it is refilled from fit_typeJson each time the dialog
     * opens.
     */
    private List<ChildFitBean.DataDTO.DataXDTO> mNewFiltData = new ArrayList<>();

    @Override
    protected void onRetryBtnClick() {
        // Besides the base retry, posts a HomeRefresh event on the bus and fetches the banner
        // again.
        super.onRetryBtnClick();
        LiveDataBus.get().with("HomeRefresh", String.class).setValue("重新请求");
        viewModel.getBannerData(requireActivity());
    }

    @Override
    protected void onEmptyReferchClick() {
        // Refresh from the empty state restarts at page 1 through the location check.
        current_page = 1;
        checkLoctionGps();
    }

    @Override
    protected void lazyLoad() {
        // Cleared because the location check below loads the list itself, so a deferred type
        // change does not need a second load on resume.
        isTypeChanged = false;
        checkLoctionGps();
    }

    /**
     * Three outcomes. With the location service off, a dialog offers the settings screen. With it
     * on and both permissions granted, the cached or a fresh fix is used for the city lookup and
     * the list. With it on but a permission missing, a prompt is shown and both permissions are
     * requested.
     */
    public void checkLoctionGps() {
        if (Utils.isLocationEnabled(requireActivity())) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setLoadSir(binding.rv);
                binding.llLocationPermission.setVisibility(View.GONE);
                // The cached fix is used only when both coordinates are nonzero. For example,
                // longitude 0.0 with latitude 30.5 falls through to a fresh GPS fix.
                if (IApp.locationData.getLatitude() != 0.0 && IApp.locationData.getLongitude() != 0.0) {
                    start_location.clear();
                    start_location.add(IApp.locationData.getLongitude());
                    start_location.add(IApp.locationData.getLatitude());
                    // Coordinates go to the city lookup as "longitude,latitude"; for example,
                    // 120.1 and 30.2 give "120.1,30.2".
                    String s = IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude();
                    viewModel.getCityByLatAndLong(requireActivity(),s);
                    getSupplydata(parms);
                } else {
                    // For a fresh fix, the list and the city are loaded in the callback. On error
                    // only the refresh indicator is closed and a toast is shown; the list is left
                    // unchanged.
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationData data) {
                            start_location.clear();
                            start_location.add(data.getLongitude());
                            start_location.add(data.getLatitude());
                            parms.put("start_location", start_location);
                            getSupplydata(parms);
                            String s = data.getLongitude() + "," + data.getLatitude();
                            viewModel.getCityByLatAndLong(requireActivity(),s);
                        }

                        @Override
                        public void onLocationError(String code, String error) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                            ToastUtil.showCenterToast("定位失败");
                        }
                    });
                }

            } else {

                // The permission prompt stays visible until a full grant hides it.
                binding.llLocationPermission.setVisibility(View.VISIBLE);
                XXPermissions.with(requireActivity())
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .interceptor(new PermissionInterceptor(context.getResources().getString(R.string.location_nearby_permission)))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is treated like a denial: nothing is loaded and
                                // the prompt stays.
                                if (!all) {
                                    return;
                                }
                                // After a grant, a fresh GPS fix is always taken; the cached fix
                                // is not consulted on this path.
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationData(LocationData data) {
                                        start_location.add(data.getLongitude());
                                        start_location.add(data.getLatitude());
                                        parms.put("start_location", start_location);
                                        String s = data.getLongitude() + "," + data.getLatitude();
                                        viewModel.getCityByLatAndLong(requireActivity(),s);

                                        getSupplydata(parms);
                                    }

                                    @Override
                                    public void onLocationError(String code, String error) {
                                        if (binding.refreshLayout.isRefreshing()) {
                                            binding.refreshLayout.finishRefresh();
                                        }
                                        ToastUtil.showCenterToast("定位失败");
                                    }
                                });
                                // The prompt is hidden as soon as the fix has been started, before
                                // its result arrives.
                                binding.llLocationPermission.setVisibility(View.GONE);
                                setLoadSir(binding.rv);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                binding.llLocationPermission.setVisibility(View.VISIBLE);
                            }
                        });

            }
        } else {
            // No request will run on this path, so an open refresh indicator is closed here.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            DialogUtils.showGPSPermissionDialog(requireActivity(), "易城检测到定位服务已关闭，请开启定位服务使用以下功能", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // The settings screen is opened for a result, and onActivityResult then
                    // repeats the whole check.
                    openGpsSettings();
                }

                @Override
                public void dialogInnerBack() {
                    // If the dialog is declined, the permission prompt is shown with tap-to-enable
                    // text.
                    binding.llLocationPermission.setVisibility(View.VISIBLE);
                    binding.locationPermissionTv.setText("点击开启位置授权");
                    Utils.showToast("请打开定位服务");
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("筛选", "附近可见");
        isVisible = true;
        // A type change deferred while the page was hidden is loaded here once, and only when both
        // permissions are granted.
        if (isTypeChanged) {
            isTypeChanged = false;
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getSupplydata(parms);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("筛选", "附近不可见");
        // From here until the next onResume, goods-type events are deferred rather than loaded.
        isVisible = false;
    }

    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Request code matched in onActivityResult to recognise the return from the location settings
     * screen.
     */
    private static final int REQUESTCODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "--------->onActivityResult" + requestCode);
        // The check runs again whatever the result code is, since it reads the location service
        // state directly instead of relying on the result.
        if (requestCode == REQUESTCODE) {
            checkLoctionGps();
        }
    }

    public static HomeNearbyFragment newInstance() {
        return new HomeNearbyFragment();
    }

    public void startSupplysGoodsActivity(String id,int position) {
        // With both permissions, the listing is marked read and its detail opens. Otherwise both
        // permissions are requested; a full grant starts LocationGdUtils and opens the detail, but
        // does not mark the listing read.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mReadIdList.add(id);
            // The adapter receives the whole read list together with the clicked position.
            mNewSupplyHallAdapter.setReadId(mReadIdList,position);
            SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), id);
        } else {
            XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionInterceptor(context.getResources().getString(R.string.phone_location_permission)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            LocationGdUtils.getInstance(IApp.getInstance()).startLocation();
                            SupplysGoodsDetailActivity.actionStartActivity(requireActivity(), id);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the most recently scheduled delayed filter load so it does not run after the
        // fragment is destroyed.
        ThreadUtils.getMainHandler().removeCallbacks(mFiltLoad);
        // Drops this fragment's observers from the four bus keys it observes.
        LiveDataBus.get().with("refresh_supply_date").removeObservers(this);
        LiveDataBus.get().with("GoodsTypeErro").removeObservers(this);
        LiveDataBus.get().with("FileGoodsChildType").removeObservers(this);
        LiveDataBus.get().with("GoodsChildType").removeObservers(this);
    }


    /**
     * Unselected dots use normalWidth for both width and height, while the selected dot is
     * checkedWidth wide and height tall, with indicatorGap between dots.
     */
    private IIndicator getVectorDrawableIndicator() {
        int normalWidth = getResources().getDimensionPixelOffset(R.dimen._6dp);
        int checkedWidth = getResources().getDimensionPixelOffset(R.dimen._13dp);
        int height = getResources().getDimensionPixelOffset(R.dimen._6dp);
        int indicatorGap = getResources().getDimensionPixelOffset(R.dimen._2_5dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(indicatorGap)
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(normalWidth, normalWidth, checkedWidth, height);
    }

}
