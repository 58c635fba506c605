package com.bravatro.driver.view.refresh;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 列表上拉加载更多: 经典样式, 中文提示.
 */
public class ClassFooter extends ClassicsFooter {

    public ClassFooter(Context context) {
        super(context);
        mTextPulling = "上拉加载更多";
        mTextRelease = "释放立即加载";
        mTextLoading = "正在加载...";
        mTextRefreshing = "正在刷新...";
        mTextFinish = "加载完成";
        mTextFailed = "加载失败";
        mTextNothing = "没有更多数据了";
        mTitleText.setText(mTextPulling);
    }
}
