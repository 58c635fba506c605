/*
 * Sizes a PopupWindow to fill the window's visible display area below an anchor view, plus an
 * extra amount, and then shows it under that anchor.
 */
package com.bravatro.driver.view.adresss;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopWindow高度控制问题
 */
public class PopWindowUtil {
    /**
     * 将popwindow高度设为锚点下方的可见区域高度(加上extraHeight)后显示在锚点下方
     **/
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int extraHeight) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        // The anchor's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) anchor.getContext();
        Rect displayFrames = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrames);
        // 获取屏幕可用高度
        int viewHeightButNav = displayFrames.height();
        // 设置PopupWindow可用的最大高度
        int height = viewHeightButNav - visibleFrame.bottom + extraHeight;
        // The anchor's bottom is a screen coordinate, so it is subtracted from the display height.
        // For example, a 2000 px display frame, an anchor ending at y=600 and an extraHeight of 0
        // give a 1400 px window.
        popupWindow.setHeight(height);
        // 在控件下方显示
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
