/*
 * Turns the library's single-column option wheel picker into a bottom choice dialog with the app's
 * styling. onInit saves the global DialogConfig style and sets it to 0 while the picker is open,
 * and onDismiss restores the saved value. Because that style is shared by every dialog, the save
 * and restore pair is what keeps other dialogs unchanged. initData then restyles the buttons, the
 * title and the wheel after the superclass has created them.
 */
package com.bravatro.driver.buycar.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

public class CommonEmissionBottomDialog extends OptionPicker {
    /**
     * Holds the global style from before this picker opened, so it can be put back on dismiss.
     */
    private int lastDialogStyle;

    public CommonEmissionBottomDialog(Activity activity) {
        super(activity);
    }


    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
        // Style 0 applies globally until onDismiss resets it.
        DialogConfig.setDialogStyle(0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        // The superclass must create the title, button and wheel views before the rest of this
        // method can change them.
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
        // Converts 1 dp to pixels using the screen density; for example, density 2.75 truncates to
        // 2 px.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }

}
