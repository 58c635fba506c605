/*
 * Response holding code, msg and one DataDTO whose doubt_phone list carries phone numbers as plain
 * strings.
 */
package com.bravatro.driver.bean;

import java.util.List;

/**
 * driver/check_phone 的结果：可疑的联系电话
 */
public class CheckPhoneBean {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Declared without an initial value, so it is null unless the parser or setDoubt_phone
         * fills it; callers should check before iterating.
         */
        private List<String> doubt_phone;

        public List<String> getDoubt_phone() {
            return doubt_phone;
        }

        public void setDoubt_phone(List<String> doubt_phone) {
            this.doubt_phone = doubt_phone;
        }
    }
}
