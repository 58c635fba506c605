/*
 * Response for the goods type list: code and msg come from the server, and data is a list of
 * top-level types. Each type has a name, an int value and its child options as ChieldDTO.
 */
package com.bravatro.driver.bean;

import java.util.List;

/**
 * 货物大类及其子类（goods_type 列表）
 */
public class AllTypeBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Both a type and each of its ChieldDTO children carry their own select flag, so a screen can
     * mark a type and its options independently.
     */
    public static class DataDTO {
        private String name;
        private int value;
        private List<ChieldDTO> childs;
        /** 本地选中状态，不来自接口 */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * childs holds the same ChieldDTO class used by the filter and dictionary beans, so option
         * handling can be shared.
         */
        public List<ChieldDTO> getChilds() {
            return childs;
        }

        public void setChilds(List<ChieldDTO> childs) {
            this.childs = childs;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
