/*
 * Binds search results to rows that show each result's full path name. When a row is tapped, it
 * reports that result's id to an OnItemSearchRegionClickListener. The listener must be set through
 * setOnItemSearchRegionClickListener before any row is tapped.
 */
package com.bravatro.driver.view.adresss.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.view.adresss.bean.OnItemSearchRegionClickListener;
import com.bravatro.driver.view.adresss.bean.SearchAdressBean;

public class SearchRegionAddressAdapter extends BaseQuickAdapter<SearchAdressBean.DataDTO, BaseViewHolder> {
    private final Context mContext;
    private OnItemSearchRegionClickListener onItemSearchRegionClickListener;

    public SearchRegionAddressAdapter(Context mContext) {
        super(R.layout.layout_search_address_item);
        this.mContext = mContext;
    }

    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchAdressBean.DataDTO item) {
        // An empty full path clears the text view.
        if (!TextUtils.isEmpty(item.getFull_path_name())) {
            holder.setText(R.id.address_tv, item.getFull_path_name());
        } else {
            holder.setText(R.id.address_tv, "");
        }
        // The id is captured when the row is bound, so the click reports the id of the item bound
        // at that time.
        final String selectId = item.getId();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSearchRegionClickListener.itemClick(mContext, selectId);
            }
        });
    }

    public void setOnItemSearchRegionClickListener(OnItemSearchRegionClickListener listener) {
        this.onItemSearchRegionClickListener = listener;
    }
}
