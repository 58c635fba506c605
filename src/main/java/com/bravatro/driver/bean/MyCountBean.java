/*
 * Wraps a reply whose data holds three int counts: all, online_count and offline_count.
 */
package com.bravatro.driver.bean;

public class MyCountBean {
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
     * All three counts read 0 when unset, so a missing value looks the same as a real zero.
     * Nothing here checks that all equals online_count plus offline_count; with 5 online and 3
     * offline, all still holds whatever value the sender set.
     */
    public static class DataDTO {
        private int all;
        private int online_count;
        private int offline_count;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getOnline_count() {
            return online_count;
        }

        public void setOnline_count(int online_count) {
            this.online_count = online_count;
        }

        public int getOffline_count() {
            return offline_count;
        }

        public void setOffline_count(int offline_count) {
            this.offline_count = offline_count;
        }
    }
}
