/*
 * Renders the user's own sell listings. Each row shows a rounded thumbnail, a title of brand, type
 * and formatted registration time, a spec line, a creation time and a price. Status 3 shows an
 * overlay and greys the title, description and price text; any other status restores the normal
 * colours.
 */
package com.bravatro.driver.buycar.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.bean.CarSellBean;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.glide.GlideUtils;

public class CarMySellAdapter extends BaseQuickAdapter<CarSellBean.DataDTO.ItemsDTO, BaseViewHolder> {

    private Context mContext;

    public CarMySellAdapter(Context mContext) {
        super(R.layout.layout_car_sell_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, CarSellBean.DataDTO.ItemsDTO itemsDTO) {

        ImageView view = holder.getView(R.id.iv_icon);


        // Every branch sets the overlay and all three colours, so a recycled row never carries
        // another item's styling.
        if (itemsDTO.getStatus() == 3) {
            holder.setVisible(R.id.iv_dis, true);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.tv_sell_price, mContext.getResources().getColor(R.color.color_grey_10));
        } else {
            holder.setVisible(R.id.iv_dis, false);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_020307));
            holder.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.color_grey_1));
            holder.setTextColor(R.id.tv_sell_price, mContext.getResources().getColor(R.color.orange_09));
        }

        // Multiplying by 1000L does the product in long arithmetic: a create_time of 3,000,000
        // becomes 3,000,000,000, past int's maximum of about 2.1 billion, without overflowing.
        holder.setText(R.id.tv_time, "" + TimeUtil.yyyyMMddHHmmss(Long.valueOf(itemsDTO.getCreate_time() * 1000L)));

        GlideUtils.loadRoundImage(mContext, itemsDTO.getImg1(), view, 20);
        String regText = CarTimeUtils.getTextTime(itemsDTO.getRegistration_time());
        holder.setText(R.id.tv_title, itemsDTO.getBrand_name() + " " + itemsDTO.getCar_type_name() + " " + regText);

        // The pieces join as power, unit and slash, then mileage, unit and slash, then region;
        // power 400, mileage 5000 and region R give 400马力/5000公里/R.
        String s1 = itemsDTO.getPower() + "马力/";
        String s2 = itemsDTO.getMileage_driven() + "公里/";

        holder.setText(R.id.tv_description, s1 + s2 + itemsDTO.getRegion_name());

        //0是电议
        if (itemsDTO.getSell_price() == 0) {
            holder.setText(R.id.tv_sell_price, "电议");
        } else {
            // A nonzero price gets the 万 suffix, so a price of 12 shows as 12万.
            holder.setText(R.id.tv_sell_price, itemsDTO.getSell_price() + "万");
        }


    }
}
