/*
 * Shows a bottom sheet for reporting a problem with one store. onCreate wires the views and then
 * fetches the reason list from car_wash/feed_back_type into the adapter. Picking a reason stores
 * its name in feedback and shows or hides the description box, and the submit button posts
 * wash_id, the reason and the trimmed description to car_wash/wash_feed_back. The adapter, the
 * reason list and feedback are shared by these callbacks.
 */
package com.bravatro.driver.carwash.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.carwash.adapter.CarWashErroAdapter;
import com.bravatro.driver.carwash.bean.CarWashErroTag;
import com.bravatro.driver.carwash.bean.CarWashErroTagSelectBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 洗车门店反馈弹窗: 选择反馈原因 (选"其他"时可填写说明), 提交后关闭.
 * The same two endpoints as CarWashErrorActivity, shown as a bottom sheet on the store details.
 */
public class FankuiBottomDialog extends BottomPopupView {

    private final Context mContext;
    /**
     * 洗车点ID
     */
    private final String mWashId;
    /**
     * Reason rows built from the fetched strings; the list is cleared before each refill, so a
     * repeated fetch replaces rows instead of appending them.
     */
    private final List<CarWashErroTagSelectBean> tag = new ArrayList<>();
    private CarWashErroAdapter carWashErroAdapter;
    /**
     * Empty until a reason is picked; submitting is refused until then.
     */
    private String feedback = "";
    private LinearLayout llDescribe;
    private EditText etDescribe;

    public FankuiBottomDialog(@NonNull Context context, String washId) {
        super(context);
        this.mContext = context;
        this.mWashId = washId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_car_wash_feedback;
    }

    /**
     * The float product is truncated by the cast: for example, a 2001 px screen gives 1400.7,
     * which is returned as 1400.
     */
    @Override
    protected int getMaxHeight() {
        // 最高为屏幕的70%
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView close = findViewById(R.id.close_filter_item_img_btn);
        RecyclerView rv = findViewById(R.id.rv);
        llDescribe = findViewById(R.id.ll_describe);
        etDescribe = findViewById(R.id.et_describe);
        TextView textNumTv = findViewById(R.id.text_num_tv);
        TextView tvGo = findViewById(R.id.tv_go);

        carWashErroAdapter = new CarWashErroAdapter();
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(mContext)
                .setSpan(1f)
                .setLeftPadding(16f)
                .setRightPadding(16f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        rv.addItemDecoration(decoration);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(carWashErroAdapter);
        // The description box starts hidden, and only the selection listener shows it.
        llDescribe.setVisibility(View.GONE);

        close.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after each edit as the current length over 200, for
                // example 37/200; it only displays the count and does not cut the text.
                textNumTv.setText(s.length() + "/200");
            }
        });
        //选择反馈原因
        carWashErroAdapter.setListener(new CarWashErroAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CarWashErroTagSelectBean data) {
                // The reason is matched by its display name, so the option's text must be exactly
                // 其他 for the description box to appear.
                feedback = data.getName();
                // 只有"其他"需要填写说明
                if ("其他".equals(feedback)) {
                    llDescribe.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text before hiding the box keeps an earlier description from
                    // being sent with a different reason.
                    etDescribe.setText("");
                    llDescribe.setVisibility(View.GONE);
                }
            }
        });
        tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // TextUtils.isEmpty also treats null as empty, so a reason whose name is null is
                // refused as well.
                if (TextUtils.isEmpty(feedback)) {
                    Utils.showToast("请选择反馈原因");
                    return;
                }
                // The description is trimmed and may be empty: typing "  abc  " sends "abc", and a
                // hidden, cleared box sends an empty string.
                getWashFeedBack(mWashId, feedback, etDescribe.getText().toString().trim());
            }
        });
        // carWashErroAdapter must already exist at this point, because onSuccess calls setList on
        // it.
        getWashFeedBackType();
    }

    /**
     * 反馈类型查询接口
     */
    private void getWashFeedBackType() {
        OkGoUtils.httpGetRequest(mContext, "car_wash/feed_back_type", true, new HashMap<String, Object>(), new GsonResponseHandler<CarWashErroTag>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashErroTag pojo) {
                // Only code 0 replaces the rows; any other code leaves the current rows in place
                // and shows the server message.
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
    private void getWashFeedBack(String washId, String feedBackType, String content) {
        // The loading indicator is dismissed first in both callbacks, so it goes away whether the
        // request fails outright or returns a business error.
        LoadingUtils.show(mContext, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("wash_id", washId);
        params.put("feed_back_type", feedBackType);
        params.put("content", content);
        // The parameters are serialized with Gson into a single JSON string body rather than sent
        // as form fields.
        OkGoUtils.httpPostUpString(mContext, "car_wash/wash_feed_back", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean pojo) {
                LoadingUtils.dismiss();
                // The server message is shown for every reply, whether it succeeded or not.
                Utils.showToast(pojo.getMsg());
                // 提交成功后关闭弹窗, 失败时保留已选内容以便重新提交
                if (pojo.getCode() == 0) {
                    dismiss();
                }
            }
        });
    }
}
