/*
 * Every callback reads the three counts afresh, so they must match the data at that moment, and
 * any change needs the usual notify calls. Only three view types exist, so the rows within one
 * section are recycled as a single view type.
 */
package com.bravatro.driver.common.callphone;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带头部和尾部的列表适配器: 位置依次是 头部 -> 内容 -> 尾部, 子类分别给出三部分的数量和视图.
 */
public abstract class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + getItemViewCount() + getFooterViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 1 header, 3 items and 2 footers: position 0 is the header, positions 1 to 3 are
        // items, and 4 and 5 are footers, for a total count of 6.
        if (position < getHeaderViewCount()) {
            return TYPE_HEADER;
        }
        if (position < getHeaderViewCount() + getItemViewCount()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The viewType passed on is always one of the three section constants, so a subclass
            // cannot use it to tell rows within a section apart.
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderViewCount();
        int itemCount = getItemViewCount();
        // Each part is given its own 0-based position.
        if (position < headerCount) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headerCount + itemCount) {
            // With 1 header and 3 items, position 2 binds item 1 and position 5 binds footer 1.
            onBindItemViewHolder(holder, position - headerCount);
        } else {
            onBindFooterViewHolder(holder, position - headerCount - itemCount);
        }
    }

    public abstract int getHeaderViewCount();

    public abstract int getItemViewCount();

    public abstract int getFooterViewCount();

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int headerViewType);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemViewType);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int footerViewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);
}
