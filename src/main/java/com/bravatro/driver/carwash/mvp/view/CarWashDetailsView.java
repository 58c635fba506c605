package com.bravatro.driver.carwash.mvp.view;

import com.bravatro.driver.base.mvp.IView;
import com.bravatro.driver.carwash.bean.CarWashDetailBean;

/**
 * 洗车门店详情接口
 */
public interface CarWashDetailsView extends IView {
    //定位结果(经度, 纬度)
    void loctionData(double longitude, double latitude);

    //门店详情
    void setDetails(CarWashDetailBean.DataDTO data);
}
