/*
 * Draws a grey group title above each item that starts a new suspension-tag group, and keeps the
 * current group's title pinned at the top of the list. getItemOffsets reserves mTitleHeight pixels
 * above each group-first item, onDraw paints titles into that gap beneath the children, and
 * onDrawOver paints the pinned title on top of them. All three ask isGroupFirst about the same
 * list, mDatas, so the list's positions must match the adapter's for offsets and titles to line
 * up.
 */
package com.bravatro.driver.buycar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 字母分组标题: 每组第一项上方画一条标题(首字母), 列表顶部悬停当前组的标题.
 * Works on the same list the adapter and the IndexBar use; items whose isShowSuspension() is false
 * get no title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference, so later changes to the list take effect on the next layout or draw pass.
     */
    private final List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * Title strip height in pixels, converted once from 30dp; for example, 90px at density 3.
     */
    private final int mTitleHeight;
    /**
     * Left indent of the title text, converted once from 16dp.
     */
    private final int mTextLeft;
    private static final int COLOR_TITLE_BG = 0xFFF5F5F5;
    private static final int COLOR_TITLE_FONT = 0xFF999999;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mTextLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * 该位置是否为一组的第一项 (tag 与上一项不同)
     */
    private boolean isGroupFirst(int position) {
        // A null list and any out-of-range position, including -1 for a view with no position, get
        // no title.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        // A null tag on the previous item compares unequal, so the next tagged item still starts a
        // new group.
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // Example: with tags A, A, B, positions 0 and 2 start groups and position 1 does not.
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position, the same value onDraw reads from each child, so the reserved
        // gap and the drawn title always agree.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top offset is set; it pushes the child down, leaving the strip that onDraw
        // fills.
        outRect.set(0, isGroupFirst(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Titles span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupFirst(position)) {
                // The strip ends at the child's top margin, which is exactly the gap
                // getItemOffsets reserved.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager and its subclasses, so
        // other layout managers get no pinned title.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) {
            return;
        }
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos < 0 || pos >= mDatas.size() || !mDatas.get(pos).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(pos).getSuspensionTag();
        if (tag == null) {
            return;
        }
        // May be null while the first visible item has no bound view; then the title simply stays
        // at the top padding.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时, 悬停标题跟着上移
        if (holder != null && pos + 1 < mDatas.size() && isGroupFirst(pos + 1)) {
            int childBottom = holder.itemView.getBottom();
            // Example: with a 90px strip and no top padding, if the last item of the current group
            // ends at y=60, the pinned title is drawn from -30 to 60, so it slides up just ahead
            // of the next group's title.
            if (childBottom < top + mTitleHeight) {
                top = childBottom - mTitleHeight;
            }
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mTitleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // The shared paint is recoloured on every call, background first and then text.
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Centring uses mTitleHeight rather than bottom - top, and both callers pass a strip
        // exactly one title high. Example: a 90px strip and 30px text bounds put the baseline 30px
        // above the bottom.
        c.drawText(tag, left + mTextLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
