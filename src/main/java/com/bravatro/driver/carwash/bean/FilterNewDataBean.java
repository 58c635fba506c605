/*
 * Describes store filter options as returned by the server. The outer object is a code/msg
 * envelope, each DataBean is one filter row with its options in a DataBeanX list, and the row also
 * keeps the value the user picked. CarWashView receives these rows for both the distance filter
 * and the service-scope filter, so one type serves both.
 */
package com.bravatro.driver.carwash.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 服务门店的筛选项（距离、服务范围）
 */
public class FilterNewDataBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements MultiItemEntity so that a multi-type list adapter can choose each row's layout;
     * getItemType returns the server's type field unchanged, so each distinct type value selects
     * its own layout.
     */
    public static class DataBean implements MultiItemEntity {
        private String title;
        private int type;
        private int is_multi;
        private String real_id;
        /**
         * Reuses the name of the outer list field, but holds this row's options, not further rows.
         */
        private List<DataBeanX> data;
        /** 本地填写的值 */
        private String valueId;
        /**
         * valueName pairs with valueId: the id and the display text of the chosen option are
         * stored separately and have to be updated together to stay consistent.
         */
        private String valueName;

        @Override
        public int getItemType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public static class DataBeanX {
            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * A mutable flag that defaults to false; it marks whether this option is currently
             * chosen within its row.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
