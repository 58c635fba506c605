/*
 * Builds and formats the dates and loading slots for a loading-time picker. getTimedata makes one
 * SupplyGoodsTimeBean per day from now until three months ahead. getTimeHourdata makes the fixed
 * list of loading slots. The two adapters in this package render those beans. The other helpers
 * convert between epoch seconds and date strings, or compare strings against the current clock,
 * all in the device's default time zone and locale, and each method creates its own Calendar and
 * SimpleDateFormat.
 */
package com.bravatro.driver.common.cartime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarTimeUtils {

    /**
     * 获取从今天起三个月内的每一天
     */
    public static List<SupplyGoodsTimeBean> getTimedata() {
        // 初始化日期和时间
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        // 设置当前时间
        Date currentTime = currentDate.getTime();

        // 保存最初日期的拷贝
        Calendar originalDate = (Calendar) currentDate.clone();
        // 调整日期到三个月后
        currentDate.add(Calendar.MONTH, 3);

        currentDate.getTime();
        List<SupplyGoodsTimeBean> timeBeans = new ArrayList<>();
        // 遍历每天
        while (originalDate.before(currentDate)) {
            // 获取当前日期的Date对象
            Date date = originalDate.getTime();
            // 格式化日期
            String formattedDate = dateFormat.format(date);
            // Stored as epoch seconds at local midnight, so it does not depend on the time of day
            // the loop carries.
            long time = getDateWithoutTime(date);
            SupplyGoodsTimeBean timeBean = new SupplyGoodsTimeBean();
            // Days are matched by their MM月dd日 text, and within a three-month span no later day
            // repeats today's text. Only the first entry is therefore labelled 今天 and preselected.
            if (dateFormat.format(currentTime).equals(formattedDate)) {
                timeBean.setTimeSelect(true);
                formattedDate = "今天";
            } else {
                // 获取明天的日期Calendar对象
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.setTime(currentTime);
                tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                // 比较明天的日期与当前格式化的日期
                if (dateFormat.format(tomorrow.getTime()).equals(formattedDate)) {
                    formattedDate = "明天";
                }

            }
            timeBean.setTimeName(formattedDate);
            timeBean.setTime(time);
            timeBeans.add(timeBean);
            // 移动到下一天
            originalDate.add(Calendar.DAY_OF_MONTH, 1);
        }
        return timeBeans;
    }

    /**
     * Moves the date to 00:00:00.000 in the default zone and returns whole seconds: 10 March 14:35
     * becomes that day's midnight in milliseconds divided by 1000.
     */
    private static long getDateWithoutTime(Date date) {
        // 使用默认时区的Calendar对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 将对象转换为Date并转换为Unix时间戳
        Date startOfDay = calendar.getTime();
        return startOfDay.getTime() / 1000L;
    }

    /**
     * 获取时间段
     */
    public static List<SupplyGoodsTimeBean> getTimeHourdata() {
        List<SupplyGoodsTimeBean> timeBeans = new ArrayList<>();
        // The first slot has an empty range and is the only one selected at the start. The range
        // strings are appended directly to the names when shown.
        SupplyGoodsTimeBean timeBean = new SupplyGoodsTimeBean("车到就装", "", true);
        timeBeans.add(timeBean);
        SupplyGoodsTimeBean timeBean1 = new SupplyGoodsTimeBean("凌晨装", "（00:00 ~ 06:00）", false);
        timeBeans.add(timeBean1);
        SupplyGoodsTimeBean timeBean12 = new SupplyGoodsTimeBean("上午装", "（06:00 ~ 12:00）", false);
        timeBeans.add(timeBean12);
        SupplyGoodsTimeBean timeBean13 = new SupplyGoodsTimeBean("下午装", "（12:00 ~ 18:00）", false);
        timeBeans.add(timeBean13);
        SupplyGoodsTimeBean timeBean14 = new SupplyGoodsTimeBean("晚上装", "（18:00 ~ 23:59）", false);
        timeBeans.add(timeBean14);
        return timeBeans;

    }


    /**
     * Returns true while the current moment is earlier than the given HH:mm on today's date:
     * "18:00" gives true at 15:30 and false at 18:05. Text that cannot be parsed gives false.
     */
    public static boolean isCurrentTimeInRange(String timeString) {
        // 定义时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 获取当前日期
        Calendar currentCal = Calendar.getInstance();
        // 获取时间范围的日期（与当前日期相同）
        Calendar rangeCal = Calendar.getInstance();
        try {
            // 解析给定时间字符串
            Date rangeTime = sdf.parse(timeString);
            // 设置rangeCal的时间为解析后的时间
            rangeCal.setTime(rangeTime);
            // 设置rangeCal的年月日为当前日期，只保留时间
            rangeCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
            rangeCal.set(Calendar.MONTH, currentCal.get(Calendar.MONTH));
            rangeCal.set(Calendar.DAY_OF_MONTH, currentCal.get(Calendar.DAY_OF_MONTH));
            // 判断当前时间是否早于时间范围
            return currentCal.before(rangeCal);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses a MM月dd日 string, places it in the current year and orders it against the present
     * moment. -2 signals a parse failure.
     */
    public static int compareDateWithToday(String dateString) {

        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        // 获取当前日期
        Calendar today = Calendar.getInstance();
        // 给定的日期
        Calendar givenDate = Calendar.getInstance();
        try {
            // 解析日期字符串
            Date date = dateFormat.parse(dateString);
            // 设置日期为今年，只保留月和日
            givenDate.setTime(date);
            // MM月dd日 carries no year, so the parsed date stays in 1970 until this line replaces
            // the year.
            givenDate.set(Calendar.YEAR, today.get(Calendar.YEAR));
            // 比较日期
            if (givenDate.before(today)) {
                return -1; // 返回之前的日期
            } else if (givenDate.equals(today)) {
                return 0; // 返回当前日期
            } else {
                return 1; // 返回之后的日期
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -2;

    }

    /**
     * 根据时间戳获取时间
     */
    public static String getTime(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(timestamp * 1000L));
    }

    //yyyy-MM-dd 转换成时间戳 秒
    public static long gettimestamp(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long time = format.parse(s).getTime() / 1000;
            return time;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据时间戳获取时间
     */
    public static String getTextTime(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(new Date(timestamp * 1000L));
    }

    /**
     * 根据时间戳获取yyyy-MM-dd HH:mm:ss时间
     */
    public static String yyyyMMddHHmmss(long timestamp) {
        // Zero is treated as no value and yields an empty string instead of a 1970 date.
        if (timestamp == 0) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(timestamp * 1000L));
    }


}
