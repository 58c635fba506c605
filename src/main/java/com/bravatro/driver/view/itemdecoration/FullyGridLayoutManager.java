package com.bravatro.driver.view.itemdecoration;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 完全展开的网格: GridLayoutManager measures itself from its items (auto-measure), so a
 * wrap_content list inside a scroll view or a dialog shows all of its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
