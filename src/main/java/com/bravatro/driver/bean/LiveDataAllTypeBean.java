/*
 * Pairs a list of AllTypeBean.DataDTO entries with a list of NoticeGoodsBean items. Both lists
 * start empty, and the setters replace the list reference instead of copying entries.
 */
package com.bravatro.driver.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveDataAllTypeBean {
    private List<AllTypeBean.DataDTO> dataDTOS = new ArrayList<>();
    private List<NoticeGoodsBean> noticeGoodsBeans = new ArrayList<>();

    public List<AllTypeBean.DataDTO> getDataDTOS() {
        return dataDTOS;
    }

    public void setDataDTOS(List<AllTypeBean.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }

    public List<NoticeGoodsBean> getNoticeGoodsBeans() {
        return noticeGoodsBeans;
    }

    public void setNoticeGoodsBeans(List<NoticeGoodsBean> noticeGoodsBeans) {
        this.noticeGoodsBeans = noticeGoodsBeans;
    }
}
