/*
 * Linear layout manager that logs and swallows IndexOutOfBoundsException thrown during child
 * layout instead of crashing.
 */
package com.bravatro.driver.common.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变动与布局不同步时 RecyclerView 会抛 IndexOutOfBoundsException：这里吞掉
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecyclerViewNoBug", "onLayoutChildren", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive item animations are turned off, so layout skips the predictive pre-layout
        // pass.
        return false;
    }
}
