/*
 * Wraps a reply of code, msg and a list of phone-and-vip entries; the list getter returns the
 * stored list itself, so changes made through it show in this object.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class IndentDataBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String phone;
        /**
         * vip is kept as text, not a number or flag, so any test on it is a string comparison.
         */
        private String vip;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }
}
