/*
 * Response envelope for an ID-card recognition request: code and msg report the outcome, and data
 * carries what was read. CarShaoInfoView receives the same DataDTO type for both sides of the
 * card.
 */
package com.bravatro.driver.carwash.bean;

/**
 * 身份证识别结果
 */
public class UploadCardPersonBean {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * url and file_path are two separate references to the uploaded image, and name and
         * idNumber hold text taken from the card.
         */
        private String url;
        private String file_path;
        private String name;
        /**
         * idNumber is camelCase while file_path is snake_case; each key follows its field name
         * exactly, so neither should be renamed to match the other.
         */
        private String idNumber;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
