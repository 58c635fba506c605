// Stand-in for XPopup (com.lxj.xpopup.core.PositionPopupView): a popup at the top of the screen, centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
