// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener): told the day (single mode) or the range picked on the calendar.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface OnDateSelectedListener {

    void onSingleSelected(Date date);

    void onRangeSelected(Date startDate, Date endDate);
}
