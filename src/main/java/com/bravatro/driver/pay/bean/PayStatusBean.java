/*
 * Mutable holder for a payment status reply: a success flag, a message and a nested DataDTO with
 * one status string. Fields keep Java defaults (false, null) until their setters run.
 */
package com.bravatro.driver.pay.bean;

public class PayStatusBean {
    private String msg;
    private boolean success;
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Kept as a free-form string, and nothing here checks its value.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
