/*
 * Shows coupons as a single-choice list where tapping a card toggles its selection and reports it
 * to a listener. The selection is an adapter position in mSelectId, with -1 meaning none. Each tap
 * updates it, rebinds every row so the radio icon follows, then sends the coupon id and amount, or
 * -1 and "0" after a deselect.
 */
package com.bravatro.driver.ui.member;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.CouponListBean;
import com.bravatro.driver.common.utils.Utils;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds a list position, not a coupon id; getSelectId maps it to the id.
     */
    public int mSelectId = -1;
    private OnItemDialogCouponsListClickListener onItemDialogCouponsListClickListener;


    /**
     * With selectFirst true, position 0 is chosen and selectId is ignored; otherwise tapping the
     * selected position again clears it, e.g. mSelectId 2 and selectId 2 gives -1.
     */
    public void setSelectId(int selectId, boolean selectFirst) {
        if (selectFirst) {
            mSelectId = 0;
        } else {
            if (mSelectId == selectId) {
                mSelectId = -1;
            } else {
                mSelectId = selectId;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when nothing is selected.
     */
    public int getSelectId() {
        if (mSelectId == -1) {
            return 0;
        } else {
            return getData().get(mSelectId).getId();
        }

    }

    public CouponListAdapter(Context context) {
        super(R.layout.item_vip_coupon);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponListBean.DataDTO item) {
        int money = item.getMoney();
        baseViewHolder.setText(R.id.tv_money, item.getMoney() + "");
        baseViewHolder.setText(R.id.tv_time_tip, "有效期至" + Utils.tuYMD(item.getTime_limit()));
        int id = item.getId();

        baseViewHolder.getView(R.id.card_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound.
                setSelectId(baseViewHolder.getLayoutPosition(), false);
                // The listener must be set before any card is tapped.
                if (mSelectId == -1) {
                    onItemDialogCouponsListClickListener.itemClick(mContext, mSelectId, "0");
                } else {
                    onItemDialogCouponsListClickListener.itemClick(mContext, id, String.valueOf(money));
                }
            }
        });

        if (mSelectId == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.d_blue_public_radio_button_select);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.d_blue_public_radio_button);
        }

    }

    public void setOnItemDialogCouponsListClickListener(OnItemDialogCouponsListClickListener onItemDialogCouponsListClickListener) {
        this.onItemDialogCouponsListClickListener = onItemDialogCouponsListClickListener;
    }

    public interface OnItemDialogCouponsListClickListener {
        void itemClick(Context context, int position, String money);
    }

    /**
     * Each position gets its own view type, so row views are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
