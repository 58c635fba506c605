/*
 * Holds one selectable number option, a number plus a selected flag, in the nested DataDTO; the
 * outer class has no fields.
 */
package com.bravatro.driver.car.bean;

public class CarLayerBean {

    public static class DataDTO {
        private int number;
        private boolean select;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
