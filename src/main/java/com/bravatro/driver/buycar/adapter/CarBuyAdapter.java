/*
 * Renders each buy-request item as a title made of a fixed prefix and the car type name, its
 * description, and an overlay image that appears only when the item's status is 3.
 */
package com.bravatro.driver.buycar.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.bean.CallBuyBean;

public class CarBuyAdapter extends BaseQuickAdapter<CallBuyBean.DataDTO.ItemsDTO, BaseViewHolder> {

    private Context mContex;


    public CarBuyAdapter(Context mContex) {
        super(R.layout.layout_car_buy_item);
        this.mContex = mContex;
    }

    @Override
    protected void convert(BaseViewHolder holder, CallBuyBean.DataDTO.ItemsDTO itemsDTO) {


        holder.setText(R.id.tv_title, "求购 " + itemsDTO.getCar_type_name());
        // Visibility is set in both branches so a recycled row never shows the overlay left from
        // another item.
        if (itemsDTO.getStatus() == 3) {
            holder.setVisible(R.id.iv_dis, true);
        } else {
            holder.setVisible(R.id.iv_dis, false);
        }

        holder.setText(R.id.tv_description, itemsDTO.getDescribe());


    }
}
