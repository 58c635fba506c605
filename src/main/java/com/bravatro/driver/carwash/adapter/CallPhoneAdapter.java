/*
 * Binds a list of strings to calling rows, but each row shows only a fixed label plus its 1-based
 * position. For example, the third row shows the label followed by 3, and the string itself is
 * never displayed.
 */
package com.bravatro.driver.carwash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

public class CallPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CallPhoneAdapter() {
        super(R.layout.layout_calling_car_wash_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.call_name_tv,"联系人:"+(holder.getLayoutPosition()+1));
    }
}
