/*
 * Response for filter settings: a list with one DataDTO per goods_type, each holding its filter
 * items. Each DataXDTO is a MultiItemEntity whose item type is its raw type field, so a multi-type
 * adapter can pick a layout per item. The options sit in its data as ChieldDTO, and valueId and
 * valueName hold what the user filled in locally.
 */
package com.bravatro.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * supply/filter_setting：每个货物大类的高级筛选项
 */
public class ChildFitBean {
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

    public static class DataDTO {
        /**
         * Int key of this group; the items in data belong to the goods type with this number.
         */
        private int goods_type;
        private List<DataXDTO> data;

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public List<DataXDTO> getData() {
            return data;
        }

        public void setData(List<DataXDTO> data) {
            this.data = data;
        }

        /**
         * 一个筛选项：type 1 选项网格，2 弹框选择，3 输入框
         */
        public static class DataXDTO implements MultiItemEntity {
            private String title;
            private int type;
            /**
             * is_multi is kept as an int, unlike the boolean multiple in DictionaryTypeBean; this
             * class does not interpret it.
             */
            private int is_multi;
            private String real_id;
            private List<ChieldDTO> data;
            /** 本地填写的值 */
            private String valueId;
            /**
             * Neither valueId nor valueName comes from the parsed option list; both start null and
             * are written through their setters.
             */
            private String valueName;

            @Override
            public int getItemType() {
                // Returns type unchanged, so a value outside 1, 2 and 3 reaches the adapter as it
                // is.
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

            public List<ChieldDTO> getData() {
                return data;
            }

            public void setData(List<ChieldDTO> data) {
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
        }
    }
}
