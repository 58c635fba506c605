/*
 * Linear layout manager that reports no vertical scrolling and uses reflection into RecyclerView
 * internals to overwrite the item count of the layout state. The pre-layout pass records the last
 * visible position, and the following real layout pass writes that value into the State's
 * mItemCount. The private fields mRecyclerView, mState and mItemCount must exist in the
 * RecyclerView library in use. If a lookup fails, the exception is printed and layout goes on
 * without the change.
 */
package com.bravatro.driver.common.cartime;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NestedRecyclerViewLayoutManager extends LinearLayoutManager {
    /**
     * Carried from the pre-layout pass to the real pass; it stays 0 until a pre-layout pass has
     * run.
     */
    private int lastVisibleItemPosition;

    public NestedRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // 如果是在预测布局中，保存最后一个可见的项
        if (state.isPreLayout()) {
            // Read after super.onLayoutChildren, so it reflects the children placed in this pass.
            lastVisibleItemPosition = getLastVisibleItemPosition();
        } else {
            // 如果不是预测阶段，设置mItemCount属性
            setLastVisibleItemPosition(lastVisibleItemPosition);
        }
    }

    private void setLastVisibleItemPosition(int position) {
        // 使用反射来修改mItemCount属性
        try {
            // Reaches the State through the attached RecyclerView's private field rather than
            // through the state parameter.
            Field mRecyclerViewField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            Field mStateField = RecyclerView.class.getDeclaredField("mState");
            mStateField.setAccessible(true);
            RecyclerView.State state = (RecyclerView.State) mStateField.get(mRecyclerViewField.get(this));

            Field mItemCountField = RecyclerView.State.class.getDeclaredField("mItemCount");
            mItemCountField.setAccessible(true);
            mItemCountField.set(state, position);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private int getLastVisibleItemPosition() {
        // 使用反射获取当前可见的最后一个项
        try {
            Method findLastVisibleItemPositionMethod = LinearLayoutManager.class.getDeclaredMethod("findLastVisibleItemPosition");
            findLastVisibleItemPositionMethod.setAccessible(true);
            return (int) findLastVisibleItemPositionMethod.invoke(this);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // 0 is returned when the reflective call fails.
        return 0;
    }

    @Override
    public boolean canScrollVertically() {
        return false; // 禁止垂直滚动
    }
}
