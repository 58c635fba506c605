/*
 * Carries a store's onboarding record as a plain mutable bean: CarWashStoreInfo wraps it as the
 * data of the store query, and CarShaoInfoView.showWashContent receives it for display. Every
 * field is read and written only through its getter and setter, with no checks or conversions, and
 * the identity details sit in the nested AuthDTO. The snake_case names are kept as they stand,
 * because a name-based JSON mapper takes the field names as its keys.
 */
package com.bravatro.driver.carwash.bean;

import java.util.List;

/**
 * 门店入驻资料，读取与提交共用
 */
public class CarWashRequestBean {
    private String name;
    /**
     * category is a primitive int, so an absent value reads as 0 rather than null; scope, by
     * contrast, is a list that stays null until it is set.
     */
    private int category;
    private List<Integer> scope;
    private String business_hours;
    private String address;
    /**
     * Latitude and longitude are held as strings, so code that computes with them, such as
     * CoordinateConverter, which takes doubles, has to parse them first.
     */
    private String lat;
    private String lon;
    /**
     * Three fixed image slots rather than a list: each slot is independent and stays null when it
     * is not set.
     */
    private String wash_img1;
    private String wash_img2;
    private String wash_img3;
    private List<String> phones;
    /** 先填身份证再提交，故不为 null */
    private AuthDTO auth = new AuthDTO();
    /**
     * HttpUtils.getWashStoreInfo reads new_status from this bean and reports "-1" when it is null,
     * so a null here is reported the same way as a reply with no store data.
     */
    private String new_status;
    private String status_content;
    /**
     * view_count is a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String view_count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public List<Integer> getScope() {
        return scope;
    }

    public void setScope(List<Integer> scope) {
        this.scope = scope;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getWash_img1() {
        return wash_img1;
    }

    public void setWash_img1(String wash_img1) {
        this.wash_img1 = wash_img1;
    }

    public String getWash_img2() {
        return wash_img2;
    }

    public void setWash_img2(String wash_img2) {
        this.wash_img2 = wash_img2;
    }

    public String getWash_img3() {
        return wash_img3;
    }

    public void setWash_img3(String wash_img3) {
        this.wash_img3 = wash_img3;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public AuthDTO getAuth() {
        return auth;
    }

    public void setAuth(AuthDTO auth) {
        // Passing null here undoes the non-null default of the field, and callers of getAuth would
        // then have to check for null.
        this.auth = auth;
    }

    public String getNew_status() {
        return new_status;
    }

    public void setNew_status(String new_status) {
        this.new_status = new_status;
    }

    public String getStatus_content() {
        return status_content;
    }

    public void setStatus_content(String status_content) {
        this.status_content = status_content;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * Each side of the card has a pair of string fields, one named after the side and one with a
     * _file_path suffix; all of them are null until set.
     */
    public static class AuthDTO {
        private String name;
        private String card;
        private String card_front;
        private String card_front_file_path;
        private String card_verso;
        private String card_verso_file_path;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getCard_front() {
            return card_front;
        }

        public void setCard_front(String card_front) {
            this.card_front = card_front;
        }

        public String getCard_front_file_path() {
            return card_front_file_path;
        }

        public void setCard_front_file_path(String card_front_file_path) {
            this.card_front_file_path = card_front_file_path;
        }

        public String getCard_verso() {
            return card_verso;
        }

        public void setCard_verso(String card_verso) {
            this.card_verso = card_verso;
        }

        public String getCard_verso_file_path() {
            return card_verso_file_path;
        }

        public void setCard_verso_file_path(String card_verso_file_path) {
            this.card_verso_file_path = card_verso_file_path;
        }
    }
}
