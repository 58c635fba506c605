/*
 * data is a boxed Double despite the class name: it can be null, and unboxing a null into a double
 * throws NullPointerException.
 */
package com.bravatro.driver.bean;

public class CommmenStringBean {
    private int code;
    private Double data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Double getData() {
        return data;
    }

    public void setData(Double data) {
        this.data = data;
    }
}
