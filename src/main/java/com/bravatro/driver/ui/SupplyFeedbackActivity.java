/*
 * Collects a driver's feedback on one supply, whose id arrives in the "id" extra, and posts it as
 * JSON. On start, the feedback types are fetched and shown in a three-column grid adapter that
 * shares mParam and mParamName with this screen. mIs_achieve holds the choice: -1 for none, 0 when
 * a failure reason is picked in the grid, and 1 when the success row is ticked. Ticking success
 * clears the shared maps and the adapter's selection and hides the grid. Submitting with no choice
 * only shows a toast.
 */
package com.bravatro.driver.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.SupplyFeedbackBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivitySupplyFeedbackBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.adapter.SupplyFeedBackItemAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnAdapterItemClickListener;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;

import java.util.HashMap;

public class SupplyFeedbackActivity extends BaseNoModelActivity<ActivitySupplyFeedbackBinding> {
    /**
     * Filled through the adapter, which receives the "type_id" key; its entries are copied into
     * the request only when mIs_achieve is 0.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamName = new HashMap<>();
    private SupplyFeedBackItemAdapter mSupplyFeedBackItemAdapter;
    private String mCallSupplyId;
    /**
     * Starts at -1, so submitting before any choice is rejected in getSupplyFeedbackCreateData.
     */
    private int mIs_achieve = -1;

    @Override
    protected void onCreate(View value, Bundle savedInstanceState) {
        // Uses the height saved by SplashActivity, falling back to 75 px if none was stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("货源反馈");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        mSupplyFeedBackItemAdapter = new SupplyFeedBackItemAdapter(this, "type_id", mParam, mParamName, 0);
        GridSpacingItemDecoration siDecoration = new GridSpacingItemDecoration(this, 3, 4, false);
        binding.failSubcribeSupplysRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.failSubcribeSupplysRv.addItemDecoration(siDecoration);
        binding.failSubcribeSupplysRv.setAdapter(mSupplyFeedBackItemAdapter);
    }

    @Override
    protected void initData() {
        mCallSupplyId = getIntent().getStringExtra("id");
        getSupplyFeedBackTypeData();
    }

    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mSupplyFeedBackItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isSelect) {
                // Picking a reason forces state 0 and clears the success radio, so the two choices
                // stay mutually exclusive.
                if (isSelect) {
                    mIs_achieve = 0;
                    binding.successSubcribeSupplysImg.setImageResource(R.mipmap.d_public_radio_unchecked);

                } else {
                    mIs_achieve = -1;
                }
            }
        });
        binding.ideaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 37 characters display as
                // "37/200".
                binding.textNumTv.setText(s.length() + "/200");
            }
        });

        binding.successSubcribeSupplysRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From state 0 or -1 this switches to success: it clears both shared maps and the
                // adapter's selection so no stale reason is sent, then hides the reason grid.
                if (mIs_achieve == 0 || mIs_achieve == -1) {
                    mIs_achieve = 1;
                    binding.successSubcribeSupplysImg.setImageResource(R.mipmap.public_radio_button_select);
                    mParam.clear();
                    mParamName.clear();
                    mSupplyFeedBackItemAdapter.removeSelectList();
                    binding.failSubcribeSupplysLl.setVisibility(View.GONE);

                } else {
                    // Tapping the ticked success row again returns to no choice and shows the grid
                    // again.
                    mIs_achieve = -1;
                    binding.successSubcribeSupplysImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                    binding.failSubcribeSupplysLl.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.nothingFeedbackTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        binding.submitFeedbackTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                getSupplyFeedbackCreateData();
            }
        });
    }

    private void getSupplyFeedbackCreateData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // In state 0 the selected reasons become the request fields. In state 1 the map is fresh,
        // so no reason key is sent.
        if (mIs_achieve == 0) {
            hashMap.putAll(mParam);
        } else if (mIs_achieve == 1) {
            hashMap.remove("type_id");
        } else {
            Utils.showToast("请反馈");
            return;
        }
        hashMap.put("supply_id", mCallSupplyId);
        // is_achieve is sent as a string; content is the trimmed text and may be empty.
        hashMap.put("is_achieve", String.valueOf(mIs_achieve));
        hashMap.put("content", binding.ideaEt.getText().toString().trim());

        OkGoUtils.httpPostUpString(SupplyFeedbackActivity.this, "supply/add_feedback", true, new Gson()
                .toJson(hashMap), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // The screen closes only when the server returns code 0; any other code leaves it
                // open with no message.
                if (response.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    private void getSupplyFeedBackTypeData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Types are requested with source "1". The grid is filled only on code 0 and stays empty
        // otherwise.
        hashMap.put("source", "1");
        OkGoUtils.httpGetRequest(this, "supply/feedback_type", true, hashMap, new GsonResponseHandler<SupplyFeedbackBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyFeedbackBean response) {
                if (response.getCode() == 0) {
                    mSupplyFeedBackItemAdapter.setList(response.getData());
                }
            }
        });
    }

}
