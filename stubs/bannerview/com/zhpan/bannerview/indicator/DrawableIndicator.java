// Stand-in for BannerViewPager (com.zhpan.bannerview.indicator.DrawableIndicator): a row of drawables, the current page's drawn with the checked one.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int gap;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;

    public DrawableIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = normalHeight = checkedWidth = checkedHeight = (int) (6 * density);
        gap = (int) (4 * density);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        notifyDataChanged();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedRes);
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        notifyDataChanged();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = getPageSize();
        int width = n <= 0 ? 0 : (n - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(width, Math.max(normalHeight, checkedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int left = 0;
        for (int i = 0; i < getPageSize(); i++) {
            boolean checked = i == getCurrentPosition();
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = (height - h) / 2;
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + gap;
        }
    }
}
