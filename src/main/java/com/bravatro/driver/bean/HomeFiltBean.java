/*
 * Carries filter results in two forms, a key-to-value map and a json string, plus two ints.
 * Nothing here keeps the map and the string in step, so a reader must know which one the sender
 * filled.
 */
package com.bravatro.driver.bean;

import java.util.HashMap;

/**
 * 高级筛选对话框交给货源列表的结果
 */
public class HomeFiltBean {
    private HashMap<String, Object> hashMap;
    private String json;
    /**
     * num and pageType read 0 when never set.
     */
    private int num;
    private int pageType;

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
