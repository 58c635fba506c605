package com.bravatro.driver.ui.listener;

import android.content.Context;

/**
 * Callback passing a Context, a goods name and an integer goods type.
 */
public interface OnItemSupplyGoodsClickListener {
    void itemClick(Context context, String goodsName, int goodType);
}
