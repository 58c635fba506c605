/*
 * Shows detail-page tags as text cells with a fixed rounded border background, one cell for each
 * string in the list passed to the constructor. Unlike CommomTagWashAdapter, it has no cap on the
 * number of rows. The base adapter receives that list directly, and every row binds the same way.
 */
package com.bravatro.driver.carwash.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CommomDetailTagWashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mSupplyTag = new ArrayList<>();
    private final Context mContext;

    public CommomDetailTagWashAdapter(List<String> supplyTag, Context context) {
        super(R.layout.layout_tag2_item, supplyTag);
        this.mContext = context;
        mSupplyTag = supplyTag;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.filter_type_tv, item);
        holder.setBackgroundResource(R.id.filter_type_tv, R.drawable.corner_3dp_bfc3cb_shape);

    }
}
