/*
 * LoadSir no-results page; onCreateView returns base_layout_search_empty and taps keep LoadSir's
 * default reload behaviour.
 */
package com.bravatro.driver.common.utils.loadsir;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 搜索无结果页
 */
public class SearchEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_search_empty;
    }
}
