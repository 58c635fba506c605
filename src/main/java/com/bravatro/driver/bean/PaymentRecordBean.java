/*
 * Wraps a reply listing payment records, each with a good name, a real_price string and a
 * create_time in seconds.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class PaymentRecordBean {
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
        private String good_name;
        /**
         * Text here, unlike the int real_price in the member price entries, so showing it needs no
         * formatting but summing it needs parsing.
         */
        private String real_price;
        /** 秒级时间戳 */
        private long create_time;

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        /**
         * Multiply by 1000 for millisecond APIs such as java.util.Date; 90 seconds becomes 90000
         * ms, and because the field is a long the product does not overflow an int.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
