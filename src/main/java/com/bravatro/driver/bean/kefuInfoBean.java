/*
 * Holds an int code and a DataDTO carrying three strings: weixin_id, weixin_url and phone. The
 * accessors only read and write fields.
 */
package com.bravatro.driver.bean;

/**
 * setting/kefu_info：企业微信客服
 */
public class kefuInfoBean {
    private int code;
    /**
     * Null until set, so getData().getPhone() throws NullPointerException if data was never
     * stored.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Both weixin fields are independent strings; nothing here requires either one to be
         * present.
         */
        private String weixin_id;
        private String weixin_url;
        /** 客服电话 */
        private String phone;

        public String getWeixin_id() {
            return weixin_id;
        }

        public void setWeixin_id(String weixin_id) {
            this.weixin_id = weixin_id;
        }

        public String getWeixin_url() {
            return weixin_url;
        }

        public void setWeixin_url(String weixin_url) {
            this.weixin_url = weixin_url;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
