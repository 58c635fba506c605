/*
 * Data holder with a status code, a message and a list of vehicle type entries, each with an id, a
 * description, an image url and a selection flag.
 */
package com.bravatro.driver.car.bean;

import java.util.List;

/**
 * 车型
 */
public class CarTypeBean {
    /**
     * A boxed Integer, unlike the int code in CarLengthBean, so getCode can return null and
     * unboxing it in a comparison would throw.
     */
    private Integer code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String description;
        private String url;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
