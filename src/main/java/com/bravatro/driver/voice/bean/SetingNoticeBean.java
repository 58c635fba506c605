package com.bravatro.driver.voice.bean;

import com.bravatro.driver.bean.NoticeGoodsBean;
import java.util.List;

/**
 * 语音播报设置
 */
public class SetingNoticeBean {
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
        private int is_voice;
        private int is_notice;
        private int near_supply;
        private int order_supply;
        private int social_media;
        private int start_hour;
        private int end_hour;
        private List<NoticeGoodsBean> notice_goods;

        public int getIs_voice() {
            return is_voice;
        }

        public void setIs_voice(int is_voice) {
            this.is_voice = is_voice;
        }

        public int getIs_notice() {
            return is_notice;
        }

        public void setIs_notice(int is_notice) {
            this.is_notice = is_notice;
        }

        public int getNear_supply() {
            return near_supply;
        }

        public void setNear_supply(int near_supply) {
            this.near_supply = near_supply;
        }

        public int getOrder_supply() {
            return order_supply;
        }

        public void setOrder_supply(int order_supply) {
            this.order_supply = order_supply;
        }

        public int getSocial_media() {
            return social_media;
        }

        public void setSocial_media(int social_media) {
            this.social_media = social_media;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public int getEnd_hour() {
            return end_hour;
        }

        public void setEnd_hour(int end_hour) {
            this.end_hour = end_hour;
        }

        public List<NoticeGoodsBean> getNotice_goods() {
            return notice_goods;
        }

        public void setNotice_goods(List<NoticeGoodsBean> notice_goods) {
            this.notice_goods = notice_goods;
        }
    }
}
