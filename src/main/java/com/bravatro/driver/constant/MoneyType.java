/*
 * Pricing units, each pairing an integer code with a display label; getName maps a raw code to a
 * label through its own switch rather than through the enum fields.
 */
package com.bravatro.driver.constant;

public enum MoneyType {
  DISCUSS(0,"电议"),
  TON(1,"元/吨"),
  SQUARE(2,"元/方"),
  CAR (3,"元/车"),
  kilometer(4,"元/公里");


  private String name;
  private int Code;
  MoneyType(int code,String name) {
    this.name=name;
    this.Code=code;
  }
  /**
   * Any code outside 0 to 4 returns an empty string, not null or an exception.
   */
  public static String getName(int type){
    switch(type){
      case 0:
        return "电议";
      case 1:
        return "元/吨";
      case 2:
        return "元/方";
      case 3:
        return "元/车";
      case 4:
        return "元/公里";
      default:
        return "";
    }

  }

}
