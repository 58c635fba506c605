/*
 * Wraps one mutable map of filter parameters so that the list fragment's bus observers can receive
 * it as a single posted object.
 */
package com.bravatro.driver.carwash.bean;

import java.util.HashMap;

public class CarWashFiftBean {

    private HashMap<String,Object> mSelectparam = new HashMap<>();

    public HashMap<String, Object> getmSelectparam() {
        return mSelectparam;
    }

    public void setmSelectparam(HashMap<String, Object> mSelectparam) {
        this.mSelectparam = mSelectparam;
    }
}
