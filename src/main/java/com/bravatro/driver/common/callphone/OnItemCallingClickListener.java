/*
 * Callback that receives the number tapped in the call list.
 */
package com.bravatro.driver.common.callphone;

import android.content.Context;

public interface OnItemCallingClickListener {
    void itemClick(Context context, String phone);
}
