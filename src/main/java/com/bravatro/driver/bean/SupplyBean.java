/*
 * Holds a response made of a numeric code, a message and a nested data object whose only field is
 * a supply id. Each field is read and written through a plain getter and setter.
 */
package com.bravatro.driver.bean;

public class SupplyBean {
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
     * The data field stays null until setData is called, so getData().getSupply_id() needs a null
     * check first.
     */
    public static class DataDTO {
        private String supply_id;

        public String getSupply_id() {
            return supply_id;
        }

        public void setSupply_id(String supply_id) {
            this.supply_id = supply_id;
        }
    }
}
