/*
 * Binds IndentDataBean.DataDTO items to member rows with alternating backgrounds, showing the
 * phone inside a "用户 … 开通了" sentence and the getVip value beside it.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.IndentDataBean;

public class MemberListAdapter extends BaseQuickAdapter<IndentDataBean.DataDTO, BaseViewHolder> {
    private final Context mContext;

    public MemberListAdapter(Context context) {
        super(R.layout.layout_member_list_item);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndentDataBean.DataDTO message) {
        // Layout position picks the stripe: positions 0, 2 and 4 get color_grey_bg, while 1, 3 and
        // 5 get color_white_bg.
        if (baseViewHolder.getLayoutPosition() % 2 == 0) {
            baseViewHolder.setBackgroundResource(R.id.content_ll, R.drawable.color_grey_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.content_ll, R.drawable.color_white_bg);
        }
        String phone = message.getPhone();
        String cost = message.getVip();
        baseViewHolder.setText(R.id.name_tv,"用户 "+ phone + " 开通了");
        baseViewHolder.setText(R.id.month_num_tv,cost);
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder and its stripe stay tied to one
        // position.
        return position;
    }
}
