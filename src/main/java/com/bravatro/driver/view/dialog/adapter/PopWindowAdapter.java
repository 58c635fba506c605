/*
 * Lists top-level types and marks the ones flagged selected with a visible arrow and
 * primary-coloured text; the rest get a hidden arrow and grey text. The adapter only reads the
 * flag and never changes it.
 */
package com.bravatro.driver.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.AllTypeBean;

public class PopWindowAdapter extends BaseQuickAdapter<AllTypeBean.DataDTO, BaseViewHolder> {
    public PopWindowAdapter() {
        super(R.layout.item_money_type_layout);

    }

    @Override
    protected void convert ( BaseViewHolder holder, AllTypeBean.DataDTO item ) {
        if (item.isSelect()) {
            holder.setVisible(R.id.iv_arrow,true);
            // The colour is resolved through the adapter's own context, so no context has to be
            // passed in.
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.colorPrimary));

        }else {
            holder.setVisible(R.id.iv_arrow,false);
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.color_666666));

        }
        holder.setText(R.id.tv_name,item.getName());
    }
}
