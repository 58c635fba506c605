/*
 * Resizes the content view by hand when the soft keyboard shows in a window where the layout does
 * not shrink on its own. A global-layout listener compares the bottom of the visible window frame
 * with the root view height and sets the first content child's height to match. It remembers the
 * last visible bottom, so it only acts when that value changes.
 */
package com.bravatro.driver.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏（状态栏透明）页面弹出软键盘时，adjustResize 不生效：按可见区域手动调整内容高度
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int usableHeightPrevious;

    /**
     * @param content 页面的 android.R.id.content
     */
    public static void assistActivity(View content) {
        if (content instanceof FrameLayout && ((FrameLayout) content).getChildCount() > 0) {
            // The registered listener holds the instance, so nothing needs to keep a reference to
            // the new object.
            new AndroidBug5497Workaround((FrameLayout) content);
        }
    }

    private AndroidBug5497Workaround(FrameLayout content) {
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap over a quarter of the root height counts as a keyboard. Root 2400 with visible
            // bottom 1500 gives a gap of 900 > 600, so the height becomes 1500; a bottom of 2340
            // gives a gap of 60 and the full 2400.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                mLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 内容画在状态栏下面，所以取 bottom
        return r.bottom;
    }
}
