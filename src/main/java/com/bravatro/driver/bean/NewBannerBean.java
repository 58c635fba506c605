/*
 * Describes a carousel reply whose entries each carry an id, an image string, a name, an int
 * model, a link and an android_use string; these are the same entry fields as the menu reply, with
 * an image in place of the icon.
 */
package com.bravatro.driver.bean;

import java.util.List;

/**
 * setting/carousel：轮播图
 */
public class NewBannerBean {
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
     * One slide; every String field stays null until set, so code that loads img or opens link
     * must handle null.
     */
    public static class DataBean {
        private int id;
        private String img;
        private String name;
        /**
         * Reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int model;
        private String link;
        private String android_use;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
