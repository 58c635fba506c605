package com.bravatro.driver.view.adresss;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;//间距
    private boolean includeEdge;

    public GridSpacingItemDecoration(Context mContext,int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        // spacing is given in dp and stored in px, so all offsets below are in pixels.
        this.spacing = dip2px(spacing,mContext);
        this.includeEdge = includeEdge;
    }

    /**
     * 获取item定位
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; // item column

        if (includeEdge) {//需要边界
            // Each column gets a share of the edge spacing, so outer edges and inner gaps all
            // equal spacing. E.g. 3 columns, 30px: left/right are 30/10, 20/20, 10/30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets top spacing; every item gets bottom spacing.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {//不要边界
            // No outer edge: 3 columns, 30px give left/right 0/20, 10/10, 20/0, so each inner gap
            // is still 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) { // item top, below the first row
                outRect.top = spacing;
            }
            outRect.bottom = 0; // item bottom
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue, Context mContext) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before truncation, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
