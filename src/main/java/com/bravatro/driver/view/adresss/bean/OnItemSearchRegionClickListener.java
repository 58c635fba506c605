/*
 * Callback that receives a Context together with a chosen address string.
 */
package com.bravatro.driver.view.adresss.bean;

import android.content.Context;

public interface OnItemSearchRegionClickListener {

    void itemClick(Context context,String address);

}
