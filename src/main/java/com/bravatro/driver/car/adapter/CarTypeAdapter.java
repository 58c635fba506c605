/*
 * Shows vehicle-type choices by their description text as pill chips with an optional single
 * choice. Selecting an entry deselects every entry with a different id, and tapping the selected
 * entry deselects it so none stays chosen. Selection is stored on the beans, and each tap redraws
 * all rows.
 */
package com.bravatro.driver.car.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.CarTypeBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarTypeBean.DataDTO, BaseViewHolder> {


  private Context mContext;

  public CarTypeAdapter(Context mContext) {
    super(R.layout.layout_car_filter_item);
    this.mContext = mContext;
  }


  @Override
  protected void convert(BaseViewHolder helper, CarTypeBean.DataDTO dataDTO) {

    helper.setText(R.id.filter_type_tv, dataDTO.getDescription());

    // The click listener captures this list so the tap can clear the other entries.
    List<CarTypeBean.DataDTO> data = getData();

    // Colors are set in both branches so recycled rows don't keep a previous item's selected look.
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
          for (CarTypeBean.DataDTO dataBean : data) {
            // Ids are compared with equals, so entries that share the tapped id keep their
            // selection.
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
