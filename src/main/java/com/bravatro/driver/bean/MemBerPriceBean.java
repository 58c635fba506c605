/*
 * Wraps a reply of code, msg and a list of priced entries, each with an id, name, comment and foot
 * text and three price fields. The price fields use two types: month_price is text while
 * real_price and view_price are ints, so arithmetic across them needs parsing first.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class MemBerPriceBean {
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
        private String name;
        private String comment;
        private String foot;
        /**
         * Text, so a value such as "9.9" keeps its decimal part but must be parsed before it can
         * be compared with the int prices.
         */
        private String month_price;
        /**
         * An int holds no fraction, so a value like 9.9 cannot be stored here as it is.
         */
        private int real_price;
        /**
         * Kept apart from real_price; nothing here relates the two values.
         */
        private int view_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getFoot() {
            return foot;
        }

        public void setFoot(String foot) {
            this.foot = foot;
        }

        public String getMonth_price() {
            return month_price;
        }

        public void setMonth_price(String month_price) {
            this.month_price = month_price;
        }

        public int getReal_price() {
            return real_price;
        }

        public void setReal_price(int real_price) {
            this.real_price = real_price;
        }

        public int getView_price() {
            return view_price;
        }

        public void setView_price(int view_price) {
            this.view_price = view_price;
        }
    }
}
