/*
 * A named option with an int value and a select flag; AllTypeBean, ChildFitBean and
 * DictionaryTypeBean all use it as their child item type.
 */
package com.bravatro.driver.bean;

/**
 * 字典或货物类型下的一个可选项
 */
public class ChieldDTO {
    private String name;
    private int value;
    /** 本地选中状态，不来自接口 */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
