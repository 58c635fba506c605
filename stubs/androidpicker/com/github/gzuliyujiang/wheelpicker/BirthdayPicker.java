// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.BirthdayPicker): a bottom dialog with year/month/day wheels (last 100 years up to today) that reports the picked date on confirm.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

public class BirthdayPicker extends ModalDialog {
    protected DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new DateWheelLayout(activity);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        wheelLayout.setRange(new int[]{year - 100, 1, 1},
                new int[]{year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)});
        return wheelLayout;
    }

    /** month 从 1 开始 */
    public void setDefaultValue(int year, int month, int day) {
        wheelLayout.setDefaultValue(year, month, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
