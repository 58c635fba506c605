package com.bravatro.driver.carwash.mvp.view;

import com.bravatro.driver.base.mvp.IView;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.carwash.bean.RegionDataBean;

import java.util.List;

/**
 * 洗车首页接口
 */
public interface CarWashView extends IView {
    //定位结果(经度, 纬度)
    void loctionData(double longitude, double latitude);

    //当前定位的地区
    void setAdress(RegionDataBean.DataDTO data);

    //轮播图
    void setBanerData(List<NewBannerBean.DataBean> list);

    //距离筛选
    void setWashDistance(List<FilterNewDataBean.DataBean> list);

    //服务范围筛选
    void setWashScope(List<FilterNewDataBean.DataBean> list);
}
