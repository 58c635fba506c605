/*
 * Response holding code, msg and one DataDTO with the current driver's profile: id, phones, names,
 * avatar, card, two int status fields and VIP details. Everything is plain storage with getters
 * and setters, and no field is checked or derived here.
 */
package com.bravatro.driver.bean;

/**
 * driver/current_user：当前司机
 */
public class DriverUserBean {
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
        private int id;
        private String phone;
        /**
         * phone and real_phone are two separate strings, and nothing here links one to the other.
         */
        private String real_phone;
        private String nickname;
        private String avatar;
        private String realname;
        private String card;
        /**
         * authentication and audit are plain ints with no meaning assigned to their values here,
         * and 0 is what remains when nothing sets them.
         */
        private int authentication;
        private int audit;
        /**
         * The getter for is_vip is isIs_vip, because the bean naming adds the is-prefix for
         * booleans even though the field already starts with is_.
         */
        private boolean is_vip;
        /**
         * vip_end_time stays a string and is not parsed here, so any time comparison has to parse
         * it first.
         */
        private String vip_end_time;
        private String vip_level_icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReal_phone() {
            return real_phone;
        }

        public void setReal_phone(String real_phone) {
            this.real_phone = real_phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public int getAuthentication() {
            return authentication;
        }

        public void setAuthentication(int authentication) {
            this.authentication = authentication;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public String getVip_level_icon() {
            return vip_level_icon;
        }

        public void setVip_level_icon(String vip_level_icon) {
            this.vip_level_icon = vip_level_icon;
        }
    }
}
