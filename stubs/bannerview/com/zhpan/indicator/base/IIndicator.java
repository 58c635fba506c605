// Stand-in for BannerViewPager's indicator (com.zhpan.indicator.base.IIndicator): what the banner tells its indicator about pages.
package com.zhpan.indicator.base;

public interface IIndicator {

    /** 页数（不算循环出来的页） */
    void setPageSize(int pageSize);

    /** 当前页（真实位置） */
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** 页数等变化后重新量、重画 */
    void notifyDataChanged();
}
