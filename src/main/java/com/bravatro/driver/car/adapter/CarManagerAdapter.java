/*
 * Lists saved vehicles as one line of text each, with no click handling or selection.
 */
package com.bravatro.driver.car.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.CarManagerBean;

public class CarManagerAdapter extends BaseQuickAdapter<CarManagerBean.DataDTO, BaseViewHolder> {

  private Context mContext;

  public CarManagerAdapter(Context mContext) {
    super(R.layout.layout_car_manager_item);
    this.mContext = mContext;
  }


  @Override
  protected void convert(BaseViewHolder helper, CarManagerBean.DataDTO dataDTO) {
    String car_type_name = dataDTO.getCar_type_name() + " ";
    String car_length_name = dataDTO.getCar_length_name() + " ";

    // Joins plate, type name and length name with single spaces and leaves a trailing space, so
    // plate A1, type Van and length 4.2m give "A1 Van 4.2m ".
    helper.setText(R.id.tv_decribe, dataDTO.getCar_number() + " " + car_type_name + car_length_name);

  }

}
