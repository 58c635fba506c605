/*
 * Renders the membership price options as a single-choice list: each row shows the name, monthly
 * price, bonus text and real price, and the row at mSelectPosition gets the selected background.
 * Tapping a row reports it to the registered listener, moves the selection there and rebinds every
 * row, so only one row stays highlighted. setmSelectPosition moves the selection from outside in
 * the same way.
 */
package com.bravatro.driver.ui.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.MemBerPriceBean;

public class PriceMemberGoodsAdapter extends BaseQuickAdapter<MemBerPriceBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    /**
     * Starts at 0, so the first option is highlighted until a tap or setmSelectPosition changes
     * it.
     */
    private int mSelectPosition = 0;
    private OnMemberPriceItemClickListener onMemberSetMealItemClickListener;
    public PriceMemberGoodsAdapter(Context mContext) {
        super(R.layout.layout_membe_goods_pricer_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemBerPriceBean.DataDTO dataBean) {

        baseViewHolder.setText(R.id.month_tv,dataBean.getName());
        baseViewHolder.setText(R.id.tv_average_price,dataBean.getMonth_price());
        // Concatenating with an empty string turns a null foot into the text null, but the check
        // below then hides ll_vip_day, so that text is never visible.
        baseViewHolder.setText(R.id.tv_vip_day,"" + dataBean.getFoot());
        baseViewHolder.setText(R.id.tv_price,"" + dataBean.getReal_price());
        if (TextUtils.isEmpty(dataBean.getFoot())){
            baseViewHolder.setVisible(R.id.ll_vip_day,false);
        }else {
            baseViewHolder.setVisible(R.id.ll_vip_day,true);
        }
        if (TextUtils.isEmpty(dataBean.getComment())){

            baseViewHolder.setVisible(R.id.rl_vip_card_top,false);
        }else {

            baseViewHolder.setVisible(R.id.rl_vip_card_top,true);
        }
        baseViewHolder.setText(R.id.tv_vip_card_top,dataBean.getComment());

        if (mSelectPosition == baseViewHolder.getLayoutPosition()){

            baseViewHolder.setBackgroundResource(R.id.price_bg_rl,R.mipmap.vip_money_select);
            baseViewHolder.setTextColor(R.id.month_tv,mContext.getResources().getColor(R.color.color_754801));
        }else {

            baseViewHolder.setBackgroundResource(R.id.price_bg_rl,R.mipmap.vi_money_normel);
            baseViewHolder.setTextColor(R.id.month_tv,mContext.getResources().getColor(R.color.color_754801));
        }

        baseViewHolder.getView(R.id.price_bg_rl).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The listener is called with no null check, so it has to be registered before
                // rows can be tapped; it runs before the selection moves.
                onMemberSetMealItemClickListener.itemClick(mContext,dataBean,baseViewHolder.getLayoutPosition());
                mSelectPosition = baseViewHolder.getLayoutPosition();
                notifyDataSetChanged();

            }
        });
    }




    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        notifyDataSetChanged();
    }

    public void setOnMemberSetMealItemClickListener(OnMemberPriceItemClickListener onMemberSeMealItemClickListener) {

        this.onMemberSetMealItemClickListener = onMemberSeMealItemClickListener;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnMemberPriceItemClickListener{
        public void itemClick(Context context,MemBerPriceBean.DataDTO dataBean,int position);
    }
}
