package com.bravatro.driver.common.utils.loadsir;

import com.bravatro.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 我的发货为空的缺省页, 按钮 publish_tv_btn 由 showPublishGoodsEmpty 设置点击 (去发货)
 */
public class EmptyPublicCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_public_empty;
    }
}
