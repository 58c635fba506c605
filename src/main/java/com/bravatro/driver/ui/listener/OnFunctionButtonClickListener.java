package com.bravatro.driver.ui.listener;

/**
 * Callback passing a position, a button type, an order id and name and mobile strings.
 */
public interface OnFunctionButtonClickListener {
    void itemClick(int position ,String cancel_btn_type ,String order_id, String name, String p_name, String p_mobile);
}
