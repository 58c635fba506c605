/*
 * Renders sell listings. Each row shows a rounded thumbnail, a title of brand, type and formatted
 * registration time, a power/mileage/region line and a price. Status 3 shows an overlay, greys the
 * text and reveals the creation time; any other status hides both and uses the normal colours.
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

public class CarSellAdapter extends BaseQuickAdapter<CarSellBean.DataDTO.ItemsDTO, BaseViewHolder> {

    private Context mContext;

    public CarSellAdapter(Context mContext) {
        super(R.layout.layout_car_sell_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, CarSellBean.DataDTO.ItemsDTO itemsDTO) {
        ImageView view = holder.getView(R.id.iv_icon);

        // Each branch sets the overlay, the three text colours and the time visibility, so
        // recycled rows are fully reset.
        if (itemsDTO.getStatus() == 3) {
            holder.setVisible(R.id.iv_dis, true);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.tv_sell_price, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setVisible(R.id.tv_time, true);
        } else {
            holder.setVisible(R.id.iv_dis, false);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_020307));
            holder.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.color_grey_1));
            holder.setTextColor(R.id.tv_sell_price, mContext.getResources().getColor(R.color.orange_09));
            holder.setVisible(R.id.tv_time, false);
        }
        // The time text is set for every row but is visible only for status 3. Multiplying by
        // 1000L keeps the product in long: 3,000,000 becomes 3,000,000,000 without int overflow.
        holder.setText(R.id.tv_time, "" + TimeUtil.yyyyMMddHHmmss(Long.valueOf(itemsDTO.getCreate_time() * 1000L)));

        GlideUtils.loadRoundImage(mContext, itemsDTO.getImg1(), view, 20);
        String regText = CarTimeUtils.getTextTime(itemsDTO.getRegistration_time());

        holder.setText(R.id.tv_title, itemsDTO.getBrand_name() + " " + itemsDTO.getCar_type_name() + " " + regText);

        // Joined as power, unit and slash, then mileage, unit and slash, then region; power 400,
        // mileage 5000 and region R give 400马力/5000公里/R.
        String s1 = itemsDTO.getPower() + "马力/";
        String s2 = itemsDTO.getMileage_driven() + "公里/";

        holder.setText(R.id.tv_description, s1 + s2 + itemsDTO.getRegion_name());


        // A price of 0 shows the negotiable text; any other value gets the 万 suffix, so 12 shows
        // as 12万.
        if (itemsDTO.getSell_price() == 0) {
            holder.setText(R.id.tv_sell_price, "电议");
        } else {
            holder.setText(R.id.tv_sell_price, itemsDTO.getSell_price() + "万");
        }

    }
}
