/*
 * Shows the option chips for one filter group and stores each choice in the chip bean's select
 * flag, mutating the beans it was given. Mode 1 lets chips toggle independently; any other mode
 * makes selecting a chip also clear flags on entries whose id compares different. Each tap rebinds
 * all rows so the flags show, and getSelectData returns the same list for reading the chosen chips
 * by their flags.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterCommonItemAdapter2 extends BaseQuickAdapter<FilterNewDataBean.DataBean.DataBeanX, BaseViewHolder> {

    public List<Integer> selectidList = new ArrayList<>();
    private Context mContext;
    /**
     * Multi-select when 1; any other value, including 0, gives single-select.
     */
    private int mIs_multi;
    private List<FilterNewDataBean.DataBean.DataBeanX> mData;
    private String mParamName = "";//参数名

    private HashMap<String, Object> mParam = new HashMap<>();

    public FilterCommonItemAdapter2(Context context, int is_multi) {
        super(R.layout.layout_filter_item);
        mContext = context;
        mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterNewDataBean.DataBean.DataBeanX typeDTO) {
        holder.setText(R.id.filter_type_tv, typeDTO.getName());
        // Captured by the click handler so single mode can clear flags across every entry.
        List<FilterNewDataBean.DataBean.DataBeanX> Data = getData();
        // The primary text color is set first and only replaced for unselected chips, so a
        // recycled view always ends with the color matching its flag.
        holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        if (typeDTO.isSelect()) {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
        } else {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.crice_grey7_grey7_5dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1: a tap flips just this chip.
                if (mIs_multi==1) {
                    if (   typeDTO.isSelect()) {
                        typeDTO.setSelect(false);
                    } else {
                        typeDTO.setSelect(true);
                    }
                } else {
                    // Other modes: deselecting touches only this chip; selecting walks all entries
                    // and clears the others' flags.
                    if (   typeDTO.isSelect()) {
                        typeDTO.setSelect(false);
                    } else {
                        typeDTO.setSelect(true);
                        for (FilterNewDataBean.DataBean.DataBeanX entity : Data) {
                            if (entity.getId() != typeDTO.getId()) {
                                entity.setSelect(false);
                            }
                        }
                    }
                }
                //更改选中数据
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the full list; chosen chips are the ones whose isSelect flag is set.
     */
    public List<FilterNewDataBean.DataBean.DataBeanX> getSelectData() {
        return getData();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, giving every row its own type.
        return position;
    }
}
