/*
 * Plain holder pairing an integer code with a list of AddressNewBean entries; the accessors store
 * and return values unchanged.
 */
package com.bravatro.driver.bean;

import com.bravatro.driver.view.adresss.bean.AddressNewBean;
import java.util.List;

/**
 * smart_recognition/all_region：省市区
 */
public class SupplyRegionBean {
    private int code;
    /**
     * Null until setData runs.
     */
    private List<AddressNewBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<AddressNewBean> getData() {
        return data;
    }

    public void setData(List<AddressNewBean> data) {
        this.data = data;
    }
}
