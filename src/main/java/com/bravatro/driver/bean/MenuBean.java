/*
 * Describes a reply listing buttons for the "my" page, each with an id, a name, an icon string, an
 * int model, a link and an android_use string. The list and its entries are plain holders: getters
 * return the stored references, and unset fields read null or 0.
 */
package com.bravatro.driver.bean;

import java.util.List;

/**
 * setting/menu：我的页面功能按钮
 */
public class MenuBean {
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
        private int id;
        private String name;
        private String icon;
        /**
         * An int beside link and android_use; nothing in this class relates its value to either of
         * them.
         */
        private int model;
        private String link;
        /**
         * The underscore is kept in the accessor names, as getAndroid_use, matching the field.
         */
        private String android_use;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAndroid_use() {
            return android_use;
        }

        public void setAndroid_use(String android_use) {
            this.android_use = android_use;
        }
    }
}
