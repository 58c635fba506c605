/*
 * Response envelope for the store query: HttpUtils.getWashStoreInfo treats code 0 as success and
 * reads new_status from data, which may be null; for any other code it shows msg.
 */
package com.bravatro.driver.carwash.bean;

public class CarWashStoreInfo {
    private int code;
    private String msg;
    private CarWashRequestBean data;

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

    public CarWashRequestBean getData() {
        return data;
    }

    public void setData(CarWashRequestBean data) {
        this.data = data;
    }
}
