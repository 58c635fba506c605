/*
 * Shows a bubble popup attached to an anchor view that lists DictionaryBean entries in a
 * RecyclerView for single choice. The constructor stores the list. The XPopup library then builds
 * the view from getImplLayoutId and calls onCreate, which styles the bubble, sets up the list with
 * divider lines and binds the adapter. A tap marks only the tapped entry as selected, refreshes
 * the rows, passes the entry to the optional OnClickListener and dismisses the popup. The
 * selection flags are written into the same objects the caller passed in, so they remain when the
 * list is shown again.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.DictionaryBean;
import com.bravatro.driver.view.dialog.adapter.PopWindowMoneyTypeAdapter;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.List;

/**
 * Description:xpopup下拉依赖View的弹出框
 */
public class CommonTypeDownDialog extends BubbleAttachPopupView {
    /**
     * This is the selection callback. It is optional, and a tap still updates the selection and
     * closes the popup when it is null.
     */
    private CommonTypeDownDialog.OnClickListener onClick;
    private Context mContext;
    private RecyclerView recyclerView;
    private PopWindowMoneyTypeAdapter popWindowAdapter;
    /**
     * This is the caller's own list reference, not a copy, so the adapter and the selection loop
     * act on the caller's objects.
     */
    private List<DictionaryBean> mData;

    public CommonTypeDownDialog(Context context, List<DictionaryBean> data) {
        super(context);
        mContext = context;
        mData = data;
    }

    @Override
    protected void onCreate() {
        //一次性正常设置弹框的背景色、阴影颜色
        setBubbleBgColor(Color.parseColor("#FFFFFFFF"));
        // The one-dp shadow size is converted to pixels for the current screen density.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 1));
        setBubbleShadowColor(Color.parseColor("#33000000"));
        // rv_pop has to exist in item_popup, the layout that getImplLayoutId returns.
        recyclerView = findViewById(R.id.rv_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        popWindowAdapter = new PopWindowMoneyTypeAdapter();
        LinearItemDecoration lineDecoration = new LinearItemDecoration.Builder(mContext)
                .setSpan(2f)//每一个间隔的高度
                .setColorResource(R.color.color_E7E7E7)
                .setShowLastLine(false)
                .build();
        recyclerView.addItemDecoration(lineDecoration);
        recyclerView.setAdapter(popWindowAdapter);
        // The adapter receives the same list that the click handler indexes by position, so the
        // positions line up.
        popWindowAdapter.setList(mData);
        popWindowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped entry is read before the loop and is later passed to the callback.
            DictionaryBean bean = mData.get(position);
            // Each entry's flag is reset. For 3 entries and a tap at position 1, the flags become
            // false, true, false.
            for (int i = 0; i < mData.size(); i++) {
                if (i == position) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            // A full refresh redraws every row, so both the old and the new selection update on
            // screen.
            adapter.notifyDataSetChanged();
            if (onClick != null) {
                onClick.onClick(bean);
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_popup;
    }

    public void setOnClick(CommonTypeDownDialog.OnClickListener onClick) {
        this.onClick = onClick;
    }

    public interface OnClickListener {
        public void onClick(DictionaryBean singleChoiceDto);
    }
}
