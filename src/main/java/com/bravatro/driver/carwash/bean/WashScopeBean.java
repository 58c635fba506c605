/*
 * Models the store categories offered during onboarding, each with the service scopes allowed
 * under it; CarShaoInfoView.washScope receives the DataDTO list. Both levels carry a mutable
 * select flag beside the server fields, so the same objects can track what the user has ticked.
 */
package com.bravatro.driver.carwash.bean;

import java.util.List;

/**
 * 门店分类及其服务范围
 */
public class WashScopeBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The numeric id of the category; its readable label is kept separately in name.
         */
        private int category;
        private String name;
        /**
         * The service scopes that belong to this category, each with its own scope id and name.
         */
        private List<ScopesDTO> scopes;
        /**
         * Defaults to false. The category flag and the flags inside scopes are independent, so
         * clearing a category does not clear its scopes unless the caller does so.
         */
        private boolean select;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ScopesDTO> getScopes() {
            return scopes;
        }

        public void setScopes(List<ScopesDTO> scopes) {
            this.scopes = scopes;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ScopesDTO {
            private int scope;
            private String name;
            private boolean select;

            public int getScope() {
                return scope;
            }

            public void setScope(int scope) {
                this.scope = scope;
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
    }
}
