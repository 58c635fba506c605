// Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): a full-width popup that drops down from under the view given by atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            lp.y = loc[1] + popupInfo.atView.getHeight();
        }
    }
}
