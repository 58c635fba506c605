/*
 * Shows a bottom sheet with a four-column grid of dictionary categories and publishes the ones the
 * user picked. The picks live in each item's own select flag, which the reset and confirm buttons
 * act on. Confirm sets is_confirm before dismissing, so onDismiss keeps the picks, and then
 * getSelectData posts each selected entry on the "GoodsBigType" LiveDataBus key. A close while
 * is_confirm is false unticks every item.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.CommomBigTypeDictionaryAdapter;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 对字典的大类判断
 */
public class GoodsBigTypeDictionaryDialog extends BottomPopupView {

    private Context mContext;
    private TextView clearSelectTvBtn, confirmSelectTvBtn;
    private RecyclerView recyclerView;
    private ImageView close_filter_item_img_btn;
    private CommomBigTypeDictionaryAdapter commomBigTypeDictionaryAdapter;
    /**
     * Category list handed in by the caller; onCreate gives it to the adapter, and reset and
     * getSelectData read the adapter's getData list rather than this field.
     */
    private List<DictionaryTypeBean.DataDTO> mdataDTOS = new ArrayList<>();
    private boolean is_confirm = false;
    private List<Integer> listData = new ArrayList<>();

    public GoodsBigTypeDictionaryDialog(Context context, List<DictionaryTypeBean.DataDTO> list) {
        super(context);
        this.mContext = context;
        this.mdataDTOS = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close_filter_item_img_btn = findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        recyclerView = findViewById(R.id.rv);
        // Grid of four columns filled top to bottom, so each row holds up to four categories.
        FullyGridLayoutManager fullyLinearLayoutManager = new FullyGridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        // The adapter starts with an empty list and receives the categories through setList two
        // lines below.
        commomBigTypeDictionaryAdapter = new CommomBigTypeDictionaryAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(commomBigTypeDictionaryAdapter);
        commomBigTypeDictionaryAdapter.setList(mdataDTOS);

        initListener();
    }

    private void initListener() {
        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });

        //重置
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clears the flag so that a later close also resets, then unticks everything at
                // once.
                is_confirm = false;
                reset();
            }
        });

        //确定按钮
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Must be set before dismiss so onDismiss treats this close as confirmed and
                // leaves the ticks for getSelectData to read.
                is_confirm = true;
                dismiss();
                getSelectData();
            }
        });
    }

    /**
     * Unticks every item the adapter holds and redraws the grid; with an empty list only the
     * redraw happens.
     */
    public void reset() {
        List<DictionaryTypeBean.DataDTO> data = commomBigTypeDictionaryAdapter.getData();
        for (DictionaryTypeBean.DataDTO databean : data) {
            databean.setSelect(false);
        }

        commomBigTypeDictionaryAdapter.notifyDataSetChanged();
    }


    /**
     * 获取选择的数据
     */
    public void getSelectData() {
        // Makes one setValue call per selected item, in list order, all on the same "GoodsBigType"
        // key; if nothing is selected nothing is posted.
        List<DictionaryTypeBean.DataDTO> data = commomBigTypeDictionaryAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DictionaryTypeBean.DataDTO dataDTO = data.get(i);
            if (dataDTO.isSelect()) {
                LiveDataBus.get().with("GoodsBigType").setValue(data.get(i));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_item_dialog;
    }

    /**
     * 指定最大高度
     */
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 88% of the screen height, truncated to an int: a 2000 px tall screen
        // gives 1760 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.88f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Without a confirm, the unconfirmed picks are dropped by unticking everything.
        if (!is_confirm) {
            reset();
        }
    }
}
