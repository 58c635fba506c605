// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.ColorScheme): the calendar's colours, set by chained calls.
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {
    int dayNormalTextColor = 0xFF333333;
    int daySelectTextColor = 0xFFFFFFFF;
    int daySelectBackgroundColor = 0xFF0081FF;
    /** 周末和节日的文字颜色 */
    int dayStressTextColor = 0xFFFF6600;
    int dayInvalidTextColor = 0xFFCCCCCC;

    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    public ColorScheme daySelectTextColor(int color) {
        daySelectTextColor = color;
        return this;
    }

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }
}
