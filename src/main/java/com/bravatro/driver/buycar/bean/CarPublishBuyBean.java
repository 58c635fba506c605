/*
 * Collects five strings (car type id, brand id, phone, description and region id) with no
 * validation. An unset field stays null, so required values must be checked by whoever fills it.
 */
package com.bravatro.driver.buycar.bean;

/**
 * car/buy_car/create 的请求体
 */
public class CarPublishBuyBean {
    /**
     * Ids are strings here even where other beans use int ids, so numeric ids must be converted
     * before storing.
     */
    private String car_type_id;
    private String brand_id;
    private String phone;
    private String describe;
    private String region_id;

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
