/*
 * Models a list response: an Integer code and msg wrap a DataDTO whose items list holds ItemsDTO
 * entries with id, car_type_name, describe and status. Callers reach an entry through
 * getData().getItems(), and either step may return null.
 */
package com.bravatro.driver.buycar.bean;

import java.util.List;

/**
 * 求购信息列表（分页）
 */
public class CallBuyBean {
    /**
     * Integer rather than int, so it is null when unset and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
     * Keeps only the item list; no total count or page index is stored here.
     */
    public static class DataDTO {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        public static class ItemsDTO {
            private int id;
            private String car_type_name;
            private String describe;
            /**
             * Plain int with no constants defined here, so its meaning is fixed wherever status is
             * read.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCar_type_name() {
                return car_type_name;
            }

            public void setCar_type_name(String car_type_name) {
                this.car_type_name = car_type_name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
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
