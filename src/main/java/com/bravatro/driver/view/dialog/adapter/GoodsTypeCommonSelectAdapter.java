/*
 * Shows each top-level goods type as a titled chip grid and keeps selection to one group at a
 * time. convert gives each row its own GoodsTypeFilterCommonItemAdapter tagged with the row's
 * value. When a chip in that grid is tapped, setReset clears the chips of every other group, and
 * notifyDataSetChanged rebinds all rows so their grids redraw from the cleared flags.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.AllTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;

import java.util.List;

public class GoodsTypeCommonSelectAdapter extends BaseQuickAdapter<AllTypeBean.DataDTO, BaseViewHolder> {
    private Context mContext;

    /**
     * Records the group last passed to setReset.
     */
    private int mParent;

    public GoodsTypeCommonSelectAdapter(Context mContext) {
        super(R.layout.filter_item_layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, AllTypeBean.DataDTO item) {

        holder.setText(R.id.filter_item_tv, item.getName());
        RecyclerView childrv = holder.getView(R.id.filter_item_rv);
        childrv.setLayoutManager(new FullyGridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
        // The decoration is added only once per recycled grid, because rebinds would otherwise
        // stack the spacing.
        if (childrv.getItemDecorationCount() == 0) {
            childrv.addItemDecoration(new GridSpacingItemDecoration(mContext, 4, 5, false));
        }
        GoodsTypeFilterCommonItemAdapter filterCommonItemAdapter = new GoodsTypeFilterCommonItemAdapter(mContext, item.getValue());
        // The reset must run before the refresh so the rebound grids show the cleared flags.
        filterCommonItemAdapter.setOnItemclickListener(parent -> {
            setReset(parent);
            notifyDataSetChanged();
        });
        childrv.setAdapter(filterCommonItemAdapter);
        filterCommonItemAdapter.setList(item.getChilds());
    }

    /**
     * Groups are matched by value, so any group sharing the tapped group's value keeps its
     * selection. Every other group must have a non-null child list.
     */
    public void setReset(int parent) {
        mParent = parent;
        for (AllTypeBean.DataDTO datum : getData()) {
            if (datum.getValue() != parent) {
                List<ChieldDTO> childs = datum.getChilds();
                for (ChieldDTO child : childs
                ) {
                    child.setSelect(false);
                }

            }

        }

    }

}
