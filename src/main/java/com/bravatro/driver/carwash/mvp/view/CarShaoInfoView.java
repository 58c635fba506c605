package com.bravatro.driver.carwash.mvp.view;

import com.bravatro.driver.base.mvp.IView;
import com.bravatro.driver.carwash.bean.CarWashRequestBean;
import com.bravatro.driver.carwash.bean.UploadCardPersonBean;
import com.bravatro.driver.carwash.bean.WashScopeBean;

import java.util.List;

/**
 * 门店入驻信息接口
 */
public interface CarShaoInfoView extends IView {
    //经营范围
    void washScope(List<WashScopeBean.DataDTO> list);

    //已提交的门店信息回显
    void showWashContent(CarWashRequestBean carWashRequestBean);

    //提交成功, 进入下一步
    void washNext(String info);

    //身份证人像面识别结果
    void cardFaceInfo(UploadCardPersonBean.DataDTO dataDTO);

    //身份证国徽面识别结果
    void cardVersoInfo(UploadCardPersonBean.DataDTO dataDTO);

    //短信验证码发送失败
    void phoneCodeError(String msg);

    //短信验证码发送成功
    void phoneCodeSucess();

    //手机验证码校验通过
    void verify_phone();

    //定位得到的地址
    void setAdress(String adress);
}
