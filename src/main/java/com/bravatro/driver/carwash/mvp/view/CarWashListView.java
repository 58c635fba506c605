package com.bravatro.driver.carwash.mvp.view;

import com.bravatro.driver.base.mvp.IView;
import com.bravatro.driver.carwash.bean.CarWashListBean;

import java.util.List;

/**
 * 洗车门店列表接口
 */
public interface CarWashListView extends IView {
    //下拉刷新(第一页)
    void refreshData(List<CarWashListBean.DataDTOX.DataDTO> list);

    //上拉加载更多
    void loadMoreData(List<CarWashListBean.DataDTOX.DataDTO> list);
}
