// Stand-in for EasyWindow (com.hjq.window.draggable.SpringBackWindowDraggableRule): dragging that springs back to the nearest screen edge.
package com.hjq.window.draggable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.hjq.window.EasyWindow;

public class SpringBackWindowDraggableRule extends AbstractWindowDraggableRule {

    /** 回弹到左右两侧 */
    public static final int ORIENTATION_HORIZONTAL = 0;
    /** 回弹到上下两侧 */
    public static final int ORIENTATION_VERTICAL = 1;

    public interface SpringBackAnimCallback {
        void onSpringBackAnimationStart(EasyWindow<?> easyWindow, Animator animation);

        void onSpringBackAnimationEnd(EasyWindow<?> easyWindow, Animator animation);
    }

    private final int orientation;
    private boolean allowMoveToScreenNotch = true;
    private SpringBackAnimCallback animCallback;

    public SpringBackWindowDraggableRule(int orientation) {
        this.orientation = orientation;
    }

    public void setAllowMoveToScreenNotch(boolean allow) {
        allowMoveToScreenNotch = allow;
    }

    public void setSpringBackAnimCallback(SpringBackAnimCallback callback) {
        animCallback = callback;
    }

    /** 刘海区高度（不允许进入刘海区时作为上边界） */
    private int notchTop(EasyWindow<?> window) {
        if (allowMoveToScreenNotch || Build.VERSION.SDK_INT < 28) return 0;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    protected void moveTo(EasyWindow<?> window, int x, int y) {
        DisplayMetrics dm = window.getContext().getResources().getDisplayMetrics();
        View v = window.getDecorView();
        x = Math.max(0, Math.min(x, dm.widthPixels - v.getWidth()));
        y = Math.max(notchTop(window), Math.min(y, dm.heightPixels - v.getHeight()));
        super.moveTo(window, x, y);
    }

    @Override
    protected void onDragEnd(EasyWindow<?> window) {
        DisplayMetrics dm = window.getContext().getResources().getDisplayMetrics();
        View v = window.getDecorView();
        int[] loc = window.getWindowLocation();
        final int x = loc[0];
        final int y = loc[1];
        final boolean horizontal = orientation == ORIENTATION_HORIZONTAL;
        int from = horizontal ? x : y;
        int to;
        if (horizontal) {
            to = x + v.getWidth() / 2 < dm.widthPixels / 2 ? 0 : dm.widthPixels - v.getWidth();
        } else {
            to = y + v.getHeight() / 2 < dm.heightPixels / 2 ? notchTop(window) : dm.heightPixels - v.getHeight();
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (horizontal) window.updateLocation(value, y);
            else window.updateLocation(x, value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animCallback != null) animCallback.onSpringBackAnimationStart(window, animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animCallback != null) animCallback.onSpringBackAnimationEnd(window, animation);
            }
        });
        animator.start();
    }
}
