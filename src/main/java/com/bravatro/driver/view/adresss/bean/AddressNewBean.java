/*
 * Mutable node of a tree of regions, holding value, label, family and flag strings plus a list of
 * child nodes of the same type. children stays null until set, and nothing here checks depth or
 * repeated nodes.
 */
package com.bravatro.driver.view.adresss.bean;

import java.util.List;

/**
 * 省市区树的一个节点
 */
public class AddressNewBean {
    private String value;
    private String label;
    private String family;
    private String flag;
    /**
     * Each child is another AddressNewBean, so a walk over the tree recurses through getChildren.
     */
    private List<AddressNewBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public List<AddressNewBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressNewBean> children) {
        this.children = children;
    }
}
