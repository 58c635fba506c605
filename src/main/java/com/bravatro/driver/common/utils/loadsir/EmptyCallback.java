/*
 * Supplies a LoadSir empty-state page by handing base_layout_empty to onCreateView for inflation.
 */
package com.bravatro.driver.common.utils.loadsir;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 缺省页: 暂无数据 (点击重试)
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
