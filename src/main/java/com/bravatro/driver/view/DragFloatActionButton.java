/*
 * Makes a floating action button draggable inside its parent. onTouchEvent handles down, move, up
 * and cancel itself, sharing the down and last raw positions between them. A move past the system
 * touch slop turns the gesture into a drag, and each later move shifts the view by the finger's
 * delta, clamped to the parent. On release a drag calls stickToSide, which animates x to the
 * nearer side, while a gesture that never became a drag calls performClick.
 */
package com.bravatro.driver.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮: 在父布局内随手指移动, 松手后贴到最近的左/右边; 没有拖动时算作点击.
 */
public class DragFloatActionButton extends FloatingActionButton {

    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used because the view's own coordinates shift while it moves
     * under the finger.
     */
    private float mDownRawX, mDownRawY;
    private float mLastRawX, mLastRawY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        super(context);
        // Slop in pixels for this device, read once per instance.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mDownRawX = mLastRawX = rawX;
                mDownRawY = mLastRawY = rawY;
                setPressed(true);
                // Returning true claims the gesture so the following move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Either axis beyond the slop starts a drag. With a 24 px slop, a 30 px sideways
                // move drags, while smaller jitter still ends as a click.
                if (!mDragging && (Math.abs(rawX - mDownRawX) > mTouchSlop || Math.abs(rawY - mDownRawY) > mTouchSlop)) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Adds the finger's movement since the previous event to the current position.
                    float x = getX() + rawX - mLastRawX;
                    float y = getY() + rawY - mLastRawY;
                    // 不超出父布局
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    // Same clamp on the vertical axis, so a 1920 px tall parent and a 168 px
                    // button keep y within 0 to 1752.
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                // Updated even before the drag starts, so the distance travelled up to the slop is
                // never applied to the view.
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    stickToSide();
                } else {
                    // super.onTouchEvent never sees this gesture, so clicks come only from this
                    // call.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mDragging) {
                    // A cancelled drag still snaps to a side, but a cancelled tap does not click.
                    stickToSide();
                }
                return true;
            default:
                // Other actions, such as extra pointers, fall back to the default handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * 贴边: moves to the nearer of the parent's left and right edges, keeping the margins.
     */
    private void stickToSide() {
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        int marginLeft = 0, marginRight = 0;
        // Margins stay 0 unless the layout params carry them.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            marginLeft = lp.leftMargin;
            marginRight = lp.rightMargin;
        }
        // Compares the button's centre with the parent's centre. With a 1080 px parent and a 168
        // px button at x 400, the centre is 484, which is under 540, so it goes to marginLeft. At
        // x 500 the centre is 584, so it goes to 1080 - 168 - marginRight.
        float target = getX() + getWidth() / 2f < parent.getWidth() / 2f
                ? marginLeft
                : parent.getWidth() - getWidth() - marginRight;
        // Animates only the x property over 200 ms, and y stays where the drag left it.
        ObjectAnimator.ofFloat(this, "x", getX(), target).setDuration(200).start();
    }
}
