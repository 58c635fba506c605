/*
 * Route key constants, held as static final strings whose values spell their own field names, so a
 * comparison against a constant matches only that exact spelling.
 */
package com.bravatro.driver.constant;

/**
 * 存放路由key
 */
public class Routekey {

  //修理 加油 洗车 车事务
  public final static String repair = "repair";
  public final static String oil = "oil";
  public final static String washing = "washing";
  /**
   * washing and car_wash are distinct values, so a key equal to one never equals the other.
   */
  public final static String car_wash = "car_wash";
  public final static String car_business = "car_business";
  public final static String invite = "invite";
  public final static String homeTab = "homeTab";
  public final static String big_font = "big_font";
  public final static String feedback = "feedback";
  public final static String other = "other";//其他
  public final static String history = "history";
  public final static String push_log = "push_log"; //推送日志

  public final static String wechat = "wechat";
}
