/*
 * Local dictionary entry with a label, an int value, an ids string and a select flag for list
 * screens.
 */
package com.bravatro.driver.bean;

/**
 * 运费类型、尺寸单位等本地字典项
 */
public class DictionaryBean {
    private String name;
    private int value;
    private String ids;
    /**
     * Unlike the beans parsed from responses, this select field carries no note; it starts false.
     */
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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
