/*
 * Declares one callback that SelectedAddressAdapter calls with the clicked entry, after that
 * entry's id and name are removed.
 */
package com.bravatro.driver.view.adresss;

import android.content.Context;

import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;

public interface OnSelectedAddressItemClickListener {
    void itemClick(Context mContext, AddressNewSelectBean addressNewSelectBean);

}
