package com.bravatro.driver.base.mvp;

/**
 * 定义Presenter接口
 */
public interface IPresenter<V extends IView> {
    /**
     * 绑定
     */
    void attachView(V mView);

    /**
     * 解绑
     */
    void detachView();

}
