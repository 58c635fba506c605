/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent. While the text can
 * move in either direction, each touch asks the parent not to intercept. On up or cancel the
 * request is lifted so the parent can take later gestures.
 */
package com.bravatro.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框: 内容超出高度时, 在外层滚动布局中也能滑动输入框自身的内容.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the text can scroll, the parent (ScrollView) is kept from taking the gesture.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The field still handles the touch itself, so cursor and selection behave as usual.
        return super.onTouchEvent(event);
    }
}
