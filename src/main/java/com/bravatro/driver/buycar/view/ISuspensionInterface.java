/*
 * Lets list items report whether they show a header and their index tag.
 */
package com.bravatro.driver.buycar.view;

public interface ISuspensionInterface {

    /**
     * 是否显示Suspension
     */
    boolean isShowSuspension();

    /**
     * 获取定位到哪一个Suspension的item
     */
    String getSuspensionTag();
}
