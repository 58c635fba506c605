/*
 * Shows car brand rows (initial, name, icon) and lets the user pick at most one brand. Each row's
 * look follows its item's select flag. A tap toggles that flag, clears the flag on every other
 * item with a different id, passes the row index to the listener and redraws the list. The flags
 * live on the data items, so the choice survives rebinding.
 */
package com.bravatro.driver.buycar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.common.glide.GlideUtils;

import java.util.List;

public class CarBrandAdapter extends BaseQuickAdapter<CarBrandBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    /**
     * Optional callback; while it is null, taps still change the selection but nothing is
     * reported.
     */
    private onClickListener onClickListener;


    public CarBrandAdapter(Context mContext) {
        super(R.layout.item_car_brand_layout);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarBrandBean.DataDTO dataDTO) {

        holder.setText(R.id.tv_indicator,dataDTO.getInitial());
        holder.setText(R.id.tv_name,dataDTO.getName());
        ImageView imageView = holder.getView(R.id.iv_icon);
        GlideUtils.loadImage(mContext,dataDTO.getUrl(),imageView);

        // The item's index in the adapter data, looked up at bind time and captured by the click
        // handler below.
        int itemPosition = getItemPosition(dataDTO);


        List<CarBrandBean.DataDTO> data = getData();

        // Both branches set colour and check mark, so a recycled row view never keeps the previous
        // item's highlight.
        if (dataDTO.isSelect()){
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorPrimary));
            holder.setVisible(R.id.iv_select,true);
        }else {
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_grey_1));
            holder.setVisible(R.id.iv_select,false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row only clears it, so the list can end with no brand
                // selected.
                if (dataDTO.isSelect()){
                    dataDTO.setSelect(false);
                }else {
                    dataDTO.setSelect(true);

                    for (CarBrandBean.DataDTO dataDTOS : data){
                        // Items sharing the tapped item's id keep their current flag.
                        if (dataDTOS.getId() != dataDTO.getId()){
                            dataDTOS.setSelect(false);
                        }
                    }


                }

                if (onClickListener != null) onClickListener.onClick(itemPosition);

                // Rebinds every row so the highlight leaves the previously selected brand too.
                notifyDataSetChanged();
            }
        });
    }

    public interface onClickListener{
        void onClick(int positon);
    }

    public void setOnClickListener(CarBrandAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
