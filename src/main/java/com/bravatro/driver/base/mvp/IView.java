package com.bravatro.driver.base.mvp;

/**
 * 定义View接口
 */

public interface IView {
    /**
     * 显示错误
     *
     */
    void showError(String errorMsg);


}
