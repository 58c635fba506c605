/*
 * Adds equal gaps between the cells of a RecyclerView grid, and can also add them along the outer
 * edges. The spacing is converted from dp to pixels once, in the constructor. getItemOffsets then
 * splits it between each cell's left and right by column, so every gap adds up to the full
 * spacing.
 */
package com.bravatro.driver.view.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * spacing is given in dip
     */
    public GridSpacingItemDecoration(Context mContext,int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = dip2px(spacing,mContext);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item fills one span; a wider item would shift the column count.
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and 30px, the left/right offsets are 30/10, 20/20 and 10/30, so the
            // edges and every inner gap measure 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With 3 columns and 30px, the offsets are 0/20, 10/10 and 20/0, so the inner gaps are
            // 30 and the edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = 0;
        }

    }
    /**根据手机的分辨率从 dp 的单位 转成为 px(像素)*/
    public int dip2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; for example, 8dp at density 2.0 gives 16.5,
        // which becomes 16.
        return (int) (dpValue * scale + 0.5f);
    }
}
