/*
 * Mutable holder for a WeChat Pay unified-order reply: a numeric code, a message and a nested
 * DataDTO carrying an id plus the app payment parameters (app id, partner id, prepay id, nonce,
 * timestamp, signature). Each field is a bare getter and setter pair with no checks, so unset
 * fields stay null or 0.
 */
package com.bravatro.driver.pay.bean;

public class WxUnifiedOrderBean {
    /**
     * Defaults to 0 until set, so an unset object cannot be told apart from one whose code really
     * is 0.
     */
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

    /**
     * All seven values are strings, timeStamp included, so they pass through unchanged with no
     * numeric conversion.
     */
    public static class DataDTO {
        private String id;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String nonceStr;
        private String timeStamp;
        /**
         * Held exactly as given, and nothing in this class computes or verifies the signature.
         */
        private String paySign;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
