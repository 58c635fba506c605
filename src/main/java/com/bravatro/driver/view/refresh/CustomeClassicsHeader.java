package com.bravatro.driver.view.refresh;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 列表下拉刷新头: 经典样式, 中文提示, 不显示上次更新时间.
 */
public class CustomeClassicsHeader extends ClassicsHeader {

    public CustomeClassicsHeader(Context context) {
        super(context);
        mTextPulling = "下拉可以刷新";
        mTextRefreshing = "正在刷新...";
        mTextLoading = "正在加载...";
        mTextRelease = "释放立即刷新";
        mTextFinish = "刷新完成";
        mTextFailed = "刷新失败";
        mTextSecondary = "释放进入二楼";
        mTitleText.setText(mTextPulling);
        setEnableLastTime(false);
    }
}
