/*
 * Vertical list that takes over a drag from a nested RecyclerView child once that child cannot
 * scroll any further in the drag direction. The outer list then moves instead of the child.
 */
package com.bravatro.driver.common.cartime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    /**
     * Y of the last ACTION_DOWN. Moves are measured from it, so dy is the total travel since the
     * finger went down.
     */
    private float lastY;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - lastY;
            View childView = findChildViewUnder(e.getX(), e.getY());
            if (childView instanceof RecyclerView) {
                RecyclerView childRV = (RecyclerView) childView;
                // A positive dy is a downward drag. A child at its top (it cannot scroll up) gives
                // the gesture to this list, and an upward drag on a child at its bottom does the
                // same.
                if (dy > 0 && !childRV.canScrollVertically(-1)) {
                    return true;
                } else if (dy < 0 && !childRV.canScrollVertically(1)) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
