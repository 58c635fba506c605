/*
 * Lets the user report a problem with a car wash whose id comes in through the intent. initData
 * reads the id, wires the listeners and then loads the list of feedback reasons from
 * "car_wash/feed_back_type". Picking a row stores its name in feedback, and the reason "其他"
 * reveals a free-text box. The submit button requires a chosen reason, then posts the id, reason
 * and trimmed text as JSON to "car_wash/wash_feed_back", and closes the screen when the reply code
 * is 0.
 */
package com.bravatro.driver.carwash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.carwash.adapter.CarWashErroAdapter;
import com.bravatro.driver.carwash.bean.CarWashErroTag;
import com.bravatro.driver.carwash.bean.CarWashErroTagSelectBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.AndroidBug5497Workaround;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarWashErrorBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashErrorActivity extends BaseNoModelActivity<ActivityCarWashErrorBinding> {

    /**
     * Rows built from the reason strings; rebuilt on each successful reason fetch and handed to
     * the adapter.
     */
    private List<CarWashErroTagSelectBean> tag = new ArrayList<>();
    private CarWashErroAdapter carWashErroAdapter;
    private String mId;
    /**
     * Empty until a row is selected; submit is refused while it stays empty.
     */
    private String feedback = "";


    public static void startActivity(Activity context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, CarWashErrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(View savedInstanceState, Bundle savedInstanceState1) {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("我要反馈");
    }

    @Override
    protected void initView() {

        carWashErroAdapter = new CarWashErroAdapter();
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(this)
                .setSpan(1f)
                .setLeftPadding(16f)
                .setRightPadding(16f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        binding.rv.addItemDecoration(decoration);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(carWashErroAdapter);


    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("id");
        }
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit; e.g. 37 typed characters show "37/200".
                binding.textNumTv.setText(s.length() + "/200");
            }
        });
        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(feedback)) {
                    Utils.showToast("请选择反馈原因");
                    return;
                }
                // Trimmed before sending; for any reason but "其他" the box was cleared on
                // selection, so content is "".
                String trim = binding.etDescribe.getText().toString().trim();
                getWashFeedBack(mId, feedback, trim);


            }
        });
        //list点击事件
        carWashErroAdapter.setListener(new CarWashErroAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CarWashErroTagSelectBean data) {
                feedback = data.getName();
                // Only "其他" shows the text box; any other choice clears the text first so words
                // typed earlier are not sent with it, and INVISIBLE keeps the box's layout space.
                if (feedback.equals("其他")) {
                    binding.llDescribe.setVisibility(View.VISIBLE);
                } else {
                    binding.etDescribe.setText("");
                    binding.llDescribe.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Requested last, after the row listener is in place.
        getWashFeedBackType();
    }

    @Override
    protected void initlister() {

    }

    /**
     * 反馈类型查询接口
     */
    private void getWashFeedBackType() {
        OkGoUtils.httpGetRequest(this, "car_wash/feed_back_type", true, new HashMap<String, Object>(), new GsonResponseHandler<CarWashErroTag>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashErroTag pojo) {
                // Code 0 counts as success; the list is cleared first so a repeated fetch does not
                // duplicate rows, and each reason string becomes one selectable row.
                if (pojo.getCode() == 0) {
                    tag.clear();
                    for (String datum : pojo.getData()) {
                        tag.add(new CarWashErroTagSelectBean(datum));
                    }
                    carWashErroAdapter.setList(tag);
                } else {
                    Utils.showToast(pojo.getMsg());
                }

            }
        });
    }

    /**
     * 提交反馈信息接口
     *
     * @param washId       洗车点ID
     * @param feedBackType 反馈原因
     * @param content      用户输入的反馈内容
     */
    public void getWashFeedBack(String washId, String feedBackType, String content) {
        // The loading indicator is dismissed in both callbacks, so a failed request does not leave
        // it on screen.
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("wash_id", washId);
        params.put("feed_back_type", feedBackType);
        params.put("content", content);
        // The parameters are sent as a JSON string body, not as form fields.
        OkGoUtils.httpPostUpString(CarWashErrorActivity.this, "car_wash/wash_feed_back", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean pojo) {
                // The server message is shown whatever the code; only code 0 finishes, so on other
                // codes the user stays and can submit again.
                Utils.showToast(pojo.getMsg());
                LoadingUtils.dismiss();
                if (pojo.getCode() == 0) {
                    finish();
                }


            }
        });
    }


}
