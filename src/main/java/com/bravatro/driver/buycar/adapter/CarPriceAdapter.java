/*
 * Shows price filter chips as a single-choice toggle group. A chip's background and text colour
 * follow its item's select flag. Tapping toggles that flag, clears every item whose name differs,
 * and redraws the list. The choice is kept only in the items' select flags, since this adapter has
 * no click callback.
 */
package com.bravatro.driver.buycar.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.bean.CarPriceBean;

import java.util.List;

public class CarPriceAdapter extends BaseQuickAdapter<CarPriceBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    public CarPriceAdapter(Context mContext) {
        super(R.layout.layout_filter_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarPriceBean.DataDTO dataDTO) {

        holder.setText(R.id.filter_type_tv, dataDTO.getName());

        List<CarPriceBean.DataDTO> data = getData();

        // Selected chips get the filled background and white text, others the outline and
        // primary-colour text; both branches run so recycled views are reset.
        if (dataDTO.isSelect()) {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        }


        holder.itemView.setOnClickListener(v -> {
            // Tapping the selected chip clears it, leaving no price chosen.
            if (dataDTO.isSelect()) {
                dataDTO.setSelect(false);
            } else {
                dataDTO.setSelect(true);
                for (CarPriceBean.DataDTO data1 : data) {
                    // Matching is by name, so items whose name equals the tapped one keep their
                    // flag.
                    if (!data1.getName().equals(dataDTO.getName())) {
                        data1.setSelect(false);
                    }
                }


            }

            // A full rebind refreshes every chip, including the one that just lost its selection.
            notifyDataSetChanged();
        });
    }
}
