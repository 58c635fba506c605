/*
 * Response with an int code and a list of strings in data; unlike the other wrappers, it has no
 * msg field.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class CommmenIPBean {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
