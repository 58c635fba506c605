/*
 * Holds a page number, a list of dictionary entries and the code and name values of one chosen
 * goods type and goods name, with a getter and setter per field.
 */
package com.bravatro.driver.bean;

import java.util.ArrayList;
import java.util.List;

public class BigTypeBean {
    private int page;
    /**
     * Starts as an empty list, so getBigTypeData returns non-null until setBigTypeData is given
     * null; the setter stores the list passed in, not a copy.
     */
    private List<DictionaryTypeBean.DataDTO> bigTypeData = new ArrayList<>();


    private String goods_type_namme;
    private String goods_name_name;
    private String goods_name_string;
    /**
     * The int fields default to 0 and the String fields to null when no setter has run.
     */
    private int goods_name;
    private int goods_type;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DictionaryTypeBean.DataDTO> getBigTypeData() {
        return bigTypeData;
    }

    public void setBigTypeData(List<DictionaryTypeBean.DataDTO> bigTypeData) {
        this.bigTypeData = bigTypeData;
    }

    public String getGoods_type_namme() {
        return goods_type_namme;
    }

    public void setGoods_type_namme(String goods_type_namme) {
        this.goods_type_namme = goods_type_namme;
    }

    public String getGoods_name_string() {
        return goods_name_string;
    }

    public void setGoods_name_string(String goods_name_string) {
        this.goods_name_string = goods_name_string;
    }

    public int getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(int goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_name_name() {
        return goods_name_name;
    }

    public void setGoods_name_name(String goods_name_name) {
        this.goods_name_name = goods_name_name;
    }
}
