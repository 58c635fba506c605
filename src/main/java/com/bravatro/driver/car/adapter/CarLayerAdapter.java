/*
 * Shows layer-count choices as toggle chips where each tap flips the tapped bean's selected flag
 * on its own, so several layers can be chosen together, and the whole list is redrawn to show it.
 */
package com.bravatro.driver.car.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.CarLayerBean;

public class CarLayerAdapter extends BaseQuickAdapter<CarLayerBean.DataDTO, BaseViewHolder> {


  private Context mContext;

  public CarLayerAdapter(Context mContext) {
    super(R.layout.layout_filter_item);
    this.mContext = mContext;
  }


  @Override
  protected void convert(BaseViewHolder helper, CarLayerBean.DataDTO dataDTO) {

    // The layer number gets the suffix 层, so a number of 2 shows as 2层.
    helper.setText(R.id.filter_type_tv, dataDTO.getNumber() + "层");

    // Style is set in both branches because recycled row views would otherwise keep the previous
    // item's colors.
    if (dataDTO.isSelect()) {
      helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
      helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
    } else {
      helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
      helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
    }

    //item的点击事件
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dataDTO.isSelect()) {
          dataDTO.setSelect(false);
        } else {
          dataDTO.setSelect(true);
        }
        // Rebinding all rows is what makes the new selection state visible.
        notifyDataSetChanged();
      }
    });
  }

}
