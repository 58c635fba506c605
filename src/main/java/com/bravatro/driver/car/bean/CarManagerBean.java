/*
 * Data holder for a vehicle list: a status code and a list of DataDTO entries. Each entry carries
 * an id, a plate number, a plate type, and the id and display name of both its vehicle type and
 * its length. Field names keep underscores, so the accessors are named getCar_number,
 * setCar_type_id and so on.
 */
package com.bravatro.driver.car.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的车辆
 */
public class CarManagerBean {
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

    /**
     * Serializable, so a whole entry can be put into an Intent extra or a Bundle.
     */
    public static class DataDTO implements Serializable {
        private int id;
        private String car_number;
        private String license_plate_type;
        /**
         * Each id is paired with a name: car_type_id with car_type_name and car_length_id with
         * car_length_name. Changing one without the other leaves the pair out of step.
         */
        private int car_type_id;
        private String car_type_name;
        private int car_length_id;
        private String car_length_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getLicense_plate_type() {
            return license_plate_type;
        }

        public void setLicense_plate_type(String license_plate_type) {
            this.license_plate_type = license_plate_type;
        }

        public int getCar_type_id() {
            return car_type_id;
        }

        public void setCar_type_id(int car_type_id) {
            this.car_type_id = car_type_id;
        }

        public String getCar_type_name() {
            return car_type_name;
        }

        public void setCar_type_name(String car_type_name) {
            this.car_type_name = car_type_name;
        }

        public int getCar_length_id() {
            return car_length_id;
        }

        public void setCar_length_id(int car_length_id) {
            this.car_length_id = car_length_id;
        }

        public String getCar_length_name() {
            return car_length_name;
        }

        public void setCar_length_name(String car_length_name) {
            this.car_length_name = car_length_name;
        }
    }
}
