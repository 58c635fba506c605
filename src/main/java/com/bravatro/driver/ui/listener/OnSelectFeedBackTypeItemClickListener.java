package com.bravatro.driver.ui.listener;

import android.content.Context;

/**
 * Callback passing a Context, an integer id and a dictionary name.
 */
public interface OnSelectFeedBackTypeItemClickListener {
    void itemClick(Context context, int id, String dictionaryName);
}
