/*
 * Builds the car-wash screen: a banner, a region picker, two bottom filter dialogs (distance and
 * service scope) and a pager of child lists that is created once a location is known. Control runs
 * from lazyLoad to checkLoctionGps, which gets coordinates from the cached IApp.locationData or
 * from a fresh fix (asking for permission or for location services when needed), then on to
 * getData, which fires the presenter requests. Results come back through the CarWashView
 * callbacks, which fill the banner, seed the dialogs and set the region label. Filter and region
 * choices do not reload anything here; they are posted on LiveDataBus channels. Each dialog's last
 * state is kept as a JSON snapshot and restored before the dialog is shown again.
 */
package com.bravatro.driver.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpFragment;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.carwash.adapter.CarWashNewFragmentAdpter;
import com.bravatro.driver.carwash.bean.CarWashFiftBean;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.carwash.bean.RegionDataBean;
import com.bravatro.driver.carwash.mvp.CarWashPresenter;
import com.bravatro.driver.carwash.mvp.view.CarWashView;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.FragmentCarWashNewBinding;
import com.bravatro.driver.ui.adapter.BannerViewPageAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.CommoBottomFilterDialog;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 洗车冲水
 */
public class CarWashFragment extends BaseMvpFragment<FragmentCarWashNewBinding, CarWashPresenter> implements CarWashView {
    /**
     * Takes no arguments and sets no Bundle; all starting state comes from the field initialisers
     * below.
     */
    public static CarWashFragment newInstance() {
        return new CarWashFragment();
    }

    /**
     * Created only in loctionData, so it stays null until a location has been resolved.
     */
    private CarWashNewFragmentAdpter mCarWashFragmentAdapter;
    private BannerViewPageAdapter mBannerViewPageAdapter;

    /**
     * The distance dialog and the service dialog are two instances of the same class, each with
     * its own data and its own confirm listener.
     */
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    private CommoBottomFilterDialog mCommoBottomServiceDialog;

    private AddressSelectView mAddressSelectView;

    /**
     * Shared by both dialogs: each confirm clears it and refills it with that dialog's params
     * alone, so after a service confirm it holds no distance entries, and the reverse.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    /**
     * An empty id stands for the nationwide default; the region picker callback overwrites it.
     */
    private String mRegionId = "";//默认全国
    private String mRegionName = "";
    /**
     * The path from the last region pick, handed back to showLocation so the picker opens with
     * that previous selection.
     */
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();

    /**
     * Holds zero or one element: the JSON of the dialog's data list, written on each confirm and
     * on each presenter delivery after clearing, so index 0 is always the latest snapshot.
     */
    private List<String> mDataFiltTag = new ArrayList<>();//过滤距离副本
    private List<String> mDataServcieTag = new ArrayList<>();//过滤服务范围副本
    /**
     * A "longitude,latitude" string that must be set before getData sends it to the presenter.
     */
    private String mLoction;
    /**
     * Passed both to the presenter requests and to the pager adapter.
     */
    private int mType = 1;//洗车冲水
    /**
     * The label shown while no region is chosen, both at start and when the picker returns an
     * empty id.
     */
    private String oldadres = "全国";

    @Override
    protected FragmentCarWashNewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates through getLayoutInflater and ignores the given inflater and container, so the
        // view is not attached to the container here.
        return FragmentCarWashNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from the stored "statusbarhight" value, falling back to 75
        // pixels when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.GONE);
        binding.toolbarInclude.toolbarTitle.setText("洗车冲水");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
        // The pager gets the load-sir default page until setBanerData calls showContent.
        setLoadSir(binding.vpCarPager);//设置缺省页

        // Created here because initData attaches its click listener, so initView has to run before
        // initData.
        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());

        // Both dialogs must exist before initListener, which registers a confirm listener on each.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();//过滤距离
        mCommoBottomServiceDialog = CommoBottomFilterDialog.newInstance();//服务范围

        //地址选择
        mAddressSelectView = new AddressSelectView(requireActivity());

        //设置banner
        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)//页码变化动画
                .setIndicatorVisibility(View.VISIBLE)//Indicator显示
                .setIndicatorGravity(0)//Indicator位置
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp));
        // Shows the nationwide label before any region result or user pick arrives.
        binding.tvAdress.setText(oldadres);//全国
    }

    @Override
    public void initData() throws Exception {
        //立即使用
        mBannerViewPageAdapter.setOnFunctionButtonClickListener((productType, productCode, jumpUrl, productName, brandNmae, brandCode) -> {
                    // Each banner button click is passed to RouteUitls with the clicked item's
                    // product and brand fields and the fixed argument 11.
                    RouteUitls.jumpToActivity(requireActivity(), productType, productCode, jumpUrl, 11, brandNmae, brandCode);
                }
        );
    }


    @Override
    public void initListener() throws Exception {
        // The click handlers go through CustomClickListener.onSingleClick rather than a raw
        // onClick.
        binding.llFit.setOnClickListener(new CustomClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            protected void onSingleClick(View v) {
                try {
                    // Restores the last confirmed or delivered list before showing. If no snapshot
                    // exists yet, the dialog opens with whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()) {
                        String tag = mDataFiltTag.get(0);
                        List<FilterNewDataBean.DataBean> dataBeanlist = new Gson().fromJson(tag, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomFilterDialog.setData(dataBeanlist);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // On confirm: snapshot the dialog data, update the badge, replace the shared params and
        // post them.
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            public void itemClick(HashMap<String, String> param, int pots) {//点击确定时候回调

                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                // Serialising gives a string snapshot, which later changes to the dialog's live
                // list objects cannot alter.
                String s = new Gson().toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(s);

                //小红点显示
                if (param == null || param.size() == 0) {
                    binding.tvScreening.setVisibility(View.GONE);
                    binding.tvScreening.setText("");
                } else {
                    binding.tvScreening.setVisibility(View.VISIBLE);
                    binding.tvScreening.setText(pots + "");
                }

                mSelectparam.clear();
                // The String values from the dialog are copied into the Object-valued shared map.
                mSelectparam.putAll(param);

                refreshFiltData(mSelectparam);
            }
        });

        //地址
        binding.tvAdress.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the picker below the address label using the stored status bar height, the
                // current region id, the last picked path and fixed mode arguments.
                mAddressSelectView.showLocation(binding.tvAdress, SpUtil.getInstance().getInt("statusbarhight",75),
                        mRegionId, mLatestStartaddressNewSelectBeanList, 1, false, false);
            }
        });

        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            public void itemClick(Context context, String regionId, String regionName, int type, List<AddressNewSelectBean> addressNewSelectBeans) {
                mLatestStartaddressNewSelectBeanList.clear();
                // Keeps the full picked path so the next open can show it.
                mLatestStartaddressNewSelectBeanList.addAll(addressNewSelectBeans);

                // An empty id means nationwide, so the label falls back to "全国" instead of
                // regionName.
                if (TextUtils.isEmpty(regionId)) {
                    binding.tvAdress.setText(oldadres);
                } else {
                    binding.tvAdress.setText(regionName);
                }

                mRegionId = regionId;
                mRegionName = regionName;
                // Posts the id even when it is empty, so listeners also get the nationwide reset.
                refreshAddressData(mRegionId);
            }
        });


        //服务范围过滤
        binding.llServiceProject.setOnClickListener(new CustomClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            protected void onSingleClick(View v) {
                try {
                    // Same restore-then-show sequence as the distance dialog, using the service
                    // snapshot.
                    if (!mDataServcieTag.isEmpty()) {
                        String tag = mDataServcieTag.get(0);
                        List<FilterNewDataBean.DataBean> dataBeanlist = new Gson().fromJson(tag, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomServiceDialog.setData(dataBeanlist);
                    }
                    mCommoBottomServiceDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //选中后的回调
        mCommoBottomServiceDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            public void itemClick(HashMap<String, String> param, int pots) {//点击确定时候回调

                // Mirrors the distance confirm handler, but uses the service badge and posts on
                // the service channel.
                List<FilterNewDataBean.DataBean> data = mCommoBottomServiceDialog.getData();
                String s = new Gson().toJson(data);
                mDataServcieTag.clear();
                mDataServcieTag.add(s);

                //小红点显示
                if (param == null || param.size() == 0) {
                    binding.tvServiceNum.setVisibility(View.GONE);
                    binding.tvServiceNum.setText("");
                } else {
                    binding.tvServiceNum.setVisibility(View.VISIBLE);
                    binding.tvServiceNum.setText(pots + "");
                }

                mSelectparam.clear();
                mSelectparam.putAll(param);

                refreshServiceFiltData(mSelectparam);
            }
        });
    }

    @Override
    protected CarWashPresenter createPresenter() {
        // The presenter is built with the host activity as its context.
        return new CarWashPresenter(requireActivity());
    }


    @Override
    protected void lazyLoad() {
        // The only entry point into the location and data chain; nothing loads until this runs.
        checkLoctionGps();
    }


    private boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    /**
     * 刷新地址数据
     *
     * @param addressId
     */
    public void refreshAddressData(String addressId) {
        // LiveData postValue dispatches on the main thread later, and if several values are posted
        // before that, only the last one is delivered.
        LiveDataBus.get().with("carwash_filt_address").postValue(addressId);
    }


    /**
     * 过滤距离
     *
     * @param param
     */
    public void refreshFiltData(HashMap<String, Object> param) {
        CarWashFiftBean carWashFiftBean = new CarWashFiftBean();
        // Copies the map because postValue delivers later, while mSelectparam is cleared and
        // refilled on the next confirm; without the copy, the bean could carry the newer params.
        carWashFiftBean.setmSelectparam(new HashMap<>(param));
        LiveDataBus.get().with("carwash_filt_parms").postValue(carWashFiftBean);
    }

    /**
     * 服务范围
     * @param param
     */
    public void refreshServiceFiltData(HashMap<String, Object> param) {
        CarWashFiftBean carWashFiftBean = new CarWashFiftBean();
        carWashFiftBean.setmSelectparam(new HashMap<>(param));
        // A separate channel from distance, so listeners can tell which dialog the params came
        // from.
        LiveDataBus.get().with("carwash_filt_service_parms").postValue(carWashFiftBean);
    }


    @Override
    public void showError(String errormsg) {

    }

    //定位成功之后，返回
    @Override
    public void loctionData(double longitude, double latitude) {
        //初始化FragmentPagerAdapter
        mCarWashFragmentAdapter = new CarWashNewFragmentAdpter(getChildFragmentManager(), String.valueOf(longitude), String.valueOf(latitude), mType);
        binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
        // Each new location result rebuilds the adapter and resets the pager to its first page.
        binding.vpCarPager.setCurrentItem(0);
        //定位成功
        mPresenter.getRegionData(longitude, latitude);
    }

    //设置banner数据
    @Override
    public void setBanerData(List<NewBannerBean.DataBean> list) {
        // Replaces the load-sir default page with the content before filling the banner.
        showContent();
        binding.bannerView.setAdapter(mBannerViewPageAdapter).create(list);
    }

    //设置服务页面
    @Override
    public void setWashScope(List<FilterNewDataBean.DataBean> dataBeanlist) {
        // A fresh delivery overwrites any saved service snapshot, so a selection confirmed earlier
        // is replaced by the new list.
        mDataServcieTag.clear();
        String s = new Gson().toJson(dataBeanlist);
        mDataServcieTag.add(s);
        mCommoBottomServiceDialog.setData(dataBeanlist);
    }

    //设置过滤
    @Override
    public void setWashDistance(List<FilterNewDataBean.DataBean> dataBeanlist) {
        // Same handling for the distance list: it overwrites the saved snapshot and seeds the
        // dialog.
        mDataFiltTag.clear();
        String s = new Gson().toJson(dataBeanlist);
        mDataFiltTag.add(s);
        mCommoBottomFilterDialog.setData(dataBeanlist);
    }

    //设置地址
    @Override
    public void setAdress(RegionDataBean.DataDTO regionDataBean) {
        List<String> name = regionDataBean.getName();
        // Shows only the last, most specific name, e.g. for a list of province, city and district
        // it shows the district.
        String s = name.get(name.size() - 1);
        binding.tvAdress.setText(s);
    }

    //执行对应方法
    public void getData() {
        // Without the "islogin" flag no request is sent; the login screen is opened with argument
        // 2 instead.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            mPresenter.getCarWashDistance();//过滤范围
            mPresenter.getCarWashScope(mType);//服务范围
            mPresenter.getBannerData(mType);//banner数据
            // Sends the "longitude,latitude" string that was built just before getData was called.
            mPresenter.getLoaction(mLoction);//定位成功
        } else {
            loadAnimLoginActivity(requireActivity(), 2);
        }
    }

    /**
     * banner小圆点
     *
     * @return
     */
    private IIndicator getVectorDrawableIndicator() {
        // With a 6dp height, the third size argument of 13dp makes the focused dot wider than the
        // 6dp-square normal dots.
        int mIndicatorHeight = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(requireActivity())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(
                        mIndicatorHeight,
                        mIndicatorHeight,
                        getResources().getDimensionPixelOffset(R.dimen._13dp),
                        mIndicatorHeight
                );
    }

    //检测定位
    public void checkLoctionGps() {
        // Three outcomes: location services off leads to the settings dialog, missing permission
        // leads to a request, and otherwise the location is resolved.
        if (Utils.isLocationEnabled(requireActivity())) {//定位开关开启没开启，是否必须授权
            // Both coarse and fine location are required; if either is missing, the permission
            // request branch runs.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                //定位没有初始化的话，在执行一次定位
                if (IApp.locationData.getLatitude() == 0.0 || IApp.locationData.getLongitude() == 0.0) {
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationError(String errorcode, String errormsg) {
                            Utils.showToast("定位失败，请稍后重试");
                        }

                        @Override
                        public void onLocationData(LocationData locationData) {
                            // Longitude comes first, e.g. 116.4 and 39.9 give "116.4,39.9".
                            mLoction = locationData.getLongitude() + "," + locationData.getLatitude();
                            getData();
                        }
                    });
                } else {
                    // A usable cached fix skips the location request and goes straight to loading.
                    mLoction = IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude();
                    getData();
                }
            } else {
                XXPermissions.with(requireActivity())
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .interceptor(new PermissionInterceptor(context.getResources().getString(R.string.location_carwash_permission)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // On a partial grant, nothing further happens until
                                // checkLoctionGps runs again.
                                if (!allGranted) {
                                    return;
                                }
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationError(String errorcode, String errormsg) {
                                        Utils.showToast("定位失败，请稍后重试");
                                    }

                                    @Override
                                    public void onLocationData(LocationData locationData) {
                                        mLoction = locationData.getLongitude() + "," + locationData.getLatitude();
                                        getData();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // A denial only gets the callback's default handling; nothing is
                                // loaded.
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            }
                        });
            }
        } else {
            DialogUtils.showGPSPermissionDialog(requireActivity(), "易城检测到定位服务已关闭，请开启定位服务使用以下功能", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Choosing to continue opens the system location settings, whose return is
                    // handled in onActivityResult.
                    openGpsSettings();
                }

                @Override
                public void dialogInnerBack() {
                    // Declining only shows a toast; no data is requested.
                    Utils.showToast("请打开定位服务");
                }
            });
        }

    }


    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The request code lets onActivityResult tell this return apart from other results.
        startActivityForResult(intent, REQUESTCODE);
    }

    private static final int REQUESTCODE = 100;

    /**
     * 打开GPS权限
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "--------->onActivityResult" + requestCode);
        // resultCode is not checked; running the check again reads the real setting, so the dialog
        // comes back if location services are still off.
        if (requestCode == REQUESTCODE) {//说明是打开gps权限的
            checkLoctionGps();
        }
    }

}
