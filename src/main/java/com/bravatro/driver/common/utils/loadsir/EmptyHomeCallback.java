/*
 * LoadSir state page built from base_layout_home_empty; it adds no click handling, so taps follow
 * LoadSir's default reload path.
 */
package com.bravatro.driver.common.utils.loadsir;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 货源列表为空的缺省页, 按钮 publish_tv_btn 由 BaseNoModelFragment.showHomeEmpty 设置点击
 */
public class EmptyHomeCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_home_empty;
    }
}
