// Stand-in for BannerViewPager's indicator (com.zhpan.indicator.base.BaseIndicatorView): a View that keeps the page count and current page for a subclass to draw.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** 当前页向下一页滑过的比例 0~1 */
    public float getSlideProgress() {
        return slideProgress;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyDataChanged();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        slideProgress = positionOffset;
        invalidate();
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
