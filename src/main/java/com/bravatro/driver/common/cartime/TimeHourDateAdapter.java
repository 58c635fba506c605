/*
 * RecyclerView adapter for the loading-slot list, using the item_date_hour_layout row. Each row
 * shows the slot name followed by its range and changes only the text colour by hourSelect. A
 * click toggles hourSelect on the bound bean, clears the other beans when selecting, reports to
 * the optional listener and refreshes all rows, as TimeDateAdapter does.
 */
package com.bravatro.driver.common.cartime;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

import java.util.List;

public class TimeHourDateAdapter extends BaseQuickAdapter<SupplyGoodsTimeBean, BaseViewHolder> {
    private Context mContxt;
    public OnitemListtener mOnClickListener;

    public TimeHourDateAdapter(Context context) {
        super(R.layout.item_date_hour_layout);
        mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyGoodsTimeBean item) {
        // The first slot has an empty range, so only its name appears.
        helper.setText(R.id.tv_date, item.getHourTimeName() + item.getHourTime());
        if (item.isHourSelect()) {
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.color_333333));
        }
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        List<SupplyGoodsTimeBean> data = getData();
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected slot deselects it, so the list can end with no slot
                // selected.
                if (item.isHourSelect()) {
                    item.setHourSelect(false);
                } else {
                    item.setHourSelect(true);
                    for (SupplyGoodsTimeBean p : data) {
                        if (p.getHourTime() != item.getHourTime()) {
                            p.setHourSelect(false);
                        }
                    }
                }
                // The listener receives the bean after its flag has changed.
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(item);
                }
                // Rebinds every row so the other slots' colours match their cleared flags.
                notifyDataSetChanged();
            }
        });

    }

    public interface OnitemListtener {
        public void onitemClick(SupplyGoodsTimeBean item);
    }

    public void setmOnClickListener(TimeHourDateAdapter.OnitemListtener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
