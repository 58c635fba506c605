/*
 * Response envelope for the region lookup of the current location; CarWashView.setAdress receives
 * its DataDTO. msg has a getter but no setter, so code can only read it, and only field-level
 * parsing fills it.
 */
package com.bravatro.driver.carwash.bean;

import java.util.List;

public class RegionDataBean {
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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /** 省、市、区各级名称 */
        private List<String> name;
        /**
         * The whole address as one string, alongside the per-level names held in name.
         */
        private String formatted_address;

        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }
    }
}
