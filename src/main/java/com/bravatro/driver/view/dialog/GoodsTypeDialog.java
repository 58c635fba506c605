/*
 * Bubble popup attached to an anchor view that lists cargo types as a single-choice menu. Tapping
 * a row does four things in order: it marks only that entry selected and refreshes the list,
 * reports the entry's value to an optional OnGoodsTypeListener, posts the whole entry on the
 * "GoodsType" LiveDataBus key, and closes the popup. Without a listener set, only the LiveDataBus
 * post carries the pick.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.AllTypeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.view.dialog.adapter.PopWindowAdapter;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.List;

public class GoodsTypeDialog extends BubbleAttachPopupView {

    private RecyclerView recyclerView;
    private Context mContext;

    private PopWindowAdapter popWindowAdapter;
    /**
     * Same list object the caller passed in, so the select flags rewritten on each tap change the
     * caller's entries too.
     */
    private List<AllTypeBean.DataDTO> mData;
    private OnGoodsTypeListener mOnGoodsTypeListener;

    public GoodsTypeDialog(Context context, List<AllTypeBean.DataDTO> list) {
        super(context);
        this.mContext = context;
        this.mData = list;
    }

    @Override
    protected void onCreate() {
        // 设置Bubble背景颜色

        setBubbleBgColor(Color.parseColor("#FFFFFFFF"));
        // 设置Bubble阴影大小
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 1));
        // 设置Bubble Shadow的颜色
        setBubbleShadowColor(Color.parseColor("#33000000"));
        // The bubble is opaque white with a 1 dp shadow in translucent black.
        recyclerView = findViewById(R.id.rv_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        popWindowAdapter = new PopWindowAdapter();
        // Divider with a span of 2f in the color_E7E7E7 resource, drawn between rows but not after
        // the last one.
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(mContext)
                .setSpan(2f)
                .setColorResource(R.color.color_E7E7E7)
                .setShowLastLine(false)
                .build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(popWindowAdapter);
        popWindowAdapter.setList(mData);
        popWindowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from mData by adapter position, which relies on the adapter rows following
                // mData's order as given by setList above.
                AllTypeBean.DataDTO item = mData.get(position);

                //对集合重新赋值
                for (int i = 0; i < mData.size(); i++) {
                    // Exactly one entry ends up selected: with three rows and a tap on position 1,
                    // rows 0 and 2 are cleared and row 1 is set.
                    if (i == position) {
                        mData.get(i).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }

                }
                // Full refresh so that the previously selected row redraws as unselected.
                adapter.notifyDataSetChanged();
                //回调methodID 给上一页面
                if (mOnGoodsTypeListener != null) {
                    mOnGoodsTypeListener.onGoodsType(item.getValue());
                }
                //转发该对象的值回去
                LiveDataBus.get().with("GoodsType").setValue(item);
                // Closes right after the pick has been reported and posted.
                dismiss();
            }
        });

    }

    /**
     * 货物类型选择回调
     */
    public interface OnGoodsTypeListener {
        /**
         * Receives the value of the tapped entry.
         */
        void onGoodsType(int methodID);
    }

    /**
     * May stay null; the click handler checks before calling it.
     */
    public void setOnGoodsTypeListener(OnGoodsTypeListener onGoodsTypeListener) {
        mOnGoodsTypeListener = onGoodsTypeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_popup;
    }
}
