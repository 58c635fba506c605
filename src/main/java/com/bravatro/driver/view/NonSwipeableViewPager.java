/*
 * Blocks touch paging by returning false from both touch hooks, so touches go to the page content
 * and never drag the pager. Pages change only through code.
 */
package com.bravatro.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的ViewPager: 只能通过setCurrentItem(例如点击Tab)切换页面.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The two-argument setCurrentItem is not overridden, so it still allows a smooth scroll when
     * asked.
     */
    @Override
    public void setCurrentItem(int item) {
        // 切换时不做滑动动画
        super.setCurrentItem(item, false);
    }
}
