/*
 * Shows a list of WashScopeBean items as tappable chips, with each item's selection stored in its
 * bean's select flag. A tap flips that flag; in single mode it also clears every other item. Then
 * the whole list is redrawn, and getSelectData reads the result back.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.WashScopeBean;

import java.util.HashMap;
import java.util.List;

public class SelectCommonItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO, BaseViewHolder> {
    private HashMap<String, Object> mParam;
    private Context mContext;
    private int mIs_multi; //0是单选 1是多选

    public SelectCommonItemAdapter(Context context, int is_multi) {
        super(R.layout.layout_select_item);
        this.mParam = new HashMap<>();
        this.mContext = context;
        this.mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder holder, WashScopeBean.DataDTO typeDTO) {
        holder.setText(R.id.filter_type_tv, typeDTO.getName());
        // The single-select loop below clears the items in this list.
        List<WashScopeBean.DataDTO> Data = getData();
        holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        if (typeDTO.isSelect()) {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi mode toggles only the tapped item.
                if (mIs_multi == 1) { //多选
                    if (typeDTO.isSelect()) {
                        typeDTO.setSelect(false);
                    } else {
                        typeDTO.setSelect(true);
                    }
                } else {   //单选
                    // In single mode, tapping the selected item clears it and leaves nothing
                    // selected; selecting a different item clears all others, compared by
                    // identity.
                    if (typeDTO.isSelect()) {
                        typeDTO.setSelect(false);
                    } else {
                        typeDTO.setSelect(true);
                        for (WashScopeBean.DataDTO dto : Data) {
                            if (dto != typeDTO) {
                                dto.setSelect(false);
                            }
                        }
                    }
                }
                // A full refresh is needed because other rows' flags may have changed too.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the first selected item in list order, or null if none is selected; in multi mode,
     * any further selected items are not returned.
     */
    public WashScopeBean.DataDTO getSelectData() {
        WashScopeBean.DataDTO dataDTO = null;
        for (WashScopeBean.DataDTO dto : getData()) {
            if (dto.isSelect()) {
                dataDTO = dto;
                break;
            }
        }
        return dataDTO;
    }


    /**
     * Giving each position its own view type means RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
