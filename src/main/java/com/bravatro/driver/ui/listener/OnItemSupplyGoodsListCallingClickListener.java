package com.bravatro.driver.ui.listener;

import android.content.Context;

import java.util.List;

/**
 * Callback passing a Context, a list of address strings and a mobile string.
 */
public interface OnItemSupplyGoodsListCallingClickListener {
    void itemClick(Context context, List<String> shopAddressList, String p_mobile);
}
