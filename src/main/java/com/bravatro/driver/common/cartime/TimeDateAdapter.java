/*
 * RecyclerView adapter for the day list, built on the BaseQuickAdapter library with the
 * item_date_layout row. Each bind shows the bean's timeName and colours the row by timeSelect. A
 * row click flips that flag on the bound bean and, when selecting, clears it on the other beans.
 * It then calls the optional listener with the clicked bean and redraws every row.
 */
package com.bravatro.driver.common.cartime;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

import java.util.List;

public class TimeDateAdapter extends BaseQuickAdapter<SupplyGoodsTimeBean, BaseViewHolder> {
    /**
     * Used only to resolve colour resources while binding.
     */
    private Context mContxt;
    public OnitemListtener mOnClickListener;

    public TimeDateAdapter(Context context) {
        super(R.layout.item_date_layout);
        mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyGoodsTimeBean item) {
        helper.setText(R.id.tv_date, item.getTimeName());
        if (item.isTimeSelect()) {
            helper.setBackgroundColor(R.id.rl_item, mContxt.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.rl_item, mContxt.getResources().getColor(R.color.color_EFEFEF));
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.color_333333));
        }
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        // The adapter's own list, so the selection changes made in the click handler alter the
        // beans the adapter displays.
        List<SupplyGoodsTimeBean> data = getData();
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second click on the selected day deselects it, leaving no day selected.
                if (item.isTimeSelect()) {
                    item.setTimeSelect(false);
                } else {
                    item.setTimeSelect(true);
                    for (SupplyGoodsTimeBean p : data) {
                        if (p.getTimeName() != item.getTimeName()) {
                            p.setTimeSelect(false);
                        }
                    }
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(item);
                }
                // A full refresh, so rows cleared in the loop are rebound with their unselected
                // colours.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Called after the selection flags are updated, so item.isTimeSelect() reports the new state.
     */
    public interface OnitemListtener {
        public void onitemClick(SupplyGoodsTimeBean item);
    }

    public void setmOnClickListener(TimeDateAdapter.OnitemListtener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
