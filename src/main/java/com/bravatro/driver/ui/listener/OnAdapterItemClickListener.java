/*
 * Callback taking a Context and a boolean selection flag.
 */
package com.bravatro.driver.ui.listener;

import android.content.Context;

public interface OnAdapterItemClickListener {
    void itemClick(Context context, boolean is_select);
}
