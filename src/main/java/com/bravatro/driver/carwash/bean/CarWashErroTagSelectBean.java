/*
 * Pairs one error-report tag name with a selected flag; the constructor sets only the name, so
 * each new tag starts unselected.
 */
package com.bravatro.driver.carwash.bean;

/**
 * 报错页的一个可选标签
 */
public class CarWashErroTagSelectBean {
    private String name;
    private boolean select;

    public CarWashErroTagSelectBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
