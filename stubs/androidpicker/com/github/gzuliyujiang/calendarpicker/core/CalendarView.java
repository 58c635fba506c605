// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.CalendarView): a month grid with previous/next month buttons; tapping days picks a day or a range.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 一次显示一个月：标题行（‹ 年月 ›）、星期行、6×7 的日期格。
 * 只能翻到 range() 给的月份内；valid() 之外的日期灰色且点不了。
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final CalendarAdapter adapter = new CalendarAdapter(this);
    private ColorScheme colorScheme = new ColorScheme();
    private final TextView titleView;
    private final TextView prevView;
    private final TextView nextView;
    /**
     * This stub keeps the cells of only one month and changes month with the arrow buttons; the
     * real CalendarView scrolls through the months of range() in a list.
     */
    private final TextView[] dayViews = new TextView[42];
    /** 显示的月份的 1 号零点 */
    private final Calendar month = Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        prevView = cell(context, "‹", 20);
        titleView = cell(context, "", 16);
        nextView = cell(context, "›", 20);
        header.addView(prevView, new LayoutParams((int) (48 * density), (int) (40 * density)));
        header.addView(titleView, new LayoutParams(0, (int) (40 * density), 1f));
        header.addView(nextView, new LayoutParams((int) (48 * density), (int) (40 * density)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        prevView.setOnClickListener(v -> turn(-1));
        nextView.setOnClickListener(v -> turn(1));

        LinearLayout weekRow = new LinearLayout(context);
        for (String w : WEEK) {
            weekRow.addView(cell(context, w, 13), new LayoutParams(0, (int) (28 * density), 1f));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView day = cell(context, "", 15);
                day.setMinHeight((int) (36 * density));
                int index = row * 7 + col;
                day.setOnClickListener(v -> {
                    Object tag = v.getTag();
                    if (tag instanceof Date) {
                        adapter.onDayClick((Date) tag);
                    }
                });
                dayViews[index] = day;
                line.addView(day, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            // 六行平分余下的高度；高度不定时按文字高
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        showMonthOf(new Date());
    }

    private static TextView cell(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(sp);
        view.setText(text);
        return view;
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme == null ? new ColorScheme() : colorScheme;
        render();
    }

    /** 按月翻页（这里本来就是一页一个月） */
    public void enablePagerSnap() {
    }

    void showMonthOf(Date date) {
        month.setTime(DateUtils.startOfDay(date));
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private void turn(int delta) {
        Calendar target = (Calendar) month.clone();
        target.add(Calendar.MONTH, delta);
        if (!monthInRange(target)) {
            return;
        }
        month.setTime(target.getTime());
        render();
    }

    private boolean monthInRange(Calendar first) {
        Calendar last = (Calendar) first.clone();
        last.add(Calendar.MONTH, 1);
        last.add(Calendar.MILLISECOND, -1);
        return (adapter.rangeStart == null || !last.getTime().before(DateUtils.startOfDay(adapter.rangeStart)))
                && (adapter.rangeEnd == null || !first.getTime().after(adapter.rangeEnd));
    }

    void render() {
        titleView.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        titleView.setTextColor(colorScheme.dayNormalTextColor);
        Calendar prev = (Calendar) month.clone();
        prev.add(Calendar.MONTH, -1);
        Calendar next = (Calendar) month.clone();
        next.add(Calendar.MONTH, 1);
        prevView.setTextColor(monthInRange(prev) ? colorScheme.dayNormalTextColor : colorScheme.dayInvalidTextColor);
        nextView.setTextColor(monthInRange(next) ? colorScheme.dayNormalTextColor : colorScheme.dayInvalidTextColor);

        Calendar day = (Calendar) month.clone();
        int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                view.setText("");
                view.setTag(null);
                view.setBackground(null);
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, d);
            Date date = day.getTime();
            view.setTag(date);
            bindDay(view, date, day.get(Calendar.DAY_OF_WEEK));
        }
    }

    private void bindDay(TextView view, Date date, int weekDay) {
        boolean valid = adapter.isValid(date);
        boolean isStart = adapter.selectStart != null && adapter.selectStart.equals(date);
        boolean isEnd = adapter.selectEnd != null && adapter.selectEnd.equals(date);
        boolean inside = adapter.selectStart != null && adapter.selectEnd != null
                && date.after(adapter.selectStart) && date.before(adapter.selectEnd);

        String note = "";
        if (!adapter.single && isStart && !isEnd) {
            note = adapter.startNote;
        } else if (!adapter.single && isEnd && !isStart) {
            note = adapter.endNote;
        } else if (adapter.festivalProvider != null) {
            String festival = adapter.festivalProvider.provideText(date);
            note = festival == null ? "" : festival;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(DateUtils.calendar(date).get(Calendar.DAY_OF_MONTH)));
        if (!TextUtils.isEmpty(note)) {
            int start = text.length();
            text.append('\n').append(note);
            text.setSpan(new RelativeSizeSpan(0.65f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);

        int color;
        if (isStart || isEnd) {
            color = colorScheme.daySelectTextColor;
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(colorScheme.daySelectBackgroundColor);
            bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            view.setBackground(bg);
        } else if (inside) {
            color = colorScheme.dayNormalTextColor;
            // 区间内的日期用选中色的浅色背景
            view.setBackgroundColor((colorScheme.daySelectBackgroundColor & 0x00FFFFFF) | 0x33000000);
        } else {
            view.setBackground(null);
            boolean stress = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY || !TextUtils.isEmpty(note);
            color = stress ? colorScheme.dayStressTextColor : colorScheme.dayNormalTextColor;
        }
        view.setTextColor(valid ? color : colorScheme.dayInvalidTextColor);
        view.setEnabled(valid);
    }
}
