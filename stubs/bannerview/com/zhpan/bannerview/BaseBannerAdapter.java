// Stand-in for BannerViewPager (com.zhpan.bannerview.BaseBannerAdapter): the pages of a banner; when looping, the list repeats many times so it can scroll on both ways.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** 循环时列表重复的次数 */
    static final int LOOP_TIMES = 1000;
    protected final List<T> mList = new ArrayList<>();
    private boolean loop;

    /** 绑定一页：position 为真实位置，pageSize 为真实页数 */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    void setData(List<? extends T> list, boolean loop) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        this.loop = loop;
        notifyDataSetChanged();
    }

    public int getListSize() {
        return mList.size();
    }

    boolean isLooping() {
        return loop && mList.size() > 1;
    }

    int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 要求每页铺满
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mList.size() * LOOP_TIMES : mList.size();
    }
}
