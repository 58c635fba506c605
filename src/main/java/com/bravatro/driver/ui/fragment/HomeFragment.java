/*
 * Home screen fragment that pages between three goods lists (latest, nearby, subscription) and
 * keeps a tab strip and a ViewPager2 in step, blocking the third page until the user is logged in.
 * In initData it asks HomeViewModel for filter, notice and customer-service settings. It relays
 * the results to other screens through LiveDataBus, static AppConfig fields and SpUtil. The
 * voice-broadcast switch state lives in isNotice: server results and the setNotice response both
 * write it, and the ivVoice click reads it to decide which way to toggle.
 */
package com.bravatro.driver.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseFragment;
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.common.DebounceClickUtil;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.databinding.FragmentHome2Binding;
import com.bravatro.driver.ui.adapter.MyPagerAdapter;
import com.bravatro.driver.ui.fragment.home.HomeNearbyFragment;
import com.bravatro.driver.ui.fragment.home.HomeNewFragment;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.HomeViewModel;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.KeFuBottomDialog;
import com.bravatro.driver.view.dialog.NoticeDialog;
import com.bravatro.driver.voice.VoiceBroadCastSettingActivity;
import com.bravatro.driver.voice.VolumeCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHome2Binding> {
    /**
     * 1 means voice notice is on; every other value is treated as off by the observers and by the
     * ivVoice click handler.
     */
    private int isNotice; //是否播放语音通知
    private MyPagerAdapter adapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<ChildFitBean.DataDTO> mChildFitBeanList = new ArrayList<>();
    /**
     * Index of the last page the user was actually allowed to see; the login gate on tab 2 selects
     * this tab again to undo a blocked selection.
     */
    private int lastSelectedPosition = 0; // 默认是最新货源 ，
    /**
     * Cached from the server result and written to SpUtil so the setNotice observer can read it
     * back when it builds NoticeDialog.
     */
    private int nearSupply; //附近货源开关 0-关闭，1-开启
    private int orderSupply; //订阅推送开关 0-关闭，1-开启
    /**
     * Created once in initView and reused on every customer-service click that finds a stored
     * phone number.
     */
    private KeFuBottomDialog mKeFuBottomDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView(View view) {
        // Status-bar spacer height comes from SpUtil, falling back to 75 when nothing has been
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The order of these adds fixes the page indexes (0 latest, 1 nearby, 2 subscription); the
        // tab titles below and every "position == 2" login check rely on this same order.
        mFragmentList.add(HomeNewFragment.newInstance());
        mFragmentList.add(HomeNearbyFragment.newInstance());
        mFragmentList.add(SubscriptionGoodsFragment.newInstance());
        adapter = new MyPagerAdapter(requireActivity(), mFragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page alive once created instead of
        // recreating it on swipe.
        binding.viewPager.setOffscreenPageLimit(3); //预加载，
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("最新货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("附近货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("订阅货源"));
        mKeFuBottomDialog = new KeFuBottomDialog(requireActivity());

        binding.mytabSticky.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Blocked case: selecting lastSelectedPosition again fires onTabSelected for an
                // allowed tab, which moves the pager back there. The login dialog is then shown on
                // top.
                if (position == 2 && !SpUtil.getInstance().getBoolean("islogin",false)) {
                    binding.mytabSticky.getTabAt(lastSelectedPosition).select();
                    Utils.showLoginDialog(requireActivity(), "登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(requireActivity(),2);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                } else {
                    // The pager moves first and then calls onPageSelected, which selects this same
                    // tab again. A tab that is already selected goes to the empty onTabReselected,
                    // so the two listeners do not loop.
                    binding.viewPager.setCurrentItem(position);
                    lastSelectedPosition = position;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Both branches select the tab. Only the allowed branch records the position, so a
                // logged-out swipe to page 2 reaches the tab gate. Example: swipe from 1 to 2 →
                // selectTab(2) → onTabSelected blocks it → tab 1 selected → setCurrentItem(1)
                // pushes the pager back.
                if (position == 2 && !SpUtil.getInstance().getBoolean("islogin", false)) {
                    binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));

                } else {
                    binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                    lastSelectedPosition = position;
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected void initData() {

        // 请求智能识别和抢单开关的设置
        viewModel.getSupplyFilterSetting(requireActivity());
        //请求接口是否开启语音通知
        if (SpUtil.getInstance().getBoolean("islogin",false))
            viewModel.getNotice(requireActivity());

        //客服
        viewModel.getkefuInfo(requireActivity());
        // The WeChat corp id and URL go into static AppConfig fields that the customer-service
        // click reads. The phone goes into "telphone", which decides which branch that click
        // takes.
        viewModel.getmKefuBean().observe(this, mKefuInfoBean -> {
            AppConfig.CORP_ID = mKefuInfoBean.getWeixin_id();
            AppConfig.CUSTOMER_SERVICE_URL = mKefuInfoBean.getWeixin_url();
            SpUtil.getInstance().putString("telphone", mKefuInfoBean.getPhone());

        });


        viewModel.getChildFitBean().observe(this, new Observer<List<ChildFitBean.DataDTO>>() {
            @Override
            public void onChanged(List<ChildFitBean.DataDTO> dataDTOS) {
                // Each non-empty emission is appended to mChildFitBeanList, but only its first
                // element is published on "GoodsChildType".
                if (dataDTOS != null && dataDTOS.size() > 0) {
                    mChildFitBeanList.addAll(dataDTOS);
                    ChildFitBean.DataDTO mDataDTO = dataDTOS.get(0);
                    LiveDataBus.get().with("GoodsChildType").setValue(mDataDTO);
                }
            }
        });
        // Error messages from the view model are forwarded unchanged on "GoodsTypeErro" for other
        // screens to show.
        viewModel.getError(this, s -> LiveDataBus.get().with("GoodsTypeErro").setValue(s));
        // A null payload is ignored; any non-null string refetches smart recognition and filter
        // settings.
        LiveDataBus.get().with("HomeRefresh", String.class).observe(this, s -> {
            if (s != null) {
                viewModel.getSmartRecognition(requireActivity());
                viewModel.getSupplyFilterSetting(requireActivity());
            }
        });

        // Observed with the activity as lifecycle owner, so this observer stays registered until
        // the activity is destroyed rather than this fragment.
        viewModel.getSetingNoticeBean().observe(requireActivity(), mSetingNoticeBean -> {


            isNotice = mSetingNoticeBean.getIs_notice();
            nearSupply = mSetingNoticeBean.getNear_supply();
            orderSupply = mSetingNoticeBean.getOrder_supply();

            // Persisted so that later reads, such as the setNotice observer, see the latest server
            // values.
            SpUtil.getInstance().putInt("near_supply_switch", nearSupply);
            SpUtil.getInstance().putInt("order_supply_switch", orderSupply);


            if (isNotice == 1) {  //智能语音（订阅播放）
                binding.ivVoice.setImageResource(R.mipmap.inedx_broadcast_light_on);
                binding.ivVoiceSeting.setImageResource(R.mipmap.index_subscription_voice_on);
                binding.llVoice.setVisibility(View.VISIBLE);
            } else {
                binding.ivVoice.setImageResource(R.mipmap.inedx_broadcast_light_off);
                binding.ivVoiceSeting.setImageResource(R.mipmap.public_nav_subscription_voice_off);
                binding.llVoice.setVisibility(View.INVISIBLE);
            }

        });


        // Receives the value returned for viewModel.setNotice. This observer, unlike the settings
        // observer above, also changes the on/off text, shows a toast and starts or stops order
        // listening.
        viewModel.getSetNotice().observe(requireActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                isNotice = integer;
                if (integer == 1) {
                    binding.tvVoiceOnOff.setText("关闭语音");
                    Utils.showCenterToast("已开启播放、横幅和悬浮窗");
                    binding.llVoice.setVisibility(View.VISIBLE);
                    binding.ivVoice.setImageResource(R.mipmap.inedx_broadcast_light_on);
                    binding.ivVoiceSeting.setImageResource(R.mipmap.index_subscription_voice_on);
                    VolumeCheckUtil.openListenOrder(requireActivity());

                    // Reads the values saved by the settings observer; before any settings arrive
                    // both default to 1 (on).
                    nearSupply = SpUtil.getInstance().getInt("near_supply_switch", 1);
                    orderSupply = SpUtil.getInstance().getInt("order_supply_switch", 1);
                    NoticeDialog noticeDialog = new NoticeDialog(requireActivity(), nearSupply, orderSupply);
                    // Non-modal popup anchored to ivVoice that lets touches pass through to the
                    // screen and is dismissed after 5000 ms.
                    new XPopup.Builder(requireActivity())
                            .hasShadowBg(false)
                            .isClickThrough(true)
                            .isTouchThrough(true)
                            .isRequestFocus(false)
                            .atView(binding.ivVoice)
                            .asCustom(noticeDialog)
                            .show()
                            .delayDismissWith(5 * 1000, new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                } else {
                    binding.tvVoiceOnOff.setText("开启语音");
                    Utils.showCenterToast("已关闭货源播报");
                    binding.ivVoice.setImageResource(R.mipmap.inedx_broadcast_light_off);
                    binding.llVoice.setVisibility(View.INVISIBLE);
                    binding.ivVoiceSeting.setImageResource(R.mipmap.public_nav_subscription_voice_off);
                    VolumeCheckUtil.closeListenOrder();
                }

            }
        });

        LiveDataBus.get().with("NoticeSwitch", Object.class).observe(this, o -> {
            // 刷新订阅货源开关
            if (SpUtil.getInstance().getBoolean("islogin",false))
            viewModel.getNotice(requireActivity());
        });


        showNoticeDialog();

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    protected void initListener() {

        binding.ivVoice.setOnClickListener(view -> {
            // Fast repeat taps are dropped by the debounce check before the login check runs;
            // either check returns early without a request.
            if (!DebounceClickUtil.checkCanClick()) return;

            if (!isLogin()) return;

            // Toggles away from the cached state. The icons change only when getSetNotice emits
            // the server result, not on the click itself.
            if (isNotice == 1) {
                viewModel.setNotice(requireActivity(), 0);
            } else {
                // Before turning voice on, the user is prompted to enable system notifications if
                // they are off.
                showNoticeDialog();
                viewModel.setNotice(requireActivity(), 1);
            }
        });

        binding.llVoice.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (isLogin())
                    startActivity(new Intent(requireActivity(), VoiceBroadCastSettingActivity.class));
            }
        });
        binding.newCustomerServiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored phone number opens the bottom dialog. With no number, a WeChat
                // customer-service request is sent only if the installed WeChat reports an API
                // level at or above the threshold; otherwise the click does nothing.
                String telphone = SpUtil.getInstance().getString("telphone", "");
                if (!TextUtils.isEmpty(telphone) ) {
                    new XPopup.Builder(requireActivity())
                            .enableDrag(false)
                            .asCustom(mKeFuBottomDialog)
                            .show();
                } else {
                    if (IApp.mApi.getWXAppSupportAPI() >= 0x2800073A) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        // Values come from the customer-service observer in initData; until it
                        // fires they hold whatever AppConfig held before.
                        req.corpId = AppConfig.CORP_ID; // 企业ID
                        req.url = AppConfig.CUSTOMER_SERVICE_URL; // 客服URL
                        IApp.mApi.sendReq(req);
                    }
                }

            }
        });

    }

    /**
     * 判断通知是否允许
     */
    public void showNoticeDialog() {
        // Shows the prompt only when notifications are disabled; confirming it opens the app's
        // system notification settings.
        boolean enabled = Utils.isNotifyEnabled(requireActivity());
        if (!enabled) {
            Logger.e("TAG测试开启");
            DialogUtils.showNoticeDialog(requireActivity(), new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    skipAttentionSetting();
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }


    /**
     * 跳转去关注通知设置
     */
    private void skipAttentionSetting() {
        // Opens the system notification settings page for this app's package;
        // FLAG_ACTIVITY_NEW_TASK starts it as a new task.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes bus observers registered with this fragment as owner, key by key.
        LiveDataBus.get().with("loginRefresh").removeObservers(this);
        LiveDataBus.get().with("HomeRefresh").removeObservers(this);
        LiveDataBus.get().with("NoticeSwitch").removeObservers(this);
    }
}
