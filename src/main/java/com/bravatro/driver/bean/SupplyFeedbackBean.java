/*
 * Wraps a reply of a code and a list of id-and-content entries; it has no msg field, so it has
 * nowhere to hold a message text.
 */
package com.bravatro.driver.bean;

import java.util.List;

public class SupplyFeedbackBean {
    private int code;
    /**
     * Null until set; iterate only after a null check.
     */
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
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
