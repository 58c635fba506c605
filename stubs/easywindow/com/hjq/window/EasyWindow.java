// Stand-in for EasyWindow (com.hjq.window.EasyWindow): a floating window (overlay) holding the given layout.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.AbstractWindowDraggableRule;

/**
 * 悬浮窗：setContentView 设置布局，show 加到 WindowManager（需悬浮窗权限），cancel 移除。
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowLayout decorView;
    private AbstractWindowDraggableRule draggableRule;
    private boolean showing;

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    private EasyWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new WindowLayout(context);
        params.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, decorView, true);
        return (X) this;
    }

    /**
     * 按屏幕比例定位：gravity 决定基准边，x/y 为距基准边的屏幕宽/高比例
     */
    public X setWindowLocationPercent(int gravity, float xPercent, float yPercent) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.gravity = gravity;
        params.x = (int) (dm.widthPixels * xPercent);
        params.y = (int) (dm.heightPixels * yPercent);
        update();
        return (X) this;
    }

    public X setWindowDraggableRule(AbstractWindowDraggableRule rule) {
        draggableRule = rule;
        if (rule != null) rule.start(this);
        return (X) this;
    }

    public <V extends View> X setOnClickListenerByView(int id, OnClickListener<V> listener) {
        V view = decorView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> listener.onClick(this, (V) v));
        }
        return (X) this;
    }

    public void show() {
        runOnMain(() -> {
            if (showing) {
                update();
                return;
            }
            windowManager.addView(decorView, params);
            showing = true;
            EasyWindowManager.add(this);
        });
    }

    public void cancel() {
        runOnMain(() -> {
            if (!showing) return;
            showing = false;
            EasyWindowManager.remove(this);
            windowManager.removeViewImmediate(decorView);
        });
    }

    public boolean isShowing() {
        return showing;
    }

    public View getDecorView() {
        return decorView;
    }

    public Context getContext() {
        return context;
    }

    /** 窗口左上角的屏幕坐标 */
    public int[] getWindowLocation() {
        int[] loc = new int[2];
        decorView.getLocationOnScreen(loc);
        return loc;
    }

    /** 以屏幕左上角为基准移动窗口 */
    public void updateLocation(int x, int y) {
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        update();
    }

    private void update() {
        if (showing) windowManager.updateViewLayout(decorView, params);
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    /** 根布局：拖动开始后把触摸交给拖动规则，子控件收到取消事件 */
    private final class WindowLayout extends FrameLayout {

        private boolean dragging;

        WindowLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (draggableRule != null) {
                boolean wasDragging = dragging;
                dragging = draggableRule.onTouch(EasyWindow.this, ev);
                if (dragging || wasDragging) {
                    if (!wasDragging) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
