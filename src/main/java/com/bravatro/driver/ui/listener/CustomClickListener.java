/*
 * Debounces clicks: a click counts only if at least timeInterval ms, 800 by default, have passed
 * since the last accepted click, and only counted clicks reach onSingleClick.
 */
package com.bravatro.driver.ui.listener;

import android.view.View;

public abstract class CustomClickListener implements View.OnClickListener {

    private long timeInterval = 800;
    private long mLastClickTime;

    public CustomClickListener(){
    }

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
            long nowTime = System.currentTimeMillis();
            // mLastClickTime starts at 0, so the first click always passes. With clicks at 1000,
            // 1500 and 1900 ms, 1500 is dropped (500 < 800) and 1900 passes (900 ≥ 800). Only
            // accepted clicks move the mark, and abs lets a clock that jumped backwards still
            // pass.
            if (Math.abs(nowTime - mLastClickTime) >= timeInterval) {
                mLastClickTime = nowTime;
                onSingleClick(v);
            }
    }

    protected abstract void onSingleClick(View v);

}
