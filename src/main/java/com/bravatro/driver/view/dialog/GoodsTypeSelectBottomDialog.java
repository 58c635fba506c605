/*
 * Shows a bottom sheet of goods categories, each with child options the user can tick, and saves
 * the ticked children as the driver's notice preferences. The constructor receives the category
 * list, and onCreate hands it to the adapter and wires the three buttons. Clear unticks every
 * child. Confirm collects the ticked children into notice entries, posts them to
 * supply/set_notice_attr, and on a zero result code publishes them on the "goodsNotice" bus
 * channel and closes the sheet. Tick state lives on the ChieldDTO objects in the adapter's rows,
 * and mNoticeGoodsBeans is rebuilt from those rows on each pass.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.AllTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.LiveDataAllTypeBean;
import com.bravatro.driver.bean.NoticeGoodsBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.adapter.GoodsTypeCommonSelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsTypeSelectBottomDialog extends BottomPopupView {
    private RecyclerView recyclerView;
    private TextView title, clearSelectTvBtn, confirmSelectTvBtn;
    private Context mContext;
    private GoodsTypeCommonSelectAdapter mGoodsTypeCommonSelectAdapter;
    /**
     * Replaced by the constructor's list, which onCreate passes to the adapter; the later passes
     * read rows back through the adapter's getData rather than through this field.
     */
    private List<AllTypeBean.DataDTO> mDataDTOS = new ArrayList<>();
    /**
     * Holds the notice entries built from the ticked children; reset and getSelectData both clear
     * it before doing anything else, so it never mixes entries from two passes.
     */
    private List<NoticeGoodsBean> mNoticeGoodsBeans = new ArrayList<>();
    private ImageView close_filter_item_img_btn;
    private boolean is_confirm = false;


    public GoodsTypeSelectBottomDialog(Context mContext, List<AllTypeBean.DataDTO> mDataDTOS) {
        super(mContext);
        this.mContext = mContext;
        this.mDataDTOS = mDataDTOS;


    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Reading the size here needs the constructor's list to be non-null; an empty list just
        // shows no rows.
        Log.e("GoodsTypeSelectBottomDialog", "onCreate: " + mDataDTOS.size());

        close_filter_item_img_btn = findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        recyclerView = findViewById(R.id.rv);
        title = findViewById(R.id.tv_title);
        title.setText("货物类型");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsTypeCommonSelectAdapter = new GoodsTypeCommonSelectAdapter(mContext);
        recyclerView.setAdapter(mGoodsTypeCommonSelectAdapter);
        mGoodsTypeCommonSelectAdapter.setList(mDataDTOS);
        // Runs after all views are looked up, because the listeners dereference the button fields
        // found above.
        initListener();


    }

    private void initListener() {
        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                is_confirm = false;
                // Clearing only changes local tick state and the collected entries; nothing
                // reaches the server until confirm succeeds.
                reset();
            }
        });
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                is_confirm = true;
                // Besides returning whether anything is ticked, this call rebuilds
                // mNoticeGoodsBeans and shows the toast when the result is false, so no request is
                // made with an empty selection.
                boolean bol= getSelectData();
                if (bol) {
                    // Observers receive both the adapter's rows with their current tick state and
                    // the flattened entries built from them.
                    List<AllTypeBean.DataDTO> data = mGoodsTypeCommonSelectAdapter.getData();
                    LiveDataAllTypeBean liveDataAllTypeBean = new LiveDataAllTypeBean();
                    liveDataAllTypeBean.setNoticeGoodsBeans(mNoticeGoodsBeans);
                    liveDataAllTypeBean.setDataDTOS(data);
                    setNoticegood(liveDataAllTypeBean);
                }




            }
        });
    }

    /**
     * Unticks every child of every category and empties the collected entries, then redraws the
     * whole list, since any row may have changed.
     */
    public void reset() {
        mNoticeGoodsBeans.clear();
        for (AllTypeBean.DataDTO dataDTO : mGoodsTypeCommonSelectAdapter.getData()) {

            for (ChieldDTO chieldDTO : dataDTO.getChilds()) {
                if (chieldDTO.isSelect()) {
                    chieldDTO.setSelect(false);
                }
            }
        }
        mGoodsTypeCommonSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the categories and their children in adapter order and adds one NoticeGoodsBean per
     * ticked child, pairing the parent's value and name with the child's value and name. For
     * example, a category with two ticked children yields two entries that share the category's
     * value. If nothing is ticked, it shows the "please choose a type" toast and returns false.
     */
    public boolean getSelectData() {

        mNoticeGoodsBeans.clear();
        boolean hasSelect = false;
        for (AllTypeBean.DataDTO dataDTO : mGoodsTypeCommonSelectAdapter.getData()) {

            for (ChieldDTO chieldDTO : dataDTO.getChilds()) {
                if (chieldDTO.isSelect()) {
                    NoticeGoodsBean noticeGoodsBean = new NoticeGoodsBean(dataDTO.getValue(), chieldDTO.getValue(), dataDTO.getName(), chieldDTO.getName());
                    mNoticeGoodsBeans.add(noticeGoodsBean);
                    hasSelect = true;

                }
            }
        }
        if (!hasSelect) {
            Toast.makeText(mContext, "请选类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * For a 2340-pixel-high screen this gives 2340 × 0.88 = 2059.2, which the cast truncates to
     * 2059.
     */
    @Override
    protected int getMaxHeight() {
        // 设置高度为屏幕的88%
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.88f);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_filter_item_dialog;
    }

    /**
     * Sends only the flattened entries, wrapped as {"notice_goods": [...]}, and shows a loading
     * indicator that both callbacks dismiss. Only a response with code 0 publishes the whole
     * LiveDataAllTypeBean to "goodsNotice" observers and closes the sheet. A non-zero code or a
     * failure shows the message and leaves the sheet open with its ticks intact, so the user can
     * confirm again.
     */
    public void setNoticegood(LiveDataAllTypeBean liveDataAllTypeBean) {
        List<NoticeGoodsBean> noticeGoodsBeans = liveDataAllTypeBean.getNoticeGoodsBeans();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("notice_goods", noticeGoodsBeans);
        LoadingUtils.show(mContext, "");
        OkGoUtils.httpPostUpString(mContext, "supply/set_notice_attr", true, new Gson().toJson(hashMap), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int errNo, String msg) {
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                LoadingUtils.dismiss();
                if (commmenBean.getCode() == 0) {
                    LiveDataBus.get().with("goodsNotice").setValue(liveDataAllTypeBean);
                    dismiss();

                } else {
                    Utils.showToast(commmenBean.getMsg());
                }

            }
        });
    }
}
