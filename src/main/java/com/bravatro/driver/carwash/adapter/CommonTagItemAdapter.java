/*
 * Shows wash scopes as tags, each with its name in primary-color text on a rounded primary-color
 * background, for one-per-row display.
 */
package com.bravatro.driver.carwash.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.WashScopeBean;

import java.util.HashMap;

public class CommonTagItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO.ScopesDTO, BaseViewHolder> {

    private Context mContext;
    private HashMap<String, Object> mParam = new HashMap<>();

    public CommonTagItemAdapter(Context context) {
        super(R.layout.layout_tag2_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WashScopeBean.DataDTO.ScopesDTO item) {
        holder.setText(R.id.filter_type_tv, item.getName());
        holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
    }

    @Override
    public int getItemViewType(int position) {
        // Each row gets its own view type, so a recycled view holder is only reused for a row at
        // the same position. Every type still uses the one layout passed to the constructor.
        return position;
    }
}
