/*
 * Plain mutable holder for an Alipay order reply: a numeric code, a message and a nested DataDTO
 * carrying id and prepayid. Nothing is validated.
 */
package com.bravatro.driver.pay.bean;

public class AlipayUnifiedOrderBean {
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so the prepay id can only be read after a null check.
     */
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
        private String id;
        private String prepayid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }
    }
}
