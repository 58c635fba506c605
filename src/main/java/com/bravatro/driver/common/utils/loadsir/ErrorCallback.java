/*
 * LoadSir failure page from base_layout_error; onReloadEvent is left as inherited, so a tap
 * reaches the reload listener.
 */
package com.bravatro.driver.common.utils.loadsir;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 加载失败页 (点击刷新重试)
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
