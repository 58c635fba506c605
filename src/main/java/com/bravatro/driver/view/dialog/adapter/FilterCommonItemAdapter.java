/*
 * Shows the option chips of one filter group and keeps each chip's choice in its bean's select
 * flag. In multi mode a tap only flips that chip; in single mode selecting a chip also walks the
 * list clearing flags on entries whose value compares different. After each tap the optional
 * listener gets the tapped bean and every row is rebound so the new flags show. getSelectData
 * returns the adapter's list, from which the chosen chips are read by their flags.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterCommonItemAdapter extends BaseQuickAdapter<ChieldDTO, BaseViewHolder> {

    public List<Integer> selectidList = new ArrayList<>();
    private Context mContext;
    private boolean mIs_multi;
    private List<ChieldDTO> mData;
    private String mParamName = "";//参数名
    private OnItemClickListener onItemClickListener;

    private HashMap<String, Object> mParam = new HashMap<>();

    public FilterCommonItemAdapter(Context context, boolean is_multi) {
        super(R.layout.layout_filter_item);
        mContext = context;
        mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChieldDTO typeDTO) {
        holder.setText(R.id.filter_type_tv, typeDTO.getName());
        // Captured by the click handler so single mode can clear flags across the whole list,
        // including rows off screen.
        List<ChieldDTO> Data = getData();
        // Both branches set background and text color, so a recycled chip never shows the previous
        // item's state.
        if (typeDTO.isSelect()) {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        }

        holder.itemView.setOnClickListener(view -> {
            // Multi mode: each chip toggles on its own without touching the others.
            if (mIs_multi) {
                if (   typeDTO.isSelect()) {
                    typeDTO.setSelect(false);
                } else {
                    typeDTO.setSelect(true);
                }
            } else {
                // Single mode: deselecting leaves other chips alone; only selecting clears the
                // rest.
                if (   typeDTO.isSelect()) {
                    typeDTO.setSelect(false);
                } else {
                    typeDTO.setSelect(true);
                    for (ChieldDTO entity : Data) {
                        if (entity.getValue() != typeDTO.getValue()) {
                            entity.setSelect(false);
                        }
                    }
                }
            }
            //更改选中数据
            if ( onItemClickListener!=null){
                // Called after the flags change, for both selecting and deselecting.
                onItemClickListener.onClick(typeDTO);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the whole list, chosen or not; the selection is each item's isSelect flag.
     */
    public List<ChieldDTO> getSelectData() {
        return getData();
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        onItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Uses the position as the view type, so every row has a distinct type.
        return position;
    }
    public interface OnItemClickListener{
        void onClick(ChieldDTO item);
    }
}
