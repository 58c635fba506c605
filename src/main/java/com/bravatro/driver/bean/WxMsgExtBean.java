/*
 * Holds id and opentype strings; their package-private fields are also reachable directly from
 * classes in this package.
 */
package com.bravatro.driver.bean;

public class WxMsgExtBean {

    String id;
    String opentype;
    public String getOpentype() {
        return opentype;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
