/*
 * Declares two nested empty classes; instances carry no fields or behaviour.
 */
package com.bravatro.driver.bean;

public class NewSupplyGoodsBean {

    public static class DataBean {

        public static class DataBeanX {
        }
    }
}
