// Stand-in for EasyWindow (com.hjq.window.draggable.AbstractWindowDraggableRule): moves the window with the finger.
package com.hjq.window.draggable;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.hjq.window.EasyWindow;

/**
 * 手指移动超过触摸阈值后开始拖动窗口，松手时调用 onDragEnd（子类可做回弹）。
 */
public abstract class AbstractWindowDraggableRule {

    public interface OnWindowDraggingListener {
        void onWindowDraggingStart(EasyWindow<?> easyWindow);

        void onWindowDraggingRunning(EasyWindow<?> easyWindow);

        void onWindowDraggingStop(EasyWindow<?> easyWindow);
    }

    private EasyWindow<?> easyWindow;
    private OnWindowDraggingListener draggingListener;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public void start(EasyWindow<?> window) {
        easyWindow = window;
    }

    public EasyWindow<?> getEasyWindow() {
        return easyWindow;
    }

    public void setWindowDraggingListener(OnWindowDraggingListener listener) {
        draggingListener = listener;
    }

    /** 返回 true 表示正在拖动（事件由拖动处理） */
    public boolean onTouch(EasyWindow<?> window, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                int[] loc = window.getWindowLocation();
                startX = loc[0];
                startY = loc[1];
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging) {
                    int slop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) return false;
                    dragging = true;
                    if (draggingListener != null) draggingListener.onWindowDraggingStart(window);
                }
                moveTo(window, (int) (startX + dx), (int) (startY + dy));
                if (draggingListener != null) draggingListener.onWindowDraggingRunning(window);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (draggingListener != null) draggingListener.onWindowDraggingStop(window);
                onDragEnd(window);
                return true;
            default:
                return dragging;
        }
    }

    /** 移动到指定屏幕坐标（子类可限制范围） */
    protected void moveTo(EasyWindow<?> window, int x, int y) {
        window.updateLocation(x, y);
    }

    protected void onDragEnd(EasyWindow<?> window) {
    }
}
