/*
 * Gives a ViewPager a usable height when its height spec is not exact. onMeasure measures each
 * attached page with the pager's width spec and no height limit. It takes the tallest result and
 * measures the pager again with that as an exact height.
 */
package com.bravatro.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 放在NestedScrollView里的ViewPager: 高度不是固定值时, 取各页面内容中最高的高度.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inside a scroll view the height spec is UNSPECIFIED, which would give the pager no
        // height at all.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // Only attached children count, so pages the adapter has not created yet do not affect
            // the height.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // When no page has any height yet, the original spec is kept.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
