/*
 * Scrolls a RecyclerView by itself by 2 pixels every 35 ms and ignores all touch input. A Runnable
 * holding only a weak reference to the view reposts itself each tick while running and canRun are
 * both true. start cancels any pending tick before posting a new one, so only one chain of ticks
 * exists.
 */
package com.bravatro.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * description：自动滚动列表
 */
public class AutoRecyclerView extends RecyclerView {

    /**
     * Delay between ticks: 2 px every 35 ms is about 57 px per second.
     */
    private static final long TIME_AUTO_POLL = 35;
    private final AutoPollTask autoPollTask;
    private boolean running;
    private boolean canRun;

    public AutoRecyclerView(Context context) {
        super(context);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoPollTask = new AutoPollTask(this);
    }

    private void start() {
        // Removes the pending tick first, so restarting never leaves two self-reposting chains.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScrolling() {
        if (running)
            return;
        start();
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScrolling() {
        stop();
    }

    /**
     * 列表是否处于自动滚动中
     */
    public boolean isAutoScrolling() {
        return running;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns true without calling super, so touches never reach the list or its items, and
        // the user cannot scroll or tap rows.
        return true;
    }

    private static class AutoPollTask implements Runnable {
        /**
         * Weak, so a queued tick does not keep a detached view alive; run simply stops once the
         * view is gone.
         */
        final private WeakReference<AutoRecyclerView> mReference;

        public AutoPollTask(AutoRecyclerView reference) {
            mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoRecyclerView autoRecyclerView = mReference.get();
            // A tick that is already running when stop is called ends the chain here, because
            // running is checked before reposting.
            if (autoRecyclerView != null && autoRecyclerView.running && autoRecyclerView.canRun) {
                autoRecyclerView.scrollBy(0, 2);
                // Reposts on the animation timeline, so scroll steps line up with frame drawing.
                autoRecyclerView.postOnAnimationDelayed(autoRecyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
