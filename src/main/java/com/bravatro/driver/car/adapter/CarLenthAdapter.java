/*
 * Shows vehicle-length choices as pill chips that act as an optional single choice: selecting one
 * clears every entry with a different id, and tapping the selected one clears it, leaving nothing
 * selected. State is kept in each bean's select flag, and the list is redrawn after every tap.
 */
package com.bravatro.driver.car.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.CarLengthBean;

import java.util.List;

public class CarLenthAdapter extends BaseQuickAdapter<CarLengthBean.DataDTO, BaseViewHolder> {


  private Context mContext;

  public CarLenthAdapter(Context mContext) {
    super(R.layout.layout_car_filter_item);
    this.mContext = mContext;
  }


  @Override
  protected void convert(BaseViewHolder helper, CarLengthBean.DataDTO dataDTO) {
    // The length is shown with an m suffix, so 4.2 becomes 4.2m.
    helper.setText(R.id.filter_type_tv, dataDTO.getLength() + "m");

    // The click listener below captures this list so a tap can clear the other entries.
    List<CarLengthBean.DataDTO> data = getData();

    if (dataDTO.isSelect()) {
      helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_100dp);
      helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
    } else {
      helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_100dp);
      helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.color_grey_1));
    }

    //item的点击事件
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (dataDTO.isSelect()) {
          dataDTO.setSelect(false);
        } else {
          dataDTO.setSelect(true);
          //单选，有颜色
          for (CarLengthBean.DataDTO dataBean : data) {
            // Entries are told apart by id, so another entry with the same id as the tapped one
            // would stay selected too.
            if (!dataBean.getId().equals(dataDTO.getId())) {
              dataBean.setSelect(false);
            }
          }
        }
        notifyDataSetChanged();


      }
    });
  }

}
