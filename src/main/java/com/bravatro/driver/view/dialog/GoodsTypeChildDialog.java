/*
 * Partial-shadow popup showing a flat four-column grid of options whose select flags hold the
 * user's choice. Confirm sets is_confirm, dismisses, and posts the values of the ticked options as
 * a List<Integer> on the "FileGoodsChildType" LiveDataBus key. GoodsNewTypeChildDialog posts a
 * HomeFiltBean on that same key, so listeners receive either payload type. onDismiss unticks
 * everything unless the close came from confirm, then clears is_confirm so each opening starts
 * unconfirmed.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.FilterCommonItemAdapter;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源筛选顶部-子dialog
 */
public class GoodsTypeChildDialog extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private TextView clearSelectTvBtn, confirmSelectTvBtn;
    private Context mContext;
    private List<ChieldDTO> mData;//展示的数据集合
    /**
     * Handed to the adapter in onCreate; nothing in this class changes it.
     */
    private boolean is_multi = true;
    private FilterCommonItemAdapter filterCommonItemAdapter;
    private boolean is_confirm = false;
    /**
     * The same list instance is reused for every post: getSelectData clears and refills it, so a
     * list posted earlier changes on the next confirm.
     */
    private List<Integer> listData = new ArrayList<>();

    public GoodsTypeChildDialog(Context context, List<ChieldDTO> list) {
        super(context);
        this.mContext = context;
        this.mData = list;
        Log.e("GoodsTypeChildDialog", "onCreate: " + mData);
    }


    @Override
    protected void onCreate() {
        recyclerView = findViewById(R.id.rv);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        FullyGridLayoutManager fullyLinearLayoutManager = new FullyGridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        // Adds the spacing only when none is present, so running onCreate again on the same
        // RecyclerView does not stack gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(mContext, 4, 5, false));
        }
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        filterCommonItemAdapter = new FilterCommonItemAdapter(mContext, is_multi);
        recyclerView.setAdapter(filterCommonItemAdapter);
        filterCommonItemAdapter.setList(mData);
        initListener();
    }


    private void initListener() {
        //重置
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                is_confirm = false;
                reset();
            }
        });

        //确定按钮
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Set before dismiss so onDismiss keeps the ticks for getSelectData.
                is_confirm = true;
                dismiss();
                getSelectData();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("GoodsTypeChildDialog", "onDismiss: ");
        if (!is_confirm) {
            reset();
        }
        // Cleared after every close, so a later close without confirm resets again.
        is_confirm = false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_childe_popup;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("GoodsTypeChildDialog", "onDestroy: ");
    }

    /**
     * Unticks every option the adapter holds and redraws; both the reset button and an unconfirmed
     * close rely on it.
     */
    public void reset() {
        List<ChieldDTO> data = filterCommonItemAdapter.getData();
        for (ChieldDTO databean : data) {
            databean.setSelect(false);
        }
        filterCommonItemAdapter.notifyDataSetChanged();
    }


    /**
     * 获取选择的数据
     */
    public void getSelectData() {
        // Only ticked options contribute their values, in grid order; an empty selection still
        // posts, as an empty list.
        List<ChieldDTO> data = filterCommonItemAdapter.getData();
        listData.clear();
        for (ChieldDTO chieldDTO : data) {
            if (chieldDTO.isSelect()) {
                listData.add(chieldDTO.getValue());
            }
        }
        LiveDataBus.get().with("FileGoodsChildType").setValue(listData);
    }
}
