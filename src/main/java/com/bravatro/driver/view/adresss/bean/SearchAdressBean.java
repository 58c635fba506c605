package com.bravatro.driver.view.adresss.bean;

import java.util.List;

public class SearchAdressBean {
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
        private String id;
        private String full_path_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFull_path_name() {
            return full_path_name;
        }

        public void setFull_path_name(String full_path_name) {
            this.full_path_name = full_path_name;
        }
    }
}
