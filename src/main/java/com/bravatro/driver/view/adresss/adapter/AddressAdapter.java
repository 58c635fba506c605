/*
 * Binds address options (province, city or area) as text rows and highlights those already chosen.
 * The chosen entries, the current level and the maximum count are read straight from the
 * AddressSelectView passed to the constructor, so that view's state must be current whenever rows
 * are bound. A row click highlights the row only while the selection is below the maximum. The
 * click is then always reported to the OnItemAddressClickListener, which must be set before any
 * click.
 */
package com.bravatro.driver.view.adresss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnItemAddressClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewBean;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;

import java.util.Objects;

public class AddressAdapter extends BaseQuickAdapter<AddressNewBean, BaseViewHolder> {
    private Context mContext;
    private OnItemAddressClickListener onItemClickListener;
    private AddressSelectView mAddressSelectView;

    public AddressAdapter(Context mContext, AddressSelectView addressSelectView) {
        super(R.layout.layout_address);
        this.mContext = mContext;
        this.mAddressSelectView = addressSelectView;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses one
     * position's holder for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemAddressClickListener(OnItemAddressClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressNewBean addressBean) {
        holder.setText(R.id.address_item_tv, addressBean.getLabel());

        holder.getView(R.id.address_item_tv).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The highlight is applied only while fewer than mCanSelectMax entries are chosen,
                // but the listener below is called either way. For example, with a maximum of 3
                // and 3 entries chosen, the row stays grey and the click is still reported.
                if (mAddressSelectView.mAddressNewSelectBeanList.size() < mAddressSelectView.mCanSelectMax) {
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }

                onItemClickListener.itemClick(mContext, holder.getLayoutPosition(), addressBean.getValue(), addressBean.getLabel(), addressBean.getFlag(), addressBean.getFamily());
            }
        });

        // Each bind first resets the row to the grey unselected style, so a row is highlighted
        // only when the loop below finds a match among the chosen entries.
        holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_grey7_grey7_4dp);
        holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        // 1 省, 2 市, 3 区
        for (AddressNewSelectBean bean : mAddressSelectView.mAddressNewSelectBeanList) {
            if (mAddressSelectView.mSelectType == 1) {
                if (Objects.equals(addressBean.getValue(), bean.getProvinceValue())) {
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
            } else if (mAddressSelectView.mSelectType == 2) {
                if (Objects.equals(addressBean.getValue(), bean.getCityValue())) {
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
            } else if (mAddressSelectView.mSelectType == 3) {
                if (Objects.equals(addressBean.getValue(), bean.getAreaValue())) {
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }
}
