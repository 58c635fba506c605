// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): a full-width popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = android.R.style.Animation_InputMethod;
    }
}
