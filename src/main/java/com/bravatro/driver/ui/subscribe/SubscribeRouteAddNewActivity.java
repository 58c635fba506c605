/*
 * Lets the driver create or edit a route subscription by picking a loading place (send) and an
 * unloading place (receive), then posting their ids to the server. initData chooses the mode:
 * intent extras with nonzero send and receive ids and nonempty names start the screen in edit mode
 * with both places filled in; otherwise both pickers start empty. Each side has two rows: an empty
 * row that opens AddressSelectView, and a filled row that shows the chosen name and clears the
 * choice when tapped. mAddressType records which side opened the picker, so the shared selection
 * callback knows which fields to fill. After a successful request the screen posts on the
 * "subscribe" channel of LiveDataBus and finishes.
 */
package com.bravatro.driver.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivitySubscribeRouteAddNewBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.view.adresss.AddressSelectView;

import java.util.HashMap;

public class SubscribeRouteAddNewActivity extends BaseNoModelActivity<ActivitySubscribeRouteAddNewBinding> {

    /**
     * Place ids are held as strings; either "0" or an empty string means no place is chosen, and
     * both are rejected before sending.
     */
    private String mReceive, mSend;
    private String mSendName, mReceiveName;
    /**
     * Set only in initData; it decides which request the add button sends.
     */
    private boolean isEditSubscribeRoute = false;
    private String mID;

    /**
     * Read from the same stored value as the status-bar spacer and passed to every showLocation
     * call.
     */
    private int mStatusbarHeigh = 0;
    /**
     * 0 means loading place and 1 means unloading place; it is set just before showLocation and
     * read in the selection callback.
     */
    private int mAddressType = 0;

    private AddressSelectView mAddressSelectView;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        mStatusbarHeigh = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("添加路线");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.subscribeRouteSelectStartRl.setOnClickListener(clickListener);
        binding.subscribeRouteSelectEndLl.setOnClickListener(clickListener);

        binding.subscribeRouteSelectStartLl.setOnClickListener(clickListener);
        binding.subscribeRouteSelectEndLl.setOnClickListener(clickListener);

        binding.addSubscribeRouteTvBtn.setOnClickListener(clickListener);
        binding.subscribeRouteSelectEndRl.setOnClickListener(clickListener);

        // Created here because initData registers its listener and the click handlers call it, so
        // it must exist before either runs.
        mAddressSelectView = new AddressSelectView(this);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.subscribe_route_select_start_ll://点击装货地
                    mAddressType = 0;
                    // The current id and name for this side are passed along with the type.
                    mAddressSelectView.showLocation(binding.subscribeRouteSelectStartLl, mStatusbarHeigh, mAddressType, mSend, mSendName, 1, false);
                    break;
                case R.id.subscribe_route_select_end_ll://点击卸货地
                    mAddressType = 1;
                    mAddressSelectView.showLocation(binding.subscribeRouteSelectEndLl, mStatusbarHeigh, mAddressType, mReceive, mReceiveName, 1, false);
                    break;
                case R.id.add_subscribe_route_tv_btn://添加路线订阅
                    if (isEditSubscribeRoute) {
                        editSubscribeRoute();
                    } else {
                        addSubscribeRoute();
                    }
                    break;
                // Tapping the filled row resets the id and name to empty and shows the empty row
                // again, so a later submit is rejected until a new place is picked.
                case R.id.subscribe_route_select_start_rl:
                    mSend = "";
                    mSendName = "";
                    binding.subscribeRouteSelectStartTv.setText("");
                    binding.subscribeRouteSelectStartLl.setVisibility(View.VISIBLE);
                    binding.subscribeRouteSelectStartRl.setVisibility(View.GONE);
                    break;
                case R.id.subscribe_route_select_end_rl:
                    mReceive = "";
                    mReceiveName = "";
                    binding.subscribeRouteSelectEndTv.setText("");
                    binding.subscribeRouteSelectEndRl.setVisibility(View.GONE);
                    binding.subscribeRouteSelectEndLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getIntExtra defaults to 0, so a missing extra becomes the string "0", which the checks
        // treat as unset; for example, with no "send" extra mSend is "0".
        mID = String.valueOf(intent.getIntExtra("id", 0));
        mSend = String.valueOf(intent.getIntExtra("send", 0));
        mReceive = String.valueOf(intent.getIntExtra("receive", 0));
        mSendName = intent.getStringExtra("send_name");
        mReceiveName = intent.getStringExtra("receive_name");
        // Edit mode needs all four values: a nonzero send id, a nonzero receive id and both names
        // nonempty. An intent carrying only a send id stays in add mode.
        if (!mSend.equals("0") && !mSendName.isEmpty() && !mReceive.equals("0") && !mReceiveName.isEmpty()) {
            isEditSubscribeRoute = true;
            binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectStartTv.setText(mSendName);
            binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectEndTv.setText(mReceiveName);
        }


        // One callback serves both pickers. An empty id shows a toast and returns, keeping the
        // earlier choice for that side.
        mAddressSelectView.setOnAddressSelectItemClickListener((context, id, name, type, cities) -> {
            if (mAddressType == 0) {//装货地
                if (TextUtils.isEmpty(id)) {
                    Utils.showToast("请选择装货地");
                    return;
                }
                mSend = id;
                mSendName = name;
                binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
                binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
                binding.subscribeRouteSelectStartTv.setText(mSendName);
            } else {//卸货地
                if (TextUtils.isEmpty(id)) {
                    Utils.showToast("请选择卸货地");
                    return;
                }
                mReceive = id;
                mReceiveName = name;
                binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
                binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
                binding.subscribeRouteSelectEndTv.setText(mReceiveName);
            }
        });

    }

    /**
     * Checks send first, then receive; the first missing one shows a toast and returns before any
     * request. A valid body looks like {"send":"12","receive":"34"}.
     */
    private void addSubscribeRoute() {
        HashMap<String, Object> map = new HashMap<>();
        if (!"0".equals(mSend) && !TextUtils.isEmpty(mSend)) {
            map.put("send", mSend);
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }

        if (!"0".equals(mReceive) && !TextUtils.isEmpty(mReceive)) {
            map.put("receive", mReceive);
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        // A transport failure shows its error message. A response counts as success only when the
        // body code is 0; any other code shows the server message and keeps the screen open.
        OkGoUtils.httpPostUpString(this, "driver/add_subscription", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    // The toast names the places currently chosen on each side.
                    Utils.showToast("添加成功，您将收到" + mSendName + "-" + mReceiveName + "的路线货源推送通知！");
                    LiveDataBus.get().with("subscribe").setValue("subscribe");
                    finish();
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

        });
    }

    /**
     * Builds the same body as addSubscribeRoute plus the "id" from the intent (the string "0" if
     * that extra was absent) and posts it to the same path.
     */
    private void editSubscribeRoute() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", mID);

        if (!"0".equals(mSend) && !TextUtils.isEmpty(mSend)) {
            map.put("send", mSend);
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }

        if (!"0".equals(mReceive) && !TextUtils.isEmpty(mReceive)) {
            map.put("receive", mReceive);
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        OkGoUtils.httpPostUpString(this, "driver/add_subscription", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    // On success this shows the server's message rather than a built confirmation
                    // text.
                    Utils.showToast(bean.getMsg());
                    LiveDataBus.get().with("subscribe").setValue("subscribe");
                    finish();
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

        });
    }

    @Override
    protected void initlister() {

    }

}
