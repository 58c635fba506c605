/*
 * Turns the library's birthday wheel picker into a date dialog with the app's styling: a white
 * background with rounded corners, grey and orange buttons, a bold title and flat, non-cyclic
 * wheels with a thin indicator line. onInit saves the global DialogConfig style and forces style
 * 0, and onDismiss puts the saved style back. Other dialogs depend on that shared global, so each
 * show must be followed by a dismiss for the old style to return.
 */
package com.bravatro.driver.buycar.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;

public class CommonDataDialog extends BirthdayPicker {
    /**
     * The global dialog style that was in effect before this picker opened; onDismiss restores it.
     */
    private int lastDialogStyle;

    public CommonDataDialog(Activity activity) {
        super(activity);
    }



    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
        // This is a process-wide setting, so any other dialog built while this one is open also
        // gets style 0.
        DialogConfig.setDialogStyle(0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass has dismissed, and restores the style saved in onInit.
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        // 设置整个对话框的背景色
        //设置圆角，颜色
        this.setBackgroundColor(1, 10, Color.WHITE);
        topLineView.setVisibility(View.GONE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF6C6C6C);
        okView.setTextColor(0xFFFF681A);
        okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(16);
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        titleView.setTypeface(typeface);
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // Density times 1 converts 1 dp to pixels; for example, density 3.0 gives a 3 px indicator
        // line.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }


}
