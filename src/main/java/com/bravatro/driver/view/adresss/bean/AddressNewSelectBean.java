/*
 * Holds a three-level province, city and area selection, keeping a display label, a value and an
 * int index for each level, plus several loose string and int fields that callers set and read. No
 * field is validated or derived from another, and every setter stores its argument as given.
 * Labels, values and indices therefore stay consistent only if the caller sets them together.
 */
package com.bravatro.driver.view.adresss.bean;

import android.text.TextUtils;

public class AddressNewSelectBean {

    /**
     * Display labels for the three levels; only the area label is normalised when it is read.
     */
    private String provinceLabel;
    private String cityLabel;
    private String areaLabel;

    /**
     * Values paired with the labels above; they are stored and returned unchanged, so they can be
     * null.
     */
    private String provinceValue;
    private String cityValue;
    private String areaValue;


    private String family;
    private String flag;
    /**
     * Stored as given; this int is 0 until a setter runs.
     */
    private int selectType;
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public String getAreaLabel() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so callers get "" here
        // instead of null, unlike the province and city label getters, which can return null.
        if (TextUtils.isEmpty(areaLabel)) {
            return "";
        }
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public String getAreaValue() {
        return areaValue;
    }

    public void setAreaValue(String areaValue) {
        this.areaValue = areaValue;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Positions for the three levels; they default to 0 before any setter runs, which cannot be
     * told apart from a real first entry.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }


    private String ids;


    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getStrs() {
        return strs;
    }

    public void setStrs(String strs) {
        this.strs = strs;
    }

    private String strs;


}
