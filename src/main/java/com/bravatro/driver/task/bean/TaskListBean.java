/*
 * Mutable holder for a task list reply: code, msg and a list of DataDTO entries. Each entry
 * describes one task with a title, description, icon, model, url, share title, a finished count
 * and a status. Nothing here sorts, filters or validates the entries, and data stays null until
 * setData runs.
 */
package com.bravatro.driver.task.bean;

import java.util.List;

public class TaskListBean {
    private int code;
    private String msg;
    /**
     * Stored by reference and not copied, so changes the caller makes to the list after setData
     * show through getData.
     */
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
        private String title;
        private String desc;
        private String icon;
        private String model;
        private String url;
        private String share_title;
        /**
         * finish_num and status are ints that default to 0 when unset. Because 0 is both the
         * default and a possible real value, an unset entry looks the same as one reporting 0.
         */
        private int finish_num;
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
