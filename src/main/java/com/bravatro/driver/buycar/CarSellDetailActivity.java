/*
 * Shows the detail page of one used car offered for sale, looked up by the id passed to
 * startActivity. initData reads the intent extras, picks which bottom controls to show and asks
 * the presenter for both the detail and the collect status. The presenter answers through the
 * CarShellBuyDatailView callbacks, which fill the binding and keep phone and collectStatus up to
 * date for the click handlers. The toolbar exit, the back key and showError all close the page the
 * same way, first starting MainActivity when ActivityManager reports that it is not open.
 */
package com.bravatro.driver.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpActivity;
import com.bravatro.driver.buycar.bean.CarBuyDetailBean;
import com.bravatro.driver.buycar.bean.CarSellDetailBean;
import com.bravatro.driver.buycar.mvp.CarShellBuyDatailView;
import com.bravatro.driver.buycar.mvp.CarShellDatailPrsenter;
import com.bravatro.driver.car.view.FigureIndicatorView;
import com.bravatro.driver.carwash.adapter.BannerCarWashDetailViewPageAdapter;
import com.bravatro.driver.common.ShareUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarSellDetailBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class CarSellDetailActivity extends BaseMvpActivity<CarShellDatailPrsenter, ActivityCarSellDetailBinding> implements CarShellBuyDatailView {

    /**
     * Listing id read from the intent in initData and passed unchanged to every presenter call; it
     * is null when the extra is missing.
     */
    private String id;
    private static final String ID = "id";
    private static final String TYPE = "type";
    /**
     * Values for the type extra; initData treats OTHER_TYPE as someone else's listing and any
     * other value, My_TYPE included, as the user's own.
     */
    public static final String My_TYPE = "2";
    public static final String OTHER_TYPE = "1";
    private String type = OTHER_TYPE;
    /**
     * Category argument sent with both getCollect and addCollect so the collect state is tracked
     * for sale listings.
     */
    private static final String sell = "sell";
    /**
     * Filled only by getShellDetailInfo, so a phone click before the detail arrives does nothing.
     */
    private String phone;
    /**
     * 1 means already collected; the default 0 means a tap before getCollect returns asks to
     * collect.
     */
    private int collectStatus;

    private BannerCarWashDetailViewPageAdapter mBannerViewPageAdapter;

    /**
     * Entry point for other screens; id selects the listing and type picks between OTHER_TYPE and
     * My_TYPE controls.
     */
    public static void startActivity(Context context, String id, String type) {
        Intent intent = new Intent(context, CarSellDetailActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected CarShellDatailPrsenter createPresenter() {
        return new CarShellDatailPrsenter(this);
    }

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // Status bar spacer takes the stored height, or 75 px when none has been saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("车辆信息");
    }

    @Override
    protected void initView() {
        // Binds the loading/error state to the scroll content; getShellDetailInfo calls
        // showContent once data arrives.
        setLoadSir(binding.nsContent);
        // One adapter instance is reused by setupCustomIndicator and setPrevewIamgData each time a
        // detail result arrives.
        mBannerViewPageAdapter = new BannerCarWashDetailViewPageAdapter(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            id = intent.getStringExtra(ID);
            // A missing or empty type extra keeps the OTHER_TYPE default.
            if (!TextUtils.isEmpty(intent.getStringExtra(TYPE))) {
                type = intent.getStringExtra(TYPE);
            }
        }
        // For someone else's listing the bottom bar is shown and the delist button hidden; for the
        // user's own listing it is the reverse.
        if (type.equals(OTHER_TYPE)) {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.tvDelist.setVisibility(View.GONE);
        } else {
            binding.rlBottom.setVisibility(View.GONE);
            binding.tvDelist.setVisibility(View.VISIBLE);
        }

        // Two independent requests; their results come back through getShellDetailInfo and
        // getCollect in either order.
        mPresenter.getSellDetail(id);
        mPresenter.getCollect(id, sell);
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // If MainActivity is still open the page just finishes; otherwise MainActivity is
                // started first so there is a screen to return to.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarSellDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        //拨打电话
        binding.llPhone.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    mPresenter.callPhone(phone);
                }
            }
        });

        //收藏
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "0" to remove the collect when collectStatus is 1, otherwise "1";
                // collectStatus only changes in the addCollect callback, so two taps before it
                // returns send the same value.
                if (collectStatus == 1) {
                    //取消收藏
                    mPresenter.addCollect(id, sell, "0");
                } else {
                    //收藏
                    mPresenter.addCollect(id, sell, "1");
                }
            }
        });

        //下架
        binding.tvDelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the listing; on success the presenter calls removeCarSell, which closes
                // the page.
                mPresenter.carGoodsOfflin(id);
            }
        });

        //分享
        binding.llShare.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {


                ShareUtils.shareText(CarSellDetailActivity.this, "hhh", new ShareUtils.SimpleShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        super.onResult(share_media);

                    }
                });


            }
        });
    }

    //二手车详情信息
    @Override
    public void getShellDetailInfo(CarSellDetailBean.DataDTO dto) {
        // Switches the load state set in initView from loading to content.
        showContent();
        phone = dto.getPhone();
        String carTitle;
        List<String> imageList = new ArrayList<>();
        String img1 = dto.getImg1();
        String img2 = dto.getImg2();
        String img3 = dto.getImg3();
        String img4 = dto.getImg4();

        // Null or empty image fields are skipped, keeping img1 to img4 order; for example with
        // only img1 and img3 set the banner gets two pages.
        if (!TextUtils.isEmpty(img1)) {
            imageList.add(img1);
        }
        if (!TextUtils.isEmpty(img2)) {
            imageList.add(img2);
        }
        if (!TextUtils.isEmpty(img3)) {
            imageList.add(img3);
        }
        if (!TextUtils.isEmpty(img4)) {
            imageList.add(img4);
        }

        // With no images the banner is hidden and never built.
        if (imageList.isEmpty()) {
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            setupCustomIndicator(imageList);
            mBannerViewPageAdapter.setPrevewIamgData(imageList);
        }

        // Title is brand, car type and formatted registration time, separated by spaces.
        String cartime = CarTimeUtils.getTextTime(dto.getRegistration_time());
        carTitle = dto.getBrand_name() + " " + dto.getCar_type_name() + " " + cartime;
        binding.tvTitle.setText(carTitle);

        // A price of 0 shows fixed text instead of a number; otherwise the value gets the 万 unit,
        // so 12 shows as "12万".
        if (dto.getSell_price() == 0) {
            binding.tvMoney.setText("电议");
        } else {
            binding.tvMoney.setText(dto.getSell_price() + "万");
        }
        binding.tvDistance.setText(dto.getRegion_name());
        binding.tvViewContent.setText(dto.getView_count() + "次浏览");

        // Mileage, power and load are shown as raw values with their unit suffix appended.
        binding.tvMileageDrivenBig.setText(dto.getMileage_driven() + "万公里");
        binding.tvPowerBig.setText(dto.getPower() + "马力");
        binding.tvLoadBig.setText(dto.getLoad() + "吨");
        binding.tvDescription.setText(dto.getDescribe());
        binding.tvEmission.setText(dto.getCar_emission_name());
    }

    /**
     * Only buy-detail screens use this callback, so it has nothing to do here.
     */
    @Override
    public void getBuyDetailInfo(CarBuyDetailBean.DataDTO dto) {

    }

    //判断是否收藏过该车辆
    @Override
    public void getCollect(int collectStatus) {
        // Stores the status so the collect click knows which value to send next; 1 shows the
        // pressed icon and any other value the default one.
        this.collectStatus = collectStatus;
        if (collectStatus == 1) {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_press);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_default);
        }
    }

    //收藏
    @Override
    public void addCollect(int collectStatus) {
        //更新收藏列表
        LiveDataBus.get().with("car_sell_collect").setValue("收藏");
        // The event is posted before the state is updated, so observers of "car_sell_collect"
        // refresh even if the status did not change.
        this.collectStatus = collectStatus;
        if (collectStatus == 1) {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_press);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_default);
        }

    }

    //下架二手车信息
    @Override
    public void removeCarSell() {
        // Posts on "car_sell_remove" so observing lists can drop the listing, then closes this
        // page.
        Utils.showToast("下架成功");
        LiveDataBus.get().with("car_sell_remove").setValue("下架");
        finish();
    }

    /**
     * Only buy-listing screens remove buy entries, so this is left empty.
     */
    @Override
    public void removeCarBuy() {

    }

    private void setupCustomIndicator(List<String> imageList) {
        // Configures the banner with autoplay, looping, a 10dp indicator margin on every side and
        // the custom figure indicator, then builds the pages from imageList.
        binding.bannerView.setAdapter(mBannerViewPageAdapter)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4)
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._10dp),
                        getResources().getDimensionPixelSize(R.dimen._10dp),
                        getResources().getDimensionPixelSize(R.dimen._10dp),
                        getResources().getDimensionPixelSize(R.dimen._10dp))
                .setIndicatorView(setupIndicatorView())
                .create(imageList);

    }

    private IIndicator setupIndicatorView() {
        // Indicator with a 17dp radius, 15sp text and a semi-transparent black background (alpha
        // A6).
        FigureIndicatorView indicatorView = new FigureIndicatorView(this);
        indicatorView.setRadius(getResources().getDimensionPixelOffset(R.dimen._17dp));
        indicatorView.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_15sp));
        indicatorView.setBackgroundColor(Color.parseColor("#A6000000"));
        return indicatorView;
    }

    @Override
    public void showError(String msg) {
        // After the base class shows the error, the page closes the same way as the toolbar exit.
        super.showError(msg);
        if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
            finish();
        } else {
            startActivity(new Intent(CarSellDetailActivity.this, MainActivity.class));
            finish();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of a back press acts; the method returns true for every back
        // event, including key-up and repeats, so the default back handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarSellDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
