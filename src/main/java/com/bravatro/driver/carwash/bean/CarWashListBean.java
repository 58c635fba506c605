/*
 * Data holder for a list of shops: a status code, a message and a DataDTOX wrapper whose own data
 * field holds the entries. Each entry has an id, a name, an image link, an area name, a distance
 * text, an int ad flag, a status text, service scopes and a visit count.
 */
package com.bravatro.driver.carwash.bean;

import java.util.List;

/**
 * 洗车/加油/维修门店列表（分页）
 */
public class CarWashListBean {
    private int code;
    private String msg;
    /**
     * The entries sit one level down, so a caller reads getData().getData() and must check both
     * levels for null.
     */
    private DataDTOX data;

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

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private int id;
            private String name;
            private String img;
            private String area_name;
            /**
             * Distance is kept as display text, not as a number.
             */
            private String dis;
            /**
             * Kept as an int, not a boolean, so callers compare it against specific values.
             */
            private int is_ad;
            private String new_status;
            private List<String> scopes;
            /**
             * A String here, unlike the int view_count in CarWashDetailBean.
             */
            private String visit_count;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public String getNew_status() {
                return new_status;
            }

            public void setNew_status(String new_status) {
                this.new_status = new_status;
            }

            public List<String> getScopes() {
                return scopes;
            }

            public void setScopes(List<String> scopes) {
                this.scopes = scopes;
            }

            public String getVisit_count() {
                return visit_count;
            }

            public void setVisit_count(String visit_count) {
                this.visit_count = visit_count;
            }
        }
    }
}
