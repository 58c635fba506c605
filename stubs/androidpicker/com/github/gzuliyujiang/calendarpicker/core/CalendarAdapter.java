// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter): the calendar's settings and selection, set by chained calls.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

/**
 * notify(true) 时每个设置立刻重画，否则等 refresh()。
 * select() 只设初始选中，不回调监听；回调只在点日期时发生。
 */
public class CalendarAdapter {
    private final CalendarView calendarView;
    private boolean notify = true;
    boolean single = true;
    FestivalProvider festivalProvider;
    Date validStart;
    Date validEnd;
    Date rangeStart;
    Date rangeEnd;
    String startNote = "";
    String endNote = "";
    Date selectStart;
    Date selectEnd;
    OnDateSelectedListener listener;

    CalendarAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    /** true 单选一天，false 选起止两天 */
    public CalendarAdapter single(boolean single) {
        this.single = single;
        return changed();
    }

    public CalendarAdapter festivalProvider(FestivalProvider provider) {
        this.festivalProvider = provider;
        return changed();
    }

    /** 可点选的日期范围 */
    public CalendarAdapter valid(Date start, Date end) {
        validStart = start == null ? null : DateUtils.startOfDay(start);
        validEnd = end == null ? null : DateUtils.startOfDay(end);
        return changed();
    }

    /** 起止两天下面的提示文字 */
    public CalendarAdapter intervalNotes(String startNote, String endNote) {
        this.startNote = startNote == null ? "" : startNote;
        this.endNote = endNote == null ? "" : endNote;
        return changed();
    }

    public CalendarAdapter select(long start, long end) {
        selectStart = DateUtils.startOfDay(new Date(start));
        selectEnd = DateUtils.startOfDay(new Date(end));
        calendarView.showMonthOf(selectStart);
        return changed();
    }

    /** 可翻到的月份范围 */
    public CalendarAdapter range(Date start, Date end) {
        rangeStart = start;
        rangeEnd = end;
        return changed();
    }

    public void refresh() {
        calendarView.render();
    }

    public void setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private CalendarAdapter changed() {
        if (notify) {
            calendarView.render();
        }
        return this;
    }

    boolean isValid(Date day) {
        return (validStart == null || !day.before(validStart)) && (validEnd == null || !day.after(validEnd));
    }

    /** 点了某天 */
    void onDayClick(Date day) {
        if (!isValid(day)) {
            return;
        }
        if (single) {
            selectStart = day;
            selectEnd = day;
            calendarView.render();
            if (listener != null) {
                listener.onSingleSelected(day);
            }
            return;
        }
        if (selectStart == null || selectEnd != null || day.before(selectStart)) {
            // 开始新的一段
            selectStart = day;
            selectEnd = null;
            calendarView.render();
            return;
        }
        selectEnd = day;
        calendarView.render();
        if (listener != null) {
            listener.onRangeSelected(selectStart, selectEnd);
        }
    }
}
