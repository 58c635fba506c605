/*
 * Models a sale list response: an int code and msg wrap a DataDTO whose items list holds one
 * ItemsDTO per car. Each item mixes display strings with raw numbers, storing times as longs and
 * the price as a double, so callers convert these for display. Reaching an item goes through
 * getData().getItems(), and either step may return null.
 */
package com.bravatro.driver.buycar.bean;

import java.util.List;

/**
 * 二手车出售列表（分页）
 */
public class CarSellBean {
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
     * Keeps only the item list; no total count or page index is stored, so paging state has to
     * live with the caller.
     */
    public static class DataDTO {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        /**
         * Unset numeric fields default to 0, so a missing sell_price reads the same as the 0 value
         * the price field's comment describes.
         */
        public static class ItemsDTO {
            private int id;
            private String brand_name;
            private String car_type_name;
            /**
             * List items carry only the first image; the detail bean carries img1 to img4.
             */
            private String img1;
            /**
             * Mileage and power are strings while price is a double, so only the price can be used
             * in arithmetic without parsing.
             */
            private String mileage_driven;
            private String power;
            private String region_name;
            /** 上牌时间，秒级时间戳 */
            private long registration_time;
            /** 万元，0 为电议 */
            private double sell_price;
            /** 秒级时间戳 */
            private long create_time;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public String getImg1() {
                return img1;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }

            public String getMileage_driven() {
                return mileage_driven;
            }

            public void setMileage_driven(String mileage_driven) {
                this.mileage_driven = mileage_driven;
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
             * Returned as stored; java.util.Date takes milliseconds, so a seconds value must be
             * multiplied by 1000, e.g. 1600000000 becomes 1600000000000.
             */
            public long getRegistration_time() {
                return registration_time;
            }

            public void setRegistration_time(long registration_time) {
                this.registration_time = registration_time;
            }

            /**
             * Using the unit in the field comment, a value of 12.5 stands for 125000.
             */
            public double getSell_price() {
                return sell_price;
            }

            public void setSell_price(double sell_price) {
                this.sell_price = sell_price;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
