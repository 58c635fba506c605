package com.bravatro.driver.view.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的分割线: 每个item下方一条线, 可设置颜色, 高度, 左右缩进, 最后一条是否显示.
 * Float sizes are in dp; int sizes are dimen resource ids.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpan;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearItemDecoration(Builder builder) {
        this.mSpan = builder.span;
        this.mLeftPadding = builder.leftPadding;
        this.mRightPadding = builder.rightPadding;
        this.mShowLastLine = builder.showLastLine;
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!mShowLastLine && isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, mSpan);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mShowLastLine && isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSpan, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int span;
        private int color;
        private int leftPadding;
        private int rightPadding;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.mContext = context;
            this.span = dp2px(1f);
            this.color = 0xFFE7E7E7;
        }

        private int dp2px(float dp) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    mContext.getResources().getDisplayMetrics()));
        }

        /**
         * 分割线高度 (dp)
         */
        public Builder setSpan(float dp) {
            this.span = dp2px(dp);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        /**
         * 左缩进 (dp)
         */
        public Builder setLeftPadding(float dp) {
            this.leftPadding = dp2px(dp);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int dimenRes) {
            this.leftPadding = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 右缩进 (dp)
         */
        public Builder setRightPadding(float dp) {
            this.rightPadding = dp2px(dp);
            return this;
        }

        public Builder setRightPadding(@DimenRes int dimenRes) {
            this.rightPadding = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            this.showLastLine = show;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
