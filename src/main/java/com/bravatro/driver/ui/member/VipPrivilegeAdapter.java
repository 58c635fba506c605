/*
 * Binds each privilege string straight into the tv_vip_privilege text of an item_vip_privilege
 * row, one row per string, with no other state.
 */
package com.bravatro.driver.ui.member;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

public class VipPrivilegeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_vip_privilege,item);
    }
}
