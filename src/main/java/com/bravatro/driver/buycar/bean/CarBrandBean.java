/*
 * Models a brand list: an int code and msg wrap DataDTO entries that implement
 * ISuspensionInterface, so a grouped list can read each entry's header. Every entry reports that
 * it shows a header and uses its initial as the group tag.
 */
package com.bravatro.driver.buycar.bean;

import com.bravatro.driver.buycar.view.ISuspensionInterface;
import java.util.List;

/**
 * car/logo_list：车辆品牌
 */
public class CarBrandBean {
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
     * Implements ISuspensionInterface so the same objects supply both the list rows and their
     * grouping tags.
     */
    public static class DataDTO implements ISuspensionInterface {
        private String id;
        private String name;
        private String url;
        /** 首字母，用作索引栏的分组 */
        private String initial;
        /** 本地选中状态 */
        private boolean select;

        /**
         * Returns true unconditionally, so no entry is ever excluded from showing a header.
         */
        @Override
        public boolean isShowSuspension() {
            return true;
        }

        /**
         * Returns initial directly, so entries whose initial is B share one tag, and a null
         * initial gives a null tag.
         */
        @Override
        public String getSuspensionTag() {
            return initial;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
