/*
 * Declares one callback that carries a context, an id, a name, an integer type and a list of
 * selected address entries.
 */
package com.bravatro.driver.view.adresss;

import android.content.Context;

import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;

import java.util.List;

/**
 * 地址接口
 */
public interface OnAddressSelectItemClickListener {
    void itemClick(Context mContext, String id, String name, int type, List<AddressNewSelectBean> addressNewSelectBeanList);
}
