/*
 * Lists car wash services for a location, with a banner, a distance filter, a service filter and a
 * region picker above a pager of list pages. getData checks the stored login flag, then asks the
 * presenter for distance options, service scope, banners and a position for the passed location
 * string; the presenter answers through the CarWashView callbacks below. Once coordinates arrive,
 * loctionData builds the pager and then requests region data, and the last region name fills the
 * address label. Filter and region choices are not applied here but posted on LiveDataBus
 * channels, and each filter dialog's latest data is kept as one JSON string so it can be restored
 * when the dialog reopens.
 */
package com.bravatro.driver.carwash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpActivity;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.carwash.adapter.CarWashNewFragmentAdpter;
import com.bravatro.driver.carwash.bean.CarWashFiftBean;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.carwash.bean.RegionDataBean;
import com.bravatro.driver.carwash.mvp.CarWashPresenter;
import com.bravatro.driver.carwash.mvp.view.CarWashView;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.databinding.ActivityCarWashNewBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.adapter.BannerViewPageAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnFunctionButtonClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.CommoBottomFilterDialog;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 洗车服务列表
 */
public class CarWashNewActivity extends BaseMvpActivity<CarWashPresenter, ActivityCarWashNewBinding> implements CarWashView {
    private CarWashNewFragmentAdpter mCarWashFragmentAdapter;
    private BannerViewPageAdapter mBannerViewPageAdapter;
    //筛选弹窗
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    //选择服务项目
    private CommoBottomFilterDialog mCommoBottomServiceDialog;
    //选取的参数
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    //项目地址切换
    private AddressSelectView mAddressSelectView;
    //定位获取经纬度
    private String mLoction;
    //地址列表切换
    private String mRegionId = "";
    /**
     * Name of the region last picked in the address view, kept alongside mRegionId.
     */
    private String mRegionName = "";
    /**
     * Selection path returned by the address view on each pick; it is passed back to showLocation
     * the next time the picker opens.
     */
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();
    /**
     * Holds at most one element, the JSON of the distance dialog's latest data; setWashDistance
     * and each distance choice replace it, and the filter button parses it back.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    //选择服务项目数据保存
    private List<String> mDataServcieTag = new ArrayList<>();
    /**
     * Label shown before any region is chosen and whenever the picker returns an empty region id.
     */
    private String oldadres = "全国";
    /**
     * Service type from the intent, default 1; it is sent with the scope and banner requests and
     * given to the pager adapter.
     */
    private int mType = 1;

    @Override
    protected CarWashPresenter createPresenter() {
        return new CarWashPresenter(this);
    }

    /**
     * Starts the list with a location string for the presenter's position lookup, a toolbar title
     * (a blank title falls back to the default) and an int type.
     */
    public static void startActivity(Context context, String location, String title, int type) {
        Intent intent = new Intent(context, CarWashNewActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Without an intent, mLoction stays null and mType keeps its field default of 1.
        if (getIntent() != null) {
            Intent intent = getIntent();
            mLoction = intent.getStringExtra("location");
            String title = intent.getStringExtra("title");
            mType = intent.getIntExtra("type", 1);
            if (TextUtils.isEmpty(title)) {
                binding.toolbarInclude.toolbarTitle.setText("洗车冲水");
            } else {
                binding.toolbarInclude.toolbarTitle.setText(title);
            }
        } else {
            binding.toolbarInclude.toolbarTitle.setText("洗车冲水");
        }
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
    }

    @Override
    protected void initView() {
        // Registers the content area for load-state handling; setBanerData is where showContent is
        // called.
        setLoadSir(binding.clContent);
        mBannerViewPageAdapter = new BannerViewPageAdapter(this);
        // Two separate dialog instances so distance and service selections keep their own data and
        // listeners.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        mCommoBottomServiceDialog = CommoBottomFilterDialog.newInstance();
        mAddressSelectView = new AddressSelectView(this);
        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())  //indicator view
                .setIndicatorSlideMode(0)  //指示器滑动的模式
                .setIndicatorVisibility(View.VISIBLE)    //indicator visibility
                .setIndicatorGravity(0)   //indicator gravity
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp));

        binding.tvAdress.setText(oldadres);//城市切换
    }

    @Override
    protected void initData() {

        // When the user is not logged in, getData finishes this screen, but the banner listener
        // below is still attached.
        getData();

        //整个区域点击
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int type, String code, String desc, String linkType, String link, String activityType) {
                // Forwards the tapped banner item's fields to RouteUitls; the fixed 11 is passed
                // through unchanged.
                RouteUitls.jumpToActivity(CarWashNewActivity.this, type, code, desc, 11, link, activityType);
            }
        });
    }

    public void getData() {
        // Login is read from the stored "islogin" flag, false when absent; a logged-out user is
        // sent to login with argument 2 and this screen closes without making any request.
        boolean islogin = SpUtil.getInstance().getBoolean("islogin", false);
        if (islogin) {
            mPresenter.getCarWashDistance();
            mPresenter.getCarWashScope(mType);
            mPresenter.getBannerData(mType);
            mPresenter.getLoaction(mLoction);
        } else {
            loadAnimLoginActivity(this, 2);
            finish();
        }
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the main screen is already in the activity stack, closing is enough;
                // otherwise it is opened first so the user is left on the main screen.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    // 先跳转主界面，然后关闭当前界面
                    startActivity(new Intent(CarWashNewActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        //筛选
        binding.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    // With no stored JSON the dialog opens with whatever data it already holds;
                    // parsing the JSON gives the dialog a fresh copy of the last saved list, and a
                    // parse error is caught before show is reached, so the dialog stays closed.
                    if (!mDataFiltTag.isEmpty()) {
                        String json = mDataFiltTag.get(0);
                        Type type = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();
                        List<FilterNewDataBean.DataBean> listData = new Gson().fromJson(json, type);
                        mCommoBottomFilterDialog.setData(listData);
                    }
                    mCommoBottomFilterDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //距离选择的选择
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> mSelectparam, int type) {
                //数据记录
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                String json = new Gson().toJson(data);//选择的内容进行保存，记录上一次结果
                // Replacing the single stored entry means the next open restores exactly this
                // selection.
                mDataFiltTag.clear();
                mDataFiltTag.add(json);
                // A non-empty parameter map shows the dialog's type argument as badge text (type 3
                // shows "3"); an empty map hides the badge.
                if (mSelectparam != null && mSelectparam.size() != 0) {
                    binding.tvScreening.setVisibility(View.VISIBLE);
                    binding.tvScreening.setText("" + type);
                } else {
                    binding.tvScreening.setVisibility(View.GONE);
                    binding.tvScreening.setText("");
                }
                // The shared map is replaced, not merged, so a distance choice drops any service
                // parameters held from before.
                CarWashNewActivity.this.mSelectparam.clear();
                CarWashNewActivity.this.mSelectparam.putAll(mSelectparam);
                //刷新接口数据
                refreshFiltData(CarWashNewActivity.this.mSelectparam);
            }
        });

        //城市地址切换
        binding.tvAdress.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int xmax = SpUtil.getInstance().getInt("statusbarhight", 75);
                // Opens the region picker on the address label with the stored status-bar height
                // (default 75), the current region id and the previous selection path.
                mAddressSelectView.showLocation(binding.tvAdress, xmax, mRegionId, mLatestStartaddressNewSelectBeanList, 1, false, false);
            }
        });

        //地址切换
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String regionId, String cityName, int regionLevel, List<AddressNewSelectBean> mLatestSelectBeanList) {
                // The returned selection path is copied into this screen's list for the next open
                // of the picker.
                mLatestStartaddressNewSelectBeanList.clear();
                mLatestStartaddressNewSelectBeanList.addAll(mLatestSelectBeanList);
                //起始地址
                if (TextUtils.isEmpty(regionId)) {
                    binding.tvAdress.setText(oldadres);
                } else {
                    binding.tvAdress.setText(cityName);
                }
                mRegionId = regionId;
                mRegionName = cityName;
                refreshAddressData(mRegionId);//刷新地址
            }
        });

        //选择服务项目
        binding.llServiceProject.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    // Same restore-then-show flow as the distance filter, using the saved service
                    // JSON.
                    if (!mDataServcieTag.isEmpty()) {
                        String json = mDataServcieTag.get(0);
                        Type type = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();
                        List<FilterNewDataBean.DataBean> listData = new Gson().fromJson(json, type);
                        mCommoBottomServiceDialog.setData(listData);
                    }
                    mCommoBottomServiceDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mCommoBottomServiceDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> mSelectparam, int type) {
                //数据记录
                List<FilterNewDataBean.DataBean> data = mCommoBottomServiceDialog.getData();
                String json = new Gson().toJson(data);//选择的内容进行保存，记录上一次结果
                mDataServcieTag.clear();
                mDataServcieTag.add(json);
                // Same badge rule as the distance filter, applied to the service count view.
                if (mSelectparam != null && mSelectparam.size() != 0) {
                    binding.tvServiceNum.setVisibility(View.VISIBLE);
                    binding.tvServiceNum.setText("" + type);
                } else {
                    binding.tvServiceNum.setVisibility(View.GONE);
                    binding.tvServiceNum.setText("");
                }
                // Replaces the shared map, so a service choice overwrites any distance parameters
                // held before.
                CarWashNewActivity.this.mSelectparam.clear();
                CarWashNewActivity.this.mSelectparam.putAll(mSelectparam);
                //刷新接口数据
                refreshServiceFiltData(CarWashNewActivity.this.mSelectparam);
            }
        });
    }

    //更换地址
    public void refreshAddressData(String id) {
        // Posts the chosen region id, possibly empty, on the "carwash_filt_address" channel.
        LiveDataBus.get().with("carwash_filt_address").postValue(id);
    }

    //更换筛选条件
    public void refreshFiltData(HashMap<String, Object> mSelectparam) {
        CarWashFiftBean carWashFiftBean = new CarWashFiftBean();
        // The map is copied, so later clears of mSelectparam do not change the value already
        // posted.
        carWashFiftBean.setmSelectparam(new HashMap<>(mSelectparam));
        LiveDataBus.get().with("carwash_filt_parms").postValue(carWashFiftBean);
    }

    //更换服务项目筛选条件
    public void refreshServiceFiltData(HashMap<String, Object> mSelectparam) {
        CarWashFiftBean carWashFiftBean = new CarWashFiftBean();
        carWashFiftBean.setmSelectparam(new HashMap<>(mSelectparam));
        // Same copy as refreshFiltData but on a separate channel, so subscribers can tell service
        // choices from distance choices.
        LiveDataBus.get().with("carwash_filt_service_parms").postValue(carWashFiftBean);
    }

    //获取到定位经纬度后刷新数据
    @Override
    public void loctionData(double latitude, double longitude) {
        // Coordinates are passed as strings, so 31.2 becomes "31.2"; each call builds a new
        // adapter and resets the pager to its first page.
        mCarWashFragmentAdapter = new CarWashNewFragmentAdpter(getSupportFragmentManager(), String.valueOf(latitude), String.valueOf(longitude), mType);
        binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
        // Setting the offscreen limit to the page count keeps every page alive while swiping.
        binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
        binding.vpCarPager.setCurrentItem(0);

        //更换地址
        mPresenter.getRegionData(latitude, longitude);//用于区域的地址赋值
    }

    @Override
    public void setBanerData(List<NewBannerBean.DataBean> list) {
        // The banner response is what switches the load-state area to content.
        showContent();
        binding.bannerView.setAdapter(mBannerViewPageAdapter).create(list);
    }

    @Override
    public void setWashScope(List<FilterNewDataBean.DataBean> list) {
        // Service options from the server replace any saved selection, both as stored JSON and in
        // the dialog.
        mDataServcieTag.clear();
        String json = new Gson().toJson(list);//选择的内容进行保存，记录上一次结果
        mDataServcieTag.add(json);
        mCommoBottomServiceDialog.setData(list);
    }

    @Override
    public void setWashDistance(List<FilterNewDataBean.DataBean> list) {
        // Distance options from the server replace any saved distance selection in the same way.
        mDataFiltTag.clear();
        String json = new Gson().toJson(list);//选择的内容进行保存，记录上一次结果
        mDataFiltTag.add(json);
        mCommoBottomFilterDialog.setData(list);
    }

    @Override
    public void setAdress(RegionDataBean.DataDTO data) {
        // The last entry of the name list is shown; for names ending in a district, the district
        // appears on the label.
        List<String> name = data.getName();
        String adress = name.get(name.size() - 1);
        binding.tvAdress.setText(adress);
    }


    private IIndicator getVectorDrawableIndicator() {
        // Indicator dots are 6dp square when idle and 13dp wide when focused, 2.5dp apart.
        int d6 = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(this)
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(d6, d6, getResources().getDimensionPixelOffset(R.dimen._13dp), d6);
    }


}
