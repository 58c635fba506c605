/*
 * Bundles a list of dictionary child entries with an int page and a parameter map; both
 * collections are stored and returned as the same references passed in, with no copy.
 */
package com.bravatro.driver.bean;

import java.util.HashMap;
import java.util.List;

/**
 * 字典选择对话框交给发货页的结果
 */
public class LiveDataBean {
    private List<DictionaryTypeBean.DataDTO.ChildsDTO> data;
    /**
     * Reads 0 when never set.
     */
    private int page;
    private HashMap<String, Object> parms;

    public List<DictionaryTypeBean.DataDTO.ChildsDTO> getData() {
        return data;
    }

    public void setData(List<DictionaryTypeBean.DataDTO.ChildsDTO> data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public HashMap<String, Object> getParms() {
        return parms;
    }

    public void setParms(HashMap<String, Object> parms) {
        this.parms = parms;
    }
}
