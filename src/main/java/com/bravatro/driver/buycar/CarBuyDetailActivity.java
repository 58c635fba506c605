/*
 * Shows one buy-request listing fetched by id and, depending on the type extra, offers calling and
 * collecting or a take-down button. startActivity packs the id and type, initData reads them, sets
 * which controls are visible, then asks the presenter for the detail and the collect state.
 * Answers come back through the CarShellBuyDatailView callbacks, which fill the phone and
 * collectStatus fields that the click handlers later read. Leaving by the toolbar, the back key or
 * an error always ends on MainActivity, starting it first when it is not already open.
 */
package com.bravatro.driver.buycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpActivity;
import com.bravatro.driver.buycar.bean.CarBuyDetailBean;
import com.bravatro.driver.buycar.bean.CarSellDetailBean;
import com.bravatro.driver.buycar.mvp.CarShellBuyDatailView;
import com.bravatro.driver.buycar.mvp.CarShellDatailPrsenter;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarBuyDetailBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class CarBuyDetailActivity extends BaseMvpActivity<CarShellDatailPrsenter, ActivityCarBuyDetailBinding> implements CarShellBuyDatailView {

    /**
     * Extra keys shared by startActivity and initData; buy is the category string sent with every
     * collect request.
     */
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String buy = "buy";
    /**
     * OTHER_TYPE marks a listing posted by someone else; any other value, My_TYPE included, is
     * handled as the user's own listing.
     */
    public static final String OTHER_TYPE = "1";
    public static final String My_TYPE = "2";

    private String id;
    /**
     * Defaults to OTHER_TYPE, so a missing or empty type extra still shows the call and collect
     * controls.
     */
    private String type = OTHER_TYPE;
    /**
     * Set by getBuyDetailInfo; until the detail arrives it is null and the dial click does
     * nothing.
     */
    private String phone;
    /**
     * 1 means collected and any other value means not collected; starts at 0 until getCollect
     * answers.
     */
    private int collectStatus;

    public static void startActivity(Context context, String id, String type) {
        Intent intent = new Intent(context, CarBuyDetailActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // Status bar spacer takes the height saved under "statusbarhight", or 75 when nothing was
        // saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("详情信息");
    }

    @Override
    protected void initView() {
        setLoadSir(binding.llContent);
    }

    @Override
    protected void initData() {
        //获取id和类型
        if (getIntent() != null) {
            Intent intent = getIntent();
            id = intent.getStringExtra(ID);
            // Only a non-empty type extra replaces the default, so an empty string keeps
            // OTHER_TYPE.
            if (!TextUtils.isEmpty(intent.getStringExtra(TYPE))) {
                type = intent.getStringExtra(TYPE);
            }
        }

        //别人发布的展示拨打电话、收藏按钮，自己发布的展示下架按钮
        if (type.equals(OTHER_TYPE)) {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.tvDelist.setVisibility(View.GONE);
        } else {
            binding.rlBottom.setVisibility(View.GONE);
            binding.tvDelist.setVisibility(View.VISIBLE);
        }

        // Detail and collect state are two separate requests; each answer arrives through its own
        // callback, in no fixed order.
        mPresenter.getBuyDetail(id);
        mPresenter.getCollect(id, buy);
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With MainActivity still open, finishing is enough; otherwise it is started first
                // so closing this page does not leave the app without it.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarBuyDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        //拨号
        binding.llPhone.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!TextUtils.isEmpty(phone)) {
                    mPresenter.callPhone(phone);
                }
            }
        });

        //收藏，取消收藏
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the state: when collectStatus is 1 it sends "0", otherwise "1"; the
                // status the server returns then drives addCollect.
                if (collectStatus == 1) {
                    mPresenter.addCollect(id, buy, "0");
                } else {
                    mPresenter.addCollect(id, buy, "1");
                }

            }
        });

        binding.tvDelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the presenter answers through removeCarBuy, which closes this page.
                mPresenter.carBuyOfflin(id);
            }
        });


    }

    @Override
    protected CarShellDatailPrsenter createPresenter() {
        return new CarShellDatailPrsenter(this);
    }

    @Override
    public void getBuyDetailInfo(CarBuyDetailBean.DataDTO data) {
        showContent();
        phone = data.getPhone();
        String brandname = data.getBrand_name();
        // The title is the car type name behind a fixed prefix.
        String chexing = "求购 " + data.getCar_type_name();
        binding.tvTitle.setText(chexing);
        String describe = data.getDescribe();
        // A null description is shown as empty text.
        binding.tvDescription.setText(describe == null ? "" : describe);

        String time = CarTimeUtils.yyyyMMddHHmmss(data.getCreate_time());
        binding.tvTime.setText("发布时间： " + time);
        binding.tvViewContent.setText(data.getView_count() + "次浏览");
    }

    /**
     * Left empty because this page only requests buy details.
     */
    @Override
    public void getShellDetailInfo(CarSellDetailBean.DataDTO data) {

    }

    @Override
    public void getCollect(int collect_status) {
        collectStatus = collect_status;
        if (collect_status == 1) {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_press);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_default);
        }
    }

    @Override
    public void addCollect(int collect_status) {
        // Posted before the status check, so listeners on car_buy_collect hear both collect and
        // uncollect.
        LiveDataBus.get().with("car_buy_collect").setValue("收藏");
        collectStatus = collect_status;
        if (collect_status == 1) {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_press);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.public_nav_collect_default);
        }
    }

    @Override
    public void removeCarBuy() {
        Utils.showToast("下架成功");
        // Listeners on car_buy_remove are told before the page closes.
        LiveDataBus.get().with("car_buy_remove").setValue("下架");
        finish();
    }

    @Override
    public void removeCarSell() {

    }

    @Override
    public void showError(String msg) {
        // After the base class handles the message, the page leaves the same way as the toolbar
        // button.
        super.showError(msg);
        if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
            finish();
        } else {
            startActivity(new Intent(CarBuyDetailActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back event is consumed by returning true, but navigation happens only on the first
        // key-down (repeat count 0), so held or released keys do nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarBuyDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
