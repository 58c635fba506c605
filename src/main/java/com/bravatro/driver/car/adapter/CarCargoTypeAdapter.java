/*
 * Binds supply-type entries into a list of filter chips where each tap flips that entry's own
 * selected flag, so any number of entries can be selected at once. The flag lives on the data bean
 * itself, so the selection survives rebinding and can be read from the adapter's data list.
 */
package com.bravatro.driver.car.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.car.bean.FilterSupplyTypeDataBean;

public class CarCargoTypeAdapter extends BaseQuickAdapter<FilterSupplyTypeDataBean.DataBean, BaseViewHolder> {


  private Context mContext;

  public CarCargoTypeAdapter(Context mContext) {
    super(R.layout.layout_filter_item);
    this.mContext = mContext;
  }


  @Override
  protected void convert(BaseViewHolder helper, FilterSupplyTypeDataBean.DataBean dataDTO) {

    helper.setText(R.id.filter_type_tv, dataDTO.getName());

    getData();

    // Both branches set background and text color, because recycled row views would otherwise keep
    // whatever the previous item left on them.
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
          // Refreshes all rows so the tapped chip redraws in its new state.
          notifyDataSetChanged();

      }
    });
  }

}
