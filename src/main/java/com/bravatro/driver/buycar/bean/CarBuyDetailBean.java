/*
 * Models the detail response for one buy request: an int code and msg wrap a DataDTO with brand
 * and type names, description, phone, view count and creation time. Values are stored without
 * conversion, so formatting the timestamp or count is left to callers.
 */
package com.bravatro.driver.buycar.bean;

public class CarBuyDetailBean {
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
     * String fields default to null and create_time to 0, so an unset time reads as the epoch
     * start.
     */
    public static class DataDTO {
        private String brand_name;
        private String car_type_name;
        private String describe;
        private String phone;
        /**
         * Kept as a String rather than a number, so arithmetic needs parsing first, and sorting as
         * text puts "9" after "10".
         */
        private String view_count;
        /** 秒级时间戳 */
        private long create_time;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCar_type_name() {
            return car_type_name;
        }

        public void setCar_type_name(String car_type_name) {
            this.car_type_name = car_type_name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
