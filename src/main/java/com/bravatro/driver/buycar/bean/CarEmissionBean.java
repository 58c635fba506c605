/*
 * Holds an int code and a list of DataDTO options, each with an int id and a name; the name is
 * also the option's string form.
 */
package com.bravatro.driver.buycar.bean;

import java.util.List;

/**
 * car/car_emission：排放标准
 */
public class CarEmissionBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

        /** 选择器按 toString() 显示选项 */
        @Override
        public String toString() {
            // Returns null when name is unset, and string concatenation shows that as the text
            // null.
            return name;
        }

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
    }
}
