// Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): a popup placed below (or above) the view given by atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        View atView = popupInfo.atView;
        if (atView == null) {
            super.placeWindow(lp);
            return;
        }
        int[] size = measureContent();
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        int screenW = XPopupUtils.getScreenWidth(getContext());
        int screenH = XPopupUtils.getScreenHeight(getContext());
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = Math.max(0, Math.min(attachX(loc[0], atView.getWidth(), size[0]), screenW - size[0]));
        int below = loc[1] + atView.getHeight();
        // 下方放不下而上方放得下时显示在上方
        lp.y = (below + size[1] > screenH && loc[1] - size[1] >= 0) ? loc[1] - size[1] : below;
    }

    /** 弹窗左边的横坐标：与依附 View 左对齐 */
    protected int attachX(int viewLeft, int viewWidth, int popupWidth) {
        return viewLeft;
    }
}
