/*
 * Holds one photo slot as three mutable strings; the constructor takes them in field order
 * (locaPath, path, name), and the setters let a caller replace either address later without
 * building a new object.
 */
package com.bravatro.driver.carwash.bean;

/**
 * 一张待提交的照片：locaPath 为已上传的地址，path 为新选的本地文件
 */
public class PhotoBean {
    private String locaPath;
    private String path;
    private String name;

    public PhotoBean(String locaPath, String path, String name) {
        this.locaPath = locaPath;
        this.path = path;
        this.name = name;
    }

    public String getLocaPath() {
        return locaPath;
    }

    public void setLocaPath(String locaPath) {
        this.locaPath = locaPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
