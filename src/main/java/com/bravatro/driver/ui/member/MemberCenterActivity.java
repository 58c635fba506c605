/*
 * Shows a membership purchase screen with packages in a four-column grid, a list of member
 * records, a privilege list, a coupon row and a pay bar, then starts a WeChat or Alipay order for
 * the chosen package. The view model's package, member, privilege and coupon data arrive through
 * LiveData observers registered in initData. Those observers and the click listeners share the
 * fields mSelectId, mSelectPayOriginalPrice, mPayPrice and mCouponId. Picking a package fetches
 * coupons again, and the applied coupon's money is subtracted from the package's real price. The
 * buy button hands these fields to payMoney; the WeChat path registers a receiver that onDestroy
 * unregisters.
 */
package com.bravatro.driver.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.CouponListBean;
import com.bravatro.driver.bean.IndentDataBean;
import com.bravatro.driver.bean.MemBerPriceBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityMemberCenterBinding;
import com.bravatro.driver.pay.AliPay;
import com.bravatro.driver.pay.WxPay;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.adapter.MemberListAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.MemberCenterViewModel;
import com.bravatro.driver.ui.web.WebViewActivity;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterActivity extends BaseActivity<MemberCenterViewModel, ActivityMemberCenterBinding> {

    private PriceMemberGoodsAdapter priceMemberGoodsAdapter;
    private VipPrivilegeAdapter vipPrivilegeAdapter;
    /**
     * Set each time the screen is left, from whether ActivityManager reports MainActivity; it
     * decides whether MainActivity is started before finishing.
     */
    private boolean isActivityFound = false;
    /**
     * Status bar height read in onCreate; it sizes the top spacer and is added to the toolbar
     * height for the title background.
     */
    private int barHeight;
    private MemberListAdapter memberListAdapter = null;
    /**
     * Copy of the latest coupon list; it gates the coupon dialog and supplies the count shown when
     * a zero-value coupon is picked.
     */
    private List<CouponListBean.DataDTO> mTurnatableCouponsListBean = new ArrayList();
    /**
     * 0 selects WeChat and 1 selects Alipay; payMoney starts nothing for any other value.
     */
    private int mSelectMode = 0;
    private WxPay mWxPay;
    /**
     * Amount text sent with the order: the package real price minus the applied coupon money, e.g.
     * 30 - 5 gives "25".
     */
    private String mPayPrice = "";
    /**
     * Real price of the selected package, kept apart from mPayPrice so each coupon pick subtracts
     * from the undiscounted price.
     */
    private int mSelectPayOriginalPrice = 0;
    /**
     * Id of the selected package, sent as the first argument to both payment helpers.
     */
    private int mSelectId = 0;
    private RecyclerView dialog_coupons_rv;
    private CouponListAdapter mCouponListAdapter;
    /**
     * Id of the applied coupon, set from the first coupon of each non-empty list or from a dialog
     * pick, and sent as text with the order.
     */
    private int mCouponId;

    /**
     * Passed to both payment helpers as their handler; it only reads msg.what.
     */
    private final Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int orderId = msg.what;//获取参数值
        }
    };

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Read under the key "statusbarhight", with 75 used when nothing is stored.
        barHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = barHeight;
        binding.toolbarInclude.toolbarTitle.setText("会员中心");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setTextColor(getResources().getColor(R.color.white));
        binding.toolbarInclude.toolbarRightBtnTv.setText("充值记录");
        // Tied to this activity's lifecycle; "-2" shows a cancel toast, "-1" a WeChat client error
        // toast, and any other result is ignored here.
        LiveDataBus.get().with("PAY_RESULT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (result.equals("-2")) {
                    Utils.showToast("支付取消");
                } else if (result.equals("-1")) {
                    Utils.showToast("您的微信客户端异常\n  请稍后重试！");
                }
            }

        });
    }

    @Override
    protected void initView() {
        // Both this adapter and mCouponListAdapter must exist before initlister attaches listeners
        // to them, so initView has to run first.
        priceMemberGoodsAdapter = new PriceMemberGoodsAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.incItemTopPrice.rvPrice.setLayoutManager(new GridLayoutManager(this, 4));
        binding.incItemTopPrice.rvPrice.addItemDecoration(new GridSpacingItemDecoration(this, 4, 4, false));

        binding.incItemTopPrice.rvPrice.setAdapter(priceMemberGoodsAdapter);
        binding.incItemTopPrice.rvPrice.setNestedScrollingEnabled(true);
        // Nested scrolling is off so this list sits inside the outer scroll view; its rows are
        // moved by startAutoScrolling once data arrives.
        binding.memberListRv.setNestedScrollingEnabled(false);
        binding.memberListRv.setLayoutManager(new LinearLayoutManager(this));
        memberListAdapter = new MemberListAdapter(this);
        binding.memberListRv.setAdapter(memberListAdapter);
        //特权
        vipPrivilegeAdapter = new VipPrivilegeAdapter();
        binding.incItemCenterRivilegeType.rvVip.setLayoutManager(new LinearLayoutManager(this));
        binding.incItemCenterRivilegeType.rvVip.setAdapter(vipPrivilegeAdapter);
        // Draws a 2f divider between privilege rows with 10dp side padding and none after the last
        // row.
        LinearItemDecoration decoration =
                new LinearItemDecoration.Builder(this)
                        .setSpan(2f)
                        .setRightPadding(R.dimen._10dp)
                        .setLeftPadding(R.dimen._10dp)
                        .setColorResource(R.color.color_grey_52)
                        .setShowLastLine(false)
                        .build();

        binding.incItemCenterRivilegeType.rvVip.addItemDecoration(decoration);

        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through on the original price.
        binding.incItemVipBottom.tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The WeChat radio starts selected to match the initial mSelectMode of 0.
        binding.incItemCenterType.ivWx.setImageResource(R.mipmap.vip_jin_radio_button_select);
        // One coupon adapter is shared by the coupon observer, its click listener and every dialog
        // opening, so the dialog always lists the latest coupons and selection.
        mCouponListAdapter = new CouponListAdapter(this);
        SpanUtils.with(binding.incItemVipBottom.tvAgreement)
                .append("《会员协议》")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setUnderline()
                .create();
    }

    @Override
    protected void initData() {
        // The three requests start before the observers below are added; LiveData hands a new
        // observer its latest value, so a result that arrives first is still shown.
        viewModel.getVipPackageData(this);
        viewModel.getVipMemberList(this);
        viewModel.getViprivilege(this);

        viewModel.getVipListString().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // A null or empty privilege list hides the whole privilege section instead of
                // showing an empty list.
                if (list != null && list.size() > 0) {
                    vipPrivilegeAdapter.setList(list);
                } else {
                    binding.incItemCenterRivilegeType.rlVipContent.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getGetVipPackageData().observe(this, new Observer<List<MemBerPriceBean.DataDTO>>() {
            @Override
            public void onChanged(List<MemBerPriceBean.DataDTO> list) {
                // The first package is preselected: with a real price of 30 its id becomes
                // mSelectId and "30" is shown until coupons arrive.
                mSelectPayOriginalPrice = list.get(0).getReal_price();
                priceMemberGoodsAdapter.setList(list);
                priceMemberGoodsAdapter.setmSelectPosition(0);
                mSelectId = list.get(0).getId();
                int view_price = list.get(0).getView_price();
                mPayPrice = "" + mSelectPayOriginalPrice;
                binding.incItemVipBottom.tvPayPreice.setText(mPayPrice);
                binding.incItemVipBottom.tvDiscount.setText("原价:" + view_price);
                // Coupons are asked for once the package price is known, as after choosing a
                // package, so the first coupon is taken off that price.
                viewModel.getVipCoupon(MemberCenterActivity.this);
            }
        });
        viewModel.getVipMemberList().observe(this, new Observer<List<IndentDataBean.DataDTO>>() {
            @Override
            public void onChanged(List<IndentDataBean.DataDTO> list) {
                memberListAdapter.setList(list);
                // Auto-scrolling starts only after rows exist to move.
                binding.memberListRv.startAutoScrolling();
            }
        });

        viewModel.getVipCouponList().observe(this, new Observer<List<CouponListBean.DataDTO>>() {
            @Override
            public void onChanged(List<CouponListBean.DataDTO> dataDTOList) {
                // The copy is refreshed before the size check, so the dialog gate and the
                // zero-coupon count both use this list.
                mTurnatableCouponsListBean.clear();
                mTurnatableCouponsListBean.addAll(dataDTOList);
                if (dataDTOList != null && dataDTOList.size() > 0) {
                    mCouponListAdapter.setList(dataDTOList);

                    binding.incItemCenterCoupon.couponPriceLl.setVisibility(View.VISIBLE);
                    binding.incItemCenterCoupon.couponNumLl.setVisibility(View.GONE);
                    // The first coupon is applied automatically: real price 30 and money 5 give
                    // mPayPrice "25", shown as "25 元", and row 0 is marked selected.
                    CouponListBean.DataDTO dataDTO = dataDTOList.get(0);
                    mCouponId = dataDTO.getId();
                    mCouponListAdapter.setSelectId(0, true);
                    binding.incItemCenterCoupon.memberCouponPriceTv.setText("" + dataDTOList.get(0).getMoney());
                    int money = dataDTOList.get(0).getMoney();
                    mPayPrice = String.valueOf(mSelectPayOriginalPrice - money);
                    binding.incItemVipBottom.tvPayPreice.setText(mPayPrice + " 元");
                } else {
                    // With no coupons the count view is shown with 0 instead of an amount.
                    binding.incItemCenterCoupon.couponPriceLl.setVisibility(View.GONE);
                    binding.incItemCenterCoupon.couponNumLl.setVisibility(View.VISIBLE);
                    binding.incItemCenterCoupon.memberCouponGreynumTv.setText("0");
                }

            }
        });

        // The agreement icon reflects the flag stored under "isagreevip" from earlier visits.
        if (SpUtil.getInstance().getBoolean("isagreevip", false)) {
            binding.incItemVipBottom.ivAgree.setImageResource(R.mipmap.d_blue_public_radio_button_select);
        } else {
            binding.incItemVipBottom.ivAgree.setImageResource(R.mipmap.d_public_radio_unchecked);
        }

    }


    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // If MainActivity is already in the stack, finishing returns to it; otherwise it
                // is started first so leaving this screen still lands on the main screen.
                isActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                if (isActivityFound) {
                    finish();
                } else {
                    startActivity(new Intent(MemberCenterActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        binding.ns.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both branches hide the title background, so scroll position has no visible
                // effect here.
                if (scrollY > 50) {
                    binding.titleBgImg.setVisibility(View.GONE);
                } else {
                    binding.titleBgImg.setVisibility(View.GONE);
                }
            }
        });
        // The title background covers toolbar plus status bar, e.g. 150 + 75 = 225; the listener
        // removes itself after the first positive measurement, and zero heights before layout are
        // skipped.
        binding.toolbarInclude.toolbarBg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int height = binding.toolbarInclude.toolbarBg.getMeasuredHeight();
                        if (height > 0) {
                            binding.toolbarInclude.toolbarBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            binding.titleBgImg.getLayoutParams().height = height + barHeight;

                        }
                    }
                });
        // Choosing a package resets the amount to its undiscounted real price and fetches coupons
        // again; the coupon observer then applies the first coupon against the new price.
        priceMemberGoodsAdapter.setOnMemberSetMealItemClickListener((context, bean, position) -> {
            mPayPrice = String.valueOf(bean.getReal_price());
            mSelectPayOriginalPrice = bean.getReal_price();
            mSelectId = bean.getId();
            int view_price = bean.getView_price();
            binding.incItemVipBottom.tvPayPreice.setText(mPayPrice);
            binding.incItemVipBottom.tvDiscount.setText("原价:" + view_price);
            viewModel.getVipCoupon(this);
        });

        // WeChat and Alipay act as a radio pair: each click sets mSelectMode and swaps both icons.
        binding.incItemCenterType.rlWechat.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mSelectMode = 0;
                binding.incItemCenterType.ivWx.setImageResource(R.mipmap.vip_jin_radio_button_select);
                binding.incItemCenterType.ivAlipay.setImageResource(R.mipmap.vip_jin_radio_button);
            }
        });
        binding.incItemCenterType.rlAlipay.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mSelectMode = 1;
                binding.incItemCenterType.ivAlipay.setImageResource(R.mipmap.vip_jin_radio_button_select);
                binding.incItemCenterType.ivWx.setImageResource(R.mipmap.vip_jin_radio_button);
            }
        });
        // A dialog pick recomputes the amount from the undiscounted price, e.g. 30 and price "10"
        // give "20 元"; price must be an integer string or parseInt throws.
        mCouponListAdapter.setOnItemDialogCouponsListClickListener(new CouponListAdapter.OnItemDialogCouponsListClickListener() {
            @Override
            public void itemClick(Context context, int id, String price) {
                mCouponId = id;
                mPayPrice = String.valueOf(mSelectPayOriginalPrice - Integer.parseInt(price));
                binding.incItemVipBottom.tvPayPreice.setText(mPayPrice + " 元");
                // A price of "0" is shown like having no coupon applied, with the coupon count in
                // place of an amount.
                if ("0".equals(price)) {
                    binding.incItemCenterCoupon.couponPriceLl.setVisibility(View.GONE);
                    binding.incItemCenterCoupon.couponNumLl.setVisibility(View.VISIBLE);
                    binding.incItemCenterCoupon.memberCouponGreynumTv.setText("" + mTurnatableCouponsListBean.size());
                } else {
                    binding.incItemCenterCoupon.couponPriceLl.setVisibility(View.VISIBLE);
                    binding.incItemCenterCoupon.couponNumLl.setVisibility(View.GONE);
                    binding.incItemCenterCoupon.memberCouponPriceTv.setText(price);
                }
            }
        });
        binding.incItemCenterCoupon.memberCouponCv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog opens only when the last coupon list was non-empty; otherwise a toast
                // says there is no discount.
                if (mTurnatableCouponsListBean != null && mTurnatableCouponsListBean.size() > 0) {
                    showCouponsDialog(MemberCenterActivity.this);
                } else {
                    Utils.showToast("暂无优惠");
                }
            }
        });
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(MemberCenterActivity.this, PaymentRecordActivity.class));
            }
        });

        // Tapping toggles the stored agreement flag and swaps the icon to match.
        binding.incItemVipBottom.llAgree.setOnClickListener(v -> {
            if (!SpUtil.getInstance().getBoolean("isagreevip", false)) {
                SpUtil.getInstance().putBoolean("isagreevip", true);
                binding.incItemVipBottom.ivAgree.setImageResource(R.mipmap.d_blue_public_radio_button_select);
            } else {
                SpUtil.getInstance().putBoolean("isagreevip", false);
                binding.incItemVipBottom.ivAgree.setImageResource(R.mipmap.d_public_radio_unchecked);
            }
        });
        // Buying stores the agreement as accepted and updates its icon before payMoney starts the
        // order.
        binding.incItemVipBottom.tvBuyVip.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.getInstance().putBoolean("isagreevip", true);
                binding.incItemVipBottom.ivAgree.setImageResource(R.mipmap.d_blue_public_radio_button_select);
                payMoney();
                //mSelectId 套餐id  //mCouponId 优惠券id
            }
        });


        binding.incItemVipBottom.tvAgreement.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The agreement page opens in WebViewActivity with wv_type 1.
                Intent intent = new Intent(MemberCenterActivity.this, WebViewActivity.class);
                String url = "https://api.carapp.example/detail?id=3";
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Becomes true once the WeChat receiver has been registered; onDestroy unregisters only then,
     * since unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean lock = false;

    /**
     * Sends the package id, a channel code ("1" for WeChat, "2" for Alipay), the handler,
     * mPayPrice and mCouponId to the chosen helper, then requests its unified order.
     */
    private void payMoney() {
        //如果是微信支付。
        if (mSelectMode == 0) {
            lock = true;
            // The WxPay instance is kept across taps, so onDestroy can reach the same receiver
            // field that was registered.
            if (mWxPay == null) {
                mWxPay = WxPay.newInstance();
            }
            mWxPay.initWxPay(String.valueOf(mSelectId), "1", this, payhandler, mPayPrice, String.valueOf(mCouponId));
            // From Android 13 a receiver flag is given, and RECEIVER_NOT_EXPORTED limits delivery
            // to broadcasts sent from within this app.
            IntentFilter filter = new IntentFilter("xmWXApi.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mWxPay.WXammApi_receiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mWxPay.WXammApi_receiver, filter);
            }

            // The receiver is registered before the order request starts, so broadcasts sent
            // during the WeChat flow have somewhere to go.
            mWxPay.getWxUnifiedOrder();

            //如果是支付宝支付
        } else if (mSelectMode == 1) {
            // Alipay gets a fresh helper on each purchase and registers no receiver, so nothing
            // needs cleanup in onDestroy.
            AliPay aliPay = AliPay.newInstance();
            aliPay.initAliPay(String.valueOf(mSelectId), "2", this, payhandler, mPayPrice, String.valueOf(mCouponId));
            aliPay.getAliUnifiedOrder();
        }
    }

    /**
     * 优惠券。
     */
    private void showCouponsDialog(Activity activity) {

        // A new bottom-anchored dialog is built on every opening, while the RecyclerView reuses
        // the shared coupon adapter.
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        //set content
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_coupons_layout, null);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is applied after show so the dialog spans the full display width.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);

        dialog_coupons_rv = view.findViewById(R.id.dialog_coupons_rv);
        dialog_coupons_rv.setLayoutManager(new LinearLayoutManager(this));
        dialog_coupons_rv.setAdapter(mCouponListAdapter);

        View dialog_coupons_tv_btn = view.findViewById(R.id.dialog_coupons_tv_btn);
        dialog_coupons_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button only dismisses; a pick has already updated price and coupon
                // through the adapter callback.
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press navigates; returning true consumes every back
        // event so the default handling never finishes the screen a second time.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                if (isActivityFound) {
                    finish();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed only when payMoney registered it, so a screen closed without a
        // WeChat purchase skips this.
        if (lock && mWxPay.WXammApi_receiver != null) {//移除广播接收者
            unregisterReceiver(mWxPay.WXammApi_receiver);
        }
    }

}
