// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener): told the date picked on confirm (month from 1).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
