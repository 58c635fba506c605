/*
 * Response wrapper whose data holds only the int id of the added image.
 */
package com.bravatro.driver.bean;

/**
 * driver/add_user_images 的结果：新图片的 id
 */
public class CommenOtherImagBean {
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
         * This is an int field, so 0 is what remains if nothing sets it.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
