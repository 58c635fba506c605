/*
 * Carries a batch of supply entries for quick publishing, each entry holding route text, goods,
 * schedule, price, vehicle and contact fields. The outer class and its entry class both implement
 * Serializable, so the whole object can be written as one stream; every field's runtime type must
 * then be serializable too. Neither class declares serialVersionUID, so Java derives one from the
 * class shape, and adding or removing a field makes previously serialized forms unreadable.
 */
package com.bravatro.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 批量快速发布：识别出的货源（经 Intent 传递）
 */
public class SupplyBatchBean implements Serializable {
    private int code;
    private String msg;
    /**
     * The List interface is not itself Serializable, so serialization works only when the list set
     * here is a serializable implementation such as ArrayList.
     */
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

    /**
     * Must stay Serializable; otherwise writing the outer object with a non-empty data list throws
     * NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private String from;
        private String to;
        private String from_address;
        private String to_address;
        private int goods_type;
        /**
         * goods_type and goods_name are ints, while goods_name_name holds text beside goods_name;
         * nothing here keeps the int and the text consistent.
         */
        private int goods_name;
        private String goods_name_name;
        private String description;
        /**
         * Date and time are kept as two separate strings, with no parsing or format check here.
         */
        private String do_date;
        private String do_time;
        /**
         * ask, car_length and loading_time are lists of Integer; an element may be null, and
         * unboxing a null element to int throws NullPointerException.
         */
        private List<Integer> ask;
        /**
         * money_type is an int while money is text; the two are set independently.
         */
        private int money_type;
        private String money;
        /**
         * size and size_type are separate ints, both 0 until set.
         */
        private int size;
        private int size_type;
        private int payment_methods;
        private int car_num;
        private int car_type;
        private List<Integer> car_length;
        /** 可为空：未识别出层数 */
        private Integer car_layer;
        private List<Integer> loading_time;
        /**
         * One phone string per entry.
         */
        private String phone;
        /**
         * label is a list of strings and, like the other lists, is null until set.
         */
        private List<String> label;
        /**
         * status is text here, not an int.
         */
        private String status;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getFrom_address() {
            return from_address;
        }

        public void setFrom_address(String from_address) {
            this.from_address = from_address;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public int getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(int goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name_name() {
            return goods_name_name;
        }

        public void setGoods_name_name(String goods_name_name) {
            this.goods_name_name = goods_name_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDo_date() {
            return do_date;
        }

        public void setDo_date(String do_date) {
            this.do_date = do_date;
        }

        public String getDo_time() {
            return do_time;
        }

        public void setDo_time(String do_time) {
            this.do_time = do_time;
        }

        public List<Integer> getAsk() {
            return ask;
        }

        public void setAsk(List<Integer> ask) {
            this.ask = ask;
        }

        public int getMoney_type() {
            return money_type;
        }

        public void setMoney_type(int money_type) {
            this.money_type = money_type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize_type() {
            return size_type;
        }

        public void setSize_type(int size_type) {
            this.size_type = size_type;
        }

        public int getPayment_methods() {
            return payment_methods;
        }

        public void setPayment_methods(int payment_methods) {
            this.payment_methods = payment_methods;
        }

        public int getCar_num() {
            return car_num;
        }

        public void setCar_num(int car_num) {
            this.car_num = car_num;
        }

        public int getCar_type() {
            return car_type;
        }

        public void setCar_type(int car_type) {
            this.car_type = car_type;
        }

        public List<Integer> getCar_length() {
            return car_length;
        }

        public void setCar_length(List<Integer> car_length) {
            this.car_length = car_length;
        }

        /**
         * Returns null when no layer was recognised; assigning the result to an int unboxes it and
         * throws NullPointerException, so check for null first.
         */
        public Integer getCar_layer() {
            return car_layer;
        }

        public void setCar_layer(Integer car_layer) {
            this.car_layer = car_layer;
        }

        public List<Integer> getLoading_time() {
            return loading_time;
        }

        public void setLoading_time(List<Integer> loading_time) {
            this.loading_time = loading_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
