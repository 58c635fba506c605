package com.bravatro.driver.buycar.mvp;

import com.bravatro.driver.base.mvp.IView;
import com.bravatro.driver.buycar.bean.CarBuyDetailBean;
import com.bravatro.driver.buycar.bean.CarSellDetailBean;

/**
 * 买车卖车详情接口
 */
public interface CarShellBuyDatailView extends IView {
    //卖车详情
    void getShellDetailInfo(CarSellDetailBean.DataDTO data);

    //买车详情
    void getBuyDetailInfo(CarBuyDetailBean.DataDTO data);

    //获取收藏状态
    void getCollect(int is_collect);

    //添加收藏
    void addCollect(int collect_type);

    //发布买车删除
    void removeCarBuy();

    //发布卖车删除
    void removeCarSell();
}
