// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout): year, month and day wheels kept within a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日三个滚轮。换年时重建月份、换月时重建日期（只列出范围内的）；
 * resetWhenLinkage 为 true 时下级回到第一项，否则尽量保持原来的月/日。
 */
public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int[] start = {1900, 1, 1};
    private int[] end;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        setLabels("年", "月", "日");
        Calendar today = Calendar.getInstance();
        end = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        setRange(start, end);
    }

    /** 可选范围，{年, 月, 日} */
    public void setRange(int[] startDate, int[] endDate) {
        start = startDate;
        end = endDate;
        List<Integer> years = new ArrayList<>();
        for (int y = start[0]; y <= end[0]; y++) {
            years.add(y);
        }
        yearWheel.setData(years);
        fillMonths(null);
        fillDays(null);
    }

    /**
     * Takes plain year, month and day numbers here, where the library's setDefaultValue and
     * setRange take DateEntity values.
     */
    public void setDefaultValue(int year, int month, int day) {
        yearWheel.setDefaultValue(clampYear(year));
        fillMonths(month);
        fillDays(day);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        Object item = yearWheel.getCurrentItem();
        return item == null ? start[0] : (Integer) item;
    }

    public int getSelectedMonth() {
        Object item = monthWheel.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }

    public int getSelectedDay() {
        Object item = dayWheel.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheel) {
            fillMonths(resetWhenLinkage ? null : getSelectedMonth());
            fillDays(resetWhenLinkage ? null : getSelectedDay());
        } else if (view == monthWheel) {
            fillDays(resetWhenLinkage ? null : getSelectedDay());
        }
    }

    private int clampYear(int year) {
        return Math.max(start[0], Math.min(year, end[0]));
    }

    /** 重建月份，keep 为要保留的月（null 选第一项） */
    private void fillMonths(Integer keep) {
        int year = getSelectedYear();
        int from = year == start[0] ? start[1] : 1;
        int to = year == end[0] ? end[1] : 12;
        List<Integer> months = new ArrayList<>();
        for (int m = from; m <= to; m++) {
            months.add(m);
        }
        monthWheel.setData(months);
        monthWheel.setDefaultPosition(keep == null ? 0 : Math.max(from, Math.min(keep, to)) - from);
    }

    private void fillDays(Integer keep) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int from = (year == start[0] && month == start[1]) ? start[2] : 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end[0] && month == end[1]) {
            to = Math.min(to, end[2]);
        }
        List<Integer> days = new ArrayList<>();
        for (int d = from; d <= to; d++) {
            days.add(d);
        }
        dayWheel.setData(days);
        dayWheel.setDefaultPosition(keep == null ? 0 : Math.max(from, Math.min(keep, to)) - from);
    }
}
