/*
 * Shows the phone numbers for one supply as rows in an adapter that supports headers and footers,
 * none of which are used here. Each row shows a numbered label rather than the number itself. A
 * tap passes that row's number to the listener set through setOnItemCallingClickListener, so the
 * listener has to be set before any row can be tapped.
 */
package com.bravatro.driver.common.callphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CallingSupplysGoodsAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    private       List<String> mContactBeans = new ArrayList<>();

    public CallingSupplysGoodsAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        // Keeps the caller's list instance, not a copy, so changes made through either reference
        // show up after a refresh.
        mContactBeans = list;
    }

    @Override
    public int getItemViewCount() {
        // A null list counts as zero rows.
        return mContactBeans == null ? 0 : mContactBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int headerViewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemViewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_calling_item, viewGroup, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int footerViewType) {
        return null;
    }

    /**
     * Header and footer counts are zero, and their create methods return null.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder                viewHolder = (ItemViewHolder) holder;
        String                        phone   = mContactBeans.get(position);
        // The label is 1-based: position 0 shows 货主电话 1 and position 2 shows 货主电话 3.
        viewHolder.call_name_tv.setText("货主电话 " + (position + 1));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is captured for each bind, so a recycled holder dials the row it now
                // shows.
                onItemCallingClickListener.itemClick(mContext, phone);
            }
        });

    }


    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView call_name_tv;
        private View     line_view_call_01;

        public ItemViewHolder(View view) {
            super(view);
            call_name_tv = view.findViewById(R.id.call_name_tv);
            line_view_call_01 = view.findViewById(R.id.line_view_call_01);
        }
    }

    /**
     * Set by CallPhoneNumberUtil right after the adapter is attached to its list.
     */
    private OnItemCallingClickListener onItemCallingClickListener;

    public void setOnItemCallingClickListener(OnItemCallingClickListener onItembtnClickListener) {

        this.onItemCallingClickListener = onItembtnClickListener;

    }
}
