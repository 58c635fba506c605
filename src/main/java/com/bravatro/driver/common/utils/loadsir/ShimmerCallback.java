/*
 * Skeleton placeholder page for LoadSir, inflated from base_layout_placeholder; it blocks reloads
 * the same way the loading page does.
 */
package com.bravatro.driver.common.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 加载中的占位骨架页
 */
public class ShimmerCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_placeholder;
    }

    /**
     * 加载中点击不触发重试
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // A true result consumes the tap before LoadSir would call its reload listener.
        return true;
    }
}
