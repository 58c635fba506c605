/*
 * Wraps a login reply whose data holds a token and a phone string; data stays null until set, so
 * callers must check it before reading the token.
 */
package com.bravatro.driver.bean;

public class LoginAppBean {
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
        private String token;
        /**
         * Text, so leading zeros or a plus sign are kept exactly as given.
         */
        private String phone;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
