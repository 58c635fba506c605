/*
 * A dialog pinned to the top of the window that inflates a notification layout and can close
 * itself after three seconds. Showing it adds a layout listener that records the view's height.
 * onTouchEvent uses that height to test whether a press and release fall inside the top band, then
 * tells a short tap from a swipe. A tap calls the registered OnNotificationClick, and both taps
 * and swipes end in dismissal.
 */
package com.bravatro.driver.mqqt.notifi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bravatro.driver.R;

public class NotificationDialog extends Dialog {
    private String title;
    private String content;
    private View mView;
    private OnNotificationClick mListener;
    /**
     * Y of the last ACTION_DOWN that landed in the band. Zero means no press has been recorded.
     */
    private float mStartY = 0.0f;
    /**
     * Zero until the first layout pass, then updated to the view's height after every layout
     * change.
     */
    private Integer mHeight = 0;
    private Handler mHandler;
    private Runnable mDismissRunnable;
    public NotificationDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog_notifacation_top);
        this.title = title;
        this.content = content;
        mView = LayoutInflater.from(context).inflate(R.layout.layout_notifaction_toast, null);
        // Bound to the main looper, so the dismiss timer can be scheduled no matter which thread
        // calls showDialogAutoDismiss.
        mHandler = new Handler(Looper.getMainLooper());
        mDismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(mView);
        //自定义对话框布局格式
        getWindow().setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //定义宽度填充整个屏幕
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        //定义高度为自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //定义对话框为非模式对话框：即用户可以对对话框外的内容进行操作
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.getWindow().setAttributes(lp);
        //定义动画效果（从顶部弹出和消失效果）
        this.getWindow().setWindowAnimations(R.style.dialog_animation);
        setCanceledOnTouchOutside(true);
        initData();
    }

    public interface OnNotificationClick {
        void onClick();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isOutOfBounds(event)) {
                    mStartY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: a press at y=30 and a release at y=10 differ by 20, which is at least
                // 15, so it counts as a swipe and only dismisses. A release at y=25 differs by 5,
                // so the listener runs first. Both paths then dismiss.
                if (mStartY > 0 && isOutOfBounds(event)) {
                    float upY = event.getY();
                    if (Math.abs(mStartY - upY) >= 15f) {
                        this.dismiss();
                    } else {
                        if (mListener != null) {
                            mListener.onClick();
                        }
                    }
                    this.dismiss();
                }
                break;
        }
        // Returns false, so the event is never reported as consumed.
        return false;
    }

    /**
     * Returns true when y lies in (0, height], measured from the top of the dialog window. The
     * value 40 is used only if mHeight is null.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        float y = event.getY();
        int height = mHeight != null ? mHeight : 40;
        if (y > 0 && y <= height) {
            return true;
        }
        return false;
    }

    private void initData() {

    }

    /**
     * Each call adds another listener. Every one writes the same height, so the result is
     * unchanged.
     */
    private void setDialogSize() {
        mView.addOnLayoutChangeListener((mView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mHeight = mView.getHeight();
        });
    }

    public void showDialog() {
        if (!this.isShowing()) {
            this.show();
            setDialogSize();
        }
    }

    /**
     * Shows the dialog and schedules a dismissal 3000 ms later. Removing the runnable first leaves
     * at most one pending timer.
     */
    public void showDialogAutoDismiss() {
        if (!this.isShowing()) {
            this.show();
            setDialogSize();
            // 取消上一次提示框
            mHandler.removeCallbacks(mDismissRunnable);
            mHandler.postDelayed(mDismissRunnable, 3000);
        }
    }

    public void setOnNotificationClickListener(OnNotificationClick listener) {
        this.mListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the pending timer, so it cannot fire after a manual or touch-driven dismissal.
        mHandler.removeCallbacks(mDismissRunnable);
    }
}
