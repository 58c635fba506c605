/*
 * Carries a goods type code and a goods name code, optionally with matching name strings, through
 * getters and setters. There is no no-argument constructor, so every instance needs at least the
 * two codes.
 */
package com.bravatro.driver.bean;

public class NoticeGoodsBean {

    private int goods_type;
    private int goods_name;

    /**
     * Sets all four fields; use this one when the names are known.
     */
    public NoticeGoodsBean(int goods_type, int goods_name, String goods_type_name, String goods_name_name) {
        this.goods_type = goods_type;
        this.goods_name = goods_name;
        this.goods_type_name = goods_type_name;
        this.goods_name_name = goods_name_name;
    }

    private String goods_type_name;

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public String getGoods_name_name() {
        return goods_name_name;
    }

    public void setGoods_name_name(String goods_name_name) {
        this.goods_name_name = goods_name_name;
    }

    private String goods_name_name;

    /**
     * Sets only the two codes, leaving goods_type_name and goods_name_name null until their
     * setters run.
     */
    public NoticeGoodsBean(int goods_type, int goods_name) {
        this.goods_type = goods_type;
        this.goods_name = goods_name;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(int goods_name) {
        this.goods_name = goods_name;
    }
}
