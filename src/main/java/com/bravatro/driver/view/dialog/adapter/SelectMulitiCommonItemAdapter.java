/*
 * Shows wash-scope chips whose tap behaviour depends on is_multi. When is_multi is 1, each tap
 * toggles only the tapped chip. Any other value gives single choice: selecting a chip clears every
 * chip with a different scope, and tapping the selected chip leaves none selected. Each tap ends
 * with a full redraw.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.WashScopeBean;

import java.util.HashMap;
import java.util.List;

public class SelectMulitiCommonItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO.ScopesDTO, BaseViewHolder> {
    private Context mContext;
    private HashMap<String, Object> mParam = new HashMap<>();
    private int mIs_multi;

    public SelectMulitiCommonItemAdapter(Context mContext, int is_multi) {
        super(R.layout.layout_select_item2);
        this.mContext = mContext;
        this.mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder holder, WashScopeBean.DataDTO.ScopesDTO typeDTO) {
        holder.setText(R.id.filter_type_tv, typeDTO.getName());
        List<WashScopeBean.DataDTO.ScopesDTO> mChieldDTOS = getData();
        // This colour is always overwritten by one of the two branches below.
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
                // Example in single mode: with chips of scopes 1 and 2, where 1 is selected,
                // tapping 2 selects 2 and clears 1.
                if (mIs_multi == 1) {
                    if (typeDTO.isSelect()) {

                        typeDTO.setSelect(false);
                    } else {

                        typeDTO.setSelect(true);

                    }
                } else
                    {
                    if (typeDTO.isSelect()) {

                        typeDTO.setSelect(false);
                    } else {

                        typeDTO.setSelect(true);
                        for (WashScopeBean.DataDTO.ScopesDTO childsDTO : mChieldDTOS
                        ) {
                            // Chips with the same scope as the tapped one keep their current
                            // state.
                            if (childsDTO.getScope() != typeDTO.getScope())
                                childsDTO.setSelect(false);


                        }

                    }

                    }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Returning the position gives each item its own view type, so a holder is never shared
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
