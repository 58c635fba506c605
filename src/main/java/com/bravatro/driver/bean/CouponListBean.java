/*
 * Response with a list of coupons, each with an int id, an int money amount and an expiry
 * time_limit.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class CouponListBean {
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
        private int id;
        private int money;
        /** 有效期，秒级时间戳 */
        private long time_limit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        /**
         * time_limit is in seconds, so multiply by 1000 before comparing it with
         * System.currentTimeMillis(); e.g. 90 becomes 90000. A long is used so the value fits.
         */
        public long getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(long time_limit) {
            this.time_limit = time_limit;
        }
    }
}
