// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.DateUtils): date helpers for the calendar.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** 当天零点 */
    static Date startOfDay(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
