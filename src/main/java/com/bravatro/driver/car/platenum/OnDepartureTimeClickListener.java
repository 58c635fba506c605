/*
 * Callback that carries a context and the chosen start and end times.
 */
package com.bravatro.driver.car.platenum;

import android.content.Context;

import java.util.Date;

public interface OnDepartureTimeClickListener {
    /**
     * 时间选择
     */
    void itemClick(Context context, Date startTime, Date endTime);
}
