/*
 * One image entry pairing the image's int id with its img string.
 */
package com.bravatro.driver.bean;

/**
 * 个人资料里的一张图片
 */
public class CommonImagBean {
    private int id;
    private String img;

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
}
