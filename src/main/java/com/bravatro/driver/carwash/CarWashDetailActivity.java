/*
 * Shows one car wash's details, identified by the id passed in its intent, and offers calling,
 * navigation and feedback from that screen. Each onResume (and each retry) sends the last known
 * coordinates to the presenter as "longitude,latitude", or an empty string when none are usable,
 * and loctionData relays coordinates, together with mId, to getData. setDetails then fills the
 * views and stores the address, coordinates and phone numbers that the call and navigation clicks
 * read later. The back key and the toolbar exit button both finish the screen, first opening
 * MainActivity when ActivityManager reports none.
 */
package com.bravatro.driver.carwash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpActivity;
import com.bravatro.driver.car.view.FigureIndicatorView;
import com.bravatro.driver.carwash.adapter.BannerCarWashDetailViewPageAdapter;
import com.bravatro.driver.carwash.adapter.CommomDetailTagWashAdapter;
import com.bravatro.driver.carwash.bean.CarWashDetailBean;
import com.bravatro.driver.carwash.mvp.CarWashDetailsPrsenter;
import com.bravatro.driver.carwash.mvp.view.CarWashDetailsView;
import com.bravatro.driver.carwash.view.FankuiBottomDialog;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.databinding.ActivityCarWashDetailBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.FlowLayoutManager;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class CarWashDetailActivity extends BaseMvpActivity<CarWashDetailsPrsenter, ActivityCarWashDetailBinding> implements CarWashDetailsView {

    /**
     * Extra key shared by startActivity, initData and onNewIntent, so the id written by one is the
     * id read by the others.
     */
    private static final String ID = "id";
    /**
     * Set by setDetails from the response and read by the navigation click; before any details
     * arrive that click sends "0.0" for both coordinates and a null address.
     */
    public String adress;
    public double longitude;
    public double latitude;
    private String mId;
    private BannerCarWashDetailViewPageAdapter mBannerViewPageAdapter;
    /**
     * Replaced wholesale by setDetails; starts empty so the call click works before details load.
     */
    private List<String> phones = new ArrayList<>();
    private boolean isActivityFound = false;
    private String share_url;
    private CommomDetailTagWashAdapter supplyGoodsTagAdapter;

    public CarWashDetailActivity() {
    }

    public static void startActivity(Activity context, String id) {
        Intent intent = new Intent(context, CarWashDetailActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);

    }

    @Override
    protected CarWashDetailsPrsenter createPresenter() {
        return new CarWashDetailsPrsenter(this);
    }

    @Override
    protected void onCreate(View savedInstanceState, Bundle savedInstanceState1) {
        // Sizes the spacer to the stored status-bar height, falling back to 75 px when nothing was
        // saved under that key.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("详情信息");
    }

    @Override
    protected void initView() {
        setLoadSir(binding.nsContent);
        binding.toolbarInclude.llMore.setVisibility(View.VISIBLE);
        binding.toolbarInclude.ivRightMoreIcon.setImageResource(R.mipmap.carwash_details_error_icon);
        binding.toolbarInclude.tvMore.setText("反馈");
        FlowLayoutManager manager = new FlowLayoutManager();
        // Starts with an empty list; setDetails later hands it the service scopes through setList.
        supplyGoodsTagAdapter = new CommomDetailTagWashAdapter(new ArrayList<>(), this);
        binding.rvScope.setLayoutManager(manager);
        binding.rvScope.setAdapter(supplyGoodsTagAdapter);
        // Keeps the tag list from taking nested scroll events of its own.
        binding.rvScope.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(ID);
        }
        // Created here but only attached to the banner once setDetails finds at least one image.
        mBannerViewPageAdapter = new BannerCarWashDetailViewPageAdapter(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the held intent makes later getIntent calls return the new id; Android calls
        // onNewIntent before onResume, so the reload in onResume already uses it.
        setIntent(intent);
        mId = getIntent().getStringExtra(ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the details. Example: longitude
        // 113.2 and latitude 23.1 send "113.2,23.1"; if either is exactly 0, or no location is
        // stored, "" is sent instead.
        if (IApp.locationData != null) {
            String location = IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude();
            if (IApp.locationData.getLongitude() != 0 && IApp.locationData.getLatitude() != 0) {
                mPresenter.getLoaction(location);
            } else {
                mPresenter.getLoaction("");
            }
        } else {
            mPresenter.getLoaction("");
        }

    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same exit rule as onKeyDown: finish when MainActivity is tracked, otherwise open
                // MainActivity first so closing this screen lands there.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    //返回首页
                    startActivity(new Intent(CarWashDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        binding.llCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both branches pass a list; an empty phones list gets a fresh empty list rather
                // than the field itself.
                if (phones.isEmpty()) {
                    mPresenter.showCallingDialog(new ArrayList<>());
                } else {
                    mPresenter.showCallingDialog(phones);
                }

            }
        });
        binding.llNav.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Coordinates go out as strings built by concatenation, e.g. 113.2 becomes
                // "113.2".
                mPresenter.showNaviDialog(longitude + "", latitude + "", adress);
            }
        });
        binding.toolbarInclude.llMore.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The feedback dialog is given the current mId; the XPopup options keep it from
                // moving or auto-focusing when the keyboard appears.
                FankuiBottomDialog dialog = new FankuiBottomDialog(CarWashDetailActivity.this, mId);
                new XPopup.Builder(CarWashDetailActivity.this)
                        // 弹窗不随软键盘上移
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .asCustom(dialog)
                        .show();
            }
        });


    }

    @Override
    public void loctionData(double longitude, double latitude) {
        // Converts the coordinates to strings and pairs them with mId, so the detail request
        // always carries the id from the latest intent.
        mPresenter.getData(String.valueOf(longitude), String.valueOf(latitude), mId);
    }

    @Override
    public void setDetails(CarWashDetailBean.DataDTO data) {
        // Switches the load state back to content; showError switches it to failure.
        showContent();
        List<String> imgs = data.getImgs();
        binding.tvTitle.setText(data.getName());
        binding.tvBusinessHoure.setText(data.getBusiness_hours() + "");
        binding.tvAdress.setText(data.getAddress() + "");
        binding.tvDistance.setText(data.getDistance() + "");
        supplyGoodsTagAdapter.setList(data.getScopes());
        // Expects location as "longitude,latitude"; e.g. "113.2,23.1" gives longitude 113.2 and
        // latitude 23.1 for the navigation click.
        String[] spinner = data.getLocation().split(",");
        longitude = Double.parseDouble(spinner[0]);
        latitude = Double.parseDouble(spinner[1]);
        adress = data.getAddress();
        // An empty image list hides the banner; otherwise the banner is built over the list and
        // the adapter is also given the same images.
        if (imgs.isEmpty()) {
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            setupCustomIndicator(imgs);
            mBannerViewPageAdapter.setPrevewIamgData(imgs);
        }
        // A zero count hides the label; a count of 5 shows "已浏览5次".
        if (data.getView_count() == 0) {
            binding.tvCount.setVisibility(View.GONE);
        } else {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("已浏览" + data.getView_count() + "次");
        }
        phones = data.getPhones();
        share_url = data.getShare_url();

    }


    private void setupCustomIndicator(List<String> list) {
        // Builds the looping, auto-playing banner over the given list, with a 10dp margin on every
        // side of the indicator and the figure indicator from setupIndicatorView.
        binding.bannerView.setAdapter(mBannerViewPageAdapter)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4)
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._10dp), getResources().getDimensionPixelSize(R.dimen._10dp), getResources().getDimensionPixelSize(R.dimen._10dp), getResources().getDimensionPixelSize(R.dimen._10dp))
                .setIndicatorView(setupIndicatorView())
                .create(list);
    }

    private IIndicator setupIndicatorView() {
        // The indicator is a FigureIndicatorView sized from the 17dp and 15sp dimensions, with a
        // translucent dark background parsed from an ARGB hex string.
        FigureIndicatorView indicatorView = new FigureIndicatorView(this);
        indicatorView.setRadius(getResources().getDimensionPixelOffset(R.dimen._17dp));
        indicatorView.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.text_size_15sp));
        indicatorView.setBackgroundColor(Color.parseColor("#A6000000"));
        return indicatorView;
    }

    /**
     * The retry sends the stored coordinates with the same zero check that onResume applies, then
     * runs the same reload chain.
     */
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        String location = "";
        // Both coordinates must be non-zero, so a stored location at 0 on either axis falls back
        // to the empty string.
        if (IApp.locationData != null && IApp.locationData.getLongitude() != 0 && IApp.locationData.getLatitude() != 0) {
            location = IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude();
        }
        mPresenter.getLoaction(location);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts only on the first down event of a press, so holding the key or its up event
            // does not finish or launch twice.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                if (isActivityFound) {
                    finish();
                } else {
                    //返回首页
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
            // Every back event is consumed, so the default back handling never runs; other keys go
            // to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Besides the base handling, switches the load state to failure, where the retry button
        // leads to onRetryBtnClick.
        showFailure(msg);
    }

}
