/*
 * Shows a row of tag strings, all drawn in one style picked by the adapter-wide status. A status
 * of "1" gives primary-colored text and background, and any other value gives grey. The status is
 * read inside convert each time a row is bound.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

/**
 * description: 货源tag的item
 */
public class SupplyTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mConext;
    /**
     * Must not be null, since convert calls equals on it.
     */
    private String status;


    public String getStatus() {
        return status;
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their old style until
     * they are rebound.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public SupplyTagAdapter(Context context,String status) {
        super(R.layout.layout_supply_goods_tag_item);
        mConext = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.supply_tag_tv,item);


        if (status.equals("1")){
            helper.setTextColor(R.id.supply_tag_tv,mConext.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corners_colorprimary_colorprimary_2dp);

        }else {
            helper.setTextColor(R.id.supply_tag_tv,mConext.getResources().getColor(R.color.color_C6C6C6));
            helper.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corners_colorc6c6c6_colorc6c6c6_2dp);
        }

    }
}
