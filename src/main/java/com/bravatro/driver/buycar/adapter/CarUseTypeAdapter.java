/*
 * Shows vehicle-use type rows (description and car image) and lets the user choose at most one. A
 * row's colour and check mark follow its item's select flag. A tap toggles that flag, clears every
 * other item with a different id, reports the row index to the listener and redraws the list.
 */
package com.bravatro.driver.buycar.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.common.glide.GlideUtils;

import java.util.List;

public class CarUseTypeAdapter extends BaseQuickAdapter<CarTypeBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    /**
     * Optional callback; when unset, taps still update selection without notifying anyone.
     */
    private onClickListener onClickListener;


    public CarUseTypeAdapter(Context mContext) {
        super(R.layout.layou_car_type_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarTypeBean.DataDTO dataDTO) {
        holder.setText(R.id.tv_name, dataDTO.getDescription());

        ImageView imageView = holder.getView(R.id.iv_icon);
        GlideUtils.loadCarImage(mContext, dataDTO.getUrl(), imageView);

        List<CarTypeBean.DataDTO> data = getData();
        // Both branches run so a recycled row drops the previous item's highlight.
        if (dataDTO.isSelect()) {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_grey_1));
            holder.setVisible(R.id.iv_select, false);
        }

        // Index in the adapter data at bind time, captured by the click handler below.
        int itemPosition = getItemPosition(dataDTO);
        holder.itemView.setOnClickListener(view -> {
            // Tapping the chosen row deselects it, so no type may end up selected.
            if (dataDTO.isSelect()) {
                dataDTO.setSelect(false);
            } else {

                dataDTO.setSelect(true);
                for (CarTypeBean.DataDTO data1 : data) {

                    // Items sharing the tapped item's id keep their current flag.
                    if (data1.getId() != dataDTO.getId()) {
                        data1.setSelect(false);
                    }
                }
            }


            if (onClickListener != null) {
                onClickListener.onClick(itemPosition);
            }

            // Rebinding all rows clears the highlight on the previously chosen type as well.
            notifyDataSetChanged();
        });

    }

    public interface onClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(CarUseTypeAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
