/*
 * Shows the chips of one group and toggles a chip on each tap. The selection is stored in the
 * ChieldDTO objects themselves, so it survives rebinds and the outer adapter can clear it. After
 * each toggle, the group value given at construction is reported to the listener, and then the
 * whole list redraws.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;

import java.util.List;

public class GoodsTypeFilterCommonItemAdapter extends BaseQuickAdapter<ChieldDTO, BaseViewHolder> {

    public interface onItemclickListener {
        void onItemCLick(int parent);
    }

    public onItemclickListener onItemclickListener;
    private Context mContext;
    /**
     * This is the group value passed back to the listener. It is not derived from the chips.
     */
    private int mParent;

    public GoodsTypeFilterCommonItemAdapter(Context mContext, int mParent) {
        super(R.layout.layout_filter_item);
        this.mContext = mContext;
        this.mParent = mParent;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChieldDTO item) {
        holder.setText(R.id.filter_type_tv, item.getName());
        List<ChieldDTO> mChieldDTOS = getData();
        // Selected chips get the filled primary background with white text. Unselected chips get
        // the outlined background with primary text.
        if (item.isSelect()) {

            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
        }

        holder.itemView.setOnClickListener(v -> {

            if (item.isSelect()) {

                item.setSelect(false);
            } else {

                item.setSelect(true);

            }


            // The listener runs before the redraw, so clears it makes in other groups are already
            // in place when this list rebinds.
            if (onItemclickListener != null)
                onItemclickListener.onItemCLick(mParent);
            notifyDataSetChanged();
        });
    }

    /**
     * Returning the position gives every item its own view type, so a holder is never reused for a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public void setOnItemclickListener(com.bravatro.driver.view.dialog.adapter.GoodsTypeFilterCommonItemAdapter.onItemclickListener onItemclickListener) {
        this.onItemclickListener = onItemclickListener;
    }

    /**
     * This returns the whole list, selected or not. Callers pick out selected entries by isSelect.
     */
    public List<ChieldDTO> getSelectData() {
        return getData();
    }


}
