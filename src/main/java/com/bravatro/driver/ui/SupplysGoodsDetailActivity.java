/*
 * Shows the detail of one freight supply and lets its owner delist or republish it, or lets other
 * users call its contacts. On each resume the page checks that location services are on and
 * location permission is granted, then gets coordinates and asks the view model for the detail
 * using the supply id and a "longitude,latitude" string. View-model LiveData streams drive the
 * screen: the detail fills the fields and picks the visible buttons, and separate streams fill the
 * banner and the group image. Delist and republish go through a confirm dialog, then the view
 * model; their results switch the buttons and post on the "GoodsStatus" bus. Every way of leaving
 * the page returns to MainActivity, starting it first when ActivityManager does not report it as
 * existing.
 */
package com.bravatro.driver.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.SupplyDetailBean;
import com.bravatro.driver.buycar.bean.WxQunBean;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.callphone.CallPhoneNumberUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.MoneyType;
import com.bravatro.driver.databinding.ActivityNewSupplyGoodsDetailBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.SupplysGoodsDetailViewModel;
import com.bravatro.driver.ui.web.WebViewActivity;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupplysGoodsDetailActivity extends BaseActivity<SupplysGoodsDetailViewModel, ActivityNewSupplyGoodsDetailBinding> {
    private static final int REQUESTCODE = 100;
    /**
     * Keys of the detail request map built in getSupplyDetails; the supply id itself arrives in
     * the intent extra "id", not under this key.
     */
    public static final String SUPPLY_ID = "supply_id";
    /**
     * The local variable of the same name in getSupplyDetails hides this constant, which is why
     * that method names it through the class.
     */
    public static final String location = "location";
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read from the "id" extra in initData and replaced in onNewIntent; sent with the detail,
     * delist, republish and call requests.
     */
    private String supplyId;
    private String mBanner_id;
    /**
     * mMode, mLink, mTilte and mAndroid_use are copied from the first banner entry and read only
     * by the banner click handler.
     */
    private int mMode;
    private String mLink;
    private String mTilte;
    private String mAndroid_use;
    /**
     * Set only by fresh location fixes; they stay 0 when the cached application location is used
     * instead.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;
    private SupplyDetailBean.DataDTO mDataDTO;
    /**
     * Replaced on every detail emission; while it is empty the call button does nothing.
     */
    private ArrayList<String> phones = new ArrayList<>();
    /**
     * Re-read from ActivityManager right before every use, so its stored value never carries over
     * between checks.
     */
    private boolean isTestActivityFound = false;
    /**
     * Set before flows that leave and re-enter the page, so that the next onResume skips one
     * location check; onResume clears it.
     */
    private boolean mSkipResumeCheck = false;


    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // Height comes from the stored "statusbarhight" value, with 75 used when nothing is
        // stored; LayoutParams heights are in pixels.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolBar.toolbarTitle.setText("货源详情");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.public_nav_share_white_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.GONE);

    }




    /**
     * 打开货源详情页
     * @param context 启动所用的上下文
     * @param tag 货源 id
     */
    public static void actionStartActivity(Context context, String tag){
        Intent intent = new Intent(context, SupplysGoodsDetailActivity.class);
        // Stored under "id", the key that initData and onNewIntent read back.
        intent.putExtra("id", tag);
        context.startActivity(intent);
    }



    @Override
    protected void initView() {
        // Registers nsContent with BaseActivity's load-state handling; the detail observer calls
        // showContent once a detail arrives.
        setLoadSir(binding.nsContent);
    }

    @Override
    protected void initData() {
        // Only the id is taken here; the detail request is made by getCheckLoction from onResume,
        // because it needs a location.
        if (getIntent() != null) {
            supplyId = getIntent().getStringExtra("id");
            Log.e("supplyId", supplyId);
        }
        //banner
        viewModel.getBannerData(this);

        viewModel.getTopWxQun(this);
        // A null detail means the supply was not found, so the page shows a toast and closes
        // rather than showing empty fields.
        viewModel.getmSupplyDetailInfo().observe(this, dataDTO -> {
            if (dataDTO != null) {
                showContent();
                setdata(dataDTO);
            } else {
                Utils.showToast("货源不存在");
                finish();
            }
        });
        // Only the first banner entry is used; an empty or null list hides the banner view.
        viewModel.getBannerListData().observe(this, dataDTOS -> {
            if (dataDTOS != null && dataDTOS.size() > 0) {
                binding.ivBanner.setVisibility(View.VISIBLE);
                mMode = dataDTOS.get(0).getModel();
                mLink = dataDTOS.get(0).getLink();
                mTilte = dataDTOS.get(0).getName();
                mAndroid_use = dataDTOS.get(0).getAndroid_use();
                mBanner_id = String.valueOf(dataDTOS.get(0).getId());
                // Image loading errors are caught so that a bad banner image cannot abort the rest
                // of this observer.
                try {
                    GlideUtils.loadImage(SupplysGoodsDetailActivity.this, dataDTOS.get(0).getImg(), binding.ivBanner);
                }catch(Exception e){
                    e.printStackTrace();
                }
            } else {
                binding.ivBanner.setVisibility(View.GONE);
            }
        });

        //下架 发布
        viewModel.getSupplyOffline().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                binding.supplyGoodsDetailCallBtn.setVisibility(View.GONE);
                binding.tvDelist.setVisibility(View.GONE);
                binding.tvReport.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("GoodsStatus").setValue("status");
            }
        });

        // Any detail or action error is shown centred, and then the page leaves for MainActivity.
        viewModel.getSupplyError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Utils.showCenterToast(s);
                isTestActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                // When MainActivity already exists, finishing is enough to get back to it;
                // otherwise it is started first so that closing this page does not leave the user
                // outside the app.
                if (isTestActivityFound) {
                    finish();
                } else {
                    startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        // Republish succeeded: the supply is live again, so delist becomes available and republish
        // is hidden; the call button stays hidden for the owner.
        viewModel.getSupply_copy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                binding.supplyGoodsDetailCallBtn.setVisibility(View.GONE);
                binding.tvDelist.setVisibility(View.VISIBLE);
                binding.tvReport.setVisibility(View.GONE);
                LiveDataBus.get().with("GoodsStatus").setValue("status");
            }
        });


        // Routes through RouteUitls with the mode, link, android_use value and title saved by the
        // banner observer.
        binding.ivBanner.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RouteUitls.jumpToActivity(SupplysGoodsDetailActivity.this,mMode,
                        mLink,mAndroid_use, 13,"",mTilte);
            }
        });
        // The group entry is shown only when the item has a non-empty image URL.
        viewModel.getmWxQunBean().observe(this, new Observer<WxQunBean.DataDTO>() {
            @Override
            public void onChanged(WxQunBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    if (!TextUtils.isEmpty(dataDTO.getImg())) {
                        GlideUtils.loadImage(SupplysGoodsDetailActivity.this, dataDTO.getImg(), binding.wechatGroupIv);
                        binding.wechatGroupRl.setVisibility(View.VISIBLE);
                        // The listener is set again on each emission, so a click always opens the
                        // URL from the latest item, in WebViewActivity with wv_type 1.
                        binding.wechatGroupRl.setOnClickListener(new CustomClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                Intent intent = new Intent(SupplysGoodsDetailActivity.this, WebViewActivity.class);
                                intent.putExtra("url", dataDTO.getUrl());
                                intent.putExtra("wv_type", 1);
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.wechatGroupRl.setVisibility(View.GONE);
                    }
                } else {
                    binding.wechatGroupRl.setVisibility(View.GONE);
                }

            }
        });

    }



    @Override
    protected void initlister() {

        // Same return-to-MainActivity logic as the back key in onKeyDown.
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                isTestActivityFound =  ActivityManager.getInstance().existActivity(MainActivity.class);
                if(isTestActivityFound) {
                    finish();
                }else {
                    startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                    finish();
                }

                finish();
            }
        });
        binding.supplyGoodsDetailCallBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // CallPhoneNumberUtil gets both the supply id and the number list taken from the
                // latest detail.
                if (phones != null && phones.size() > 0) {
                    new CallPhoneNumberUtil(SupplysGoodsDetailActivity.this,supplyId,phones,true);

                }

            }
        });
        //下架
        binding.tvDelist.setOnClickListener(new CustomClickListener() {

            @Override
            protected void onSingleClick(View v) {
                // The view model is called only after the user confirms; the outcome comes back
                // through the getSupplyOffline or getSupplyError observers.
                DialogUtils.showCommonDialog(SupplysGoodsDetailActivity.this, "下架后该条货源将不会展示？", "取消", "确认", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        viewModel.supplyOffline(SupplysGoodsDetailActivity.this, supplyId);

                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });

            }
        });
        //发布
        binding.tvReport.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Confirmed republish goes to supplyCopy; success is handled by the getSupply_copy
                // observer set up in initData.
                DialogUtils.showCommonDialog(SupplysGoodsDetailActivity.this, "是否重新发布该货源信息？", "取消", "确认", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        viewModel.supplyCopy(SupplysGoodsDetailActivity.this, supplyId);
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
            }
        });


    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; only the id is updated
        // here, and the following onResume reloads the detail for it unless a skip is pending.
        setIntent(intent);
        supplyId = getIntent().getStringExtra("id");
        Log.e("supplysGoodsonNewIntent", "---->" + supplyId);
    }

    /**
     * Runs three gates in order: location service on, both location permissions granted, then a
     * location source; only a path that passes all three requests the detail.
     */
    public void getCheckLoction() {
        // 检测是否开启GPS定位服务
        if (!Utils.isLocationEnabled(this)) {
            // Confirm opens the system location settings and the result is checked again in
            // onActivityResult; dismissing closes the page, since the detail cannot load without a
            // location.
            DialogUtils.showGPSPermissionDialog(this, "快达物流检测到定位服务已关闭，请开启定位服务使用以下功能", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    openGpsSettings();
                }

                @Override
                public void dialogInnerBack() {
                    Utils.showToast("请打开定位服务");
                    finish();
                }
            });
            // Stops here; the permission check runs again only after the user comes back from
            // settings.
            return;
        }
        // 检查是否获得定位权限
        boolean areAllPermissionsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Both coarse and fine location must be granted; with either one missing the permission
        // dialog is shown instead.
        if (areAllPermissionsGranted) {
            //有定位权限执行操作
            if ((IApp.locationData.getLatitude() != 0) && (IApp.locationData.getLongitude() != 0)) {
                getSupplyDetails(IApp.locationData.getLatitude(), IApp.locationData.getLongitude());
            } else {
                // A failed fix only shows a toast; no detail is requested until the next resume
                // runs this check again.
                LocationGpsUtils.getLocation(new ICallback() {
                    @Override
                    public void onLocationData(LocationData locationData) {
                        mLatitude = locationData.getLatitude();
                        mLongitude = locationData.getLongitude();
                        getSupplyDetails(mLatitude, mLongitude);

                    }

                    @Override
                    public void onLocationError(String errorCode, String errorDetail) {
                        Utils.showToast("定位失败，请稍后重试");
                    }
                });
            }


        } else {
            //没有拿权限，需要弹窗提示
            DialogUtils.showCommPermissionDialog(this,
                    getResources().getString(R.string.phone_location_permission),
                    "", new DialogUtils.OnDialogClick() {

                        @Override
                        public void dialogInnerSure() {
                            // The system permission prompt pauses and resumes the page; without
                            // this flag onResume would call getCheckLoction again and show the
                            // dialog a second time.
                            mSkipResumeCheck = true;
                            XXPermissions.with(SupplysGoodsDetailActivity.this)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // A partial grant does nothing here, so the detail
                                            // waits for a later resume that finds both permissions
                                            // granted.
                                            if (!allGranted) {
                                                return;
                                            }
                                            LocationGpsUtils.getLocation(new ICallback() {
                                                @Override
                                                public void onLocationData(LocationData locationData) {
                                                    mLatitude = locationData.getLatitude();
                                                    mLongitude = locationData.getLongitude();
                                                    getSupplyDetails(mLatitude, mLongitude);

                                                }

                                                @Override
                                                public void onLocationError(String errorCode, String errorDetail) {
                                                    Utils.showToast("定位失败，请稍后重试");
                                                }
                                            });


                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                                            // Denial is left to the library's default handling,
                                            // and no detail is requested.
                                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        }
                                    });


                        }

                        // Dismissing the dialog leaves the page without a detail request until the
                        // next resume.
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }




    private void getSupplyDetails(double mLatitude, double mLongitude) {
        // Longitude comes first: latitude 31.2 and longitude 121.5 give "121.5,31.2".
        String location = String.valueOf(mLongitude) + "," + String.valueOf(mLatitude);
        HashMap<String, Object> params = new HashMap<>();
        params.put(SUPPLY_ID, supplyId);
        params.put(SupplysGoodsDetailActivity.location, location);
        viewModel.getSupplysGoodsDetail(this, params);//得到详情

    }


    private void setdata(SupplyDetailBean.DataDTO dataDTO) {
        // Ownership is decided by comparing the supply's uid with the stored "user_id" number.
        if (dataDTO.getUid() == SpUtil.getInstance().getInt("user_id")) {
            // 判断是 下架还是 发布
            if (dataDTO.getStatus() == 2) {
                binding.tvReport.setVisibility(View.VISIBLE);
                binding.tvDelist.setVisibility(View.GONE);
                binding.supplyGoodsDetailCallBtn.setVisibility(View.GONE);
            } else {
                binding.tvReport.setVisibility(View.GONE);
                binding.tvDelist.setVisibility(View.VISIBLE);
                binding.supplyGoodsDetailCallBtn.setVisibility(View.GONE);
            }
        } else {
            // Non-owners never get delist or republish; the call button's visibility is not
            // changed in this branch.
            binding.tvReport.setVisibility(View.GONE);
            binding.tvDelist.setVisibility(View.GONE);
            if (dataDTO.getStatus() == 2) {
                // The only button runs the same return-to-MainActivity logic used elsewhere.
                DialogUtils.showCommonOneBtnTitleDialog(this, false, "温馨提示", "该货源已下架", "返回", new DialogUtils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        isTestActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                        if (isTestActivityFound) {
                            finish();
                        } else {
                            startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
            }
        }

        mDataDTO = dataDTO;
        // Clearing first stops the number list from growing when the detail is delivered again,
        // for example after a reload on resume.
        phones.clear();
        phones.addAll(dataDTO.getPhone());


        binding.tvFrom.setText(dataDTO.getFrom());
        binding.tvTo.setText(dataDTO.getTo());
        String distance = String.valueOf(dataDTO.getUser_distance());
        // Drops the last separator and digits: a value printed as "12.7" becomes "12", so the
        // distance is truncated, not rounded.
        String s = distance.replaceAll("." + "\\d+" + "$", "");
        binding.tvStartDistance.setText("约" + s + "km");
        String string = String.valueOf(dataDTO.getDistance());
        String replace = string.replaceAll("." + "\\d+" + "$", "");
        // Html.fromHtml renders the number in the colour set by the font tag; the same pattern is
        // used for the view and contact counts below.
        String distancestr = "距装货地约 <font color=\"#FF5719\">" + replace + "</font> 公里";
        binding.tvEndDistance.setText(Html.fromHtml(distancestr));
        // A money value of "0" means no amount, so only the unit name from MoneyType is shown.
        if (!dataDTO.getMoney().equals("0")) {
            binding.tvMoney.setText("运费：" + dataDTO.getMoney() + MoneyType.getName(dataDTO.getMoney_type()));
        } else {
            binding.tvMoney.setText("运费：" + MoneyType.getName(dataDTO.getMoney_type()));
        }

        //incItemGoods
        if (!TextUtils.isEmpty(dataDTO.getDo_date())) {
            binding.incItemGoods.rrDoTime.setVisibility(View.VISIBLE);
            binding.incItemGoods.tvDoTime.setText(dataDTO.getDo_date());
        } else {
            binding.incItemGoods.rrDoTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataDTO.getGoods_name_name())) {
            binding.incItemGoods.tvGoodsType.setText(dataDTO.getGoods_name_name());
        } else {
            binding.incItemGoods.rrGoodsType.setVisibility(View.GONE);
        }
        // A car count of 0 hides the row instead of showing "0辆".
        if (dataDTO.getCar_num() == 0) {
            binding.incItemGoods.rrCarNum.setVisibility(View.GONE);
        } else {
            binding.incItemGoods.tvCarNum.setText(dataDTO.getCar_num() + "辆");
            binding.incItemGoods.rrCarNum.setVisibility(View.VISIBLE);
        }
        List<String> ask_name = dataDTO.getAsk_name();
        StringBuilder stringBuilder = new StringBuilder();
        if (ask_name != null && ask_name.size() > 0) {
            binding.incItemGoods.rrAsk.setVisibility(View.VISIBLE);
            for (String s1 : ask_name) {
                stringBuilder.append(s1).append("、");
            }
            // Removes the trailing separator: ["a", "b"] is built as "a、b、" and shown as "a、b".
            String s2 = stringBuilder.substring(0, stringBuilder.length() - 1);
            binding.incItemGoods.tvAsk.setText(s2);
        } else {
            binding.incItemGoods.rrAsk.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(dataDTO.getRequirement())) {
            binding.incItemGoods.rrRequirement.setVisibility(View.GONE);
        } else {
            binding.incItemGoods.tvRequirement.setText(dataDTO.getRequirement());
            binding.incItemGoods.rrRequirement.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(dataDTO.getDescription())) {
            binding.incItemGoods.rrDes.setVisibility(View.VISIBLE);
            binding.incItemGoods.tvDes.setText(dataDTO.getDescription());
        } else {
            binding.incItemGoods.rrDes.setVisibility(View.GONE);
        }

        //incItemOtherInfo

        binding.incItemOtherInfo.supplyGoodsNumberTv.setText(dataDTO.getId() + "");
        // create_time is in seconds; multiplying by 1000L keeps the product a long, since a time
        // such as 1,700,000,000 times 1000 is far above the int limit of 2,147,483,647.
        binding.incItemOtherInfo.tvSupplyGoodsPublishTime.setText(TimeUtil.yyyyMMddHHmmss(dataDTO.getCreate_time() * 1000L));
        String lookString = "已浏览 <font color=\"#FF5719\">" + dataDTO.getLook_num() + "</font> 次";
        String phone = "已联系 <font color=\"#FF5719\">" + dataDTO.getPhone_num() + "</font> 次";
        binding.tvLookNumber.setText(Html.fromHtml(lookString));
        binding.tvPhoneNumber.setText(Html.fromHtml(phone));
    }


    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 100 is the value that onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks again in case the user turned location on. onActivityResult runs before onResume,
        // so setting the flag here stops that resume from running a second check.
        if (requestCode == 100) {
            // GPS设置界面返回后重新检查定位
            mSkipResumeCheck = true;
            getCheckLoction();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key down event acts; returning true for all back events, including
        // key-up and repeats, keeps the default back handling from running as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                if (isTestActivityFound) {
                    finish();
                } else {
                    startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                    finish();
                }

            }
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void test() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ship.yitu", "com.bravatro.driver.ui.SupplysGoodsDetailActivity"));
        intent.setAction("com.yitu.detailaction");
        Bundle bundle = new Bundle();
        bundle.putString("id", "137");
        bundle.putString("msg", "137");
        bundle.putString("openType", "137");
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Log.e("TestActivity", "intentUri:" + intent.toUri(Intent.URI_INTENT_SCHEME));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on resume, so each return to this page re-checks location and reloads the
        // detail, except right after the permission prompt or the location settings screen,
        // whose results are handled by their own callbacks.
        if (mSkipResumeCheck) {
            mSkipResumeCheck = false;
            return;
        }
        getCheckLoction();
    }
}
