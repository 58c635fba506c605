/*
 * Wraps a reply whose data holds a list of subscribed routes and an int num.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class SubscriptionListBean {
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
         * Null until set, so check for null before iterating.
         */
        private List<SubscriptionBean> list;
        /**
         * Kept apart from the list; nothing here ties it to list.size(), so a list of 3 routes may
         * sit beside any num.
         */
        private int num;

        public List<SubscriptionBean> getList() {
            return list;
        }

        public void setList(List<SubscriptionBean> list) {
            this.list = list;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
