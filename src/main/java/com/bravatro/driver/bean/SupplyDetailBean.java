/*
 * Wraps a reply describing one supply: ids, status, route, contact phones, goods and requirement
 * text, date, price, vehicle count, two distances, view and phone counters and a creation time.
 * Unlike the list entries, id here is an int and create_time is a long of seconds, so data moved
 * between the two shapes needs conversion.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class SupplyDetailBean {
    private int code;
    private String msg;
    /**
     * Null until set; read fields through getData() only after checking it.
     */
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
        private int id;
        /** 发布者 id */
        private int uid;
        /**
         * An int, whereas the list entry keeps status as text, so comparisons must use the
         * matching type.
         */
        private int status;
        private String from;
        private String to;
        /**
         * A list, so one supply may carry several numbers; it may be empty or null, so call get(0)
         * only after checking its size.
         */
        private List<String> phone;
        private String goods_name_name;
        /**
         * ask_name holds names only, as strings.
         */
        private List<String> ask_name;
        private String requirement;
        private String description;
        private String do_date;
        /**
         * money is text and money_type is an int; they are set independently.
         */
        private String money;
        private int money_type;
        /**
         * car_num reads 0 when unset, the same value as an explicit zero.
         */
        private int car_num;
        /** 装货地到卸货地 */
        private String distance;
        /** 司机到装货地 */
        private String user_distance;
        /**
         * look_num and phone_num are plain counters that read 0 until set; nothing here increments
         * them.
         */
        private int look_num;
        private int phone_num;
        /** 秒级时间戳 */
        private long create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public List<String> getPhone() {
            return phone;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        public String getGoods_name_name() {
            return goods_name_name;
        }

        public void setGoods_name_name(String goods_name_name) {
            this.goods_name_name = goods_name_name;
        }

        public List<String> getAsk_name() {
            return ask_name;
        }

        public void setAsk_name(List<String> ask_name) {
            this.ask_name = ask_name;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getMoney_type() {
            return money_type;
        }

        public void setMoney_type(int money_type) {
            this.money_type = money_type;
        }

        public int getCar_num() {
            return car_num;
        }

        public void setCar_num(int car_num) {
            this.car_num = car_num;
        }

        /**
         * Distances are text, so sorting by them needs parsing first; a plain text comparison puts
         * "10" before "9".
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getUser_distance() {
            return user_distance;
        }

        public void setUser_distance(String user_distance) {
            this.user_distance = user_distance;
        }

        public int getLook_num() {
            return look_num;
        }

        public void setLook_num(int look_num) {
            this.look_num = look_num;
        }

        public int getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(int phone_num) {
            this.phone_num = phone_num;
        }

        /**
         * Seconds; multiply by 1000L for millisecond APIs, so 120 becomes 120000 ms.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
