/*
 * Shows a single-choice list of error tags, with a radio-style icon that reflects each bean's
 * select flag. A row tap marks that bean selected and clears the flag on the others by name. It
 * then reports the tapped bean to the listener and redraws the whole list so every icon matches
 * its flag.
 */
package com.bravatro.driver.carwash.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.CarWashErroTagSelectBean;

import java.util.List;

public class CarWashErroAdapter extends BaseQuickAdapter<CarWashErroTagSelectBean, BaseViewHolder> {
 private   OnItemSelectedListener listener;


    public CarWashErroAdapter() {
        super(R.layout.layout_car_wash_erro_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarWashErroTagSelectBean dataDTO) {
        if (dataDTO.isSelect()){
            holder.setBackgroundResource(R.id.iv_checked,R.mipmap.public_radio_button_select);
        }else {
            holder.setBackgroundResource(R.id.iv_checked,R.mipmap.d_public_radio_unchecked);
        }
        holder.setText(R.id.tv_name,dataDTO.getName());
        // This is the adapter's live data list, captured by the click handler, so flag changes
        // land directly in the displayed items.
        List<CarWashErroTagSelectBean> Data=getData();
        holder.getView(R.id.rr_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row that is already selected changes no flags, but the listener is
                // still notified and the list still redraws.
                if (!dataDTO.isSelect()){
                    dataDTO.setSelect(true);
                    for (CarWashErroTagSelectBean bean:Data){
                        if (bean.getName()!=dataDTO.getName()){
                            bean.setSelect(false);
                        }
                    }
                }
                if (listener!=null){
                    listener.onItemSelected(dataDTO);
                }
                // A full refresh is needed because other rows' icons change, not only the tapped
                // one.
                notifyDataSetChanged();
            }
        });
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CarWashErroTagSelectBean dataDTO);
    }
}
