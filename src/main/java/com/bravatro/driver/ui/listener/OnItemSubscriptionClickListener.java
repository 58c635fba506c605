package com.bravatro.driver.ui.listener;

import android.content.Context;

/**
 * Callback passing a Context, an integer id and an integer subscription value.
 */
public interface OnItemSubscriptionClickListener {
    void itemClick(Context context, int id, int isSubscription);
}
