/*
 * Data holder for one car-wash shop's detail: a status code, a message and a single DataDTO. The
 * entry holds the shop's name, address, opening hours and distance text, its location, lists of
 * image links, phone numbers and service scopes, a share link and a view count.
 */
package com.bravatro.driver.carwash.bean;

import java.util.List;

/**
 * 洗车店详情
 */
public class CarWashDetailBean {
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
        private String name;
        private String address;
        private String business_hours;
        /**
         * Distance is kept as display text, not as a number.
         */
        private String distance;
        /** "经度,纬度" */
        private String location;
        /**
         * Any of these lists stays null if never set, so check before iterating.
         */
        private List<String> imgs;
        private List<String> phones;
        private List<String> scopes;
        private String share_url;
        /**
         * An int, so a count that was never set reads as 0.
         */
        private int view_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<String> getPhones() {
            return phones;
        }

        public void setPhones(List<String> phones) {
            this.phones = phones;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public void setScopes(List<String> scopes) {
            this.scopes = scopes;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }
}
