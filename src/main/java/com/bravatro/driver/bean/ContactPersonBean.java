/*
 * Holds just one phone string; no format check happens here.
 */
package com.bravatro.driver.bean;

/**
 * 发货时填写的一个联系电话
 */
public class ContactPersonBean {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
