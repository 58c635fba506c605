/*
 * Wraps an int code and msg around a DataDTO that carries a single is_collect integer.
 */
package com.bravatro.driver.buycar.bean;

public class CarCollectBean {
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
         * An int, not a boolean, so it defaults to 0 when never set; no other values are defined
         * here.
         */
        private int is_collect;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
