/*
 * Collects the values for one sale listing: brand, type and region ids, price, mileage,
 * registration time, load, power, description, phone and up to four image strings. Every field
 * except the emission id is a string, and nothing here parses or range-checks them. Nothing
 * supplies defaults either, so callers must fill each field they need before passing the object
 * on.
 */
package com.bravatro.driver.buycar.bean;

/**
 * car/car_goods/create 的请求体
 */
public class CarPublishSellBean {
    private String brand_id;
    private String car_type_id;
    /**
     * The only int field, so an unset emission id reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int car_emission_id;
    private String region_id;
    /**
     * A string here, unlike the double sell_price in the list and detail beans, so number format
     * checks happen outside this class.
     */
    private String sell_price;
    private String mileage_driven;
    /**
     * A string here, while the list and detail beans hold registration_time as a long, so values
     * need converting between the two.
     */
    private String registration_time;
    private String load;
    private String power;
    private String describe;
    private String phone;
    /**
     * The four image slots are separate fields rather than a list, so a fifth image would need a
     * new field and accessor pair.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public int getCar_emission_id() {
        return car_emission_id;
    }

    public void setCar_emission_id(int car_emission_id) {
        this.car_emission_id = car_emission_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMileage_driven() {
        return mileage_driven;
    }

    public void setMileage_driven(String mileage_driven) {
        this.mileage_driven = mileage_driven;
    }

    public String getRegistration_time() {
        return registration_time;
    }

    public void setRegistration_time(String registration_time) {
        this.registration_time = registration_time;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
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
}
