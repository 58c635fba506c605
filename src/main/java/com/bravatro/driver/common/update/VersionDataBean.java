/*
 * Plain data holder for the latest-version response: an outer code plus a nested DataDTO carrying
 * a code, a version string, a description, a url, a force flag and a beianhao string. Nothing is
 * validated. Unset ints stay 0, the flag stays false, and strings and data stay null, so callers
 * must check data before reading from it.
 */
package com.bravatro.driver.common.update;

/**
 * setting/settion：最新版本
 */
public class VersionDataBean {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Both levels carry their own code field; which one a caller reads is up to that caller.
     */
    public static class DataDTO {
        private int code;
        private String version;
        private String description;
        private String url;
        private boolean is_force;
        private String beianhao;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isIs_force() {
            return is_force;
        }

        public void setIs_force(boolean is_force) {
            this.is_force = is_force;
        }

        public String getBeianhao() {
            return beianhao;
        }

        public void setBeianhao(String beianhao) {
            this.beianhao = beianhao;
        }
    }
}
