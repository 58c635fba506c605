/*
 * Wraps a reply listing supplies. Each entry holds route text, a goods type name, a description,
 * labels, a price, phones, counters, two time strings, a status and a nested publisher user. Entry
 * and user are plain holders: getters return the stored references, and a field never set reads
 * null, or 0 for the int fields.
 */
package com.bravatro.driver.bean;

import java.util.List;

/**
 * 货源列表
 */
public class SupplyListBean {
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
         * id is text here, though the detail reply keeps its id as an int, so passing it across
         * needs Integer.parseInt, which throws NumberFormatException on non-digits.
         */
        private String id;
        private String from;
        private String to;
        private String goods_type_name;
        private String description;
        /**
         * Null until set; check it before iterating to render labels.
         */
        private List<String> label;
        private String money;
        /**
         * money stays text and money_type stays an int; they are set independently.
         */
        private int money_type;
        /**
         * Entry-level phones are kept as a list, alongside the single phone string in user; the
         * two are set independently.
         */
        private List<String> phone;
        /**
         * Counters read 0 until set.
         */
        private int look_num;
        private int phone_num;
        /**
         * Both times are strings with no parsing here, unlike the long second timestamp in the
         * detail reply.
         */
        private String publish_time;
        private String create_time;
        /**
         * Text here, while the detail reply keeps status as an int.
         */
        private String status;
        /**
         * Null until set, so reading getUser().getNickname() needs a null check on getUser()
         * first.
         */
        private UserDTO user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public void setGoods_type_name(String goods_type_name) {
            this.goods_type_name = goods_type_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getMoney_type() {
            return money_type;
        }

        public void setMoney_type(int money_type) {
            this.money_type = money_type;
        }

        public List<String> getPhone() {
            return phone;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        public int getLook_num() {
            return look_num;
        }

        public void setLook_num(int look_num) {
            this.look_num = look_num;
        }

        public int getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(int phone_num) {
            this.phone_num = phone_num;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        /**
         * Publisher details attached to one entry; all four fields are text, including
         * authentication, so any check on it is a string comparison.
         */
        public static class UserDTO {
            private String nickname;
            private String avatar;
            /**
             * A single phone string, independent of the entry's phone list.
             */
            private String phone;
            private String authentication;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAuthentication() {
                return authentication;
            }

            public void setAuthentication(String authentication) {
                this.authentication = authentication;
            }
        }
    }
}
