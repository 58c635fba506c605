/*
 * Renders dictionary type entries as tappable chips whose selected state lives in each entry's own
 * select flag, so the adapter's data list is the state shared by binding and clicks. Binding
 * styles a chip from its flag. A tap flips the tapped entry's flag, and selecting also walks the
 * whole list clearing flags on entries whose name compares different. The registered listener then
 * gets the bound position and the tapped entry's child list, and every row is rebound so all flag
 * changes show at once.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.DictionaryTypeBean;

import java.util.List;

public class CommomBigTypeDictionaryAdapter extends BaseQuickAdapter<DictionaryTypeBean.DataDTO, BaseViewHolder> {
    private final Context mContext;
    /**
     * Optional callback; taps still toggle selection when none is registered.
     */
    private OnClickListener onClickListener;
    public CommomBigTypeDictionaryAdapter(Context context, List<DictionaryTypeBean.DataDTO> list) {
        super(R.layout.layout_filter_item, list);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DictionaryTypeBean.DataDTO driverServiceTypeEntity) {
        // Captured by the click handler so a selection can clear flags on every entry in the list,
        // including rows currently off screen.
        List<DictionaryTypeBean.DataDTO> Data = getData();
        baseViewHolder.setText(R.id.filter_type_tv, driverServiceTypeEntity.getName());
        // Both branches set background and text color, so a recycled view never keeps the previous
        // item's look.
        if (driverServiceTypeEntity.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary_10dp);
            baseViewHolder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.white));
        } else {
            baseViewHolder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_10dp);
        }
        // Read once at bind time; the listener reports this captured value, and the full rebind
        // after each tap refreshes it.
        final int layoutPosition = baseViewHolder.getLayoutPosition();
        baseViewHolder.itemView.setOnClickListener(view -> {
            Log.e("TAG",driverServiceTypeEntity.getChilds().toString());
            Log.e("TAG",driverServiceTypeEntity.toString());
            // Tapping a selected chip only deselects it; the other entries are touched only when a
            // chip becomes selected.
            if (driverServiceTypeEntity.isSelect()) {
                driverServiceTypeEntity.setSelect(false);
            } else {
                driverServiceTypeEntity.setSelect(true);
                for (DictionaryTypeBean.DataDTO driverServiceTypeEntity1 : Data) {
                    if (driverServiceTypeEntity1.getName() != driverServiceTypeEntity.getName()) {
                        driverServiceTypeEntity1.setSelect(false);
                    }
                }
            }
            List<DictionaryTypeBean.DataDTO.ChildsDTO> childs = driverServiceTypeEntity.getChilds();
            if (onClickListener != null) {
                // Fires for selecting and deselecting alike, so the receiver cannot tell from the
                // call alone which one happened.
                onClickListener.onClick(layoutPosition,driverServiceTypeEntity.getChilds());
            }
            // A full rebind is needed because flags on other rows may have changed, not just the
            // tapped one.
            notifyDataSetChanged();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    /**
     * Receives the captured position and the tapped entry's children.
     */
    public interface OnClickListener{
        void onClick(int position, List<DictionaryTypeBean.DataDTO.ChildsDTO> childList);
    }


}
