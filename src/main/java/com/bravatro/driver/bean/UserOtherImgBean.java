/*
 * Plain holder for an int code and a list of CommonImagBean items; the list stays null until
 * setData is called.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class UserOtherImgBean {
    private int code;
    private List<CommonImagBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CommonImagBean> getData() {
        return data;
    }

    public void setData(List<CommonImagBean> data) {
        this.data = data;
    }
}
