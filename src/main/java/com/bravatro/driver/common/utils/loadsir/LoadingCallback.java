/*
 * Loading page for LoadSir, inflated from base_layout_loading.
 */
package com.bravatro.driver.common.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 加载中页面
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    /**
     * 加载中点击不触发重试
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true marks the click as consumed, so LoadSir skips its reload listener while
        // this page shows.
        return true;
    }
}
