/*
 * Lists dictionary entries by name and shows the arrow only on entries flagged selected. Unlike
 * the type list, it leaves the text colour unchanged.
 */
package com.bravatro.driver.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.DictionaryBean;

public class PopWindowMoneyTypeAdapter extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {
    public PopWindowMoneyTypeAdapter() {
        super(R.layout.item_money_type_layout);

    }

    @Override
    protected void convert ( BaseViewHolder holder, DictionaryBean item ) {
        // Both branches set the arrow, so a recycled row never keeps another entry's arrow.
        if (item.isSelect())
        {
            holder.setVisible(R.id.iv_arrow,true);
        }else {
            holder.setVisible(R.id.iv_arrow,false);
        }
        holder.setText(R.id.tv_name,item.getName());
    }
}
