/*
 * Hosts four pages in a swipe-disabled pager driven by a bottom tab bar, and keeps tabs 1 to 3
 * behind the stored "islogin" flag. initData wires the tab listeners and the LiveDataBus
 * observers, loads region data from the cache or the network, fetches an ad banner and requests a
 * service address. The banner's file path, metadata and scaled height are cached in SpUtil for
 * other screens to read. Launch intents, from initData or onNewIntent, are routed by their
 * "openType" extra to a tab or to the activity center. onResume reports the notification
 * permission state and, after ten seconds, re-initializes push if the keep-alive service is not
 * running.
 */
package com.bravatro.driver.ui;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.bean.SupplyRegionBean;
import com.bravatro.driver.common.LogUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.push.NotificationHelper;
import com.bravatro.driver.common.update.UpdateAppUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.databinding.ActivityMainBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.mqqt.keep.KeepAliveService;
import com.bravatro.driver.task.ActiveCenterActivity;
import com.bravatro.driver.ui.adapter.MyPagerAdapter;
import com.bravatro.driver.ui.fragment.CarWashFragment;
import com.bravatro.driver.ui.fragment.HomeFragment;
import com.bravatro.driver.ui.fragment.MineFragment;
import com.bravatro.driver.ui.fragment.PublishSupplyGoodsFragment;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.MainViewModel;
import com.bravatro.driver.view.BottomTabView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * binding and viewModel, used throughout, come from BaseActivity, which calls initView and
 * initData as its hooks.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    /**
     * Built once in initView; its page order must line up with the tab order from getTabViews.
     */
    private MyPagerAdapter adapter;
    /**
     * Extra key under which startActivity stores the caller's string.
     */
    private static final String COPY = "copy";
    /**
     * Time in milliseconds of the last reselect of tab 0 that started a double-tap window; it
     * starts at 0, so the first reselect always only records a time.
     */
    private long twoClick;

    /**
     * Static launcher so callers only pass a context and the string to store under COPY.
     */
    public static void startActivity(Context context, String copy) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(COPY, copy);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
    }


    @Override
    protected void initView() {
        adapter = new MyPagerAdapter(this, getFragments());
        binding.viewPager.setAdapter(adapter);
        // Keeps pages up to two positions from the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        // Swiping is disabled so that pages change only through the tab listener or code, which is
        // where the login check for tabs 1 to 3 is made.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setCurrentItem(0);
        // Index i of the tab list selects page i of the adapter: 0 home, 1 service, 2 shipping, 3
        // mine.
        binding.bottomTabView.setTabItemViews(getTabViews());
    }


    /**
     * Fades the view out over 300 ms, then sets it GONE so it stops taking space and receiving
     * taps.
     */
    private void makeImageDisappear(View imageView) {
        imageView.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(() -> imageView.setVisibility(View.GONE))
                .start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The version check runs again on each start while the app-wide flag is set, but never
        // while an APK install is in progress.
        if (IApp.mIsRerequestUpdate) {   //重新请求版本信息
            if (!IApp.mIsInstallApk) {   //不是在安装apk状态
                UpdateAppUtil.getInstance().getUpdate(false, this);
            }
        }
    }

    @Override
    protected void initData() {
        // Routing errors are printed and swallowed so the rest of initData still runs.
        try {
            if (getIntent() != null) {
                setIntent(getIntent());
                handleIntent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Region list cached as JSON under "all_region"; it is read before deciding whether to
        // fetch.
        String data = SpUtil.getInstance().getString("all_region");
        // On the first start of a day the cache is applied at once and then always refetched; on
        // later starts the network is used only when the cache is empty.
        if (Utils.isTodayFirstStartApp()) {   //当天首次启动
            if (!TextUtils.isEmpty(data)) {
                SupplyRegionBean supplyRegionBean = new Gson().fromJson(data, SupplyRegionBean.class);
                IApp.getInstance().setmRegionBeanList(supplyRegionBean.getData());
            }
            viewModel.getSupplyMiniRegionJsonData(this);
        } else {
            if (TextUtils.isEmpty(data)) {
                viewModel.getSupplyMiniRegionJsonData(this);
            } else {
                SupplyRegionBean supplyRegionBean = new Gson().fromJson(data, SupplyRegionBean.class);
                IApp.getInstance().setmRegionBeanList(supplyRegionBean.getData());
            }
        }

        binding.bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {

            @Override
            public void onTabItemSelect(int position) {
                // When logged out, neither the tab bar nor the pager is updated, so the previous
                // page stays selected and the login screen opens instead.
                if (position == 1 || position == 2 || position == 3) {   //登录判断到达需要登陆的界面
                    boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
                    if (!isLogin) {
                        loadAnimLoginActivity(MainActivity.this, 2);
                    } else {
                        binding.bottomTabView.updatePosition(position);
                        binding.viewPager.setCurrentItem(position, false);
                    }
                } else {
                    binding.bottomTabView.updatePosition(position);
                    binding.viewPager.setCurrentItem(position, false);
                }
            }
        });
        // Fires when the already selected tab is tapped again; only tab 0 reacts, and two taps
        // within 2200 ms trigger the action. Example: a tap at 10,000 stores the time, and a tap
        // at 11,500 (difference 1,500) acts. twoClick is not reset after acting, so a third tap at
        // 12,000 also acts.
        binding.bottomTabView.setOnSecondSelectListener(position -> {
            if (position == 0) {
                if (System.currentTimeMillis() - twoClick > 2200) {
                    twoClick = System.currentTimeMillis();
                } else {
                    boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
                    if (!isLogin) {
                        Utils.showLoginDialog(MainActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(MainActivity.this, 2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    } else {
                        //刷新数据
                        LiveDataBus.get().with("refresh_supply_date").postValue(new Object());
                    }
                }
            }
        });

        // Any post to "BitchGoods" jumps straight to tab 2, with no login check.
        LiveDataBus.get().with("BitchGoods").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.bottomTabView.updatePosition(2);
                binding.viewPager.setCurrentItem(2, false);
            }
        });
        // A session stored from a previous launch gets its user info, config and push started
        // here, while a fresh login gets them from the "loginRefresh" observer below.
        Boolean intentLogin = SpUtil.getInstance().getBoolean("islogin", false);
        if (intentLogin) {
            viewModel.getUserInfo(this);
            AppConfigManger.getInstance(IApp.getInstance()).init();
            AppConfigManger.getInstance(IApp.getInstance()).initPush(IApp.getInstance());
        }
        // Posted after a login succeeds; it repeats the startup work for logged-in users and then
        // posts "NoticeSwitch" for other listeners.
        LiveDataBus.get().with("loginRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                AppConfigManger.getInstance(IApp.getInstance()).init();
                AppConfigManger.getInstance(IApp.getInstance()).initPush(IApp.getInstance());
                viewModel.getUserInfo(MainActivity.this);
                LiveDataBus.get().with("NoticeSwitch").postValue(new Object());
            }
        });

        getAdData();   //获取广告图

        viewModel.getServiceIp(this);   //获取服务ip
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every observer this activity registered on "BitchGoods".
        LiveDataBus.get().with("BitchGoods").removeObservers(this);
    }

    @Override
    protected void initlister() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment shown at the current pager position. The pager's
        // FragmentStateAdapter tags each page's fragment "f" + its position.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("f" + binding.viewPager.getCurrentItem());
        currentFragment.onActivityResult(requestCode, resultCode, data);
        // The activity's own handling runs only after the current page has seen the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                setIntent(intent);
                handleIntent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each item gets its label, normal and selected text colors, and normal and selected icons;
     * only the service tab uses colorPrimary for its selected color.
     */
    protected List<BottomTabView.TabItemView> getTabViews() {
        List<BottomTabView.TabItemView> list = new ArrayList<>();
        list.add(new BottomTabView.TabItemView(this, "首页", R.color.color_grey_14, R.color.color_FF681A, R.mipmap.tab_home_normal_icon, R.mipmap.tab_home_hover_icon));
        list.add(new BottomTabView.TabItemView(this, "服务", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_subscribe_normal_icon, R.mipmap.tab_subscribe_hover_icon));
        list.add(new BottomTabView.TabItemView(this, "发货", R.color.color_grey_14, R.color.color_FF681A, R.mipmap.tab_shipments_normal_icon, R.mipmap.tab_shipments_hover_icon));
        list.add(new BottomTabView.TabItemView(this, "我的", R.color.color_grey_14, R.color.color_FF681A, R.mipmap.tab_mine_normal_icon, R.mipmap.tab_mine_hover_icon));
        return list;
    }

    /**
     * Fresh fragment instances, in tab order; MyPagerAdapter maps each position to one of them.
     */
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(HomeFragment.newInstance());
        list.add(CarWashFragment.newInstance());
        list.add(PublishSupplyGoodsFragment.newInstance());
        list.add(MineFragment.newInstance());
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission state is sent on every resume, not only when it changes, so the server
        // follows changes made in system settings.
        boolean intentLogin = SpUtil.getInstance().getBoolean("islogin", false);
        if (intentLogin) {
            boolean notifyEnabled = Utils.isNotifyEnabled(this);
            if (notifyEnabled) {
                Logger.e("测试开启");
                // "1" means notifications are enabled and "0" means they are disabled.
                setBroadcastStatus("1");
            } else {
                Logger.e("测试关闭");
                setBroadcastStatus("0");
            }

            // 延时检查保活服务，未运行则重新初始化推送
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check runs once per resume, 10 * 1000 = 10,000 ms later, and only when
                    // the user was logged in at resume time.
                    boolean running = ServiceUtils.isServiceRunning(KeepAliveService.class);
                    LogUtils.e("服务是否运行：" + running);
                    if (!running) {
                        AppConfigManger.getInstance(IApp.getInstance()).initPush(IApp.getInstance());
                    }
                }
            }, 10 * 1000);
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listener components and tests
     * whether this package name appears in it; a null setting counts as not enabled.
     */
    private boolean isNotificationServiceEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {
            // This is a substring match, so any listener entry that contains the package name
            // counts.
            return flat.contains(pkgName);
        }
        return false;
    }


    /**
     * 设置广播状态
     */
    public void setBroadcastStatus(String status) {
        // The body is JSON such as {"status":"1"}; both callbacks are empty, so failures are
        // silent and nothing is retried.
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        OkGoUtils.httpPostUpString(this, "supply/broadcast_setting", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commenFBean) {

            }
        });
    }


    /**
     * Opens the settings page for a single notification channel and falls back to the app-wide
     * notification page when no activity handles that action.
     */
    public void openNotificationChannelSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        // resolveActivity returns null when no installed activity handles the intent; checking it
        // first avoids an ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            openAppNotificationSettings(context);
        }
    }

    private void openAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Last fallback is the app's details page, started without a resolve check.
            Intent fallbackIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            fallbackIntent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(fallbackIntent);
        }
    }

    public void getALl() {
        // Logs every notification channel of the app as JSON.
        List<NotificationChannel> allNotificationChannels = NotificationHelper.getAllNotificationChannels(this);
        Log.e("getALl", "getALl: " + new Gson().toJson(allNotificationChannels));
    }


    public void getAdData() {
        HashMap<String, Object> maps = new HashMap<>();
        // Requests the carousel for position "4"; the response list is read only at index 0.
        maps.put("position", "4");
        OkGoUtils.httpGetRequest(this, "setting/carousel", true, maps, new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a network failure only a toast is shown, and any "ad_status" value from an
                // earlier run stays as it was.
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewBannerBean Bean) {
                // A code of 0 means success; a non-zero code or an empty list both set "ad_status"
                // to 2, while 1 is set only after the image file has downloaded.
                if (Bean.getCode() == 0) {  //成功
                    if (Bean.getData() != null && Bean.getData().size() > 0) {  //有数据走这里
                        String img = Bean.getData().get(0).getImg();  //图片
                        int mode = Bean.getData().get(0).getModel();  //跳转内容
                        String link = Bean.getData().get(0).getLink();  //跳转链接
                        String name = Bean.getData().get(0).getName();  //广告标题
                        String android_use = Bean.getData().get(0).getAndroid_use();
                        // The first load fetches the image as a file so its cache path can be
                        // stored; all the banner fields are saved together only when that file is
                        // ready.
                        Glide.with(MainActivity.this)
                                .asFile() // 指定为文件类型，意味着Glide将只加载文件
                                .load(img)
                                .into(new CustomTarget<File>() {
                                    @Override
                                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                        String gifPath = resource.getPath();  //文件路径
                                        SpUtil.getInstance().putString("Ad_path", gifPath);
                                        SpUtil.getInstance().putString("activityurl", img);
                                        SpUtil.getInstance().putInt("mode", mode);
                                        SpUtil.getInstance().putString("link", link);
                                        SpUtil.getInstance().putString("title", name);
                                        SpUtil.getInstance().putString("android_use", android_use);
                                        SpUtil.getInstance().putInt("ad_status", 1);
                                        // A second load decodes the image as a bitmap only to
                                        // measure it, bypassing the memory cache.
                                        Glide.with(MainActivity.this)
                                                .asBitmap()
                                                .load(img)
                                                .skipMemoryCache(true)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        // 按屏幕宽度计算图片显示高度
                                                        int imageHeight = resource.getHeight() * Utils.getScreenWidth() / resource.getWidth();
                                                        // 保存图片的高度
                                                        SpUtil.getInstance().putInt("ad_height", imageHeight);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // Called when Glide's temporary resources are cleared
                                    }
                                });
                    } else {  //没数据
                        SpUtil.getInstance().putInt("ad_status", 2);
                    }
                } else {  //不成功
                    SpUtil.getInstance().putInt("ad_status", 2);
                }
            }
        });
    }


    /**
     * Shows the guide overlay only on the first call ever; the flag is cleared as soon as it is
     * shown, so leaving midway does not bring it back.
     */
    public void guide() {
        boolean guide = SpUtil.getInstance().getBoolean("HOMEGUIDE", true);   //引导页
        if (guide) {
            binding.guide.flContent.setVisibility(View.VISIBLE);
            SpUtil.getInstance().putBoolean("HOMEGUIDE", false);
            // Each tapped guide image fades away, uncovering what lies beneath it in the overlay.
            binding.guide.image1.setOnClickListener(view -> makeImageDisappear(view));
            binding.guide.image2.setOnClickListener(view -> makeImageDisappear(view));
            binding.guide.image3.setOnClickListener(view -> makeImageDisappear(view));
            binding.guide.image4.setOnClickListener(view -> makeImageDisappear(view));
            binding.guide.image5.setOnClickListener(view -> makeImageDisappear(view));
            binding.guide.image6.setOnClickListener(view -> makeImageDisappear(view));
            // A view holds one click listener, so this replaces the fading listener set just
            // above; tapping image6 hides it and the whole overlay at once, with no fade.
            binding.guide.image6.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    binding.guide.image6.setVisibility(View.GONE);
                    binding.guide.flContent.setVisibility(View.GONE);
                }
            });
        } else {
            binding.guide.flContent.setVisibility(View.GONE);
        }
    }

    /**
     * Routes by the "openType" extra: "2" stays on home, "3" opens tab 1, "4" opens tab 3 and "11"
     * starts ActiveCenterActivity, each only when isLogin() is true. Any other value, or an empty
     * one, does nothing.
     */
    private void handleIntent() {
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra("msg");
            int id = getIntent().getIntExtra("id", 0);
            String na = getIntent().getStringExtra("openType");
            if (!TextUtils.isEmpty(na)) {
                if (na.equals("2")) {
                    //首页
                } else if (na.equals("3")) {
                    //跳转到服务
                    if (isLogin()) {
                        binding.bottomTabView.updatePosition(1);
                        binding.viewPager.setCurrentItem(1, false);
                    }
                } else if (na.equals("4")) {
                    //我的
                    if (isLogin()) {
                        binding.bottomTabView.updatePosition(3);
                        binding.viewPager.setCurrentItem(3, false);
                    }
                } else if (na.equals("11")) {
                    //活动中心
                    if (isLogin()) {
                        Intent intent = new Intent(this, ActiveCenterActivity.class);
                        startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * Builds an explicit intent with an action, String extras and new-task and clear-top flags,
     * starts it, and logs its URI form. Traced through handleIntent, openType "137" matches no
     * branch, and getIntExtra("id", 0) returns 0 because "id" was stored as a String.
     */
    public void test() {
        Intent intent = new Intent();
        // 设置要启动的组件的包名和类名
        intent.setComponent(new ComponentName("com.ship.yitu", "com.bravatro.driver.ui.MainActivity"));
        intent.setAction("com.yitu.mainaction");

        // 设置要传递的额外信息
        Bundle bundle = new Bundle();
        bundle.putString("id", "137");
        bundle.putString("msg", "137");
        bundle.putString("openType", "137");
        intent.putExtras(bundle);
        // 设置启动新任务的标志
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 启动新的 Activity
        startActivity(intent);
        // URI_INTENT_SCHEME encodes the component, action, flags and extras into a single
        // "intent:" string.
        String url = intent.toUri(Intent.URI_INTENT_SCHEME);
        Log.e("TestActivity", "intentUri:" + url);
    }
}
