/*
 * Same as the contact calling list but with a different fixed label. Each row shows that label
 * plus its 1-based position, so row index 0 shows 1, and the bound string is not displayed.
 */
package com.bravatro.driver.carwash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

public class CallWashPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CallWashPhoneAdapter() {
        super(R.layout.layout_calling_car_wash_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.call_name_tv,"商家电话:"+(holder.getLayoutPosition()+1));
    }
}
