/*
 * Holds an int code, msg and a list of DataDTO price ranges, each with name, min_price and
 * max_price strings and a select flag. The select flag is plain mutable state on each entry, so
 * which entries are marked depends entirely on callers.
 */
package com.bravatro.driver.buycar.bean;

import java.util.List;

public class CarPriceBean {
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
        private String name;
        /**
         * Both bounds are strings, so comparing them as numbers needs parsing, and text order
         * would put "5" after "10".
         */
        private String min_price;
        private String max_price;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
