/*
 * Models the detail response for one car listing: an int code and msg wrap a DataDTO with brand,
 * type, emission and region names, description, load, mileage, power, phone, registration time,
 * price, view count and four image slots. Values are stored as received with no conversion, so the
 * time stays a long, the price a double and the count a string. The data object may be null until
 * set, so callers check getData() before reading fields.
 */
package com.bravatro.driver.buycar.bean;

public class CarSellDetailBean {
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
        private String brand_name;
        private String car_type_name;
        /**
         * A display name rather than the int id used when publishing, so it cannot be sent back as
         * car_emission_id without a lookup.
         */
        private String car_emission_name;
        private String describe;
        /**
         * Four fixed image slots, any of which may be null when unset.
         */
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        /**
         * Load and power are free strings with no unit fixed here, so their display format depends
         * on the stored text.
         */
        private String load;
        private String mileage_driven;
        private String phone;
        private String power;
        private String region_name;
        /** 上牌时间，秒级时间戳 */
        private long registration_time;
        /** 万元，0 为电议 */
        private double sell_price;
        /**
         * A string, like view_count in the buy detail bean, so incrementing or sorting it needs
         * parsing.
         */
        private String view_count;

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

        public String getCar_emission_name() {
            return car_emission_name;
        }

        public void setCar_emission_name(String car_emission_name) {
            this.car_emission_name = car_emission_name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public String getImg4() {
            return img4;
        }

        public void setImg4(String img4) {
            this.img4 = img4;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getMileage_driven() {
            return mileage_driven;
        }

        public void setMileage_driven(String mileage_driven) {
            this.mileage_driven = mileage_driven;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        /**
         * Returned as stored; java.util.Date expects milliseconds, so a seconds value such as
         * 1600000000 becomes 1600000000000 after multiplying by 1000.
         */
        public long getRegistration_time() {
            return registration_time;
        }

        public void setRegistration_time(long registration_time) {
            this.registration_time = registration_time;
        }

        /**
         * Using the unit in the field comment, 12.5 means 125000; a 0 here matches both the
         * negotiable case and a field that was never set.
         */
        public double getSell_price() {
            return sell_price;
        }

        public void setSell_price(double sell_price) {
            this.sell_price = sell_price;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }
    }
}
