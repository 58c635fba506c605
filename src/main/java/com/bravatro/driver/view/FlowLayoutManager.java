/*
 * Arranges RecyclerView items left to right and wraps to a new line when the next one would cross
 * the right padding. onLayoutChildren measures each item and records its left and top in content
 * coordinates plus the total content height. It then places the items shifted up by
 * mVerticalOffset. scrollVerticallyBy keeps that offset between 0 and the content height minus the
 * view height and shifts the attached children, so both methods depend on mVerticalOffset and
 * mTotalHeight staying in step.
 */
package com.bravatro.driver.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局: 标签从左到右排列, 一行放不下时换行. 竖直方向可以滚动.
 * The lists it serves are short (tags), so every item is laid out at once.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mVerticalOffset = 0;
    private int mTotalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // RecyclerView measures a wrap_content height from the children placed in onLayoutChildren.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached views go to scrap first so getViewForPosition can hand them back for this
        // pass.
        detachAndScrapAttachedViews(recycler);
        // Both cases reset the offset and height and place nothing.
        if (getItemCount() == 0 || state.isPreLayout()) {
            mVerticalOffset = 0;
            mTotalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getItemCount();
        int[] lefts = new int[count];
        int[] tops = new int[count];
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // 换行
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            views[i] = view;
            lefts[i] = x;
            tops[i] = y;
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Top of the last line plus its tallest item plus the bottom padding.
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // Clamps the kept offset after data or size changes. Content shrinking from 1200 to 700 px
        // in a 600 px view pulls an offset of 400 back to 100.
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, getMaxOffset()));
        for (int i = 0; i < count; i++) {
            View view = views[i];
            int top = tops[i] - mVerticalOffset;
            layoutDecoratedWithMargins(view, lefts[i], top,
                    lefts[i] + getDecoratedMeasuredWidth(view) + marginsX(view),
                    top + getDecoratedMeasuredHeight(view) + marginsY(view));
        }
    }

    private int marginsX(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.leftMargin + lp.rightMargin;
    }

    private int marginsY(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    private int getMaxOffset() {
        // Zero when the content fits, which stops all scrolling.
        return Math.max(0, mTotalHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy is clamped, so the amount consumed can be less than asked. With offset 90, max 100
        // and dy 30, only 10 is consumed, and returning the smaller value tells RecyclerView the
        // edge was reached.
        int target = Math.max(0, Math.min(mVerticalOffset + dy, getMaxOffset()));
        int consumed = target - mVerticalOffset;
        mVerticalOffset = target;
        // Children move opposite to the offset, so scrolling down by 10 lifts every view 10 px.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
