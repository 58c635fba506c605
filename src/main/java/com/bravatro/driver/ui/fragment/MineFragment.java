/*
 * Builds the driver's profile screen: a header with user details and VIP state, a grid of menu
 * buttons loaded from the server, and entry points to settings, customer service, tasks and
 * car-wash store onboarding. initView creates the grid adapter, and initData and initListener both
 * depend on it existing. initData registers observers on MineViewModel that redraw the header,
 * fill the grid and handle customer-service replies. User info is requested in initData for a
 * logged-in session, again on every onResume, and whenever a "refresh" event arrives on
 * LiveDataBus. That subscription is dropped in onDestroy.
 */
package com.bravatro.driver.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.bravatro.driver.IApp;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.bean.MenuBean;
import com.bravatro.driver.bean.kefuInfoBean;
import com.bravatro.driver.carwash.CarWashMerchantsActivity;
import com.bravatro.driver.carwash.CarWashStoreActivity;
import com.bravatro.driver.carwash.CarWashStoreStausActivity;
import com.bravatro.driver.common.HttpUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.databinding.FragmentMineBinding;
import com.bravatro.driver.task.ActiveCenterActivity;
import com.bravatro.driver.ui.SettingActivity;
import com.bravatro.driver.ui.adapter.MineFunctionButtonAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnFunctionButtonClickListener;
import com.bravatro.driver.ui.member.MemberCenterActivity;
import com.bravatro.driver.ui.mine.IdentificationCardActivity;
import com.bravatro.driver.ui.mine.PersonalDataActivity;
import com.bravatro.driver.ui.viewmodel.MineViewModel;
import com.bravatro.driver.view.dialog.KeFuBottomDialog;

import java.util.List;

public class MineFragment extends BaseLazyFragment<MineViewModel, FragmentMineBinding> {

    /**
     * Takes no arguments; all data is loaded after the fragment is attached, through the view
     * model.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }


    /**
     * Grid adapter for the server-provided menu items. It is created in initView, filled by the
     * menu observer in initData and given a click listener in initListener, so initView must run
     * before the other two.
     */
    private MineFunctionButtonAdapter functionButtonAdapter;
    private float fontSizeScale = 0;
    @Override
    public void onResume() {
        super.onResume();
        // Refetches user info on every resume, whatever the login flag. The result reaches the
        // header through the getDriverUser observer registered in initData.
        viewModel.getUserInfo(requireActivity());
    }

    @Override
    protected void initView(View view) {
        binding.toolBar.toolbarTitle.setText("我的");
        // Sizes the status-bar spacer from the height stored under "statusbarhight", or 75 pixels
        // when no value is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);

        //功能按钮
        binding.newMineConvenientFunctionRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The grid shows four buttons per row; the adapter starts empty until the menu request
        // returns.
        functionButtonAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineConvenientFunctionRv.setAdapter(functionButtonAdapter);

        // Hands the scroll view to the base class's load-state handling; the observers below call
        // showContent once data or an error arrives.
        setLoadSir(binding.nestedScrollview);
    }

    @Override
    protected void lazyLoad(){

    }

    @Override
    protected void initData() {
        // Requests go out only when the "islogin" flag is true. The observers below are registered
        // either way, so a later resume or refresh event can still update the views.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            viewModel.getUserInfo(requireActivity());

            //请求功能按钮
            viewModel.getMenuInfo(requireActivity());
        }

        // 显示功能按钮
        viewModel.getMenuBean().observe(this, new Observer<List<MenuBean.DataDTO>>() {
            @Override
            public void onChanged(List<MenuBean.DataDTO> dataDTOS) {
                // A null or empty list keeps whatever buttons are already shown and only raises a
                // no-data toast.
                if(dataDTOS != null && dataDTOS.size() > 0){
                    functionButtonAdapter.setList(dataDTOS);
                }else {
                    Utils.showToast("暂无数据");
                }
            }
        });


        // Errors restore the content view so the loading state does not stay up, then toast the
        // message.
        viewModel.getError(this, message -> {
            try {
                showContent();
                Utils.showToast(message);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        viewModel.getDriverUser().observe(this, new Observer<DriverUserBean.DataDTO>() {
            @Override
            public void onChanged(DriverUserBean.DataDTO dataDTO) {
                showContent();
                // An authentication value of exactly 2 hides the real-person verification entry;
                // any other value shows it.
                if (dataDTO.getAuthentication() == 2) {
                    binding.newMineDataRealPeople.setVisibility(View.GONE);
                } else {
                    binding.newMineDataRealPeople.setVisibility(View.VISIBLE);
                }

                // Falls back to the phone number when the nickname is null or empty.
                if (!TextUtils.isEmpty(dataDTO.getNickname())) {
                    binding.newMineNicknameTv.setText(dataDTO.getNickname());
                } else {
                    binding.newMineNicknameTv.setText(dataDTO.getPhone());
                }
                // The VIP branch shows the level icon, privileges link and expiry line and hides
                // the description and top-up prompt; the non-VIP branch does the reverse. vipIcon
                // is made visible in both branches.
                if (dataDTO.isIs_vip()) {
                    binding.ivVp.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(requireActivity(), dataDTO.getVip_level_icon(), binding.ivVp);
                    binding.tvVipTitle.setText("查看我的特权>");
                    binding.tvVipTime.setText("有效期至：" + dataDTO.getVip_end_time());
                    binding.tvVipTime.setVisibility(View.VISIBLE);
                    binding.tvVipDesc.setVisibility(View.GONE);
                    binding.topUpImmediatelyTv.setVisibility(View.GONE);
                    binding.vipIcon.setVisibility(View.VISIBLE);
                }else{
                    binding.tvVipTitle.setText("开通会员享更多权益");
                    binding.tvVipDesc.setVisibility(View.VISIBLE);
                    binding.ivVp.setVisibility(View.GONE);
                    binding.tvVipTime.setVisibility(View.GONE);
                    binding.topUpImmediatelyTv.setVisibility(View.VISIBLE);
                    binding.vipIcon.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadCircleImage(requireActivity(), dataDTO.getAvatar(), binding.newMineHeadimgImg);
            }
        });

        // Any string posted on the "refresh" channel triggers a user-info refetch; the payload
        // itself is ignored.
        LiveDataBus.get().with("refresh", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String res) {
                        viewModel.getUserInfo(requireActivity());
                    }
                });

        viewModel.getmKefuBean().observe(this, new Observer<kefuInfoBean.DataDTO>() {
            @Override
            public void onChanged(kefuInfoBean.DataDTO bean) {
                // The chat ids are written to the static AppConfig fields before branching, and
                // the request in the else branch reads them back from there.
                AppConfig.CORP_ID = bean.getWeixin_id();
                AppConfig.CUSTOMER_SERVICE_URL = bean.getWeixin_url();
                // A non-empty phone is saved under "telphone" and a bottom dialog is shown, with
                // drag disabled.
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    SpUtil.getInstance().putString("telphone", bean.getPhone());
                    KeFuBottomDialog keFuBottomDialog = new KeFuBottomDialog(requireActivity());
                    new XPopup.Builder(requireActivity())
                            .enableDrag(false)
                            .asCustom(keFuBottomDialog)
                            .show();
                } else {
                    // Without a phone, a customer-service chat request is sent only when the API
                    // level reported by IApp.mApi is at least this fixed threshold; below it the
                    // tap has no visible result.
                    if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = AppConfig.CORP_ID;
                        req.url = AppConfig.CUSTOMER_SERVICE_URL;
                        IApp.mApi.sendReq(req);
                    }
                }
            }
        });




    }

    @Override
    protected void initListener() {
        binding.llSetting.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(SettingActivity.class);
            }
        });

        functionButtonAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int resources, String pageNo, String icon, String link, String android_url, String ios_url) {
                // Menu taps are passed to RouteUitls.jumpToActivity, which picks the destination
                // from the tapped item's fields.
                RouteUitls.jumpToActivity(getActivity(), resources, pageNo, icon, 0, "", ios_url);
            }
        });

        // The data-management row, avatar block and nickname all open PersonalDataActivity.
        binding.newMineDataManagementLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(PersonalDataActivity.class);
            }
        });
        binding.rrHead.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(PersonalDataActivity.class);
            }
        });

        binding.newMineNicknameTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(PersonalDataActivity.class);
            }
        });

        binding.newMineDataRealPeople.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(IdentificationCardActivity.class);
            }
        });

        binding.llMineKefu.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each tap fetches customer-service info again. The mKefuBean observer in initData
                // then chooses between the dialog and the chat request.
                viewModel.getkefuInfo(requireActivity());
            }
        });

        binding.llVipInfo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), MemberCenterActivity.class));
            }
        });
        binding.llTask.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), ActiveCenterActivity.class));
            }
        });

        binding.ivRuzhu.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Asks the server for the car-wash store state and opens one of three screens. On
                // failure, or on a status that none of the branches lists, nothing opens.
                HttpUtils.getWashStoreInfo(requireActivity(), new HttpUtils.OnWashStoreStatusListener() {
                    @Override
                    public void WashStoreStatus(boolean success, String status) {
                        if (success) {
                            // 按店铺状态跳转到对应页面
                            if (status.equals("0") || status.equals("-1")) {
                                // For example, status "-1" goes to CarWashMerchantsActivity, "3"
                                // to CarWashStoreStausActivity and "2" to CarWashStoreActivity.
                                activity.startActivity(new Intent(activity, CarWashMerchantsActivity.class));
                            } else if (status.equals("1") || status.equals("3") || status.equals("4")) {
                                activity.startActivity(new Intent(activity, CarWashStoreStausActivity.class));
                            } else if (status.equals("5") || status.equals("2")) {
                                activity.startActivity(new Intent(activity, CarWashStoreActivity.class));
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the shared "refresh" channel it subscribed to in initData.
        LiveDataBus.get().with("refresh").removeObservers(this);
    }

}
