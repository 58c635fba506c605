/*
 * Shows scope tags as text cells with a fixed rounded background, capped at three rows.
 * getItemCount reports the smaller of the list size and 3, so for five tags only the first three
 * bind.
 */
package com.bravatro.driver.carwash.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CommomTagWashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mSupplyTag = new ArrayList<>();
    private final Context mContext;
    public CommomTagWashAdapter(List<String> supplyTag, Context context) {
        super(R.layout.layout_supply_goods_new_tag_item, supplyTag);
        this.mContext = context;
        mSupplyTag=supplyTag;
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.supply_tag_tv,item);
        holder.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corner_3dp_bfc3cb_bfc3cb_shape);
    }

    @Override
    public int getItemCount() {
        // The cap reads the list kept from the constructor, the same list handed to the base
        // adapter. A null list gives zero rows.
        if (mSupplyTag == null) {
            return 0;
        }
        if (mSupplyTag.size() < 3) {
            return mSupplyTag.size();
        } else {
            return 3;
        }
    }
}
