/*
 * Response for the goods types offered when posting: each DataDTO is a type with a name, an int
 * value and a list of ChildsDTO fields to fill. Each ChildsDTO carries a parameter code, whether
 * it allows several choices, whether it is required, its options as ChieldDTO, and a locally set
 * SupplyGoodsTimeBean. As a MultiItemEntity it reports item type 2 for the "do_time" field and 1
 * for every other, so an adapter can give the time field its own layout.
 */
package com.bravatro.driver.bean;

import com.bravatro.driver.common.cartime.SupplyGoodsTimeBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 发货时选择的货物大类及其要填写的字典项
 */
public class DictionaryTypeBean {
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
        private String name;
        private int value;
        private List<ChildsDTO> childs;
        /** 本地选中状态 */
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

        public List<ChildsDTO> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsDTO> childs) {
            this.childs = childs;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * 字典项：code 为提交时的参数名，childs 为可选值
         */
        public static class ChildsDTO implements MultiItemEntity {
            private String name;
            private String code;
            /**
             * multiple and require arrive as booleans, unlike is_multi in ChildFitBean, which is
             * an int.
             */
            private boolean multiple;
            private boolean require;
            private List<ChieldDTO> childs;
            /** 本地：装货时间的选择 */
            private SupplyGoodsTimeBean timeBean;

            @Override
            public int getItemType() {
                // Putting the literal first also handles a null code, which falls to type 1;
                // "do_time" gives 2 and any other code gives 1.
                return "do_time".equals(code) ? 2 : 1;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isMultiple() {
                return multiple;
            }

            public void setMultiple(boolean multiple) {
                this.multiple = multiple;
            }

            public boolean isRequire() {
                return require;
            }

            public void setRequire(boolean require) {
                this.require = require;
            }

            public List<ChieldDTO> getChilds() {
                return childs;
            }

            public void setChilds(List<ChieldDTO> childs) {
                this.childs = childs;
            }

            /**
             * Starts null and is written only through setTimeBean, so each ChildsDTO keeps its own
             * time choice.
             */
            public SupplyGoodsTimeBean getTimeBean() {
                return timeBean;
            }

            public void setTimeBean(SupplyGoodsTimeBean timeBean) {
                this.timeBean = timeBean;
            }
        }
    }
}
