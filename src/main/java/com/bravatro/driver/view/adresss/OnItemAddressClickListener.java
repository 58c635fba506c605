/*
 * Declares one callback that AddressAdapter calls on a row click with the row's position and
 * fields.
 */
package com.bravatro.driver.view.adresss;

import android.content.Context;

public interface OnItemAddressClickListener {
    void itemClick(Context mContext, int position, String id, String name, String flag, String family);
}
